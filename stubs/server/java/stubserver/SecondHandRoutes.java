/*
 * Stub server (stubs/server): endpoints of second-hand homes: home page, listings, search, detail, report, compare, communities, my property, entrust, find-room cards.
 * Listings are the seed's "secondHand" records and communities its "communities"; monthly average
 * prices (shPrices) give the price cards and trend charts; the user's properties (shEstates),
 * entrustments (shEntrusts) and find-room cards (findRoomCards) change with the requests. The
 * listing page list route app/sh/project/pageList is in HomeRoutes.
 */
package stubserver;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.AppShDynamicListBean;
import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.AppShPriceDetailsModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.HousePropertyManageModel;
import cn.calmeto.http.model.MyEntrustModel;
import cn.calmeto.http.model.NhHuntingCardDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ShCardDetailModel;
import cn.calmeto.http.model.ShCommunityDetailModel;
import cn.calmeto.http.model.ShComparisonDetailModel;
import cn.calmeto.http.model.ShPreferredAgentModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectExtraModel;
import cn.calmeto.http.param.AppShIndexShProjectParam;
import cn.calmeto.http.param.AreaIdParam;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.HousePropertyManageAddOrUpdateParam;
import cn.calmeto.http.param.IdPageSizeParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageIdParam;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.ProjectHousesDetailParam;
import cn.calmeto.http.param.ShCommunityAppCommunityParam;
import cn.calmeto.http.param.ShComparisonDetailParam;
import cn.calmeto.http.param.ShProjectReportParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.boolOf;
import static stubserver.Store.byNum;
import static stubserver.Store.byTime;
import static stubserver.Store.containsText;
import static stubserver.Store.filter;
import static stubserver.Store.inCity;
import static stubserver.Store.intOf;
import static stubserver.Store.intsOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class SecondHandRoutes {

    /** Listings shelved within this many days of the newest listing carry "7日上新". */
    static final int SEVEN_DAYS = 7;
    /** The year the house-age ranges of the filter count from (the seed's months end in 2026-12). */
    static final int THIS_YEAR = 2026;
    static final String NO_LISTING = "抱歉，二手房楼盘不存在或已被删除！";
    static final String NO_COMMUNITY = "抱歉，小区不存在或已被删除！";
    /** Listing fields that only the server reads (filters), left out of replies. */
    private static final String[] INTERNAL = {"aspectCode", "isSelect", "agentId"};

    private final Store store;
    private final StubServer server;

    SecondHandRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("app/sh/index", this::index);
        server.route("app/sh/index/shProject", this::indexListings);
        server.route("app/sh/price/details", this::priceDetails);
        server.route("app/sh/community/hotList", this::hotCommunities);
        server.route("app/sh/community/appCommunityPage", this::communityPage);
        server.route("app/sh/community/detail", this::communityDetail);
        server.route("app/sh/project/searchOptions", r -> searchOptions());
        server.route("app/sh/project/detail", this::detail);
        server.route("app/sh/project/collectHouse", this::collect);
        server.route("app/sh/project/pageDynamic", this::dynamics);
        server.route("app/sh/project/report", this::report);
        server.route("app/sh/project/getShProjectPage", this::myListings);
        server.route("app/sh/project/comparison", this::comparison);
        server.route("app/sh/estate/list", this::estates);
        server.route("app/sh/estate/saveOrUpdate", this::saveEstate);
        server.route("app/sh/estate/delete", this::deleteEstate);
        server.route("app/sh/entrust/page", this::entrustPage);
        server.route("app/sh/entrust/details", this::entrustDetail);
        server.route("app/sh/entrust/cancel", this::cancelEntrust);
        server.route("app/sh/project/getShCardDetail", this::shCard);
        server.route("app/sh/project/getNewCardDetail", this::newCard);
        server.route("app/sh/project/findRoom/remove", this::removeCard);
        server.route("app/sh/project/getPreferredAgent", this::preferredAgents);
    }

    // ---- home page ----

    private AppShIndexModel index(StubServer.Request r) {
        int cityId = store.cityOf(r, Params.of(r.body(BaseParam.class)).i("cityId", 0));
        String userId = r.userId();
        JsonObject out = new JsonObject();

        List<JsonObject> banners = filter(store.list("shBanners"), b -> intOf(b, "state", 0) == 1 && inCity(b, cityId));
        banners.sort(byNum("sort"));
        out.add("bannerList", array(banners));

        List<JsonObject> news = filter(store.list("news"), n -> inCity(n, cityId));
        news.sort(byTime("updateTime").reversed());
        out.add("scrollConsultList", array(news.subList(0, Math.min(6, news.size()))));

        List<JsonObject> ads = filter(store.list("shAds"), a -> inCity(a, cityId));
        ads.sort(byNum("sort"));
        out.add("adList", array(ads));

        JsonArray estates = new JsonArray();
        if (userId != null) {
            for (JsonObject e : filter(store.list("shEstates"), e -> strOf(e, "userId").equals(userId))) {
                JsonObject o = estate(e);
                JsonObject community = community(intOf(e, "communityId", 0));
                if (community != null) {
                    o.addProperty("communityPic", strOf(community, "coverUrl"));
                    JsonObject price = summary(intOf(community, "cityId", 0), intOf(community, "areaId", 0), intOf(community, "id", 0));
                    if (price != null) {
                        price.addProperty("areaName", strOf(community, "communityName"));
                        o.add("appShPriceVO", price);
                    }
                }
                estates.add(o);
            }
        }
        out.add("estateList", estates);

        JsonObject card = userId == null ? null : card(userId, 2);
        if (card != null) {
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"budget", "areaName", "area", "decoration", "houseType", "room"}) {
                vo.addProperty(f, strOf(card, f));
            }
            vo.add("areaId", card.get("areaId"));
            vo.addProperty("findNum", matching(card).size());
            out.add("findRoomCardVO", vo);
        }

        out.add("cityPrice", cityId == 0 ? null : summary(cityId, 0, 0));
        return store.as(out, AppShIndexModel.class);
    }

    private PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel> indexListings(StubServer.Request r) {
        Params p = Params.of(r.body(AppShIndexShProjectParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        int listType = p.i("listType", 1);
        int sort = Store.sortOf(p.i("sort", 1));
        List<String> sumRanges = p.strs("sumPrices");
        List<String> unitRanges = p.strs("unitPrices");
        List<String> areaRanges = p.strs("buildAreas");
        List<String> ageRanges = p.strs("roomAges");
        for (List<String> ranges : Arrays.asList(sumRanges, unitRanges, areaRanges, ageRanges)) {
            for (String range : ranges) {
                Store.range(range);
            }
        }
        List<Integer> rooms = p.ints("roomCount");
        List<Integer> floors = p.ints("floor");
        List<Integer> lift = p.ints("hasLift");
        List<Integer> aspects = p.ints("aspect");
        List<Integer> decoration = p.ints("decoration");
        List<Integer> features = p.ints("houseFeature");
        String key = p.str("key");

        List<JsonObject> records = new ArrayList<>();
        for (JsonObject h : store.list("secondHand")) {
            int room = intOf(h, "room", 0);
            double area = numOf(h, "area");
            if (!inCity(h, cityId) || intOf(h, "shState", 0) != 1
                    || (areaId > 0 && intOf(h, "areaId", 0) != areaId)
                    || (key != null && !key.isEmpty() && !containsText(h, key, "shTitle", "communityName", "address"))
                    || (!rooms.isEmpty() && !rooms.contains(room) && !(room >= 5 && rooms.contains(5)))
                    || !Store.inRanges(numOf(h, "sumPrice"), sumRanges, 1)
                    || !Store.inRanges(numOf(h, "unitPrice"), unitRanges, 1)
                    || !inRanges(area, areaRanges)
                    || !inRanges(THIS_YEAR - intOf(h, "shBuildTime", THIS_YEAR), ageRanges)
                    || (!floors.isEmpty() && !floors.contains(intOf(h, "floorAlias", 0)))
                    || (!lift.isEmpty() && !lift.contains(intOf(h, "isHasElevator", 0)))
                    || (!aspects.isEmpty() && !aspects.contains(intOf(h, "aspectCode", 0)))
                    || (!decoration.isEmpty() && !decoration.contains(intOf(h, "decoration", 0)))
                    || !features(h).containsAll(features)
                    || (listType == 2 && !boolOf(h, "isSelect"))
                    || (listType == 3 && intOf(h, "viewTime", 0) != 1)
                    || (listType == 4 && !sevenNew(h))) {
                continue;
            }
            records.add(h);
        }
        records.sort(listingOrder(sort));
        JsonObject extra = new JsonObject();
        extra.add("projectAgentVO", cityAgent(cityId));
        extra.add("adShProjectList", new JsonArray());
        extra.add("platformShProjectList", new JsonArray());
        return store.as(Store.page(listings(records), paging, extra),
                Store.type(PageModelWithExtra.class, ShProjectDetailModel.class, ShProjectExtraModel.class));
    }

    /** The listing codes of the "房源特色" filter that a listing has. */
    private Set<Integer> features(JsonObject h) {
        Set<Integer> out = new LinkedHashSet<>();
        if (sevenNew(h)) {
            out.add(1);
        }
        int age = intOf(h, "houseAge", 0);
        if (age == 3) {
            out.add(2);
        }
        if (age >= 2) {
            out.add(3);
        }
        if (intOf(h, "viewTime", 0) == 1) {
            out.add(4);
        }
        if (boolOf(h, "hasVr")) {
            out.add(5);
        }
        if (boolOf(h, "isHasCheck")) {
            out.add(6);
        }
        if (intOf(h, "label", 0) == 1) {
            out.add(7);
        }
        if (boolOf(h, "isSelect")) {
            out.add(8);
        }
        return out;
    }

    /** Shelved within SEVEN_DAYS of the newest listing. */
    private boolean sevenNew(JsonObject h) {
        long newest = 0;
        for (JsonObject o : store.list("secondHand")) {
            newest = Math.max(newest, Store.time(strOf(o, "shelvesTime")));
        }
        return Store.time(strOf(h, "shelvesTime")) >= newest - SEVEN_DAYS * 24L * 3600 * 1000;
    }

    /** Ranges "min-max" of plain numbers (no upper bound when max is missing). */
    private static boolean inRanges(double value, List<String> ranges) {
        return Store.inRanges(value, ranges, 1);
    }

    private static Comparator<JsonObject> listingOrder(int sort) {
        switch (sort) {
            case 2: return byNum("sumPrice");
            case 3: return byNum("sumPrice").reversed();
            case 4: return byNum("unitPrice");
            case 5: return byNum("unitPrice").reversed();
            default:
                return Comparator.<JsonObject>comparingInt(o -> -intOf(o, "label", 0))
                        .thenComparing(byTime("shelvesTime").reversed());
        }
    }

    /** A listing as the list screens read it (ShProjectDetailModel). */
    private JsonObject listing(JsonObject h) {
        JsonObject o = h.deepCopy();
        for (String f : INTERNAL) {
            o.remove(f);
        }
        o.addProperty("sevenNewSet", sevenNew(h));
        String district = store.districtName(intOf(h, "cityId", 0), intOf(h, "areaId", 0));
        o.addProperty("agentText", store.cityName(intOf(h, "cityId", 0)) + (district == null ? "" : district));
        return o;
    }

    private List<JsonObject> listings(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : records) {
            out.add(listing(h));
        }
        return out;
    }

    private JsonObject findListing(int id) {
        JsonObject h = store.find("secondHand", "id", id);
        if (h == null || intOf(h, "shState", 0) != 1) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, NO_LISTING);
        }
        return h;
    }

    /** The agent with the most clients among the city's active agents (AgentListBean), or null. */
    private JsonObject cityAgent(int cityId) {
        JsonObject best = store.cityAgent(cityId);
        return best == null ? null : agentBean(best);
    }

    /** An agent as AgentListBean reads it, with the agent's tags. */
    private static JsonObject agentBean(JsonObject a) {
        JsonObject o = Store.agentBean(a);
        JsonArray tags = new JsonArray();
        for (String t : strOf(a, "tags").split(",")) {
            if (!t.isEmpty()) {
                tags.add(t);
            }
        }
        o.add("agentTagList", tags);
        return o;
    }

    // ---- prices ----

    private JsonObject priceRecord(int cityId, int areaId, int communityId) {
        for (JsonObject s : store.list("shPrices")) {
            if (intOf(s, "cityId", 0) == cityId && intOf(s, "areaId", 0) == areaId && intOf(s, "communityId", 0) == communityId) {
                return s;
            }
        }
        return null;
    }

    private static List<Integer> prices(JsonObject series) {
        return intsOf(series, "prices");
    }

    /** "yyyy-MM" of the series' i-th month. */
    private static String month(JsonObject series, int i) {
        String[] start = strOf(series, "startMonth").split("-");
        int m = Integer.parseInt(start[0]) * 12 + Integer.parseInt(start[1]) - 1 + i;
        return String.format("%04d-%02d", m / 12, m % 12 + 1);
    }

    /** Percent change from one price to another, one decimal. */
    private static double percent(int from, int to) {
        return from == 0 ? 0 : Math.round((to - from) * 1000.0 / from) / 10.0;
    }

    /**
     * The latest month of a series with its month-on-month and year-on-year change (the fields of
     * CityPriceBean / AreaPriceListBean / AppShPriceVOBean), or null when there is no series.
     */
    private JsonObject summary(int cityId, int areaId, int communityId) {
        JsonObject series = priceRecord(cityId, areaId, communityId);
        if (series == null) {
            return null;
        }
        List<Integer> p = prices(series);
        int last = p.size() - 1;
        JsonObject o = new JsonObject();
        o.addProperty("cityId", cityId);
        o.addProperty("cityName", store.cityName(cityId));
        o.addProperty("areaId", areaId);
        String district = store.districtName(cityId, areaId);
        o.addProperty("areaName", areaId == 0 ? store.cityName(cityId) : district);
        o.addProperty("price", p.get(last));
        o.addProperty("priceTime", month(series, last) + "-01");
        o.addProperty("momPrice", p.get(last - 1));
        o.addProperty("momPercent", percent(p.get(last - 1), p.get(last)));
        int yearAgo = Math.max(0, last - 12);
        o.addProperty("yoyPrice", p.get(yearAgo));
        o.addProperty("yoyPercent", percent(p.get(yearAgo), p.get(last)));
        return o;
    }

    /** The trend chart of the last 12 months: one line per series, named. */
    private JsonObject chart(List<JsonObject> series, List<String> names) {
        JsonObject chart = new JsonObject();
        JsonArray x = new JsonArray();
        JsonArray ys = new JsonArray();
        for (int s = 0; s < series.size(); s++) {
            List<Integer> p = prices(series.get(s));
            int from = Math.max(0, p.size() - 12);
            JsonArray y = new JsonArray();
            for (int i = from; i < p.size(); i++) {
                y.add(p.get(i));
                if (s == 0) {
                    x.add(Integer.parseInt(month(series.get(s), i).substring(5)) + "月");
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("itemName", names.get(s));
            line.add("yValue", y);
            ys.add(line);
        }
        chart.add("xValue", x);
        chart.add("yList", ys);
        return chart;
    }

    /**
     * City price page: areaId names the city (the home card sends its cityId) or one of its
     * districts; the reply has the city's latest price, every district's for the ranking, and the
     * city's 12-month trend.
     */
    private AppShPriceDetailsModel priceDetails(StubServer.Request r) {
        int areaId = Params.of(r.body(AreaIdParam.class)).i("areaId", 0);
        int cityId = store.city(areaId) != null ? areaId : 0;
        if (cityId == 0) {
            for (JsonObject c : store.list("cities")) {
                if (store.districtName(intOf(c, "id", 0), areaId) != null) {
                    cityId = intOf(c, "id", 0);
                }
            }
        }
        JsonObject citySeries = priceRecord(cityId, 0, 0);
        if (citySeries == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "暂无该城市房价数据");
        }
        JsonObject out = new JsonObject();
        out.add("cityPrice", summary(cityId, 0, 0));
        JsonArray ranking = new JsonArray();
        for (JsonElement d : store.city(cityId).getAsJsonArray("districts")) {
            JsonObject s = summary(cityId, d.getAsJsonObject().get("id").getAsInt(), 0);
            if (s != null) {
                ranking.add(s);
            }
        }
        out.add("areaPriceList", ranking);
        out.add("chartVO", chart(List.of(citySeries), List.of(store.cityName(cityId).replace("市", ""))));
        return store.as(out, AppShPriceDetailsModel.class);
    }

    /** The latest price of the community, its district and its city (CityPriceVOBean). */
    private JsonArray priceList(JsonObject community) {
        int cityId = intOf(community, "cityId", 0);
        int areaId = intOf(community, "areaId", 0);
        JsonArray out = new JsonArray();
        JsonObject c = summary(cityId, areaId, intOf(community, "id", 0));
        if (c != null) {
            c.addProperty("areaName", strOf(community, "communityName"));
            out.add(c);
        }
        JsonObject d = summary(cityId, areaId, 0);
        if (d != null) {
            out.add(d);
        }
        JsonObject city = summary(cityId, 0, 0);
        if (city != null) {
            out.add(city);
        }
        return out;
    }

    /** The 12-month chart of the community against its district. */
    private JsonObject communityChart(JsonObject community) {
        int cityId = intOf(community, "cityId", 0);
        int areaId = intOf(community, "areaId", 0);
        List<JsonObject> series = new ArrayList<>();
        List<String> names = new ArrayList<>();
        JsonObject own = priceRecord(cityId, areaId, intOf(community, "id", 0));
        if (own != null) {
            series.add(own);
            names.add(strOf(community, "communityName"));
        }
        JsonObject district = priceRecord(cityId, areaId, 0);
        if (district != null) {
            series.add(district);
            names.add(strOf(community, "areaName"));
        }
        return series.isEmpty() ? null : chart(series, names);
    }

    // ---- communities ----

    private JsonObject community(int id) {
        return store.find("communities", "id", id);
    }

    /** A community as the lists read it (CommunityBean). */
    private JsonObject communityBean(JsonObject c) {
        JsonObject o = new JsonObject();
        int id = intOf(c, "id", 0);
        o.addProperty("id", id);
        o.addProperty("communityId", id);
        for (String f : new String[]{"communityName", "address", "areaName", "coverUrl", "propertyFee"}) {
            o.addProperty(f, strOf(c, f));
        }
        o.addProperty("areaId", intOf(c, "areaId", 0));
        o.addProperty("cityId", intOf(c, "cityId", 0));
        o.addProperty("cityName", store.cityName(intOf(c, "cityId", 0)));
        JsonObject price = summary(intOf(c, "cityId", 0), intOf(c, "areaId", 0), id);
        o.addProperty("averagePrice", price == null ? numOf(c, "unitPrice") : numOf(price, "price"));
        o.addProperty("allArea", numOf(c, "allArea"));
        o.addProperty("buildTime", intOf(c, "buildYear", 0) + "年");
        o.addProperty("saleProjectNum", communityListings(id).size());
        o.addProperty("rentalSaleNum", communityRentals(id, 0).size());
        o.addProperty("rentCount", communityRentals(id, 0).size());
        return o;
    }

    private List<JsonObject> communityListings(int communityId) {
        return filter(store.list("secondHand"), h -> intOf(h, "communityId", 0) == communityId && intOf(h, "shState", 0) == 1);
    }

    /** The community's rentals on the shelf (rentalType 0: all). */
    private List<JsonObject> communityRentals(int communityId, int rentalType) {
        return filter(store.list("rentals"), h -> intOf(h, "communityId", 0) == communityId && intOf(h, "shelves", 0) == 1
                && (rentalType == 0 || intOf(h, "rentalType", 0) == rentalType));
    }

    /** Hot communities of the city (all cities when none is known). */
    private List<CommunityBean> hotCommunities(StubServer.Request r) {
        int cityId = store.cityOf(r, Params.of(r.body(BaseParam.class)).i("cityId", 0));
        List<JsonObject> list = filter(store.list("communities"), c -> inCity(c, cityId));
        list.sort(byNum("hot").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : list.subList(0, Math.min(6, list.size()))) {
            out.add(communityBean(c));
        }
        return store.as(out, Store.type(List.class, CommunityBean.class));
    }

    private static final String[] PROPERTY_TYPES = {"", "住宅", "商铺", "别墅", "公寓", "写字楼", "商住"};

    private PageModelWithExtra<CommunityBean, AgentListBean> communityPage(StubServer.Request r) {
        Params p = Params.of(r.body(ShCommunityAppCommunityParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 15);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        String key = p.str("key");
        List<String> priceRanges = p.strs("priceShort");
        for (String range : priceRanges) {
            Store.range(range);
        }
        List<String> types = new ArrayList<>();
        for (int t : p.ints("propertyType")) {
            types.add(t > 0 && t < PROPERTY_TYPES.length ? PROPERTY_TYPES[t] : "");
        }
        int sort = p.i("sort", 1);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject c : store.list("communities")) {
            if (!inCity(c, cityId) || (areaId > 0 && intOf(c, "areaId", 0) != areaId)
                    || (key != null && !key.isEmpty() && !containsText(c, key, "communityName", "address", "areaName"))
                    || (!types.isEmpty() && !types.contains(strOf(c, "propertyType")))) {
                continue;
            }
            JsonObject bean = communityBean(c);
            if (!Store.inRanges(numOf(bean, "averagePrice"), priceRanges, 1)) {
                continue;
            }
            bean.addProperty("hot", intOf(c, "hot", 0));
            records.add(bean);
        }
        records.sort(sort == 2 ? byNum("averagePrice") : sort == 3 ? byNum("averagePrice").reversed() : byNum("hot").reversed());
        return store.as(Store.page(records, paging, cityAgent(cityId)),
                Store.type(PageModelWithExtra.class, CommunityBean.class, AgentListBean.class));
    }

    private ShCommunityDetailModel communityDetail(StubServer.Request r) {
        Params p = Params.of(r.body(ProjectHousesDetailParam.class));
        JsonObject c = community(p.i("id", 0));
        if (c == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, NO_COMMUNITY);
        }
        int id = intOf(c, "id", 0);
        JsonObject o = c.deepCopy();
        o.remove("id");
        o.addProperty("communityId", id);
        o.addProperty("cityId", String.valueOf(intOf(c, "cityId", 0)));
        o.addProperty("cityName", store.cityName(intOf(c, "cityId", 0)));
        JsonObject bean = communityBean(c);
        o.add("averagePrice", bean.get("averagePrice"));
        o.addProperty("buildTime", strOf(bean, "buildTime"));
        List<JsonObject> listings = communityListings(id);
        o.addProperty("saleCount", listings.size());
        o.addProperty("rentCount", communityRentals(id, 0).size());
        listings.sort(listingOrder(1));
        o.add("opShProjects", array(listings(listings)));

        Set<String> agentIds = new LinkedHashSet<>();
        String specify = p.str("specifyAgent");
        if (specify != null && store.agent(specify) != null) {
            agentIds.add(specify);
        }
        for (JsonObject h : listings) {
            agentIds.add(strOf(h, "agentId"));
        }
        JsonArray agents = new JsonArray();
        for (String a : agentIds) {
            if (store.agent(a) != null) {
                agents.add(agentBean(store.agent(a)));
            }
        }
        o.add("agentList", agents);
        if (agents.size() > 0) {
            o.add("consultAgent", agents.get(0));
            JsonObject dept = dept(agents.get(0).getAsJsonObject().get("userId").getAsString());
            o.add("shDeptVO", dept);
            JsonArray depts = new JsonArray();
            if (dept != null) {
                depts.add(dept);
            }
            o.add("deptList", depts);
        }
        o.add("cityPriceList", priceList(c));
        o.add("cityChartVO", communityChart(c));
        o.add("nearCommunityList", near(c));
        o.add("rentalAloneList", rentalList(id, 1));
        o.add("rentalShareList", rentalList(id, 2));
        return store.as(o, ShCommunityDetailModel.class);
    }

    private JsonObject rentalList(int communityId, int rentalType) {
        List<JsonObject> list = communityRentals(communityId, rentalType);
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", array(list));
        return o;
    }

    /** Up to three other communities of the same city, nearest first. */
    private JsonArray near(JsonObject c) {
        List<JsonObject> others = filter(store.list("communities"),
                o -> intOf(o, "cityId", 0) == intOf(c, "cityId", 0) && intOf(o, "id", 0) != intOf(c, "id", 0));
        others.sort(Comparator.comparingDouble(o -> Store.distanceKm(numOf(c, "latitude"), numOf(c, "longitude"),
                numOf(o, "latitude"), numOf(o, "longitude"))));
        JsonArray out = new JsonArray();
        for (JsonObject o : others.subList(0, Math.min(3, others.size()))) {
            out.add(communityBean(o));
        }
        return out;
    }

    /** The store (ShopListModel) of the agent's department, with its counts. */
    private JsonObject dept(String agentId) {
        JsonObject agent = store.agent(agentId);
        JsonObject s = agent == null ? null : store.find("stores", "id", intOf(agent, "departmentId", 0));
        if (s == null) {
            return null;
        }
        int deptId = intOf(s, "id", 0);
        Set<String> staff = new LinkedHashSet<>();
        for (JsonObject a : store.list("agents")) {
            if (intOf(a, "departmentId", 0) == deptId) {
                staff.add(strOf(a, "userId"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("departmentId", deptId);
        o.addProperty("deptName", strOf(s, "name"));
        o.addProperty("address", strOf(s, "address"));
        o.addProperty("latitude", numOf(s, "latitude"));
        o.addProperty("longitude", numOf(s, "longitude"));
        int clients = 0;
        for (String a : staff) {
            clients += intOf(store.agent(a), "number", 0);
        }
        o.addProperty("number", clients);
        o.addProperty("saleNum", filter(store.list("secondHand"), h -> staff.contains(strOf(h, "agentId"))).size());
        o.addProperty("rentalSaleNum", filter(store.list("rentals"), h -> intOf(h, "deptId", 0) == deptId).size());
        return o;
    }

    /** The served cities with their districts that have second-hand listings (CityListModel). */
    private List<CityListModel> searchOptions() {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list("cities")) {
            int cityId = intOf(c, "id", 0);
            JsonArray child = new JsonArray();
            for (JsonElement d : c.getAsJsonArray("districts")) {
                int areaId = d.getAsJsonObject().get("id").getAsInt();
                if (!filter(store.list("secondHand"), h -> intOf(h, "areaId", 0) == areaId).isEmpty()) {
                    child.add(d);
                }
            }
            if (child.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("id", cityId);
                o.addProperty("name", strOf(c, "name"));
                o.add("child", child);
                out.add(o);
            }
        }
        return store.as(out, Store.type(List.class, CityListModel.class));
    }

    // ---- listing detail ----

    private ShProjectDetailModel detail(StubServer.Request r) {
        int id = r.intField("id", 0);
        JsonObject h = findListing(id);
        String userId = r.userId();
        store.recordView(userId, BehaviorListParam.TYPE_HOUSE, id);

        JsonObject o = listing(h);
        o.addProperty("isCollect", userId != null && store.marks(userId, Store.SAVE_SH).contains(String.valueOf(id)));
        JsonObject c = community(intOf(h, "communityId", 0));
        if (c != null) {
            o.add("community", communityBean(c));
            o.add("cityPriceList", priceList(c));
            o.add("cityChartVO", communityChart(c));
            o.add("nearCommunityList", near(c));
        }

        JsonElement specify = r.body.get("specifyAgent");
        String agentId = specify != null && !specify.isJsonNull() && store.agent(specify.getAsString()) != null
                ? specify.getAsString() : strOf(h, "agentId");
        JsonObject agent = store.agent(agentId);
        if (agent != null) {
            o.add("consultAgent", agentBean(agent));
            o.add("shDeptVO", dept(agentId));
        }
        JsonArray others = new JsonArray();
        for (JsonObject a : filter(store.list("agents"), a -> inCity(a, intOf(h, "cityId", 0))
                && boolOf(a, "active") && !strOf(a, "userId").equals(agentId))) {
            others.add(agentBean(a));
        }
        o.add("otherAgentList", others);

        o.add("projectMomentVOList", moments(h));

        List<JsonObject> dynamics = dynamicsOf(id);
        o.addProperty("dynamicNum", dynamics.size());
        o.add("appShDynamicList", array(dynamics.subList(0, Math.min(3, dynamics.size()))));

        List<JsonObject> same = filter(communityListings(intOf(h, "communityId", 0)), s -> intOf(s, "id", 0) != id);
        o.add("sameCommunityShProject", array(listings(same)));
        return store.as(o, ShProjectDetailModel.class);
    }

    /** The listing's pictures (its cover and its community's) as the banner reads them (type 3: photos). */
    private JsonArray moments(JsonObject h) {
        JsonArray photos = new JsonArray();
        for (String url : new String[]{strOf(h, "coverUrl"), "img/community_" + intOf(h, "communityId", 0) + ".png"}) {
            JsonObject m = new JsonObject();
            m.addProperty("imagesUrl", url);
            photos.add(m);
        }
        JsonObject pictures = new JsonObject();
        pictures.addProperty("type", 3);
        pictures.addProperty("typeName", "房源图片");
        pictures.addProperty("typeNum", photos.size());
        pictures.add("momentList", photos);
        JsonArray out = new JsonArray();
        out.add(pictures);
        return out;
    }

    private List<JsonObject> dynamicsOf(int listingId) {
        List<JsonObject> list = filter(store.list("shDynamics"), d -> intOf(d, "shProjectId", 0) == listingId);
        list.sort(byTime("createTime").reversed());
        return list;
    }

    private PageModel<AppShDynamicListBean> dynamics(StubServer.Request r) {
        Params p = Params.of(r.body(IdPageSizeParam.class));
        int id = p.i("id", 0);
        findListing(id);
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        return store.as(Store.page(dynamicsOf(id), paging, null), Store.type(PageModel.class, AppShDynamicListBean.class));
    }

    /** Saves the listing for the user, or takes it out again when it is saved (Mine's list reads the set). */
    private Boolean collect(StubServer.Request r) {
        String userId = r.requireLogin();
        int id = Params.of(r.body(IdParam.class)).i("id", 0);
        findListing(id);
        Set<String> saved = store.marks(userId, Store.SAVE_SH);
        if (!saved.remove(String.valueOf(id))) {
            saved.add(String.valueOf(id));
        }
        return true;
    }

    /** Keeps a report of a false listing (type 1-8, photos as uploaded addresses). */
    private Boolean report(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(ShProjectReportParam.class));
        int id = p.i("opShProjectId", 0);
        findListing(id);
        int type = p.i("type", 0);
        String explain = p.str("explain");
        String name = p.str("reportName");
        String phone = p.str("phone");
        if (type < 1 || type > 8) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择举报类型");
        }
        if (type == 8 && (explain == null || explain.length() < 15)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "举报说明不能小于15字");
        }
        if (name == null || name.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入姓名");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入合法的手机号码");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.nextId("shReports", "id"));
        o.addProperty("userId", userId);
        o.addProperty("opShProjectId", id);
        o.addProperty("type", type);
        o.addProperty("explain", explain == null ? "" : explain);
        o.addProperty("reportName", name);
        o.addProperty("gender", p.i("gender", 0));
        o.addProperty("phone", phone);
        JsonArray credentials = new JsonArray();
        for (String c : p.strs("credentials")) {
            credentials.add(c);
        }
        o.add("credentials", credentials);
        o.addProperty("createTime", Store.now());
        store.add("shReports", o);
        return true;
    }

    /**
     * The user's listings by kind: 1 viewed (newest first), 2 saved, 3 consulted, 4 recommended
     * for the second-hand find-room card (the city's listings when there is no card).
     */
    private PageModel<ShProjectDetailModel> myListings(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(PageIdParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 15);
        int kind = p.i("id", 0);
        List<Integer> ids = new ArrayList<>();
        switch (kind) {
            case 1: {
                List<JsonObject> views = store.behaviours(userId);
                for (int i = views.size() - 1; i >= 0; i--) {
                    if (intOf(views.get(i), "type", 0) == BehaviorListParam.TYPE_HOUSE) {
                        ids.add(intOf(views.get(i), "objectId", 0));
                    }
                }
                break;
            }
            case 2:
                for (String s : store.marks(userId, Store.SAVE_SH)) {
                    ids.add(Integer.parseInt(s));
                }
                break;
            case 3: {
                List<JsonObject> consults = filter(store.list("shConsults"), c -> strOf(c, "userId").equals(userId));
                consults.sort(byTime("createTime").reversed());
                for (JsonObject c : consults) {
                    ids.add(intOf(c, "shProjectId", 0));
                }
                break;
            }
            case 4: {
                JsonObject card = card(userId, 2);
                List<JsonObject> list = card != null ? matching(card)
                        : filter(store.list("secondHand"), h -> inCity(h, intOf(store.users.get(userId), "cityId", 0)));
                for (JsonObject h : list) {
                    ids.add(intOf(h, "id", 0));
                }
                break;
            }
            default:
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "列表类型错误");
        }
        List<JsonObject> records = new ArrayList<>();
        for (int id : new LinkedHashSet<>(ids)) {
            JsonObject h = store.find("secondHand", "id", id);
            if (h != null) {
                records.add(listing(h));
            }
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, ShProjectDetailModel.class));
    }

    private static final String[] ASPECTS = {"", "朝东", "朝西", "朝南", "朝北", "东南", "东北", "西南", "西北", "东西通透", "南北通透"};

    /** Compares up to four listings field by field; a row is "same" when every listing has the same value. */
    private ShComparisonDetailModel comparison(StubServer.Request r) {
        List<Integer> ids = Params.of(r.body(ShComparisonDetailParam.class)).ints("shProjectIds");
        if (ids.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择对比房源");
        }
        if (ids.size() > 4) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "最多可添加4套房源对比");
        }
        List<JsonObject> houses = new ArrayList<>();
        for (int id : ids) {
            houses.add(findListing(id));
        }
        JsonArray head = new JsonArray();
        String[][] rows = {{"总价(万)"}, {"单价(元/m²)"}, {"户型"}, {"面积(m²)"}, {"朝向"}, {"楼层"}, {"装修"}, {"电梯"},
                {"建成年代"}, {"小区"}};
        List<List<String>> values = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            values.add(new ArrayList<>());
        }
        for (JsonObject h : houses) {
            JsonObject o = new JsonObject();
            o.addProperty("shProjectId", intOf(h, "id", 0));
            o.addProperty("shTitle", strOf(h, "shTitle"));
            o.addProperty("coverUrl", strOf(h, "coverUrl"));
            o.addProperty("communityName", strOf(h, "communityName"));
            String district = store.districtName(intOf(h, "cityId", 0), intOf(h, "areaId", 0));
            o.addProperty("areaName", district == null ? "" : district);
            o.addProperty("unitPrice", intOf(h, "unitPrice", 0) + "元/m²");
            head.add(o);
            values.get(0).add(fmt(numOf(h, "sumPrice") / 10000));
            values.get(1).add(String.valueOf(intOf(h, "unitPrice", 0)));
            values.get(2).add(intOf(h, "room", 0) + "室" + intOf(h, "parlour", 0) + "厅" + intOf(h, "bathroom", 0) + "卫");
            values.get(3).add(fmt(numOf(h, "area")));
            int aspect = intOf(h, "aspectCode", 0);
            values.get(4).add(aspect > 0 && aspect < ASPECTS.length ? ASPECTS[aspect] : strOf(h, "aspect"));
            values.get(5).add(ShProjectDetailModel.getFloorAliasStr(intOf(h, "floorAlias", 0)) + "/共" + intOf(h, "totalFloor", 0) + "层");
            values.get(6).add(ShProjectDetailModel.getDecorationStr(intOf(h, "decoration", 0)));
            values.get(7).add(boolOf(h, "isHasElevator") ? "有" : "无");
            values.get(8).add(intOf(h, "shBuildTime", 0) + "年");
            values.get(9).add(strOf(h, "communityName"));
        }
        JsonArray fields = new JsonArray();
        for (int i = 0; i < rows.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("fieldName", rows[i][0]);
            JsonArray v = new JsonArray();
            values.get(i).forEach(v::add);
            f.add("filedValues", v);
            f.addProperty("same", new LinkedHashSet<>(values.get(i)).size() == 1);
            fields.add(f);
        }
        JsonObject out = new JsonObject();
        out.add("headVO", head);
        out.add("shDifferentFiends", fields);
        return store.as(out, ShComparisonDetailModel.class);
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    // ---- my properties ----

    private JsonObject estate(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.remove("userId");
        JsonObject c = community(intOf(e, "communityId", 0));
        o.addProperty("communityName", c == null ? "" : strOf(c, "communityName"));
        o.addProperty("areaId", c == null ? 0 : intOf(c, "areaId", 0));
        return o;
    }

    private List<HousePropertyManageModel> estates(StubServer.Request r) {
        String userId = r.requireLogin();
        List<JsonObject> list = filter(store.list("shEstates"), e -> strOf(e, "userId").equals(userId));
        list.sort(byNum("estateId").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : list) {
            out.add(estate(e));
        }
        return store.as(out, Store.type(List.class, HousePropertyManageModel.class));
    }

    /** Adds the user's property, or changes it when estateId names one of theirs. */
    private Object saveEstate(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(HousePropertyManageAddOrUpdateParam.class));
        int cityId = p.i("cityId", 0);
        JsonObject c = community(p.i("communityId", 0));
        int floor = p.i("floor", 0);
        int total = p.i("totalFloor", 0);
        if (store.city(cityId) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择城市");
        }
        if (c == null || intOf(c, "cityId", 0) != cityId) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择小区");
        }
        if (p.d("area") <= 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入面积");
        }
        if (floor < 1 || floor > total) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "所在楼层必须小于或等于总楼层");
        }
        int estateId = p.i("estateId", 0);
        JsonObject e;
        if (estateId > 0) {
            e = store.find("shEstates", "estateId", estateId);
            if (e == null || !strOf(e, "userId").equals(userId)) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "房产不存在");
            }
        } else {
            e = new JsonObject();
            e.addProperty("estateId", store.nextId("shEstates", "estateId"));
            e.addProperty("userId", userId);
            store.add("shEstates", e);
        }
        synchronized (store.seed) {
            e.addProperty("cityId", cityId);
            e.addProperty("communityId", intOf(c, "id", 0));
            e.addProperty("houseNumber", p.str("houseNumber") == null ? "" : p.str("houseNumber"));
            e.addProperty("floor", floor);
            e.addProperty("totalFloor", total);
            for (String f : new String[]{"room", "parlour", "bathroom", "aspect", "decoration"}) {
                e.addProperty(f, p.i(f, 0));
            }
            e.addProperty("area", p.d("area"));
        }
        return true;
    }

    private Object deleteEstate(StubServer.Request r) {
        String userId = r.requireLogin();
        int id = Params.of(r.body(IdParam.class)).i("id", 0);
        JsonObject e = store.find("shEstates", "estateId", id);
        if (e == null || !strOf(e, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "房产不存在");
        }
        synchronized (store.seed) {
            store.seed.getAsJsonArray("shEstates").remove(e);
        }
        return true;
    }

    // ---- entrustments ----

    private JsonObject entrust(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.remove("userId");
        o.addProperty("cityName", store.cityName(intOf(e, "cityId", 0)));
        String district = store.districtName(intOf(e, "cityId", 0), intOf(e, "areaId", 0));
        o.addProperty("areaName", district == null ? "" : district);
        JsonObject c = community(intOf(e, "communityId", 0));
        o.addProperty("communityName", c == null ? "" : strOf(c, "communityName"));
        return o;
    }

    private JsonObject ownEntrust(String userId, int id) {
        JsonObject e = store.find("shEntrusts", "id", id);
        if (e == null || !strOf(e, "userId").equals(userId) || boolOf(e, "cancelled")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "委托不存在或已取消");
        }
        return e;
    }

    private PageModel<MyEntrustModel> entrustPage(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(PageSizeParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        List<JsonObject> list = filter(store.list("shEntrusts"), e -> strOf(e, "userId").equals(userId) && !boolOf(e, "cancelled"));
        list.sort(byNum("id").reversed());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject e : list) {
            records.add(entrust(e));
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, MyEntrustModel.class));
    }

    private MyEntrustModel entrustDetail(StubServer.Request r) {
        String userId = r.requireLogin();
        return store.as(entrust(ownEntrust(userId, Params.of(r.body(IdParam.class)).i("id", 0))), MyEntrustModel.class);
    }

    /** Cancels an entrustment; one whose listing is on sale (status 60 and up but 72/74/75) can no longer be cancelled. */
    private Boolean cancelEntrust(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject e = ownEntrust(userId, Params.of(r.body(IdParam.class)).i("id", 0));
        int status = intOf(e, "status", 0);
        if (status >= 60 && status != 72 && status != 74 && status != 75) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "房源已上线销售，无法取消委托");
        }
        synchronized (store.seed) {
            e.addProperty("cancelled", true);
        }
        return true;
    }

    // ---- find-room cards ----

    /** The user's card of this type (1 new homes, 2 second-hand), or null. */
    private JsonObject card(String userId, int type) {
        for (JsonObject c : store.list("findRoomCards")) {
            if (strOf(c, "userId").equals(userId) && intOf(c, "type", 0) == type) {
                return c;
            }
        }
        return null;
    }

    /** The listings a second-hand card asks for: its city and districts, budget, rooms and size. */
    private List<JsonObject> matching(JsonObject card) {
        List<Integer> areas = intsOf(card, "areaId");
        List<Integer> rooms = intsOf(card, "rooms");
        List<JsonObject> out = filter(store.list("secondHand"), h -> intOf(h, "shState", 0) == 1
                && intOf(h, "cityId", 0) == intOf(card, "cityId", 0)
                && (areas.isEmpty() || areas.contains(intOf(h, "areaId", 0)))
                && (rooms.isEmpty() || rooms.contains(intOf(h, "room", 0)))
                && numOf(h, "sumPrice") >= numOf(card, "minPrice") && numOf(h, "sumPrice") <= numOf(card, "maxPrice")
                && numOf(h, "area") >= numOf(card, "minArea") && numOf(h, "area") <= numOf(card, "maxArea"));
        out.sort(listingOrder(1));
        return out;
    }

    private static JsonObject cardModel(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(c, "id", 0));
        for (String f : new String[]{"budget", "areaName", "houseType", "room", "area", "decoration", "existProject"}) {
            o.addProperty(f, strOf(c, f));
        }
        o.add("areaId", c.get("areaId"));
        return o;
    }

    private ShCardDetailModel shCard(StubServer.Request r) {
        JsonObject c = card(r.requireLogin(), 2);
        return c == null ? null : store.as(cardModel(c), ShCardDetailModel.class);
    }

    /** The new-home card with the new-home projects of its districts and budget (paged). */
    private NhHuntingCardDetailModel newCard(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(PageParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        JsonObject c = card(userId, 1);
        JsonObject out = new JsonObject();
        List<JsonObject> projects = new ArrayList<>();
        if (c != null) {
            out.add("findRoomCardVO", cardModel(c));
            List<Integer> areas = intsOf(c, "areaId");
            for (JsonObject pr : store.list("projects")) {
                double sum = Double.parseDouble(strOf(pr, "sumMoney")) * 10000;
                if (intOf(pr, "cityId", 0) == intOf(c, "cityId", 0)
                        && (areas.isEmpty() || areas.contains(intOf(pr, "areaCode", 0)))
                        && sum >= numOf(c, "minPrice") && sum <= numOf(c, "maxPrice")) {
                    projects.add(pr);
                }
            }
            projects.sort(byNum("hot").reversed());
            projects.replaceAll(new NewHomeRoutes(store)::projectBean);
        }
        out.add("newProjectDetailList", Store.page(projects, paging, null));
        return store.as(out, NhHuntingCardDetailModel.class);
    }

    private Boolean removeCard(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject c = store.find("findRoomCards", "id", Params.of(r.body(IdParam.class)).i("id", 0));
        if (c == null || !strOf(c, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "找房卡不存在");
        }
        synchronized (store.seed) {
            store.seed.getAsJsonArray("findRoomCards").remove(c);
        }
        return true;
    }

    /** Agents of the stores in the district (IdParam.id is the district), most clients first. */
    private List<ShPreferredAgentModel> preferredAgents(StubServer.Request r) {
        int areaId = Params.of(r.body(IdParam.class)).i("id", 0);
        List<JsonObject> agents = new ArrayList<>();
        for (JsonObject a : store.list("agents")) {
            JsonObject s = store.find("stores", "id", intOf(a, "departmentId", 0));
            if (boolOf(a, "active") && s != null && intOf(s, "areaId", 0) == areaId) {
                agents.add(a);
            }
        }
        agents.sort(byNum("number").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : agents) {
            JsonObject s = store.find("stores", "id", intOf(a, "departmentId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("agentId", strOf(a, "userId"));
            o.addProperty("agentName", strOf(a, "realName").isEmpty() ? strOf(a, "userName") : strOf(a, "realName"));
            o.addProperty("headImage", strOf(a, "headImage"));
            String district = store.districtName(intOf(s, "cityId", 0), areaId);
            o.addProperty("areaName", district == null ? "" : district);
            o.addProperty("integral", intOf(a, "number", 0));
            out.add(o);
        }
        return store.as(out, Store.type(List.class, ShPreferredAgentModel.class));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            out.add(o);
        }
        return out;
    }
}
