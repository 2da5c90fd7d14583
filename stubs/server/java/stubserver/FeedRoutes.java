/*
 * Stub server (stubs/server): endpoints of the feed (无忧生活): posts, topics, comments, likes, reports, profiles, notifications (J46-J52).
 */
package stubserver;

class FeedRoutes {

    private final Store store;
    private final StubServer server;

    FeedRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
