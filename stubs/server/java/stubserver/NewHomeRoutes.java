/*
 * Stub server (stubs/server): endpoints of new homes: project lists and filters, search, project detail, follows, coupons, PK, house types, special-price rooms, VR and photos (J17-J26).
 */
package stubserver;

class NewHomeRoutes {

    private final Store store;
    private final StubServer server;

    NewHomeRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
