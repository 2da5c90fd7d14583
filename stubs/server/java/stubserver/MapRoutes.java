/*
 * Stub server (stubs/server): endpoints of maps: find rooms on a map, locations, surrounding facilities (J41-J43).
 */
package stubserver;

class MapRoutes {

    private final Store store;
    private final StubServer server;

    MapRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
