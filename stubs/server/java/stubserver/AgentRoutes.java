/*
 * Stub server (stubs/server): endpoints of agents and stores: agent list and detail, follows, privacy numbers, my agents, exclusive agent, stores.
 */
package stubserver;

import cn.calmeto.http.model.AgentDetailModel;
import cn.calmeto.http.model.AgentListModel;
import cn.calmeto.http.model.AgentMainProjectListModel;
import cn.calmeto.http.model.AgentMainShProjectListModel;
import cn.calmeto.http.model.CallPhoneModel;
import cn.calmeto.http.model.ExclusiveDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.SHShopDetail;
import cn.calmeto.http.model.ShCommunityListModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShopListModel;
import cn.calmeto.http.model.UserChatList;
import cn.calmeto.http.model.UserFollowAgentList;
import cn.calmeto.http.param.AddOrDelFollowAgentParam;
import cn.calmeto.http.param.CallPhoneParam;
import cn.calmeto.http.param.DeptShProjectListParam;
import cn.calmeto.http.param.FollowAgentParam;
import cn.calmeto.http.param.GetAgentListParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.PageIdStrParam;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.SHDeptListParam;
import cn.calmeto.http.param.ShDeptCommunityListParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.filter;
import static stubserver.Store.inCity;
import static stubserver.Store.intOf;
import static stubserver.Store.intsOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

