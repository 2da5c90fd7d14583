/*
 * Stub server (stubs/server): endpoints of new homes: project lists and filters, search, project detail, follows, coupons, PK, house types, special-price rooms, VR and photos.
 * The VR viewing rooms (app/vr/visit/getVrLink) are in MessageRoutes with the co-view channel.
 * The project list itself (app/project/pageList, getAppHotProjectPage) is in HomeRoutes. Related
 * records are tied to a project by projectId in seed-newhome.json; house types are the projects'
 * own houseTypes. Follows, subscriptions and the PK list are the user's marks; claimed coupons are
 * added to the coupons list.
 */
package stubserver;

import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CustomerProjectHousesDetailModel;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.FeaturedSpecialRoomModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.GetSpecialModel;
import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.PkMultipleModel;
import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.model.PreSaleLicenseListModel;
import cn.calmeto.http.model.SpecTypeListModel;
import cn.calmeto.http.model.UserHousesDetailModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.param.AddPkProjectParam;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.CancelDynamicParam;
import cn.calmeto.http.param.CouponParam;
import cn.calmeto.http.param.DeletePkProjectParam;
import cn.calmeto.http.param.DoPkParam;
import cn.calmeto.http.param.FollowDynamicParam;
import cn.calmeto.http.param.FollowHousesProjectParam;
import cn.calmeto.http.param.GetBannerParam;
import cn.calmeto.http.param.GetChangAgentsParam;
import cn.calmeto.http.param.GetSpecialParam;
import cn.calmeto.http.param.GetSpecialPriceRoomDetailParam;
import cn.calmeto.http.param.HousesDetailParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.ProjectHousesDetailParam;
import cn.calmeto.http.param.UserHousesDynamicsParam;
import cn.calmeto.http.param.UserSpecialPageListParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.agentBean;
import static stubserver.Store.boolOf;
import static stubserver.Store.byNum;
import static stubserver.Store.byTime;
import static stubserver.Store.containsText;
import static stubserver.Store.filter;
import static stubserver.Store.fmt;
import static stubserver.Store.inCity;
import static stubserver.Store.intOf;
import static stubserver.Store.intsOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class NewHomeRoutes {

    /** Consultants per page of R:getChangAgents (and of the detail's first page). */
    static final int AGENT_PAGE_SIZE = 1;
    /** Kind of mark: the projects in the user's PK list. */
    static final String PK_PROJECT = "pkProject";
    /** Subscription types of R:followDynamic: price changes, opening, news. */
    static final int SUB_PRICE = 1;
    static final int SUB_OPEN = 2;
    static final int SUB_NEWS = 3;

    private final Store store;
    private final StubServer server;
    /** Users whose PK list has been started from the seed's pkSets. */
    private final Set<String> pkStarted = ConcurrentHashMap.newKeySet();

    NewHomeRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("app/banner/list", this::banners);
        server.route("api/index/specialList", this::specialList);
        server.route("app/project/details", this::projectDetail);
        server.route("api/project/changAgents", this::changAgents);
        server.route("app/project/preSaleLicenseList", this::preSaleLicences);
        server.route("api/user/followPorject", this::follow);
        server.route("api/user/followDynamic", this::subscribe);
        server.route("api/user/cancelDynamic", this::unsubscribe);
        server.route("api/project/dynamics", this::dynamics);
        server.route("api/project/getCoupon", this::claimCoupon);
        server.route("api/project/pk/page", this::pkList);
        server.route("api/project/pk/del", this::pkDelete);
        server.route("api/project/pk/pageList", this::pkCandidates);
        server.route("api/project/pk/add", this::pkAdd);
        server.route("api/project/pk/pkMultiple", this::pkMultiple);
        server.route("app/project/houseDetail", this::houseTypeDetail);
        server.route("api/special/pageList", this::specialPage);
        server.route("api/special/specTypeList", this::specialTypes);
        server.route("api/special/featuredSpecialRoom", this::featuredSpecialRoom);
        server.route("api/special/detail", this::specialDetail);
    }

    // ---- lookups ----

    private JsonObject project(int projectId) {
        JsonObject p = store.find("projects", "projectId", projectId);
        if (p == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "楼盘不存在");
        }
        return p;
    }

    /** The detail facts of a project (empty when the seed has none). */
    private JsonObject details(int projectId) {
        JsonObject d = store.find("projectDetails", "projectId", projectId);
        return d == null ? new JsonObject() : d;
    }

    private List<JsonObject> byProject(String list, int projectId) {
        return filter(store.list(list), o -> intOf(o, "projectId", 0) == projectId);
    }

    /** The project's consultants, as the agents list holds them, in the order of agentIds. */
    private List<JsonObject> projectAgents(int projectId) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = details(projectId).get("agentIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject a = store.agent(id.getAsString());
                if (a != null) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    /** The agent the page is shown for: the sharing agent when one is named, else the project's consultant. */
    private JsonObject consultant(int projectId, String specifyAgent) {
        if (specifyAgent != null && !specifyAgent.isEmpty() && store.agent(specifyAgent) != null) {
            return store.agent(specifyAgent);
        }
        String id = strOf(details(projectId), "consultAgentId");
        return id.isEmpty() ? null : store.agent(id);
    }

    private static JsonObject consultAgentBean(JsonObject a) {
        if (a == null) {
            return null;
        }
        JsonObject o = agentBean(a);
        o.remove("active");
        o.addProperty("account", strOf(a, "phone"));
        JsonArray tags = new JsonArray();
        for (String t : strOf(a, "tags").split(",")) {
            if (!t.isEmpty()) {
                tags.add(t);
            }
        }
        o.add("agentTagList", tags);
        return o;
    }

    private static JsonArray agentPage(List<JsonObject> agents, int page) {
        JsonArray out = new JsonArray();
        int from = (page - 1) * AGENT_PAGE_SIZE;
        for (int i = from; i < Math.min(agents.size(), from + AGENT_PAGE_SIZE); i++) {
            out.add(agentBean(agents.get(i)));
        }
        return out;
    }

    private static List<JsonObject> houseTypes(JsonObject project) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement types = project.get("houseTypes");
        if (types != null && types.isJsonArray()) {
            for (JsonElement t : types.getAsJsonArray()) {
                out.add(t.getAsJsonObject());
            }
        }
        return out;
    }

    /** The house type of this id and the project it belongs to, or null. */
    private JsonObject[] houseType(int houseId) {
        for (JsonObject p : store.list("projects")) {
            for (JsonObject t : houseTypes(p)) {
                if (intOf(t, "id", 0) == houseId) {
                    return new JsonObject[]{p, t};
                }
            }
        }
        return null;
    }

    static String statusName(int status) {
        switch (status) {
            case 1: return "在售";
            case 2: return "待售";
            case 3: return "停售";
            case 4: return "售罄";
            default: return "";
        }
    }

    static String decorationName(int decoration) {
        return decoration == 1 ? "毛坯" : decoration == 2 ? "精装修" : "";
    }

    static String typeName(int type) {
        switch (type) {
            case 1: return "普通住宅";
            case 2: return "商铺";
            case 3: return "别墅";
            case 4: return "公寓";
            case 7: return "写字楼";
            case 8: return "商住";
            default: return "";
        }
    }

    static String struct(JsonObject t) {
        return intOf(t, "room", 0) + "室" + intOf(t, "parlour", 0) + "厅" + intOf(t, "bathroom", 0) + "卫";
    }

    private static String rooms(JsonObject p) {
        int min = intOf(p, "minRoomNo", 0);
        int max = intOf(p, "maxRoomNo", 0);
        return min == max ? min + "室" : min + "-" + max + "室";
    }

    /** Photos of the project (its type-3 moments), in order. */
    private List<String> photos(int projectId) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : byProject("projectMoments", projectId)) {
            if (intOf(m, "type", 0) == 3) {
                for (JsonElement i : m.getAsJsonArray("items")) {
                    out.add(strOf(i.getAsJsonObject(), "imagesUrl"));
                }
            }
        }
        return out;
    }

    private JsonArray moments(int projectId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : byProject("projectMoments", projectId)) {
            JsonObject o = new JsonObject();
            o.addProperty("type", intOf(m, "type", 0));
            o.addProperty("typeName", strOf(m, "typeName"));
            o.addProperty("typeNum", m.getAsJsonArray("items").size());
            o.add("momentList", m.getAsJsonArray("items").deepCopy());
            out.add(o);
        }
        return out;
    }

    private JsonArray videos(int projectId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : byProject("projectMoments", projectId)) {
            if (intOf(m, "type", 0) == 2) {
                for (JsonElement i : m.getAsJsonArray("items")) {
                    JsonObject v = new JsonObject();
                    v.addProperty("videoUrl", strOf(i.getAsJsonObject(), "mediaUrl"));
                    v.addProperty("firstImgUrl", strOf(i.getAsJsonObject(), "imagesUrl"));
                    v.addProperty("objectId", String.valueOf(projectId));
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** A house type as the lists read it (HouseListBean); prices in yuan. */
    private static JsonObject houseRecord(JsonObject p, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("houseId", intOf(t, "id", 0));
        o.addProperty("projectName", strOf(p, "projectName"));
        o.addProperty("address", strOf(p, "address"));
        o.addProperty("coverUrl", strOf(t, "coverUrl"));
        o.addProperty("area", fmt(numOf(t, "area")));
        o.addProperty("struct", struct(t));
        o.addProperty("room", intOf(t, "room", 0));
        o.addProperty("parlour", intOf(t, "parlour", 0));
        o.addProperty("bathroom", intOf(t, "bathroom", 0));
        o.addProperty("isSale", intOf(p, "status", 0) == 1 ? 1 : 0);
        o.addProperty("saleStatus", statusName(intOf(p, "status", 0)));
        o.addProperty("sumPrice", numOf(t, "sumMoney") * 10000);
        o.addProperty("vRUrl", strOf(t, "vRUrl"));
        o.addProperty("vRPic", t.has("vRUrl") ? strOf(t, "coverUrl") : "");
        return o;
    }

    /** A project as ProjectBean reads it. */
    JsonObject projectBean(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"projectName", "areaName", "address", "coverUrl", "tags", "vRUrl", "vRPic", "openTime"}) {
            o.addProperty(f, strOf(p, f));
        }
        o.addProperty("projectId", intOf(p, "projectId", 0));
        o.addProperty("cityId", intOf(p, "cityId", 0));
        o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
        o.addProperty("areaCode", intOf(p, "areaCode", 0));
        o.addProperty("price", strOf(p, "price") + "元/㎡");
        o.addProperty("rooms", rooms(p));
        o.addProperty("minArea", numOf(p, "minArea"));
        o.addProperty("maxArea", numOf(p, "maxArea"));
        o.addProperty("minRoomNo", intOf(p, "minRoomNo", 0));
        o.addProperty("maxRoomNo", intOf(p, "maxRoomNo", 0));
        o.addProperty("status", intOf(p, "status", 0));
        o.addProperty("decoration", intOf(p, "decoration", 0));
        o.addProperty("type", intOf(p, "type", 0));
        o.addProperty("discount", boolOf(p, "discount"));
        o.addProperty("isHaveVr", boolOf(p, "isHaveVr"));
        o.addProperty("isHaveVideo", boolOf(p, "isHaveVideo"));
        o.addProperty("isRecommend", boolOf(p, "isRecommend"));
        o.addProperty("specialRoom", !byProject("specialRooms", intOf(p, "projectId", 0)).isEmpty());
        return o;
    }

    /** A project as the list screens read it (UserSpecialOrProjectRecordBean). */
    private JsonObject listRecord(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("houseTypes");
        o.remove("deal");
        o.remove("features");
        o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
        o.addProperty("price", strOf(p, "price") + "元/㎡");
        o.addProperty("area", fmt(numOf(p, "minArea")) + "-" + fmt(numOf(p, "maxArea")));
        o.addProperty("rooms", rooms(p));
        o.addProperty("hasVr", boolOf(p, "isHaveVr"));
        o.addProperty("specialRoom", !byProject("specialRooms", intOf(p, "projectId", 0)).isEmpty());
        return o;
    }

    // ---- new-home page: banners and featured topics ----

    private List<GetBannerModel> banners(StubServer.Request r) {
        Params p = Params.of(r.body(GetBannerParam.class));
        int location = p.i("location", 0);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        List<JsonObject> banners = filter(store.list("banners"), b -> intOf(b, "location", 0) == location
                && intOf(b, "state", 0) == 1 && inCity(b, cityId));
        banners.sort(byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject b : banners) {
            JsonObject o = b.deepCopy();
            o.addProperty("cityName", store.cityName(intOf(b, "cityId", 0)));
            out.add(o);
        }
        return store.as(out, Store.type(List.class, GetBannerModel.class));
    }

    private List<GetSpecialModel> specialList(StubServer.Request r) {
        int cityId = store.cityOf(r, Params.of(r.body(GetSpecialParam.class)).i("cityId", 0));
        JsonArray out = new JsonArray();
        for (JsonObject s : filter(store.list("specials"), s -> inCity(s, cityId))) {
            JsonArray projects = new JsonArray();
            for (int id : intsOf(s, "projectIds")) {
                JsonObject p = store.find("projects", "projectId", id);
                if (p == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("projectId", id);
                for (String f : new String[]{"projectName", "areaName", "coverUrl", "vRPic", "vRUrl"}) {
                    o.addProperty(f, strOf(p, f));
                }
                o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
                o.addProperty("price", strOf(p, "price"));
                o.addProperty("hasVideo", boolOf(p, "isHaveVideo"));
                projects.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", strOf(s, "title"));
            o.add("projectAppVOList", projects);
            out.add(o);
        }
        return store.as(out, Store.type(List.class, GetSpecialModel.class));
    }

    // ---- project detail ----

    private UserHousesDetailModel projectDetail(StubServer.Request r) {
        HousesDetailParam param = r.body(HousesDetailParam.class);
        if (param.id <= 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "楼盘id为空");
        }
        JsonObject p = project(param.id);
        int projectId = param.id;
        String userId = r.userId();
        store.recordView(userId, BehaviorListParam.TYPE_PROJECT, projectId);
        return store.as(detailJson(p, userId, param.specifyAgent), UserHousesDetailModel.class);
    }

    private JsonObject detailJson(JsonObject p, String userId, String specifyAgent) {
        int projectId = intOf(p, "projectId", 0);
        JsonObject d = details(projectId);
        JsonObject o = new JsonObject();
        o.addProperty("projectId", projectId);
        for (String f : new String[]{"projectName", "address", "areaName", "coverUrl", "tags", "openTime", "vRUrl", "vRPic"}) {
            o.addProperty(f, strOf(p, f));
        }
        for (String f : new String[]{"developer", "developerBrand", "propertyCompany", "propertyFee", "householdCount",
                "plotRation", "parkCount", "allArea", "coveredArea", "buildType", "introductron", "verticalUrl", "submitDate"}) {
            o.addProperty(f, strOf(d, f));
        }
        o.addProperty("rightYear", intOf(d, "rightYear", 0));
        o.addProperty("greenRation", numOf(d, "greenRation"));
        o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
        o.addProperty("areaCode", intOf(p, "areaCode", 0));
        o.addProperty("latitude", numOf(p, "latitude"));
        o.addProperty("longitude", numOf(p, "longitude"));
        o.addProperty("type", intOf(p, "type", 0));
        o.addProperty("decoration", String.valueOf(intOf(p, "decoration", 0)));
        o.addProperty("status", intOf(p, "status", 0));
        o.addProperty("price", strOf(p, "price") + "元/㎡");
        o.addProperty("priceSort", numOf(p, "price"));
        o.addProperty("minArea", numOf(p, "minArea"));
        o.addProperty("maxArea", numOf(p, "maxArea"));
        o.addProperty("minRoomNo", intOf(p, "minRoomNo", 0));
        o.addProperty("maxRoomNo", intOf(p, "maxRoomNo", 0));
        o.addProperty("roomNoDetail", rooms(p));
        o.addProperty("hourseArea", fmt(numOf(p, "minArea")) + "-" + fmt(numOf(p, "maxArea")) + "㎡");
        o.addProperty("isRecommend", boolOf(p, "isRecommend") ? 1 : 0);

        // House types and the total-price range they span (in 万).
        JsonArray houses = new JsonArray();
        double min = 0;
        double max = 0;
        for (JsonObject t : houseTypes(p)) {
            houses.add(houseRecord(p, t));
            double sum = numOf(t, "sumMoney");
            min = min == 0 ? sum : Math.min(min, sum);
            max = Math.max(max, sum);
        }
        o.add("houseList", houses);
        o.addProperty("minSumPrice", min);
        o.addProperty("maxSumPrice", max);

        // Gallery, albums, videos.
        JsonArray images = new JsonArray();
        for (String url : photos(projectId)) {
            images.add(url);
        }
        o.add("images", images);
        o.add("projectMomentVOList", moments(projectId));
        o.add("videos", videos(projectId));

        // Consultants.
        o.add("consultAgent", consultAgentBean(consultant(projectId, specifyAgent)));
        o.add("agentList", agentPage(projectAgents(projectId), 1));
        o.addProperty("isAgent", projectAgents(projectId).isEmpty() ? 0 : 1);
        o.add("projectQAList", d.has("qa") ? d.get("qa").deepCopy() : new JsonArray());
        o.add("yyProjectFeatureList", d.has("features") ? d.get("features").deepCopy() : new JsonArray());

        // What this user follows and subscribes to.
        Set<String> subs = userId == null ? Set.of() : store.marks(userId, Store.SUBSCRIBE_PROJECT);
        o.addProperty("isFavorite", userId != null && store.marks(userId, Store.FOLLOW_PROJECT).contains(String.valueOf(projectId)) ? 1 : 0);
        o.addProperty("isPriceChange", subs.contains(projectId + ":" + SUB_PRICE) ? 1 : 0);
        o.addProperty("isOpen", subs.contains(projectId + ":" + SUB_OPEN) ? 1 : 0);
        o.addProperty("isSubscribe", subs.contains(projectId + ":" + SUB_NEWS) ? 1 : 0);

        // News: the two newest, and how many there are.
        List<JsonObject> news = byProject("projectDynamics", projectId);
        news.sort(byTime("createDate").reversed());
        JsonArray dynamics = new JsonArray();
        for (JsonObject n : news.subList(0, Math.min(2, news.size()))) {
            dynamics.add(dynamicBean(n));
        }
        o.add("dynamicsList", dynamics);
        o.addProperty("dynamicsNum", news.size());

        // The project's coupon: claimable (0) or already claimed by this user (1).
        List<JsonObject> coupons = byProject("projectCoupons", projectId);
        if (!coupons.isEmpty()) {
            JsonObject c = coupons.get(0);
            JsonObject bean = new JsonObject();
            bean.addProperty("couponId", intOf(c, "couponId", 0));
            bean.addProperty("price", intOf(c, "price", 0));
            bean.addProperty("projectId", projectId);
            bean.addProperty("title", strOf(c, "title"));
            bean.addProperty("remark", strOf(c, "remark"));
            bean.addProperty("status", userId != null && claimed(userId, c) ? 1 : 0);
            o.add("coupon", bean);
        }

        // Special-price rooms of this project.
        JsonArray rooms = new JsonArray();
        for (JsonObject s : byProject("specialRooms", projectId)) {
            rooms.add(roomListBeanOf(s));
        }
        o.add("roomList", rooms);

        // Other hot projects of the city.
        List<JsonObject> hot = filter(store.list("projects"), x -> intOf(x, "cityId", 0) == intOf(p, "cityId", 0)
                && intOf(x, "projectId", 0) != projectId);
        hot.sort(byNum("hot").reversed());
        JsonArray hotProjects = new JsonArray();
        for (JsonObject x : hot.subList(0, Math.min(3, hot.size()))) {
            hotProjects.add(projectBean(x));
        }
        o.add("hotProjectList", hotProjects);
        return o;
    }

    private static JsonObject dynamicBean(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("projectId", intOf(n, "projectId", 0));
        o.addProperty("title", strOf(n, "title"));
        o.addProperty("content", strOf(n, "content"));
        o.addProperty("createDate", strOf(n, "createDate"));
        return o;
    }

    private PageModel<AgentListBean> changAgents(StubServer.Request r) {
        Params p = Params.of(r.body(GetChangAgentsParam.class));
        int projectId = p.i("projectId", 0);
        project(projectId);
        int page = Math.max(1, p.i("pageNumber", 1));
        List<JsonObject> agents = projectAgents(projectId);
        JsonObject out = new JsonObject();
        out.addProperty("current", page);
        out.addProperty("size", AGENT_PAGE_SIZE);
        out.addProperty("total", agents.size());
        out.addProperty("pages", (agents.size() + AGENT_PAGE_SIZE - 1) / AGENT_PAGE_SIZE);
        out.add("records", agentPage(agents, page));
        return store.as(out, Store.type(PageModel.class, AgentListBean.class));
    }

    private List<PreSaleLicenseListModel> preSaleLicences(StubServer.Request r) {
        int projectId = Params.of(r.body(IdParam.class)).i("id", 0);
        project(projectId);
        List<JsonObject> licences = byProject("preSaleLicences", projectId);
        licences.sort(byTime("issuanceTime").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject l : licences) {
            JsonObject o = l.deepCopy();
            o.remove("projectId");
            out.add(o);
        }
        return store.as(out, Store.type(List.class, PreSaleLicenseListModel.class));
    }

    // ---- follows and subscriptions ----

    /**
     * Follows or unfollows the project. Following also subscribes to its price changes, opening
     * and news, and unfollowing ends them, as the detail page shows after the call.
     */
    private String follow(StubServer.Request r) {
        String userId = r.requireLogin();
        String id = Params.of(r.body(FollowHousesProjectParam.class)).str("id");
        int projectId;
        try {
            projectId = Integer.parseInt(id == null ? "" : id);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "楼盘id为空");
        }
        project(projectId);
        Set<String> follows = store.marks(userId, Store.FOLLOW_PROJECT);
        Set<String> subs = store.marks(userId, Store.SUBSCRIBE_PROJECT);
        boolean follow = !follows.contains(String.valueOf(projectId));
        for (int type : new int[]{SUB_PRICE, SUB_OPEN, SUB_NEWS}) {
            if (follow) {
                subs.add(projectId + ":" + type);
            } else {
                subs.remove(projectId + ":" + type);
            }
        }
        if (follow) {
            follows.add(String.valueOf(projectId));
            return "关注成功";
        }
        follows.remove(String.valueOf(projectId));
        return "已取消关注";
    }

    private String subscribe(StubServer.Request r) {
        String userId = r.requireLogin();
        String key = subscription(Params.of(r.body(FollowDynamicParam.class)));
        store.marks(userId, Store.SUBSCRIBE_PROJECT).add(key);
        return "订阅成功";
    }

    private String unsubscribe(StubServer.Request r) {
        String userId = r.requireLogin();
        String key = subscription(Params.of(r.body(CancelDynamicParam.class)));
        if (!store.marks(userId, Store.SUBSCRIBE_PROJECT).remove(key)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "未订阅该楼盘动态");
        }
        return "已取消订阅";
    }

    private String subscription(Params p) {
        int projectId = p.i("projectId", 0);
        int type = p.i("type", 0);
        project(projectId);
        if (type < SUB_PRICE || type > SUB_NEWS) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "订阅类型错误");
        }
        return projectId + ":" + type;
    }

    private PageModelWithExtra<DynamicsListBean, DynamicsListBean.Exltra> dynamics(StubServer.Request r) {
        Params p = Params.of(r.body(UserHousesDynamicsParam.class));
        int projectId = p.i("id", 0);
        project(projectId);
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 15);
        List<JsonObject> news = byProject("projectDynamics", projectId);
        news.sort(byTime("createDate").reversed());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject n : news) {
            records.add(dynamicBean(n));
        }
        String userId = r.userId();
        JsonObject extra = new JsonObject();
        extra.addProperty("subscribe", userId != null
                && store.marks(userId, Store.SUBSCRIBE_PROJECT).contains(projectId + ":" + SUB_NEWS));
        return store.as(Store.page(records, paging, extra),
                Store.type(PageModelWithExtra.class, DynamicsListBean.class, DynamicsListBean.Exltra.class));
    }

    // ---- coupons ----

    /** True when the user holds this project coupon (a coupons record naming it, or the project for older records). */
    private boolean claimed(String userId, JsonObject coupon) {
        for (JsonObject c : store.list("coupons")) {
            if (!strOf(c, "userId").equals(userId)) {
                continue;
            }
            if (c.has("couponId") ? intOf(c, "couponId", 0) == intOf(coupon, "couponId", -1)
                    : intOf(c, "projectId", 0) == intOf(coupon, "projectId", -1)) {
                return true;
            }
        }
        return false;
    }

    private String claimCoupon(StubServer.Request r) {
        String userId = r.requireLogin();
        CouponParam param = r.body(CouponParam.class);
        JsonObject coupon = param.id == null ? null : store.find("projectCoupons", "couponId", param.id);
        if (coupon == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "优惠券不存在");
        }
        if (Store.time(strOf(coupon, "expiredTime")) < System.currentTimeMillis()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "优惠券已过期");
        }
        synchronized (store.seed) {
            if (claimed(userId, coupon)) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "您已领取过该优惠券");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", store.nextId("coupons", "id"));
            record.addProperty("userId", userId);
            record.addProperty("name", strOf(coupon, "title"));
            record.addProperty("amount", intOf(coupon, "price", 0));
            record.addProperty("projectId", intOf(coupon, "projectId", 0));
            record.addProperty("status", 1);
            record.addProperty("expiredTime", strOf(coupon, "expiredTime"));
            record.addProperty("couponId", intOf(coupon, "couponId", 0));
            record.addProperty("agentId", param.agentId == null ? "" : param.agentId);
            record.addProperty("createTime", Store.now());
            store.add("coupons", record);
        }
        return "领取成功";
    }

    // ---- PK ----

    /** The user's PK list (a live set of project ids), started from the seed's pkSets. */
    private Set<String> pkSet(String userId) {
        Set<String> set = store.marks(userId, PK_PROJECT);
        if (pkStarted.add(userId)) {
            for (JsonObject s : store.list("pkSets")) {
                if (strOf(s, "userId").equals(userId)) {
                    for (int id : intsOf(s, "projectIds")) {
                        set.add(String.valueOf(id));
                    }
                }
            }
        }
        return set;
    }

    private List<JsonObject> pkProjects(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : pkSet(userId)) {
            JsonObject p = store.find("projects", "projectId", Integer.parseInt(id));
            if (p != null) {
                out.add(p);
            }
        }
        out.sort(byNum("hot").reversed());
        return out;
    }

    private PageModel<PkProjectModel> pkList(StubServer.Request r) {
        String userId = r.requireLogin();
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject p : pkProjects(userId)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"projectName", "areaName", "address", "coverUrl", "tags", "vRUrl", "vRPic"}) {
                o.addProperty(f, strOf(p, f));
            }
            o.addProperty("projectId", intOf(p, "projectId", 0));
            o.addProperty("price", strOf(p, "price") + "元/㎡");
            o.addProperty("rooms", rooms(p));
            o.addProperty("minArea", numOf(p, "minArea"));
            o.addProperty("maxArea", numOf(p, "maxArea"));
            o.addProperty("minRoomNo", intOf(p, "minRoomNo", 0));
            o.addProperty("maxRoomNo", intOf(p, "maxRoomNo", 0));
            o.addProperty("discount", boolOf(p, "discount"));
            o.addProperty("specialRoom", !byProject("specialRooms", intOf(p, "projectId", 0)).isEmpty());
            records.add(o);
        }
        return store.as(Store.page(records, new int[]{1, 100}, null), Store.type(PageModel.class, PkProjectModel.class));
    }

    private NoneModel pkDelete(StubServer.Request r) {
        String userId = r.requireLogin();
        int projectId = Params.of(r.body(DeletePkProjectParam.class)).i("id", 0);
        if (!pkSet(userId).remove(String.valueOf(projectId))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该楼盘不在PK列表中");
        }
        return new NoneModel();
    }

    /** Projects of the user's city that can be added to the PK list; isAddPk marks those already in it. */
    private UserProjectPageListModel pkCandidates(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(PageSizeParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 10);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        String key = p.str("keyword");
        Set<String> set = pkSet(userId);
        List<JsonObject> projects = filter(store.list("projects"), x -> inCity(x, cityId)
                && (key == null || key.isEmpty() || containsText(x, key, "projectName", "areaName", "tags")));
        projects.sort(byNum("hot").reversed());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject x : projects) {
            JsonObject o = listRecord(x);
            o.addProperty("isAddPk", set.contains(String.valueOf(intOf(x, "projectId", 0))) ? 1 : 0);
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), UserProjectPageListModel.class);
    }

    private NoneModel pkAdd(StubServer.Request r) {
        String userId = r.requireLogin();
        List<Integer> ids = Params.of(r.body(AddPkProjectParam.class)).ints("projectIds");
        if (ids.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择要PK的楼盘");
        }
        for (int id : ids) {
            project(id);
        }
        Set<String> set = pkSet(userId);
        for (int id : ids) {
            set.add(String.valueOf(id));
        }
        return new NoneModel();
    }

    /** The chosen projects side by side: one row per compared item, one value per project. */
    private PkMultipleModel pkMultiple(StubServer.Request r) {
        List<Integer> ids = Params.of(r.body(DoPkParam.class)).ints("projectIds");
        if (ids.size() < 2) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请至少选择两个楼盘进行PK");
        }
        List<JsonObject> projects = new ArrayList<>();
        for (int id : ids) {
            projects.add(project(id));
        }
        String[] titles = {"均价", "总价", "区域", "户型", "面积", "销售状态", "装修", "开盘时间", "容积率", "绿化率", "物业费", "开发商"};
        JsonArray titleList = new JsonArray();
        JsonArray valueList = new JsonArray();
        for (String t : titles) {
            titleList.add(t);
            valueList.add(new JsonArray());
        }
        JsonArray projectList = new JsonArray();
        for (JsonObject p : projects) {
            projectList.add(projectBean(p));
            JsonObject d = details(intOf(p, "projectId", 0));
            double min = Double.MAX_VALUE;
            double max = 0;
            for (JsonObject t : houseTypes(p)) {
                min = Math.min(min, numOf(t, "sumMoney"));
                max = Math.max(max, numOf(t, "sumMoney"));
            }
            String[] values = {
                    strOf(p, "price") + "元/㎡",
                    max == 0 ? "" : (min == max ? fmt(min) : fmt(min) + "-" + fmt(max)) + "万/套",
                    store.cityName(intOf(p, "cityId", 0)) + strOf(p, "areaName"),
                    rooms(p),
                    fmt(numOf(p, "minArea")) + "-" + fmt(numOf(p, "maxArea")) + "㎡",
                    statusName(intOf(p, "status", 0)),
                    decorationName(intOf(p, "decoration", 0)),
                    strOf(p, "openTime"),
                    strOf(d, "plotRation"),
                    d.has("greenRation") ? fmt(numOf(d, "greenRation")) + "%" : "",
                    d.has("propertyFee") ? strOf(d, "propertyFee") + "元/㎡/月" : "",
                    strOf(d, "developer")};
            for (int i = 0; i < titles.length; i++) {
                valueList.get(i).getAsJsonArray().add(values[i]);
            }
        }
        JsonObject out = new JsonObject();
        out.add("projectList", projectList);
        out.add("titleList", titleList);
        out.add("valueList", valueList);
        return store.as(out, PkMultipleModel.class);
    }

    // ---- house types ----

    private CustomerProjectHousesDetailModel houseTypeDetail(StubServer.Request r) {
        Params param = Params.of(r.body(ProjectHousesDetailParam.class));
        int houseId = param.i("id", 0);
        JsonObject[] found = houseType(houseId);
        if (found == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "户型不存在");
        }
        JsonObject p = found[0];
        JsonObject t = found[1];
        int projectId = intOf(p, "projectId", 0);
        String userId = r.userId();
        store.recordView(userId, BehaviorListParam.TYPE_HOUSE, houseId);

        double sum = numOf(t, "sumMoney") * 10000;
        double area = numOf(t, "area");
        double unit = area > 0 ? Math.round(sum / area) : 0;
        JsonObject o = new JsonObject();
        o.addProperty("houseId", houseId);
        o.addProperty("projectId", projectId);
        o.addProperty("projectName", strOf(p, "projectName"));
        o.addProperty("address", strOf(p, "address"));
        o.addProperty("areaName", strOf(p, "areaName"));
        o.addProperty("area", area);
        o.addProperty("aspect", strOf(t, "aspect"));
        o.addProperty("room", intOf(t, "room", 0));
        o.addProperty("parlour", intOf(t, "parlour", 0));
        o.addProperty("bathroom", intOf(t, "bathroom", 0));
        o.addProperty("kitchen", 1);
        o.addProperty("balcony", 1);
        o.addProperty("coverUrl", strOf(t, "coverUrl"));
        o.addProperty("description", strOf(t, "description"));
        o.addProperty("decorationStr", decorationName(intOf(p, "decoration", 0)));
        o.addProperty("typeStr", typeName(intOf(p, "type", 0)));
        o.addProperty("tags", strOf(p, "tags"));
        o.addProperty("isSale", intOf(p, "status", 0) == 1 ? 1 : 0);
        o.addProperty("isSaleStr", statusName(intOf(p, "status", 0)));
        o.addProperty("price", unit);
        o.addProperty("unitPrice", unit);
        o.addProperty("sumPrice", sum);
        o.addProperty("vrurl", strOf(t, "vRUrl"));
        String building = "";
        for (JsonObject s : byProject("specialRooms", projectId)) {
            if (intOf(s, "houseId", 0) == houseId) {
                building = strOf(s, "building");
            }
        }
        o.addProperty("building", building);

        JsonArray pictures = new JsonArray();
        pictures.add(strOf(t, "coverUrl"));
        o.add("pictureList", pictures);
        o.add("videoList", new JsonArray());
        JsonArray vrList = new JsonArray();
        o.add("vrList", vrList);
        if (t.has("vRUrl")) {
            JsonObject vr = new JsonObject();
            vr.addProperty("objectId", houseId);
            vr.addProperty("vrUrl", strOf(t, "vRUrl"));
            vr.addProperty("vrPic", strOf(t, "coverUrl"));
            vr.addProperty("isDefault", true);
            vrList.add(vr);
        }

        o.add("consultAgent", consultAgentBean(consultant(projectId, param.str("specifyAgent"))));
        o.add("agentList", agentPage(projectAgents(projectId), 1));
        JsonObject d = details(projectId);
        o.add("projectQAList", d.has("qa") ? d.get("qa").deepCopy() : new JsonArray());

        // The deal price of the project, when it was for a house of this layout.
        JsonObject deal = p.getAsJsonObject("deal");
        if (deal != null && strOf(deal, "struct").equals(struct(t)) && numOf(deal, "area") == area) {
            JsonObject dp = new JsonObject();
            dp.addProperty("houseId", houseId);
            dp.addProperty("hourseName", strOf(t, "name"));
            dp.addProperty("struct", struct(t));
            dp.addProperty("area", fmt(area));
            dp.addProperty("room", intOf(t, "room", 0));
            dp.addProperty("parlour", intOf(t, "parlour", 0));
            dp.addProperty("bathroom", intOf(t, "bathroom", 0));
            dp.addProperty("dealPrice", fmt(numOf(deal, "dealUnitPrice")));
            dp.addProperty("totalPrice", fmt(numOf(deal, "projectTotalPrice")));
            dp.addProperty("lowestDealPrice", numOf(deal, "dealUnitPrice"));
            dp.addProperty("highestDealPrice", numOf(deal, "dealUnitPrice"));
            dp.addProperty("lowestProjectPrice", numOf(p, "price"));
            dp.addProperty("highestProjectPrice", numOf(p, "price"));
            dp.addProperty("isSale", intOf(p, "status", 0) == 1 ? 1 : 0);
            o.add("dealPriceHouse", dp);
        }

        // The project's other house types; similar ones of other projects in the city.
        JsonArray same = new JsonArray();
        for (JsonObject x : houseTypes(p)) {
            if (intOf(x, "id", 0) != houseId) {
                same.add(houseRecord(p, x));
            }
        }
        o.add("houseList", same);
        JsonArray priceSimilar = new JsonArray();
        JsonArray spaceSimilar = new JsonArray();
        for (JsonObject q : filter(store.list("projects"), x -> intOf(x, "cityId", 0) == intOf(p, "cityId", 0)
                && intOf(x, "projectId", 0) != projectId)) {
            for (JsonObject x : houseTypes(q)) {
                if (Math.abs(numOf(x, "sumMoney") - numOf(t, "sumMoney")) <= numOf(t, "sumMoney") * 0.3) {
                    priceSimilar.add(houseRecord(q, x));
                }
                if (Math.abs(numOf(x, "area") - area) <= 15) {
                    spaceSimilar.add(houseRecord(q, x));
                }
            }
        }
        o.add("priceSimilarList", priceSimilar);
        o.add("spaceSimilarList", spaceSimilar);
        return store.as(o, CustomerProjectHousesDetailModel.class);
    }

    // ---- special-price rooms ----

    /** A special-price room with the fields of its house type and project. */
    private JsonObject room(JsonObject s) {
        JsonObject[] found = houseType(intOf(s, "houseId", 0));
        JsonObject p = project(intOf(s, "projectId", 0));
        JsonObject t = found == null ? new JsonObject() : found[1];
        JsonObject o = s.deepCopy();
        o.addProperty("projectName", strOf(p, "projectName"));
        o.addProperty("cityId", intOf(p, "cityId", 0));
        o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
        o.addProperty("areaCode", intOf(p, "areaCode", 0));
        o.addProperty("areaName", strOf(p, "areaName"));
        o.addProperty("address", strOf(p, "address"));
        o.addProperty("projectAddress", strOf(p, "projectAddress"));
        o.addProperty("latitude", numOf(p, "latitude"));
        o.addProperty("longitude", numOf(p, "longitude"));
        o.addProperty("coverUrl", strOf(t, "coverUrl"));
        o.addProperty("room", intOf(t, "room", 0));
        o.addProperty("parlour", intOf(t, "parlour", 0));
        o.addProperty("bathroom", intOf(t, "bathroom", 0));
        o.addProperty("area", fmt(numOf(t, "area")));
        o.addProperty("aspect", strOf(t, "aspect"));
        o.addProperty("decoration", intOf(p, "decoration", 0));
        o.addProperty("tags", strOf(p, "tags"));
        o.addProperty("vRUrl", strOf(t, "vRUrl"));
        o.addProperty("isRecommend", boolOf(s, "isRecommend"));
        return o;
    }

    /** A special-price room as the room cards read it (RoomListBean); amounts in 万. */
    private static JsonObject roomListBean(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", intOf(s, "roomId", 0));
        for (String f : new String[]{"roomNo", "building", "sumMoney", "goodSumMoney", "preferSumMoney"}) {
            o.addProperty(f, strOf(s, f));
        }
        return o;
    }

    private JsonObject roomListBeanOf(JsonObject s) {
        JsonObject r = room(s);
        JsonObject o = roomListBean(s);
        for (String f : new String[]{"projectName", "coverUrl", "area"}) {
            o.addProperty(f, strOf(r, f));
        }
        o.addProperty("room", intOf(r, "room", 0));
        o.addProperty("bathroom", intOf(r, "bathroom", 0));
        return o;
    }

    private List<JsonObject> roomsInCity(int cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.list("specialRooms")) {
            JsonObject r = room(s);
            if (inCity(r, cityId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Total-price bands of the special-price filter (in 万): code -> {min, max}. */
    private static final double[][] PRICE_BANDS = {{0, 0}, {0, 50}, {50, 100}, {100, 200}, {200, 300}, {300, 500}, {500, Double.MAX_VALUE}};

    private UserSpecialPageListModel specialPage(StubServer.Request r) {
        Params p = Params.of(r.body(UserSpecialPageListParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        String key = p.str("key");
        List<Integer> prices = p.ints("price");
        List<Integer> rooms = p.ints("room");
        int sort = p.i("sort", 6);
        for (int code : prices) {
            if (code < 1 || code >= PRICE_BANDS.length) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "价格区间错误");
            }
        }
        List<JsonObject> records = filter(roomsInCity(cityId), s -> {
            double good = numOf(s, "goodSumMoney");
            int room = intOf(s, "room", 0);
            return (areaId <= 0 || intOf(s, "areaCode", 0) == areaId)
                    && (key == null || key.isEmpty() || containsText(s, key, "projectName", "roomNo", "areaName"))
                    && (prices.isEmpty() || prices.stream().anyMatch(c -> good >= PRICE_BANDS[c][0] && good < PRICE_BANDS[c][1]))
                    && (rooms.isEmpty() || rooms.contains(room) || (room >= 5 && rooms.contains(5)));
        });
        Comparator<JsonObject> order;
        switch (sort) {
            case 1: order = byNum("preferSumMoney").reversed(); break;
            case 3: order = byNum("goodSumMoney"); break;
            case 4: order = byNum("goodSumMoney").reversed(); break;
            case 5: order = byNum("hot").reversed(); break;
            default: order = byTime("shelvesTime").reversed();
        }
        records.sort(order);
        JsonObject page = Store.page(records, paging, agentBean(store.cityAgent(cityId)));
        page.addProperty("searchCount", true);
        return store.as(page, UserSpecialPageListModel.class);
    }

    /** The special-price types that have rooms in the city, each with its rooms. */
    private List<SpecTypeListModel> specialTypes(StubServer.Request r) {
        int cityId = store.cityOf(r, r.intField("cityId", 0));
        List<JsonObject> rooms = roomsInCity(cityId);
        JsonArray out = new JsonArray();
        for (JsonObject type : store.list("specialTypes")) {
            JsonArray house = new JsonArray();
            for (JsonObject s : rooms) {
                if (intOf(s, "specType", 0) == intOf(type, "type", 0)) {
                    // The type tabs show the saving from yuan.
                    JsonObject room = roomListBeanOf(s);
                    room.addProperty("preferSumMoney", fmt(numOf(s, "preferSumMoney") * 10000));
                    house.add(room);
                }
            }
            if (house.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("type", intOf(type, "type", 0));
                o.addProperty("title", strOf(type, "title"));
                o.add("house", house);
                out.add(o);
            }
        }
        return store.as(out, Store.type(List.class, SpecTypeListModel.class));
    }

    /** The city's featured room that ends soonest (amounts in yuan), or null. */
    private FeaturedSpecialRoomModel featuredSpecialRoom(StubServer.Request r) {
        int cityId = store.cityOf(r, r.intField("cityId", 0));
        long now = System.currentTimeMillis();
        JsonObject best = null;
        for (JsonObject s : roomsInCity(cityId)) {
            long end = Store.time(strOf(s, "expiredTime"));
            if (intOf(s, "isFeatured", 0) == 1 && end > now
                    && (best == null || end < Store.time(strOf(best, "expiredTime")))) {
                best = s;
            }
        }
        if (best == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("roomId", intOf(best, "roomId", 0));
        o.addProperty("projectName", strOf(best, "projectName"));
        o.addProperty("roomNo", strOf(best, "roomNo"));
        o.addProperty("coverUrl", strOf(best, "coverUrl"));
        o.addProperty("expiredTime", strOf(best, "expiredTime"));
        o.addProperty("sumMoney", numOf(best, "sumMoney") * 10000);
        o.addProperty("goodSumMoney", numOf(best, "goodSumMoney") * 10000);
        o.addProperty("preferSumMoney", numOf(best, "preferSumMoney") * 10000);
        return store.as(o, FeaturedSpecialRoomModel.class);
    }

    private GetSpecialPriceRoomDetailModel specialDetail(StubServer.Request r) {
        Params param = Params.of(r.body(GetSpecialPriceRoomDetailParam.class));
        JsonObject s = store.find("specialRooms", "roomId", param.i("id", 0));
        if (s == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "特价房不存在");
        }
        store.recordView(r.userId(), BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM, intOf(s, "roomId", 0));
        JsonObject room = room(s);
        int projectId = intOf(s, "projectId", 0);
        JsonObject p = project(projectId);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"projectName", "roomNo", "address", "area", "aspect", "building", "description", "coverUrl",
                "vRUrl", "tags", "expiredTime", "sumMoney", "goodSumMoney", "preferSumMoney"}) {
            o.addProperty(f, strOf(room, f));
        }
        for (String f : new String[]{"roomId", "houseId", "projectId", "room", "parlour", "bathroom", "isFeatured", "isRecommend"}) {
            o.addProperty(f, intOf(room, f, 0));
        }
        o.addProperty("latitude", numOf(room, "latitude"));
        o.addProperty("longitude", numOf(room, "longitude"));
        o.addProperty("structName", intOf(room, "room", 0) + "室" + intOf(room, "parlour", 0) + "厅" + intOf(room, "bathroom", 0) + "卫");
        o.addProperty("decoration", String.valueOf(intOf(p, "decoration", 0)));
        o.addProperty("decorationFormat", decorationName(intOf(p, "decoration", 0)));
        o.addProperty("status", intOf(p, "status", 0));
        o.addProperty("rightYear", intOf(details(projectId), "rightYear", 0));
        double area = numOf(room, "area");
        o.addProperty("goodPrice", area > 0 ? Math.round(numOf(room, "goodSumMoney") * 10000 / area) : 0);

        JsonArray images = new JsonArray();
        images.add(strOf(room, "coverUrl"));
        for (String url : photos(projectId)) {
            images.add(url);
        }
        o.add("images", images);
        o.add("videos", videos(projectId));
        o.add("consultAgent", consultAgentBean(consultant(projectId, param.str("specifyAgent"))));
        o.add("agentList", agentPage(projectAgents(projectId), 1));
        JsonObject d = details(projectId);
        o.add("projectQAList", d.has("qa") ? d.get("qa").deepCopy() : new JsonArray());

        // Other rooms of the project; rooms of the city close in price or in size.
        JsonArray same = new JsonArray();
        JsonArray priceSimilar = new JsonArray();
        JsonArray spaceSimilar = new JsonArray();
        double good = numOf(room, "goodSumMoney");
        for (JsonObject x : roomsInCity(intOf(p, "cityId", 0))) {
            if (intOf(x, "roomId", 0) == intOf(s, "roomId", 0)) {
                continue;
            }
            if (intOf(x, "projectId", 0) == projectId) {
                same.add(roomListBeanOf(x));
            }
            if (Math.abs(numOf(x, "goodSumMoney") - good) <= good * 0.3) {
                priceSimilar.add(roomListBeanOf(x));
            }
            if (Math.abs(numOf(x, "area") - area) <= 15) {
                spaceSimilar.add(roomListBeanOf(x));
            }
        }
        o.add("roomList", same);
        o.add("priceSimilarList", priceSimilar);
        o.add("spaceSimilarList", spaceSimilar);
        return store.as(o, GetSpecialPriceRoomDetailModel.class);
    }
}
