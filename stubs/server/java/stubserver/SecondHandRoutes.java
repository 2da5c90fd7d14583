/*
 * Stub server (stubs/server): endpoints of second-hand homes: home page, listings, search, detail, report, compare, communities, my property, entrust, find-room cards (J27-J35).
 */
package stubserver;

class SecondHandRoutes {

    private final Store store;
    private final StubServer server;

    SecondHandRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
