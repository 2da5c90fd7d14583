/*
 * Stub server (stubs/server): endpoints of rentals: list, search, detail, report, rental communities (J36-J40).
 */
package stubserver;

class RentalRoutes {

    private final Store store;
    private final StubServer server;

    RentalRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
