/*
 * Stub server (stubs/server): endpoints of tools and sharing: trading tools, guides, QR-code posters, share reports (J76-J78).
 */
package stubserver;

class ToolRoutes {

    private final Store store;
    private final StubServer server;

    ToolRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
