/*
 * Stub server (stubs/server): endpoints of the Mine tab: user counts, history, follows and saves, coupons, wallet, feedback, about us (J59-J69).
 */
package stubserver;

class MineRoutes {

    private final Store store;
    private final StubServer server;

    MineRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
