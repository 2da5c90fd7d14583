/*
 * Stub server (stubs/server): endpoints of messages: message centre, notices, chat support calls, phone requests, blocking, VR co-viewing, push (J53-J58).
 */
package stubserver;

class MessageRoutes {

    private final Store store;
    private final StubServer server;

    MessageRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