/**
 * Answers the app's agent and store requests from the in-memory Store: register binds route paths
 * on the StubServer to handler methods, and a handler runs only after that binding. A typical
 * handler reads the request body into Params, looks up or filters seed lists such as agents,
 * stores, secondHand and rentals, copies the needed fields into fresh JsonObjects, and has
 * store.as convert the result into the app's model type; the list handlers first page their
 * records through Store.paging and Store.page. Follows live in the user's FOLLOW_AGENT mark set,
 * and the consulted agents that chattedAgents lists are the agentChats records appended by the
 * static consulted method. Privacy numbers are kept in privacyBindings, keyed by caller phone and
 * agent userId, and are looked up and assigned under a lock on that map so that two calls cannot
 * bind the same pair twice.
 */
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
        server.route("app/sh/index/agentList", this::agentList);
        server.route("app/agent/detail", this::agentDetail);
        server.route("app/follow-agent/add", r -> follow(r, true));
        server.route("app/follow-agent/del", r -> follow(r, false));
        server.route("app/follow-agent/list", this::followedAgents);
        server.route("app/agent/main/projectList", this::agentProjects);
        server.route("app/agent/main/shProjectList", this::agentShListings);
        server.route("app/agent/main/rentList", this::agentRentals);
        server.route("api/user/chatList", this::chattedAgents);
        server.route("api/exclusive/detail", this::exclusiveDetail);
        server.route("api/exclusive/unbind", this::exclusiveUnbind);
        server.route("app/sh/index/deptList", this::storeList);
        server.route("app/sh/dept/details", this::storeDetail);
        server.route("app/sh/dept/shProjectList", this::storeShListings);
        server.route("app/sh/dept/communityList", r -> storeCommunities(r, false));
        server.route("app/rental/community/deptCommunityPage", r -> storeCommunities(r, true));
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

    // ---- agents ----

    /** The agent of this id, refused when there is none. */
    private JsonObject agentOf(String agentId) {
        JsonObject agent = agentId == null ? null : store.agent(agentId);
        if (agent == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "经纪人不存在");
        }
        return agent;
    }

    /**
     * The agents of a city (the user's when the request names none), of a business district when
     * areaId is set, whose name or store holds the key word; sort 1 by score, 3 by people served.
     */
    private PageModel<AgentListModel> agentList(StubServer.Request r) {
        Params p = Params.of(r.body(GetAgentListParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        int sort = Store.sortOf(p.i("sort", 0));
        String key = p.str("keyWord");
        List<JsonObject> agents = filter(store.list("agents"), a -> inCity(a, cityId)
                && (areaId <= 0 || intsOf(a, "businessAreaIds").contains(areaId))
                && (key == null || key.isEmpty() || Store.containsText(a, key, "userName", "realName", "departmentName")));
        if (sort == 1) {
            agents.sort(Store.byNum("integral").reversed());
        } else if (sort == 3) {
            agents.sort(Store.byNum("number").reversed());
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject a : agents) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"userId", "userName", "headImage", "departmentName"}) {
                o.addProperty(f, strOf(a, f));
            }
            o.addProperty("account", strOf(a, "phone"));
            o.addProperty("number", intOf(a, "number", 0));
            o.addProperty("integral", intOf(a, "integral", 0));
            o.addProperty("departmentId", intOf(a, "departmentId", 0));
            JsonArray areas = new JsonArray();
            for (int id : intsOf(a, "businessAreaIds")) {
                String name = store.districtName(intOf(a, "cityId", 0), id);
                if (name != null) {
                    areas.add(name);
                }
            }
            o.add("businessAreaList", areas);
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, AgentListModel.class));
    }

    /** An agent's profile with their store's address and place, and whether the user follows them. */
    private AgentDetailModel agentDetail(StubServer.Request r) {
        JsonObject a = agentOf(Params.of(r.body(IdStringParam.class)).str("id"));
        String agentId = strOf(a, "userId");
        JsonObject out = new JsonObject();
        out.addProperty("agentId", agentId);
        for (String f : new String[]{"headImage", "realName", "departmentName", "phone"}) {
            out.addProperty(f, strOf(a, f));
        }
        out.addProperty("number", intOf(a, "number", 0));
        out.addProperty("integral", intOf(a, "integral", 0));
        out.addProperty("isCheck", intOf(a, "isCheck", 0));
        out.addProperty("loginTime", Store.time(strOf(a, "loginTime")));
        JsonObject dept = store.find("stores", "id", intOf(a, "departmentId", 0));
        if (dept != null) {
            out.addProperty("deptAddress", strOf(dept, "address"));
            out.addProperty("latitude", numOf(dept, "latitude"));
            out.addProperty("longitude", numOf(dept, "longitude"));
        }
        String userId = r.userId();
        out.addProperty("isFollow", userId != null && store.marks(userId, Store.FOLLOW_AGENT).contains(agentId) ? 1 : 0);
        return store.as(out, AgentDetailModel.class);
    }

    /** Follows or unfollows the agent: their id joins or leaves the user's followed agents. */
    private String follow(StubServer.Request r, boolean add) {
        String userId = r.requireLogin();
        String agentId = strOf(agentOf(Params.of(r.body(AddOrDelFollowAgentParam.class)).str("id")), "userId");
        Set<String> followed = store.marks(userId, Store.FOLLOW_AGENT);
        if (add) {
            followed.add(agentId);
            return "关注成功";
        }
        followed.remove(agentId);
        return "已取消关注";
    }

    /** The agents the user follows, in the order of the agent list. */
    private PageModel<UserFollowAgentList> followedAgents(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(FollowAgentParam.class));
        int[] paging = Store.paging((Integer) p.get("pageNumber"), (Integer) p.get("pageSize"), 20);
        Set<String> followed = store.marks(userId, Store.FOLLOW_AGENT);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject a : filter(store.list("agents"), a -> followed.contains(strOf(a, "userId")))) {
            JsonObject o = new JsonObject();
            o.addProperty("agentId", strOf(a, "userId"));
            o.addProperty("agentNickName", strOf(a, "userName"));
            o.addProperty("realName", strOf(a, "realName"));
            o.addProperty("headImage", strOf(a, "headImage"));
            o.addProperty("departmentName", strOf(a, "departmentName"));
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, UserFollowAgentList.class));
    }

    // ---- an agent's listings ----

    /** The projects that the agent sells (the agents area's links: projects name no agent). */
    private List<Integer> projectsOf(String agentId) {
        for (JsonObject l : store.list("agentProjects")) {
            if (strOf(l, "agentId").equals(agentId)) {
                return intsOf(l, "projectIds");
            }
        }
        return new ArrayList<>();
    }

    /** The second-hand listings that the agent sells (each listing names its agent). */
    private List<JsonObject> shListingsOf(String agentId) {
        return filter(store.list("secondHand"), h -> strOf(h, "agentId").equals(agentId));
    }

    /** The records of a list whose id is among ids, in the order of ids. */
    private List<JsonObject> byIds(String list, String idField, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject o = store.find(list, idField, id);
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    private PageModel<AgentMainProjectListModel> agentProjects(StubServer.Request r) {
        Params p = Params.of(r.body(PageIdStrParam.class));
        String agentId = strOf(agentOf(p.str("id")), "userId");
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject pr : byIds("projects", "projectId", projectsOf(agentId))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"areaName", "projectName", "price", "tags", "coverUrl"}) {
                o.addProperty(f, strOf(pr, f));
            }
            o.addProperty("cityName", store.cityName(intOf(pr, "cityId", 0)));
            o.addProperty("projectId", intOf(pr, "projectId", 0));
            o.addProperty("shelves", 1);
            o.addProperty("discount", Store.boolOf(pr, "discount"));
            o.addProperty("vrurl", strOf(pr, "vRUrl"));
            for (String f : new String[]{"minRoomNo", "maxRoomNo", "minArea", "maxArea"}) {
                o.addProperty(f, numOf(pr, f));
            }
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, AgentMainProjectListModel.class));
    }

    /**
     * A second-hand listing as the lists read it: its city and district names, whether the user
     * saved it, and "新上" for a listing shelved within HomeRoutes.NEW_LISTING_DAYS of its city's newest.
     */
    private JsonObject shRecord(JsonObject h, String userId) {
        JsonObject o = h.deepCopy();
        int cityId = intOf(h, "cityId", 0);
        long newest = 0;
        for (JsonObject other : filter(store.list("secondHand"), x -> intOf(x, "cityId", 0) == cityId)) {
            newest = Math.max(newest, Store.time(strOf(other, "shelvesTime")));
        }
        o.addProperty("sevenNewSet", Store.time(strOf(h, "shelvesTime"))
                >= newest - HomeRoutes.NEW_LISTING_DAYS * 24L * 3600 * 1000);
        o.addProperty("cityName", store.cityName(cityId));
        String district = store.districtName(cityId, intOf(h, "areaId", 0));
        o.addProperty("areaName", district == null ? "" : district);
        o.addProperty("hasCollect", userId != null
                && store.marks(userId, Store.SAVE_SH).contains(String.valueOf(intOf(h, "id", 0))));
        return o;
    }

    private PageModel<AgentMainShProjectListModel> agentShListings(StubServer.Request r) {
        Params p = Params.of(r.body(PageIdStrParam.class));
        String agentId = strOf(agentOf(p.str("id")), "userId");
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject h : shListingsOf(agentId)) {
            records.add(shRecord(h, r.userId()));
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, AgentMainShProjectListModel.class));
    }

    /** The agent's rentals on the shelf, as each rental names its agent (the app sends a plain map: id, pageNumber, pageSize). */
    private PageModel<RHListModel> agentRentals(StubServer.Request r) {
        String agentId = strOf(agentOf(r.body.has("id") && !r.body.get("id").isJsonNull()
                ? r.body.get("id").getAsString() : null), "userId");
        int[] paging = Store.paging(r.intField("pageNumber", 0), r.intField("pageSize", 0), 20);
        List<JsonObject> records = filter(store.list("rentals"),
                h -> strOf(h, "agentId").equals(agentId) && intOf(h, "shelves", 0) == 1);
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, RHListModel.class));
    }

    // ---- my agents ----

    /** The agents the user has consulted (as the IM backend reports them). */
    private PageModel<UserChatList> chattedAgents(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(PageParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject chats : filter(store.list("agentChats"), c -> strOf(c, "userId").equals(userId))) {
            for (JsonElement id : chats.getAsJsonArray("agentIds")) {
                JsonObject o = new JsonObject();
                o.addProperty("agentId", id.getAsString());
                records.add(o);
            }
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, UserChatList.class));
    }

    /** Records (once) that the user chats with this agent, read by chattedAgents; anyone not an agent is left out. */
    static synchronized void consulted(Store store, String userId, String agentId) {
        JsonPrimitive id = new JsonPrimitive(agentId);
        if (store.agent(agentId) != null && filter(store.list("agentChats"),
                c -> strOf(c, "userId").equals(userId) && c.getAsJsonArray("agentIds").contains(id)).isEmpty()) {
            JsonObject chat = new JsonObject();
            chat.addProperty("userId", userId);
            chat.add("agentIds", new JsonArray());
            chat.getAsJsonArray("agentIds").add(id);
            store.add("agentChats", chat);
        }
    }

    /** The user's exclusive agent: the user's own record names them, the binding has the times. */
    private ExclusiveDetailModel exclusiveDetail(StubServer.Request r) {
        String userId = r.requireLogin();
        String agentId = Params.of(r.body(IdStringParam.class)).str("id");
        JsonObject user = store.users.get(userId);
        JsonObject binding = null;
        for (JsonObject b : store.list("exclusiveAgents")) {
            if (strOf(b, "userId").equals(userId) && strOf(b, "agentId").equals(agentId)) {
                binding = b;
            }
        }
        if (binding == null || user == null || !strOf(user, "exclusiveAgent").equals(agentId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "暂无专属经纪人");
        }
        JsonObject a = agentOf(agentId);
        JsonObject out = new JsonObject();
        out.addProperty("agentId", agentId);
        out.addProperty("agentName", strOf(a, "realName"));
        out.addProperty("agentPhone", strOf(a, "phone"));
        out.addProperty("headImage", strOf(a, "headImage"));
        out.addProperty("deptId", intOf(a, "departmentId", 0));
        out.addProperty("deptName", strOf(a, "departmentName"));
        out.addProperty("bindTime", strOf(binding, "bindTime"));
        out.addProperty("protectTime", strOf(binding, "protectTime"));
        return store.as(out, ExclusiveDetailModel.class);
    }

    /** Ends the user's exclusive binding: the user's record no longer names an exclusive agent. */
    private String exclusiveUnbind(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject user = store.users.get(userId);
        synchronized (store.users) {
            if (user == null || strOf(user, "exclusiveAgent").isEmpty()) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "暂无专属经纪人");
            }
            user.remove("exclusiveAgent");
        }
        return "解绑成功";
    }

    // ---- stores ----

    private JsonObject storeOf(int id) {
        JsonObject dept = store.find("stores", "id", id);
        if (dept == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "门店不存在");
        }
        return dept;
    }

    private List<JsonObject> agentsOf(int deptId) {
        return filter(store.list("agents"), a -> intOf(a, "departmentId", 0) == deptId);
    }

    /** The second-hand listings that the store's agents sell. */
    private List<JsonObject> storeShListings(int deptId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : agentsOf(deptId)) {
            out.addAll(shListingsOf(strOf(a, "userId")));
        }
        return out;
    }

    /** The store's rentals on the shelf (as the rental list filters them by deptIds). */
    private List<JsonObject> storeRentals(int deptId) {
        return filter(store.list("rentals"), h -> intOf(h, "deptId", 0) == deptId && intOf(h, "shelves", 0) == 1);
    }

    /** A store's name, place and counts: people its agents served, listings for sale and to rent. */
    private JsonObject storeRecord(JsonObject dept) {
        int id = intOf(dept, "id", 0);
        JsonObject o = new JsonObject();
        o.addProperty("departmentId", id);
        o.addProperty("deptName", strOf(dept, "name"));
        o.addProperty("address", strOf(dept, "address"));
        o.addProperty("latitude", numOf(dept, "latitude"));
        o.addProperty("longitude", numOf(dept, "longitude"));
        o.addProperty("partnershipType", intOf(dept, "partnershipType", 0));
        int served = 0;
        for (JsonObject a : agentsOf(id)) {
            served += intOf(a, "number", 0);
        }
        o.addProperty("number", served);
        o.addProperty("saleNum", storeShListings(id).size());
        o.addProperty("rentalSaleNum", storeRentals(id).size());
        return o;
    }

    /**
     * The stores of the user's city (all for a guest) whose name or address holds the key word,
     * nearest first with the distance in metres when the request has a location (else -1).
     */
    private PageModel<ShopListModel> storeList(StubServer.Request r) {
        Params p = Params.of(r.body(SHDeptListParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        double lat = p.d("latitude");
        double lon = p.d("longitude");
        String key = p.str("keyWord");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject dept : filter(store.list("stores"), s -> inCity(s, cityId)
                && (key == null || key.isEmpty() || Store.containsText(s, key, "name", "address")))) {
            JsonObject o = storeRecord(dept);
            double km = Store.distanceKm(lat, lon, numOf(dept, "latitude"), numOf(dept, "longitude"));
            o.addProperty("distance", lat == 0 && lon == 0 ? -1 : (int) Math.round(km * 1000));
            records.add(o);
        }
        if (lat != 0 || lon != 0) {
            records.sort(Store.byNum("distance"));
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, ShopListModel.class));
    }

    /** A store's page: its counts, level and years, and its agents, best scored first. */
    private SHShopDetail storeDetail(StubServer.Request r) {
        JsonObject dept = storeOf(Params.of(r.body(IdParam.class)).i("id", 0));
        JsonObject out = storeRecord(dept);
        out.addProperty("level", strOf(dept, "level"));
        out.addProperty("operationYears", intOf(dept, "operationYears", 0));
        List<JsonObject> agents = agentsOf(intOf(dept, "id", 0));
        agents.sort(Store.byNum("integral").reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : agents) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", strOf(a, "userId"));
            o.addProperty("userName", strOf(a, "userName"));
            o.addProperty("headImage", strOf(a, "headImage"));
            o.addProperty("integral", intOf(a, "integral", 0));
            o.addProperty("number", intOf(a, "number", 0));
            list.add(o);
        }
        out.add("agentList", list);
        return store.as(out, SHShopDetail.class);
    }

    /** The store's second-hand listings, of one community when communityId is above 0 (-1: all). */
    private PageModel<ShProjectDetailModel> storeShListings(StubServer.Request r) {
        Params p = Params.of(r.body(DeptShProjectListParam.class));
        int deptId = intOf(storeOf(p.i("deptId", 0)), "id", 0);
        int communityId = p.i("communityId", 0);
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject h : storeShListings(deptId)) {
            if (communityId <= 0 || intOf(h, "communityId", 0) == communityId) {
                records.add(shRecord(h, r.userId()));
            }
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, ShProjectDetailModel.class));
    }

    /**
     * The communities of the store's listings for sale (saleNum) or to rent (rentalSaleNum) with
     * how many each has; a page size of 0 or less asks for all of them.
     */
    private PageModel<ShCommunityListModel> storeCommunities(StubServer.Request r, boolean rentals) {
        Params p = Params.of(r.body(ShDeptCommunityListParam.class));
        int deptId = intOf(storeOf(p.i("id", 0)), "id", 0);
        List<JsonObject> listings = rentals ? storeRentals(deptId) : storeShListings(deptId);
        Map<Integer, JsonObject> communities = new LinkedHashMap<>();
        String count = rentals ? "rentalSaleNum" : "saleNum";
        for (JsonObject h : listings) {
            JsonObject c = communities.computeIfAbsent(intOf(h, "communityId", 0), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("communityId", k);
                o.addProperty("communityName", strOf(h, "communityName"));
                return o;
            });
            c.addProperty(count, intOf(c, count, 0) + 1);
        }
        List<JsonObject> records = new ArrayList<>(communities.values());
        int size = p.i("pageSize", 0);
        int[] paging = size <= 0 ? new int[]{1, Math.max(records.size(), 1)} : Store.paging(p.i("pageNumber", 0), size, 20);
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, ShCommunityListModel.class));
    }
}
