/*
 * Stub server (stubs/server): endpoints of deal prices: check and submit (J44-J45).
 */
package stubserver;

class DealPriceRoutes {

    private final Store store;
    private final StubServer server;

    DealPriceRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
