/*
 * Stub server (stubs/server): endpoints of agents and stores: agent list and detail, follows, privacy numbers, my agents, exclusive agent, stores (J70-J75).
 */
package stubserver;

class AgentRoutes {

    private final Store store;
    private final StubServer server;

    AgentRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
    }
}
