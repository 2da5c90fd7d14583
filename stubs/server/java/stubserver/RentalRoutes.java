/*
 * Stub server (stubs/server): endpoints of rentals: the rental hall's head (banners, operation
 * spots), hot rental communities, a rental's detail, saving and reporting a rental, and a rental
 * community's detail with its rooms. The rental list itself (app/rental/pageList) is in
 * HomeRoutes. Rentals are the seed list "rentals", rental communities "rentalCommunities" (same
 * ids as the rentals' communityId); reports go to "rentalReports".
 */
package stubserver;

import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.RentalDetailModel;
import cn.calmeto.http.model.RhCommunityBean;
import cn.calmeto.http.model.RhCommunityDetailModel;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.ProjectHousesDetailParam;
import cn.calmeto.http.param.RhProjectReportParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static stubserver.Store.byNum;
import static stubserver.Store.filter;
import static stubserver.Store.inCity;
import static stubserver.Store.intOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class RentalRoutes {

    /** Rental communities within this many km of one count as "附近小区". */
    static final double NEAR_KM = 10;
    /** A detail shows this many rooms of the same community (the rest behind "查看更多"). */
    static final int SAME_COMMUNITY_SHOWN = 3;

    private final Store store;
    private final StubServer server;

    RentalRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("app/rental/index", this::index);
        server.route("app/rental/community/hotList", this::hotCommunities);
        server.route("app/rental/details", this::detail);
        server.route("app/rental/collect", this::collect);
        server.route("app/rental/reportRental", this::report);
        server.route("app/rental/community/details", this::communityDetail);
    }

    // ---- shared lookups (MapRoutes uses them too) ----

    /** The rentals on offer (shelved) in the city (0: all cities). */
    static List<JsonObject> shelved(Store store, int cityId) {
        return filter(store.list("rentals"), h -> inCity(h, cityId) && intOf(h, "shelves", 0) == 1);
    }

    /** The rentals on offer in the rental community. */
    static List<JsonObject> ofCommunity(Store store, int communityId) {
        return filter(shelved(store, 0), h -> intOf(h, "communityId", 0) == communityId);
    }

    /** A rental as the list screens read it (RHListModel), with the user's save. */
    static JsonObject listRecord(Store store, JsonObject h, String userId) {
        JsonObject o = h.deepCopy();
        o.addProperty("collect", userId != null && store.marks(userId, Store.SAVE_RENTAL).contains(strOf(h, "roomId")) ? 1 : 0);
        return o;
    }

    /** A rental community as the community cards read it (RhCommunityBean and kin), with its rooms on offer. */
    static JsonObject communityRecord(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"communityId", "communityName", "coverUrl", "areaName", "address", "latitude", "longitude"}) {
            o.add(f, c.get(f));
        }
        o.addProperty("rentCount", ofCommunity(store, intOf(c, "communityId", 0)).size());
        return o;
    }

    // ---- rental hall head ----

    /** Banners (type 11: a rental) and operation spots of the user's city (a guest: every city). */
    private AppShIndexModel index(StubServer.Request r) {
        int cityId = store.cityOf(r, 0);
        JsonObject out = new JsonObject();
        List<JsonObject> banners = filter(store.list("rentalBanners"), b -> intOf(b, "state", 0) == 1 && inCity(b, cityId));
        banners.sort(byNum("sort"));
        JsonArray bannerArray = new JsonArray();
        banners.forEach(bannerArray::add);
        out.add("bannerList", bannerArray);
        List<JsonObject> ads = filter(store.list("rentalAds"), a -> inCity(a, cityId));
        ads.sort(byNum("sort"));
        JsonArray adArray = new JsonArray();
        ads.forEach(adArray::add);
        out.add("adList", adArray);
        return store.as(out, AppShIndexModel.class);
    }

    /** Rental communities of the user's city with rooms on offer, most sought first. */
    private List<RhCommunityBean> hotCommunities(StubServer.Request r) {
        int cityId = store.cityOf(r, 0);
        List<JsonObject> communities = filter(store.list("rentalCommunities"),
                c -> inCity(c, cityId) && !ofCommunity(store, intOf(c, "communityId", 0)).isEmpty());
        communities.sort(byNum("hot").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : communities) {
            out.add(communityRecord(store, c));
        }
        return store.as(out, Store.type(List.class, RhCommunityBean.class));
    }

    // ---- detail ----

    private RentalDetailModel detail(StubServer.Request r) {
        int roomId = r.intField("id", 0);
        JsonObject h = store.find("rentals", "roomId", roomId);
        if (h == null || intOf(h, "shelves", 0) != 1) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "房源不存在或已下架");
        }
        String userId = r.userId();
        store.recordView(userId, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM, roomId);

        JsonObject o = listRecord(store, h, userId);
        o.add("questionList", h.get("questionList"));
        JsonArray sups = new JsonArray();
        int supType = 1;
        for (JsonElement name : h.getAsJsonArray("rentSup")) {
            JsonObject s = new JsonObject();
            s.add("supName", name);
            s.addProperty("supType", supType++);
            s.addProperty("select", 1);
            sups.add(s);
        }
        o.add("rentSupList", sups);
        o.add("agentTagList", h.get("agentTags"));
        o.add("projectMomentVOList", moments(h));

        String agentId = strOf(h, "agentId");
        String specify = r.body.has("specifyAgent") ? r.body.get("specifyAgent").getAsString() : null;
        if (specify != null && store.agent(specify) != null) {
            agentId = specify;
        }
        JsonObject agent = store.agent(agentId);
        if (agent != null) {
            o.add("projectAgent", consultAgent(agent));
        }

        int communityId = intOf(h, "communityId", 0);
        JsonObject community = store.find("rentalCommunities", "communityId", communityId);
        if (community != null) {
            o.add("rentalCommunityVO", communityRecord(store, community));
            o.add("projectPeripheryList", MapRoutes.periphery(store, numOf(community, "latitude"), numOf(community, "longitude")));
            JsonArray near = new JsonArray();
            for (JsonObject c : nearCommunities(community)) {
                near.add(communityRecord(store, c));
            }
            o.add("nearCommunityList", near);
        }
        List<JsonObject> same = filter(ofCommunity(store, communityId), s -> intOf(s, "roomId", 0) != roomId);
        same.sort(byNum("hot").reversed());
        JsonArray sameArray = new JsonArray();
        for (JsonObject s : same.subList(0, Math.min(SAME_COMMUNITY_SHOWN, same.size()))) {
            sameArray.add(listRecord(store, s, userId));
        }
        o.add("sameCommunityList", sameArray);
        o.addProperty("sameCommunityTotal", same.size());
        return store.as(o, RentalDetailModel.class);
    }

    /** VR (type 1), video (type 2) and pictures (type 3) of a rental, as ProjectMomentVOBean lists. */
    private static JsonArray moments(JsonObject h) {
        JsonArray out = new JsonArray();
        if (intOf(h, "hasVr", 0) == 1) {
            out.add(moment(1, "VR", strOf(h, "coverUrl"), strOf(h, "vrUrl")));
        }
        if (h.has("videoUrl") && !strOf(h, "videoUrl").isEmpty()) {
            out.add(moment(2, "视频", strOf(h, "coverUrl"), strOf(h, "videoUrl")));
        }
        JsonObject pictures = moment(3, "图片", strOf(h, "coverUrl"), "");
        if (h.has("images")) {
            for (JsonElement image : h.getAsJsonArray("images")) {
                JsonObject m = new JsonObject();
                m.add("imagesUrl", image);
                m.addProperty("mediaUrl", "");
                pictures.getAsJsonArray("momentList").add(m);
            }
        }
        out.add(pictures);
        return out;
    }

    private static JsonObject moment(int type, String name, String image, String media) {
        JsonObject m = new JsonObject();
        m.addProperty("imagesUrl", image);
        m.addProperty("mediaUrl", media);
        JsonArray list = new JsonArray();
        list.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("typeName", name);
        o.addProperty("typeNum", list.size());
        o.add("momentList", list);
        return o;
    }

    /** An agent as ConsultAgentBean reads it. */
    static JsonObject consultAgent(JsonObject agent) {
        JsonObject a = new JsonObject();
        for (String f : new String[]{"userId", "userName", "realName", "headImage", "departmentName"}) {
            a.addProperty(f, strOf(agent, f));
        }
        a.addProperty("account", strOf(agent, "phone"));
        a.addProperty("number", intOf(agent, "number", 0));
        JsonArray tags = new JsonArray();
        for (String t : strOf(agent, "tags").split(",")) {
            if (!t.isEmpty()) {
                tags.add(t);
            }
        }
        a.add("agentTagList", tags);
        return a;
    }

    /** Other rental communities of the city with rooms on offer, nearest first, within NEAR_KM. */
    private List<JsonObject> nearCommunities(JsonObject community) {
        double lat = numOf(community, "latitude");
        double lon = numOf(community, "longitude");
        int id = intOf(community, "communityId", 0);
        List<JsonObject> near = filter(store.list("rentalCommunities"), c -> intOf(c, "communityId", 0) != id
                && intOf(c, "cityId", 0) == intOf(community, "cityId", 0)
                && !ofCommunity(store, intOf(c, "communityId", 0)).isEmpty()
                && Store.distanceKm(lat, lon, numOf(c, "latitude"), numOf(c, "longitude")) <= NEAR_KM);
        near.sort(Comparator.comparingDouble(c -> Store.distanceKm(lat, lon, numOf(c, "latitude"), numOf(c, "longitude"))));
        return near;
    }

    // ---- what the user does ----

    /** Saves the rental, or takes the save back when it is saved already; true when done. */
    private Boolean collect(StubServer.Request r) {
        String userId = r.requireLogin();
        int roomId = r.intField("id", 0);
        if (store.find("rentals", "roomId", roomId) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "房源不存在或已下架");
        }
        Set<String> saved = store.marks(userId, Store.SAVE_RENTAL);
        String id = String.valueOf(roomId);
        if (!saved.remove(id)) {
            saved.add(id);
        }
        return true;
    }

    /** Keeps a report of a rental (reason, reporter, text, uploaded pictures). */
    private Boolean report(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(RhProjectReportParam.class));
        int roomId = p.i("rentalRoomId", 0);
        if (store.find("rentals", "roomId", roomId) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "租房信息错误");
        }
        int type = p.i("type", 0);
        if (type < 1 || type > 9) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择举报类型!");
        }
        String name = p.str("reportName");
        String phone = p.str("phone");
        String remark = p.str("remark");
        if (name == null || name.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入姓名");
        }
        if (phone == null || phone.isEmpty() || phone.length() > 20) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入合法的手机号码");
        }
        if (type == 9 && (remark == null || remark.length() < 15)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "举报说明不能小于15字");
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", store.nextId("rentalReports", "id"));
        report.addProperty("userId", userId);
        report.addProperty("rentalRoomId", roomId);
        report.addProperty("type", type);
        report.addProperty("reportName", name);
        report.addProperty("phone", phone);
        report.addProperty("gender", p.i("gender", 3));
        report.addProperty("remark", remark == null ? "" : remark);
        JsonArray credentials = new JsonArray();
        for (String url : p.strs("credentials")) {
            credentials.add(url);
        }
        report.add("credentials", credentials);
        report.addProperty("createTime", Store.now());
        store.add("rentalReports", report);
        return true;
    }

    // ---- rental community ----

    private RhCommunityDetailModel communityDetail(StubServer.Request r) {
        int communityId = Params.of(r.body(ProjectHousesDetailParam.class)).i("id", 0);
        JsonObject c = store.find("rentalCommunities", "communityId", communityId);
        if (c == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "抱歉，小区不存在或已被删除！");
        }
        String userId = r.userId();
        JsonObject o = c.deepCopy();
        o.remove("envScores");
        o.addProperty("cityName", store.cityName(intOf(c, "cityId", 0)));

        List<JsonObject> rooms = ofCommunity(store, communityId);
        rooms.sort(byNum("rentalFee"));
        JsonArray alone = new JsonArray();
        JsonArray share = new JsonArray();
        for (JsonObject h : rooms) {
            (intOf(h, "rentalType", 0) == 1 ? alone : share).add(listRecord(store, h, userId));
        }
        o.add("aloneRentList", alone);
        o.add("shareRentList", share);
        o.addProperty("aloneCount", alone.size());
        o.addProperty("shareCount", share.size());
        if (alone.size() > 0) {
            o.add("aloneLowestPrice", alone.get(0).getAsJsonObject().get("rentalFee"));
        }
        if (share.size() > 0) {
            o.add("shareLowestPrice", share.get(0).getAsJsonObject().get("rentalFee"));
        }

        JsonArray near = new JsonArray();
        for (JsonObject n : nearCommunities(c)) {
            JsonObject b = communityRecord(store, n);
            b.addProperty("id", intOf(n, "communityId", 0));
            b.addProperty("cityId", intOf(n, "cityId", 0));
            b.addProperty("areaId", intOf(n, "areaId", 0));
            b.addProperty("buildTime", strOf(n, "buildTime"));
            b.addProperty("propertyFee", strOf(n, "propertyFee"));
            b.addProperty("rentalSaleNum", b.get("rentCount").getAsInt());
            near.add(b);
        }
        o.add("nearCommunityList", near);
        o.add("peripheryList", MapRoutes.periphery(store, numOf(c, "latitude"), numOf(c, "longitude")));
        JsonArray pictures = new JsonArray();
        pictures.add(moment(3, "图片", strOf(c, "coverUrl"), ""));
        o.add("projectMomentVOList", pictures);

        JsonObject agent = null;
        String specify = Params.of(r.body(ProjectHousesDetailParam.class)).str("specifyAgent");
        if (specify != null && !specify.isEmpty()) {
            agent = store.agent(specify);
        }
        if (agent == null && !rooms.isEmpty()) {
            rooms.sort(byNum("hot").reversed());
            agent = store.agent(strOf(rooms.get(0), "agentId"));
        }
        if (agent != null) {
            o.add("projectAgent", consultAgent(agent));
        }

        JsonArray dims = new JsonArray();
        double sum = 0;
        double max = 0;
        List<Double> scores = new ArrayList<>();
        if (c.has("envScores")) {
            for (JsonElement e : c.getAsJsonArray("envScores")) {
                JsonObject d = new JsonObject();
                d.add("name", e.getAsJsonArray().get(0));
                double score = e.getAsJsonArray().get(1).getAsDouble();
                d.addProperty("score", score);
                dims.add(d);
                scores.add(score);
                sum += score;
                max = Math.max(max, score);
            }
        }
        if (!scores.isEmpty()) {
            JsonObject env = new JsonObject();
            env.add("envDimensionList", dims);
            env.addProperty("avgScore", Math.round(sum / scores.size() * 10) / 10.0);
            env.addProperty("maxScore", max);
            o.add("projectEnvScoreVO", env);
        }
        return store.as(o, RhCommunityDetailModel.class);
    }
}
