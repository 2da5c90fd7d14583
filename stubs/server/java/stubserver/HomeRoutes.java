/*
 * Stub server (stubs/server): endpoints of the Home tab and the real-time info tab: home head data
 * (banners, icons, deal prices, news ticker, specials, agents), hot and filtered new-home project
 * lists, second-hand and rental lists (also the results of Home's search), the popup ad, the news
 * sorts and pages, the short videos of 房与生活 with their likes and shares, and search discovery
 * and ranks.
 */
package stubserver;

import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.InfoSortModel;
import cn.calmeto.http.model.InfoSortPageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.SearchDiscoveryModel;
import cn.calmeto.http.model.SearchItemModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.param.AppRentalPageParam;
import cn.calmeto.http.param.CityIdParam;
import cn.calmeto.http.param.FeedbackPrizeParam;
import cn.calmeto.http.param.GetProjectVideosParam;
import cn.calmeto.http.param.HomeHeadDataParam;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.SearchDiscoveryParam;
import cn.calmeto.http.param.ShProjectPageListParam;
import cn.calmeto.http.param.UserProjectPageListParam;
import cn.calmeto.http.param.VideoIdParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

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

class HomeRoutes {

    /** Listings shelved within this many days of a city's newest one count as "新上". */
    static final int NEW_LISTING_DAYS = 30;

    /** Projects per page of 搜索发现 (R:getSearchDiscovery); the two hottest of the list are marked hot. */
    static final int DISCOVERY_PAGE_SIZE = 4;

    private final Store store;
    private final StubServer server;

    /** videoId -> users who like the video (R:videoPraise toggles). */
    private final Map<Integer, Set<String>> praises = new ConcurrentHashMap<>();
    /** videoId -> shares reported by R:videoShare. */
    private final Map<Integer, AtomicInteger> shares = new ConcurrentHashMap<>();
    /** projectId -> keyword searches of the project list that found the project (热搜榜). */
    private final Map<Integer, AtomicInteger> searches = new ConcurrentHashMap<>();

    HomeRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/index/indexData", this::homeHeadData);
        server.route("app/project/getAppHotProjectPage", this::hotProjects);
        server.route("app/project/pageList", this::projectPage);
        server.route("app/sh/project/pageList", this::shProjectPage);
        server.route("app/rental/pageList", this::rentalPage);
        server.route("api/start/appBouncedAdvert", this::popupAd);
        server.route("api/estate-info/showSort", r -> infoSorts());
        server.route("api/information/sort/list", this::infoPage);
        server.route("api/video/projectVideos", this::projectVideos);
        server.route("api/video/videoPraise", this::videoPraise);
        server.route("api/video/videoShare", this::videoShare);
        server.route("api/project/search/discovery", this::searchDiscovery);
        server.route("api/project/search/rank", this::searchRank);
    }

    // ---- home head ----

    private HomeHeadDataModel homeHeadData(StubServer.Request r) {
        int cityId = store.cityOf(r, Params.of(r.body(HomeHeadDataParam.class)).i("cityId", 0));
        JsonObject out = new JsonObject();

        List<JsonObject> banners = filter(store.list("banners"),
                b -> intOf(b, "location", 0) == 2 && intOf(b, "state", 0) == 1 && inCity(b, cityId));
        banners.sort(byNum("sort"));
        JsonArray bannerArray = new JsonArray();
        for (JsonObject b : banners) {
            JsonObject copy = b.deepCopy();
            copy.addProperty("cityName", store.cityName(intOf(b, "cityId", 0)));
            bannerArray.add(copy);
        }
        out.add("appBannerList", bannerArray);

        JsonArray deals = new JsonArray();
        for (JsonObject p : filter(store.list("projects"), p -> inCity(p, cityId) && p.has("deal"))) {
            JsonObject d = p.getAsJsonObject("deal").deepCopy();
            d.addProperty("projectId", intOf(p, "projectId", 0));
            d.addProperty("projectName", strOf(p, "projectName"));
            d.addProperty("areaName", strOf(p, "areaName"));
            deals.add(d);
        }
        out.add("dealPriceProjectList", deals);

        List<JsonObject> news = filter(store.list("news"), n -> inCity(n, cityId));
        news.sort(byTime("updateTime").reversed());
        JsonArray consult = new JsonArray();
        for (JsonObject n : news.subList(0, Math.min(6, news.size()))) {
            JsonObject c = new JsonObject();
            c.addProperty("id", intOf(n, "id", 0));
            c.addProperty("title", strOf(n, "title"));
            c.addProperty("linkUrl", strOf(n, "linkUrl"));
            c.addProperty("imgUrl", strOf(n, "imgUrl"));
            c.addProperty("createTime", strOf(n, "createTime"));
            consult.add(c);
        }
        out.add("scrollConsultList", consult);

        JsonArray specials = new JsonArray();
        for (JsonObject s : filter(store.list("specials"), s -> inCity(s, cityId))) {
            JsonArray projects = new JsonArray();
            for (int id : intsOf(s, "projectIds")) {
                JsonObject p = store.find("projects", "projectId", id);
                if (p != null) {
                    projects.add(projectRecord(p, 0, 0));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(s, "id", 0));
            o.addProperty("title", strOf(s, "title"));
            o.add("projectAppVOList", projects);
            specials.add(o);
        }
        out.add("specialList", specials);

        List<JsonObject> icons = store.list("icons");
        icons.sort(byNum("sort"));
        JsonArray iconArray = new JsonArray();
        for (JsonObject i : icons) {
            iconArray.add(i.deepCopy());
        }
        out.add("iconList", iconArray);

        JsonArray agents = new JsonArray();
        for (JsonObject a : filter(store.list("agents"), a -> boolOf(a, "recommend") && inCity(a, cityId))) {
            JsonObject o = new JsonObject();
            o.addProperty("agentId", strOf(a, "userId"));
            o.addProperty("agentName", strOf(a, "userName"));
            o.addProperty("agentHeadImg", strOf(a, "headImage"));
            o.addProperty("deptName", strOf(a, "departmentName"));
            o.addProperty("tags", strOf(a, "tags"));
            agents.add(o);
        }
        out.add("recommendAgentList", agents);
        return store.as(out, HomeHeadDataModel.class);
    }

    // ---- new-home projects ----

    /** A project as the list screens read it (UserSpecialOrProjectRecordBean and its kin). */
    private JsonObject projectRecord(JsonObject p, double lat, double lon) {
        JsonObject o = p.deepCopy();
        o.remove("houseTypes");
        o.remove("deal");
        o.remove("features");
        o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
        String area = fmt(numOf(p, "minArea")) + "-" + fmt(numOf(p, "maxArea"));
        o.addProperty("area", area);
        o.addProperty("hourseArea", area + "㎡");
        StringBuilder rooms = new StringBuilder();
        for (int n = intOf(p, "minRoomNo", 0); n <= intOf(p, "maxRoomNo", 0); n++) {
            rooms.append(rooms.length() == 0 ? "" : "/").append(n);
        }
        o.addProperty("rooms", rooms.length() == 0 ? "" : rooms + "室");
        o.addProperty("hasVr", boolOf(p, "isHaveVr"));
        o.addProperty("hasVideo", boolOf(p, "isHaveVideo"));
        o.addProperty("distance", Store.distanceKm(lat, lon, numOf(p, "latitude"), numOf(p, "longitude")));
        return o;
    }

    private UserProjectPageListModel hotProjects(StubServer.Request r) {
        int[] paging = Store.paging(r.intField("pageNumber", 1), r.intField("pageSize", 10), 10);
        int cityId = store.cityOf(r, r.intField("cityId", 0));
        List<JsonObject> projects = filter(store.list("projects"), p -> inCity(p, cityId));
        projects.sort(byNum("hot").reversed());
        List<JsonObject> records = new java.util.ArrayList<>();
        for (JsonObject p : projects) {
            records.add(projectRecord(p, 0, 0));
        }
        return store.as(Store.page(records, paging, Store.agentBean(store.cityAgent(cityId))), UserProjectPageListModel.class);
    }

    private UserProjectPageListModel projectPage(StubServer.Request r) {
        Params p = Params.of(r.body(UserProjectPageListParam.class));
        int[] paging = Store.paging((Integer) p.get("pageNumber"), (Integer) p.get("pageSize"), 10);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        String key = p.str("key");
        List<Integer> features = p.ints("features");
        List<Integer> room = p.ints("room");
        List<Integer> types = p.ints("type");
        List<Integer> status = p.ints("status");
        List<Integer> decoration = p.ints("decoration");
        List<String> unitRanges = p.strs("priceShort");
        List<String> sumRanges = p.strs("totalPriceList");
        List<Integer> price = p.ints("price");
        double lat = p.d("latitude");
        double lon = p.d("longitude");
        int radius = p.i("distance", 0);
        int listType = p.i("listType", 0);
        int sort = Store.sortOf(p.i("sort", 1));
        if (listType == 4 && lat == 0 && lon == 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "定位失败，无法获取附近楼盘");
        }
        for (String range : unitRanges) {
            Store.range(range);
        }
        for (String range : sumRanges) {
            Store.range(range);
        }

        List<JsonObject> records = new java.util.ArrayList<>();
        for (JsonObject pr : store.list("projects")) {
            if (!inCity(pr, cityId) || (areaId > 0 && intOf(pr, "areaCode", 0) != areaId)) {
                continue;
            }
            if (key != null && !key.isEmpty() && !containsText(pr, key, "projectName", "projectAddress", "areaName", "tags")) {
                continue;
            }
            if (!features.isEmpty() && intsOf(pr, "features").stream().noneMatch(features::contains)) {
                continue;
            }
            if (!room.isEmpty() && !hasRoom(pr, room)) {
                continue;
            }
            if ((!types.isEmpty() && !types.contains(intOf(pr, "type", 0)))
                    || (!status.isEmpty() && !status.contains(intOf(pr, "status", 0)))
                    || (!decoration.isEmpty() && !decoration.contains(intOf(pr, "decoration", 0)))) {
                continue;
            }
            if ((p.b("vr") && !boolOf(pr, "isHaveVr")) || (p.b("haveDiscount") && !boolOf(pr, "discount"))
                    || (p.i("isNew", 0) == 1 && intOf(pr, "isNew", 0) != 1)) {
                continue;
            }
            double unitPrice = Double.parseDouble(strOf(pr, "price"));
            if (!Store.inRanges(unitPrice, unitRanges, 1)
                    || !Store.inRanges(Double.parseDouble(strOf(pr, "sumMoney")), sumRanges, 10000)) {
                continue;
            }
            if (price.size() == 2 && (unitPrice < price.get(0) || (price.get(1) > 0 && unitPrice > price.get(1)))) {
                continue;
            }
            JsonObject rec = projectRecord(pr, lat, lon);
            if (radius > 0 && (lat != 0 || lon != 0) && numOf(rec, "distance") > radius) {
                continue;
            }
            records.add(rec);
        }
        if (key != null && !key.isEmpty() && paging[0] == 1) {
            for (JsonObject rec : records) {
                searches.computeIfAbsent(intOf(rec, "projectId", 0), k -> new AtomicInteger()).incrementAndGet();
            }
        }

        Comparator<JsonObject> order;
        if (listType == 4 || sort == 2) {
            order = byNum("distance");
        } else if (sort == 4) {
            order = Comparator.comparingDouble(o -> Double.parseDouble(strOf(o, "price")));
        } else if (sort == 5) {
            order = Comparator.<JsonObject>comparingDouble(o -> Double.parseDouble(strOf(o, "price"))).reversed();
        } else {
            order = byNum("hot").reversed();
        }
        if (listType == 1) {
            order = Comparator.<JsonObject, Boolean>comparing(o -> !boolOf(o, "isRecommend")).thenComparing(order);
        }
        records.sort(order);
        return store.as(Store.page(records, paging, Store.agentBean(store.cityAgent(cityId))), UserProjectPageListModel.class);
    }

    private static boolean hasRoom(JsonObject project, List<Integer> rooms) {
        JsonElement types = project.get("houseTypes");
        if (types == null || !types.isJsonArray()) {
            return false;
        }
        for (JsonElement t : types.getAsJsonArray()) {
            int n = t.getAsJsonObject().get("room").getAsInt();
            for (int want : rooms) {
                if (n == want || (want >= 5 && n >= 5)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- second-hand ----

    private PageModelWithExtra<ShProjectDetailModel, AgentListBean> shProjectPage(StubServer.Request r) {
        Params p = Params.of(r.body(ShProjectPageListParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 10);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        int communityId = p.i("communityId", 0);
        int exclude = p.i("shProjectId", 0);
        String key = p.str("key");
        List<Integer> roomCount = p.ints("roomCount");
        List<Integer> decoration = p.ints("decoration");
        List<String> sumRanges = p.strs("sumPrices");
        List<String> unitRanges = p.strs("unitPrices");
        int listType = p.i("listType", 1);
        int sort = Store.sortOf(p.i("sort", 1));

        List<JsonObject> inCity = filter(store.list("secondHand"), h -> inCity(h, cityId));
        long newest = 0;
        for (JsonObject h : inCity) {
            newest = Math.max(newest, Store.time(strOf(h, "shelvesTime")));
        }
        long newSince = newest - NEW_LISTING_DAYS * 24L * 3600 * 1000;

        List<JsonObject> records = new java.util.ArrayList<>();
        for (JsonObject h : inCity) {
            if ((areaId > 0 && intOf(h, "areaId", 0) != areaId)
                    || (communityId > 0 && intOf(h, "communityId", 0) != communityId)
                    || (exclude > 0 && intOf(h, "id", 0) == exclude)) {
                continue;
            }
            if (key != null && !key.isEmpty() && !containsText(h, key, "shTitle", "communityName", "address")) {
                continue;
            }
            int rooms = intOf(h, "room", 0);
            if (!roomCount.isEmpty() && !roomCount.contains(rooms) && !(rooms >= 5 && roomCount.contains(5))) {
                continue;
            }
            if (!decoration.isEmpty() && !decoration.contains(intOf(h, "decoration", 0))) {
                continue;
            }
            if (!Store.inRanges(numOf(h, "sumPrice"), sumRanges, 1) || !Store.inRanges(numOf(h, "unitPrice"), unitRanges, 1)) {
                continue;
            }
            if ((listType == 2 && intOf(h, "isSelect", 0) != 1)
                    || (listType == 3 && intOf(h, "viewTime", 0) != 1)
                    || (listType == 4 && Store.time(strOf(h, "shelvesTime")) < newSince)) {
                continue;
            }
            JsonObject o = h.deepCopy();
            o.addProperty("sevenNewSet", Store.time(strOf(h, "shelvesTime")) >= newSince);
            String district = store.districtName(intOf(h, "cityId", 0), intOf(h, "areaId", 0));
            o.addProperty("agentText", store.cityName(intOf(h, "cityId", 0)) + (district == null ? "" : district));
            records.add(o);
        }
        Comparator<JsonObject> order;
        switch (sort) {
            case 2: order = byNum("sumPrice"); break;
            case 3: order = byNum("sumPrice").reversed(); break;
            case 4: order = byNum("unitPrice"); break;
            case 5: order = byNum("unitPrice").reversed(); break;
            default:
                order = Comparator.<JsonObject>comparingInt(o -> -intOf(o, "isSelect", 0))
                        .thenComparing(byTime("shelvesTime").reversed());
        }
        records.sort(order);
        return store.as(Store.page(records, paging, Store.agentBean(store.cityAgent(cityId))),
                Store.type(PageModelWithExtra.class, ShProjectDetailModel.class, AgentListBean.class));
    }

    // ---- rentals ----

    private PageModelWithExtra<RHListModel, RHListExtraModel> rentalPage(StubServer.Request r) {
        AppRentalPageParam param = r.body(AppRentalPageParam.class);
        Params p = Params.of(param);
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 10);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        String key = p.str("key");
        if (key == null || key.isEmpty()) {
            key = p.str("keyWord");
        }
        List<Integer> excluded = p.ints("neRoomIds");
        List<Integer> depts = p.ints("deptIds");
        List<Integer> features = p.ints("houseFeature");
        List<String> rents = p.strs("unitPrices");
        List<Integer> whole = p.ints("wholeRoomCount");
        List<Integer> jointly = p.ints("jointlyRoomCount");
        List<Integer> periods = p.ints("rentalPeriod");
        List<Integer> aspects = p.ints("aspect");
        List<Integer> floors = p.ints("floor");
        List<Integer> lifts = p.ints("hasLift");
        List<Integer> decorations = p.ints("decoration");
        List<Integer> communities = p.ints("communityIds");
        int sort = Store.sortOf(p.i("sort", 1));
        final String search = key;

        List<JsonObject> inCity = filter(store.list("rentals"), h -> inCity(h, cityId) && intOf(h, "shelves", 0) == 1);
        List<JsonObject> records = filter(inCity, h ->
                (areaId <= 0 || intOf(h, "areaId", 0) == areaId)
                        && !excluded.contains(intOf(h, "roomId", 0))
                        && (depts.isEmpty() || depts.contains(intOf(h, "deptId", 0)))
                        && (search == null || search.isEmpty() || containsText(h, search, "title", "communityName", "areaName"))
                        && (!features.contains(1) || intOf(h, "newHouseTag", 0) == 1)
                        && (!features.contains(2) || intOf(h, "viewTime", 0) == 1)
                        && (!features.contains(3) || intOf(h, "hasVr", 0) == 1)
                        && Store.inRanges(numOf(h, "rentalFee"), rents, 1)
                        && roomsMatch(h, intOf(h, "rentalType", 0) == 1 ? whole : jointly, intOf(h, "rentalType", 0) == 1 ? 3 : 4)
                        && (periods.isEmpty() || periods.contains(intOf(h, "rentalPeriod", 0)))
                        && (aspects.isEmpty() || aspects.contains(intOf(h, "aspect", 0)))
                        && (floors.isEmpty() || floors.contains(intOf(h, "floorAlias", 0)))
                        && (lifts.isEmpty() || lifts.contains(intOf(h, "isHasElevator", 0)))
                        && (decorations.isEmpty() || decorations.contains(intOf(h, "decoration", 0)))
                        && (communities.isEmpty() || communities.contains(intOf(h, "communityId", 0))));
        Comparator<JsonObject> order;
        switch (sort) {
            case 2: order = byNum("rentalFee"); break;
            case 3: order = byNum("rentalFee").reversed(); break;
            case 4: order = byNum("area"); break;
            case 5: order = byNum("area").reversed(); break;
            default: order = byNum("hot").reversed();
        }
        records.sort(order);

        JsonObject extra = new JsonObject();
        // Promoted rentals (label 1) among the results, each at its slot (sort, 1-based) at the top.
        List<JsonObject> promoted = filter(records, h -> intOf(h, "label", 0) == 1);
        promoted.sort(byNum("hot").reversed());
        JsonArray recommend = new JsonArray();
        for (int i = 0; i < Math.min(5, promoted.size()); i++) {
            JsonObject o = promoted.get(i).deepCopy();
            o.addProperty("sort", i + 1);
            recommend.add(o);
        }
        extra.add("recommendRentList", recommend);
        extra.add("platformRentList", new JsonArray());
        if (search != null && !search.isEmpty()) {
            // A keyword that names a community: the community with its listings for rent and the
            // agent who lists most of them there.
            for (JsonObject c : filter(store.list("communities"), c -> inCity(c, cityId) && strOf(c, "communityName").contains(search))) {
                int communityId = intOf(c, "id", 0);
                List<JsonObject> listed = filter(inCity, h -> intOf(h, "communityId", 0) == communityId);
                JsonObject vo = new JsonObject();
                vo.addProperty("communityId", communityId);
                vo.addProperty("communityName", strOf(c, "communityName"));
                vo.addProperty("address", strOf(c, "address"));
                vo.addProperty("rentCount", listed.size());
                JsonObject a = store.agent(mostListing(listed));
                if (a != null) {
                    vo.addProperty("agentId", strOf(a, "userId"));
                    vo.addProperty("headImage", strOf(a, "headImage"));
                    vo.addProperty("userName", strOf(a, "userName"));
                    vo.addProperty("departmentId", intOf(a, "departmentId", 0));
                    vo.addProperty("departmentName", strOf(a, "departmentName"));
                }
                extra.add("searchAgentVO", vo);
                break;
            }
        }
        return store.as(Store.page(records, paging, extra),
                Store.type(PageModelWithExtra.class, RHListModel.class, RHListExtraModel.class));
    }

    /** Room counts as the rental menus send them for one kind of rental: [] any, [-1] none of this kind, n (n+ for the top one). */
    private static boolean roomsMatch(JsonObject h, List<Integer> wanted, int top) {
        int rooms = intOf(h, "room", 0);
        return wanted.isEmpty() || wanted.contains(rooms) || (rooms >= top && wanted.contains(top));
    }

    /** The agent id that lists most of these rentals ("" when none). */
    private static String mostListing(List<JsonObject> rentals) {
        Map<String, Integer> counts = new java.util.HashMap<>();
        String best = "";
        for (JsonObject h : rentals) {
            String agentId = strOf(h, "agentId");
            int n = counts.merge(agentId, 1, Integer::sum);
            if (!agentId.isEmpty() && (best.isEmpty() || n > counts.get(best))) {
                best = agentId;
            }
        }
        return best;
    }

    // ---- popup ad ----

    /**
     * The newest popup ad for the city published after the time the app last showed one; null when
     * there is none. serverTime is now, which the app sends back next time.
     */
    private FeedbackPrizeModel popupAd(StubServer.Request r) {
        Params p = Params.of(r.body(FeedbackPrizeParam.class));
        long since = p.get("appPopupTimestamp") instanceof Number ? ((Number) p.get("appPopupTimestamp")).longValue() : 0;
        if (since < 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "时间参数错误");
        }
        int cityId = store.cityOf(r, p.i("cityId", 0));
        JsonObject best = null;
        for (JsonObject ad : filter(store.list("popupAds"), a -> inCity(a, cityId))) {
            long published = Store.time(strOf(ad, "publishTime"));
            if (published > since && (best == null || published > Store.time(strOf(best, "publishTime")))) {
                best = ad;
            }
        }
        if (best == null) {
            return null;
        }
        JsonObject out = best.deepCopy();
        out.addProperty("serverTime", System.currentTimeMillis());
        return store.as(out, FeedbackPrizeModel.class);
    }

    // ---- news ----

    private List<InfoSortModel> infoSorts() {
        List<JsonObject> sorts = store.list("newsSorts");
        sorts.sort(byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject s : sorts) {
            out.add(s);
        }
        return store.as(out, Store.type(List.class, InfoSortModel.class));
    }

    private InfoSortPageModel infoPage(StubServer.Request r) {
        Params p = Params.of(r.body(PageParam.class));
        int page = p.i("pageNumber", 0);
        if (page == 0) {
            page = p.i("pageNo", 0) != 0 ? p.i("pageNo", 0) : p.i("pageNum", 0);
        }
        int[] paging = Store.paging(page, p.i("pageSize", 0), 15);
        int sortId = p.i("sortId", 0);
        if (sortId > 0 && store.find("newsSorts", "id", sortId) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "资讯分类不存在");
        }
        int cityId = store.cityOf(r, p.i("cityId", 0));
        String keyWord = p.str("keyWord");
        List<JsonObject> news = filter(store.list("news"), n -> inCity(n, cityId)
                && (sortId <= 0 || intOf(n, "sortId", 0) == sortId)
                && (keyWord == null || keyWord.isEmpty() || containsText(n, keyWord, "title", "tags", "author")));
        news.sort(byTime("updateTime").reversed());
        List<JsonObject> records = new java.util.ArrayList<>();
        for (JsonObject n : news) {
            JsonObject o = n.deepCopy();
            o.addProperty("type", 0);
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), InfoSortPageModel.class);
    }

    // ---- 房与生活 videos ----

    /** A page of the city's videos in their order, each with its project and agent and the counts users made. */
    private List<ProjectVideosModel> projectVideos(StubServer.Request r) {
        Params p = Params.of(r.body(GetProjectVideosParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 6);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        List<JsonObject> videos = filter(store.list("videos"), v -> inCity(v, cityId));
        videos.sort(byNum("videoSort"));
        int from = Math.min(videos.size(), (paging[0] - 1) * paging[1]);
        JsonArray out = new JsonArray();
        for (JsonObject v : videos.subList(from, Math.min(videos.size(), from + paging[1]))) {
            out.add(videoRecord(v, r.userId()));
        }
        return store.as(out, Store.type(ArrayList.class, ProjectVideosModel.class));
    }

    private JsonObject videoRecord(JsonObject v, String userId) {
        int id = intOf(v, "id", 0);
        boolean liked = userId != null && likedBy(id).contains(userId);
        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        video.addProperty("objectId", String.valueOf(intOf(v, "projectId", 0)));
        video.addProperty("videoType", intOf(v, "videoType", 0));
        video.addProperty("videoUrl", strOf(v, "videoUrl"));
        video.addProperty("downloadUrl", strOf(v, "videoUrl"));
        video.addProperty("coverUrl", strOf(v, "coverUrl"));
        video.addProperty("videoSort", intOf(v, "videoSort", 0));
        video.addProperty("videoPraise", intOf(v, "videoPraise", 0) + likedBy(id).size());
        video.addProperty("videoShare", intOf(v, "videoShare", 0) + sharesOf(id).get());
        video.addProperty("liked", liked);

        JsonObject out = new JsonObject();
        out.add("opShortVideo", video);
        JsonObject project = store.find("projects", "projectId", intOf(v, "projectId", 0));
        if (project != null) {
            JsonObject record = projectRecord(project, 0, 0);
            record.addProperty("isRecommend", intOf(project, "isRecommend", 0));
            out.add("yyProject", record);
        }
        JsonObject agent = store.agent(strOf(v, "agentId"));
        if (agent != null) {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"userId", "userName", "realName", "headImage", "departmentName"}) {
                a.addProperty(f, strOf(agent, f));
            }
            a.addProperty("departmentId", intOf(agent, "departmentId", 0));
            a.addProperty("number", intOf(agent, "number", 0));
            out.add("projectAgent", a);
        }
        out.addProperty("praiseStatus", liked ? 1 : 0);
        return out;
    }

    private Set<String> likedBy(int videoId) {
        return praises.computeIfAbsent(videoId, k -> ConcurrentHashMap.newKeySet());
    }

    private AtomicInteger sharesOf(int videoId) {
        return shares.computeIfAbsent(videoId, k -> new AtomicInteger());
    }

    private JsonObject video(StubServer.Request r) {
        int id = Params.of(r.body(VideoIdParam.class)).i("projectVideoId", 0);
        JsonObject video = store.find("videos", "id", id);
        if (video == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "视频不存在");
        }
        return video;
    }

    /** Likes the video for the user, or takes the like back when the user already likes it; true when it is now liked. */
    private Boolean videoPraise(StubServer.Request r) {
        String userId = r.requireLogin();
        Set<String> users = likedBy(intOf(video(r), "id", 0));
        if (users.remove(userId)) {
            return false;
        }
        users.add(userId);
        return true;
    }

    private Boolean videoShare(StubServer.Request r) {
        sharesOf(intOf(video(r), "id", 0)).incrementAndGet();
        return true;
    }

    // ---- search discovery and ranks ----

    /**
     * 搜索发现: the city's projects, hottest first, a page at a time (type 1: new projects only);
     * the two hottest are marked hot.
     */
    private SearchDiscoveryModel searchDiscovery(StubServer.Request r) {
        Params p = Params.of(r.body(SearchDiscoveryParam.class));
        int type = p.i("type", 0);
        int[] paging = Store.paging(p.i("pageNumber", 0), 0, DISCOVERY_PAGE_SIZE);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        List<JsonObject> projects = filter(store.list("projects"),
                pr -> inCity(pr, cityId) && (type != 1 || intOf(pr, "isNew", 0) == 1));
        projects.sort(byNum("hot").reversed());
        List<JsonObject> records = new ArrayList<>();
        for (int i = 0; i < projects.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("projectId", intOf(projects.get(i), "projectId", 0));
            o.addProperty("projectName", strOf(projects.get(i), "projectName"));
            o.addProperty("hot", i < 2);
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), SearchDiscoveryModel.class);
    }

    /**
     * The city's ranks, ten each: 热搜榜 by the keyword searches that found a project (then its
     * heat), 人气榜 by how many users follow it (then its heat), 成交榜 by its deal's total price.
     */
    private SearchItemModel searchRank(StubServer.Request r) {
        int cityId = store.cityOf(r, Params.of(r.body(CityIdParam.class)).i("cityId", 0));
        List<JsonObject> projects = filter(store.list("projects"), pr -> inCity(pr, cityId));

        List<JsonObject> hot = new ArrayList<>(projects);
        hot.sort(Comparator.<JsonObject>comparingInt(pr -> -searchesOf(pr)).thenComparing(byNum("hot").reversed()));
        List<JsonObject> popular = new ArrayList<>(projects);
        popular.sort(Comparator.<JsonObject>comparingInt(pr -> -followersOf(pr)).thenComparing(byNum("hot").reversed()));
        List<JsonObject> traded = filter(projects, pr -> pr.has("deal"));
        traded.sort(Comparator.comparingDouble(pr -> -numOf(pr.getAsJsonObject("deal"), "projectTotalPrice")));

        JsonObject out = new JsonObject();
        out.add("hotSearchRank", rankOf(hot));
        out.add("popularityRank", rankOf(popular));
        out.add("tradeRank", rankOf(traded));
        return store.as(out, SearchItemModel.class);
    }

    private int searchesOf(JsonObject project) {
        AtomicInteger n = searches.get(intOf(project, "projectId", 0));
        return n == null ? 0 : n.get();
    }

    private int followersOf(JsonObject project) {
        String id = String.valueOf(intOf(project, "projectId", 0));
        int n = 0;
        for (String userId : store.marks.keySet()) {
            if (store.marks(userId, Store.FOLLOW_PROJECT).contains(id)) {
                n++;
            }
        }
        return n;
    }

    private static JsonArray rankOf(List<JsonObject> projects) {
        JsonArray out = new JsonArray();
        for (JsonObject pr : projects.subList(0, Math.min(10, projects.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("projectId", intOf(pr, "projectId", 0));
            o.addProperty("projectName", strOf(pr, "projectName"));
            o.addProperty("areaName", strOf(pr, "areaName"));
            o.addProperty("coverUrl", strOf(pr, "coverUrl"));
            o.addProperty("price", strOf(pr, "price") + "元/㎡");
            out.add(o);
        }
        return out;
    }
}
