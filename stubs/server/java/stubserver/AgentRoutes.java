/*
 * Stub server (stubs/server): endpoints of agents and stores: agent list and detail, follows, privacy numbers, my agents, exclusive agent, stores (J70-J75).
 */
package stubserver;

import cn.calmeto.http.model.CallPhoneModel;
import cn.calmeto.http.param.CallPhoneParam;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.strOf;

class AgentRoutes {

    private final Store store;
    private final StubServer server;

    /** "caller phone agentId" -> the privacy number that connects the caller to the agent. */
    private final Map<String, String> privacyBindings = new ConcurrentHashMap<>();

    AgentRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/privacy/get", this::privacyPhone);
    }

    // ---- privacy numbers ----

    /**
     * The middle number that puts the caller (aNumber, else the user's own phone) through to the
     * agent (objectId): a number of the pool that this caller has not bound to another agent, the
     * same one on every call of the pair.
     */
    private CallPhoneModel privacyPhone(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(CallPhoneParam.class));
        String caller = p.str("aNumber");
        if (caller == null || caller.isEmpty()) {
            caller = strOf(store.users.get(userId), "phone");
        }
        JsonObject agent = store.agent(p.str("objectId"));
        if (agent == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "经纪人不存在");
        }
        String pair = caller + " " + strOf(agent, "userId");
        String number;
        synchronized (privacyBindings) {
            number = privacyBindings.get(pair);
            if (number == null) {
                for (JsonElement free : store.seed.getAsJsonArray("privacyNumbers")) {
                    boolean taken = false;
                    for (Map.Entry<String, String> b : privacyBindings.entrySet()) {
                        taken |= b.getKey().startsWith(caller + " ") && b.getValue().equals(free.getAsString());
                    }
                    if (!taken) {
                        number = free.getAsString();
                        privacyBindings.put(pair, number);
                        break;
                    }
                }
            }
        }
        if (number == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "暂无可用的隐私号码，请稍后再试");
        }
        JsonObject out = new JsonObject();
        out.addProperty("middleNumber", number);
        out.addProperty("realPhone", 0);
        return store.as(out, CallPhoneModel.class);
    }
}
