/*
 * Stub server (stubs/server): endpoints of tools and sharing: trading tools, guides, QR-code posters, share reports (J76-J78).
 */
package stubserver;

import cn.calmeto.http.model.GetToolByCityIdBean;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.ReportShareParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.intOf;
import static stubserver.Store.strOf;

class ToolRoutes {

    private final Store store;
    private final StubServer server;

    ToolRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/trading-tool/getToolByCityId", this::tradingTools);
        server.route("api/share/add", this::shareAdd);
        server.route("api/share/click", this::shareClick);
    }

    // ---- trading tools ----

    /** The trading tools of the city asked for (the query's cityId; the user's city when it is 0), in their order. */
    private List<GetToolByCityIdBean> tradingTools(StubServer.Request r) {
        int cityId = store.cityOf(r, r.intField("cityId", 0));
        List<JsonObject> tools = Store.filter(store.list("tradingTools"), t -> intOf(t, "cityId", 0) == cityId);
        tools.sort(Store.byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject t : tools) {
            JsonObject o = new JsonObject();
            o.addProperty("type", intOf(t, "type", 0));
            out.add(o);
        }
        return store.as(out, Store.type(List.class, GetToolByCityIdBean.class));
    }

    // ---- share reports ----

    /**
     * Keeps a share: what was shared (source, objectId), how (type) and its code, which the
     * shared card carries back when someone opens it.
     */
    private String shareAdd(StubServer.Request r) {
        Params p = Params.of(r.body(ReportShareParam.class));
        String code = p.str("code");
        int source = p.i("source", 0);
        int type = p.i("type", 0);
        int objectId = p.i("objectId", -1);
        if (code == null || code.isEmpty() || source <= 0 || type <= 0 || objectId < 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "分享参数错误");
        }
        JsonObject share = new JsonObject();
        share.addProperty("code", code);
        share.addProperty("source", source);
        share.addProperty("type", type);
        share.addProperty("objectId", objectId);
        share.addProperty("userId", r.userId());
        share.addProperty("clicks", 0);
        share.addProperty("createTime", Store.now());
        store.add("shareReports", share);
        return "上报成功";
    }

    /** Counts an opening of a shared card: the share of this code and object gets one more click. */
    private NoneModel shareClick(StubServer.Request r) {
        Params p = Params.of(r.body(ReportShareParam.class));
        String code = p.str("code");
        int objectId = p.i("objectId", 0);
        synchronized (store.seed) {
            for (JsonObject share : store.list("shareReports")) {
                if (strOf(share, "code").equals(code) && intOf(share, "objectId", 0) == objectId) {
                    share.addProperty("clicks", intOf(share, "clicks", 0) + 1);
                    return null;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "分享不存在");
    }
}
