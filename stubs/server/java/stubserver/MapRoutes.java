/*
 * Stub server (stubs/server): endpoints of maps. Finding rooms on a map: per city the
 * districts (outline and centre from the seed list "mapDistricts") with what each holds (new-home
 * project count, second-hand average price, rentals on offer), then the points inside them (projects,
 * second-hand communities, rental communities) and the listings of one community. Places around a
 * point (seed "places") for the periphery maps of the detail screens. Surrounding facilities: the
 * region tree (seed "provinces" over the cities and their districts), the facility types a region
 * has and a filtered page of facilities (seed "facilityTypes", "facilities").
 */
package stubserver;

import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.FindRhInMapModel;
import cn.calmeto.http.model.FindShProjectInMapModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RhTownMapModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectTownMapModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import cn.calmeto.http.model.SurroundingFacilitiesTypeModel;
import cn.calmeto.http.param.SurroundingFacilitiesPageParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Store.byNum;
import static stubserver.Store.containsText;
import static stubserver.Store.filter;
import static stubserver.Store.intOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class MapRoutes {

    /** Places within this many km of a point are its surroundings. */
    static final double PERIPHERY_KM = 3;
    /** Periphery types as the app names them (PeripheryMapTypeEnum). */
    static final String[] PERIPHERY_TYPES = {"", "交通", "教育", "银行", "购物", "医疗", "生活", "娱乐"};

    private final Store store;
    private final StubServer server;

    MapRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/project/cityProjectMap", this::projectDistricts);
        server.route("api/project/findCityProjectInMap", this::projectPoints);
        server.route("api/project/shProjectTownMap", this::shDistricts);
        server.route("app/sh/project/cityCommunityInMap", this::shCommunities);
        server.route("app/sh/project/cityShHouseInMap", this::shHouses);
        server.route("app/rental/map/rentalTown/list", this::rentalDistricts);
        server.route("app/rental/map/rentalCommunity/list", this::rentalCommunities);
        server.route("app/rental/map/rentalRoom/page", this::rentalRooms);
        server.route("api/area/cityList", r -> regions());
        server.route("api/matching/type", this::facilityTypes);
        server.route("api/matching/page", this::facilityPage);
    }

    // ---- the map's region level ----

    /** The city a map asks for: the body's cityId, which must name a served city. */
    private int mapCity(StubServer.Request r) {
        int cityId = store.cityOf(r, r.intField("cityId", 0));
        if (cityId == 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择城市");
        }
        return cityId;
    }

    private List<JsonObject> districts(int cityId) {
        List<JsonObject> out = filter(store.list("mapDistricts"), d -> intOf(d, "cityId", 0) == cityId);
        out.sort(byNum("areaId"));
        return out;
    }

    private static JsonObject district(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"areaId", "areaName", "center", "border", "fillcolor"}) {
            o.add(f, d.get(f));
        }
        return o;
    }

    /** Districts with the number of new-home projects in each. */
    private List<ProjectWithTownModel> projectDistricts(StubServer.Request r) {
        int cityId = mapCity(r);
        JsonArray out = new JsonArray();
        for (JsonObject d : districts(cityId)) {
            JsonObject o = district(d);
            o.addProperty("projectCount", filter(store.list("projects"),
                    p -> intOf(p, "cityId", 0) == cityId && intOf(p, "areaCode", 0) == intOf(d, "areaId", 0)).size());
            out.add(o);
        }
        return store.as(out, Store.type(List.class, ProjectWithTownModel.class));
    }

    /** Districts with the average unit price of the second-hand listings in each ("" when none). */
    private List<ShProjectTownMapModel> shDistricts(StubServer.Request r) {
        int cityId = mapCity(r);
        JsonArray out = new JsonArray();
        for (JsonObject d : districts(cityId)) {
            JsonObject o = district(d);
            List<JsonObject> houses = filter(store.list("secondHand"),
                    h -> intOf(h, "cityId", 0) == cityId && intOf(h, "areaId", 0) == intOf(d, "areaId", 0));
            o.addProperty("avgPrice", houses.isEmpty() ? "" : wan(average(houses, "unitPrice")) + "万/m²");
            out.add(o);
        }
        return store.as(out, Store.type(List.class, ShProjectTownMapModel.class));
    }

    /** Districts with the number of rentals on offer in each. */
    private List<RhTownMapModel> rentalDistricts(StubServer.Request r) {
        int cityId = mapCity(r);
        JsonArray out = new JsonArray();
        for (JsonObject d : districts(cityId)) {
            JsonObject o = district(d);
            o.addProperty("rentCount", String.valueOf(filter(RentalRoutes.shelved(store, cityId),
                    h -> intOf(h, "areaId", 0) == intOf(d, "areaId", 0)).size()));
            out.add(o);
        }
        return store.as(out, Store.type(List.class, RhTownMapModel.class));
    }

    private static double average(List<JsonObject> items, String field) {
        double sum = 0;
        for (JsonObject o : items) {
            sum += numOf(o, field);
        }
        return items.isEmpty() ? 0 : sum / items.size();
    }

    private static String wan(double yuan) {
        return String.format(Locale.CHINA, "%.2f", yuan / 10000);
    }

    // ---- the points ----

    /** The city's new-home projects with their position. */
    private List<FindCityProjectInMapModel> projectPoints(StubServer.Request r) {
        int cityId = mapCity(r);
        JsonArray out = new JsonArray();
        for (JsonObject p : filter(store.list("projects"), p -> intOf(p, "cityId", 0) == cityId)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"projectId", "projectName", "areaName", "address", "coverUrl", "tags", "latitude", "longitude", "type", "status"}) {
                o.add(f, p.get(f));
            }
            o.addProperty("areaCode", strOf(p, "areaCode"));
            o.addProperty("price", strOf(p, "price") + "元/m²");
            o.addProperty("roomSize", intOf(p, "minRoomNo", 0) == intOf(p, "maxRoomNo", 0)
                    ? intOf(p, "minRoomNo", 0) + "室" : intOf(p, "minRoomNo", 0) + "-" + intOf(p, "maxRoomNo", 0) + "室");
            o.addProperty("hourseArea", num(numOf(p, "minArea")) + "-" + num(numOf(p, "maxArea")) + "m²");
            o.addProperty("isAgent", Store.boolOf(p, "isRecommend") ? 1 : 0);
            o.addProperty("count", 1);
            o.addProperty("pid", intOf(p, "projectId", 0));
            o.add("pidProjectList", new JsonArray());
            out.add(o);
        }
        return store.as(out, Store.type(List.class, FindCityProjectInMapModel.class));
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The city's communities with second-hand listings, with the count and average unit price. */
    private List<FindShProjectInMapModel> shCommunities(StubServer.Request r) {
        int cityId = mapCity(r);
        Map<Integer, List<JsonObject>> byCommunity = new LinkedHashMap<>();
        for (JsonObject h : filter(store.list("secondHand"), h -> intOf(h, "cityId", 0) == cityId)) {
            byCommunity.computeIfAbsent(intOf(h, "communityId", 0), k -> new ArrayList<>()).add(h);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byCommunity.entrySet()) {
            JsonObject c = store.find("communities", "id", e.getKey());
            if (c == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.add("name", c.get("communityName"));
            o.add("areaName", c.get("areaName"));
            o.addProperty("areaCode", intOf(c, "areaId", 0));
            o.add("latitude", c.get("latitude"));
            o.add("longitude", c.get("longitude"));
            o.addProperty("saleNum", e.getValue().size());
            double avg = Math.round(average(e.getValue(), "unitPrice"));
            o.addProperty("avgPrice", avg);
            o.addProperty("avgPriceStr", wan(avg) + "万/m²");
            out.add(o);
        }
        return store.as(out, Store.type(List.class, FindShProjectInMapModel.class));
    }

    /** The second-hand listings of one community (cityId, communityId). */
    private PageModel<ShProjectDetailModel> shHouses(StubServer.Request r) {
        int cityId = mapCity(r);
        int communityId = r.intField("communityId", 0);
        List<JsonObject> houses = filter(store.list("secondHand"),
                h -> intOf(h, "cityId", 0) == cityId && intOf(h, "communityId", 0) == communityId);
        houses.sort(Store.byTime("shelvesTime").reversed());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject h : houses) {
            records.add(h.deepCopy());
        }
        return store.as(Store.page(records, Store.paging(r.intField("pageNumber", 1), r.intField("pageSize", 20), 20), null),
                Store.type(PageModel.class, ShProjectDetailModel.class));
    }

    /** The city's rental communities with rentals on offer. */
    private List<FindRhInMapModel> rentalCommunities(StubServer.Request r) {
        int cityId = mapCity(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : filter(store.list("rentalCommunities"), c -> intOf(c, "cityId", 0) == cityId)) {
            JsonObject o = RentalRoutes.communityRecord(store, c);
            int count = o.get("rentCount").getAsInt();
            if (count == 0) {
                continue;
            }
            o.addProperty("rentCount", String.valueOf(count));
            o.addProperty("saleNum", count);
            out.add(o);
        }
        return store.as(out, Store.type(List.class, FindRhInMapModel.class));
    }

    /** The rentals on offer of one rental community (cityId, id), cheapest first. */
    private PageModel<RHListModel> rentalRooms(StubServer.Request r) {
        mapCity(r);
        int communityId = r.intField("id", 0);
        if (store.find("rentalCommunities", "communityId", communityId) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "抱歉，小区不存在或已被删除！");
        }
        List<JsonObject> rooms = RentalRoutes.ofCommunity(store, communityId);
        rooms.sort(byNum("rentalFee"));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject h : rooms) {
            records.add(RentalRoutes.listRecord(store, h, r.userId()));
        }
        return store.as(Store.page(records, Store.paging(r.intField("pageNumber", 1), r.intField("pageSize", 20), 20), null),
                Store.type(PageModel.class, RHListModel.class));
    }

    // ---- surroundings of a point ----

    /** The places within PERIPHERY_KM of the point, grouped by type (ProjectPeripheryBean), nearest first. */
    static JsonArray periphery(Store store, double lat, double lon) {
        JsonArray out = new JsonArray();
        for (int type = 1; type < PERIPHERY_TYPES.length; type++) {
            final int t = type;
            List<JsonObject> near = filter(store.list("places"), p -> intOf(p, "type", 0) == t
                    && Store.distanceKm(lat, lon, numOf(p, "lat"), numOf(p, "lng")) <= PERIPHERY_KM);
            if (near.isEmpty()) {
                continue;
            }
            near.sort(Comparator.comparingDouble(p -> Store.distanceKm(lat, lon, numOf(p, "lat"), numOf(p, "lng"))));
            JsonArray list = new JsonArray();
            for (JsonObject p : near) {
                JsonObject b = new JsonObject();
                b.add("name", p.get("name"));
                b.add("realName", p.get("name"));
                b.add("address", p.get("address"));
                JsonObject location = new JsonObject();
                location.add("lat", p.get("lat"));
                location.add("lng", p.get("lng"));
                b.add("location", location);
                list.add(b);
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.addProperty("typeName", PERIPHERY_TYPES[type]);
            group.add("nearbyList", list);
            out.add(group);
        }
        return out;
    }

    // ---- surrounding facilities ----

    /** Province -> city -> district, from the seed's provinces and the served cities. */
    private List<DeptCityListModel> regions() {
        JsonArray out = new JsonArray();
        for (JsonObject province : store.list("provinces")) {
            JsonArray cities = new JsonArray();
            for (int cityId : Store.intsOf(province, "cityIds")) {
                JsonObject city = store.city(cityId);
                if (city == null) {
                    continue;
                }
                JsonArray areas = new JsonArray();
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    JsonObject area = new JsonObject();
                    area.add("id", d.getAsJsonObject().get("id"));
                    area.add("name", d.getAsJsonObject().get("name"));
                    area.addProperty("pid", cityId);
                    areas.add(area);
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", cityId);
                c.add("name", city.get("name"));
                c.add("pid", province.get("id"));
                c.add("child", areas);
                cities.add(c);
            }
            JsonObject p = new JsonObject();
            p.add("id", province.get("id"));
            p.add("name", province.get("name"));
            p.add("child", cities);
            out.add(p);
        }
        return store.as(out, Store.type(List.class, DeptCityListModel.class));
    }

    /** Facilities in the region the param names (-1 or missing: any), of its type when it names one. */
    private List<JsonObject> facilitiesIn(Params p) {
        Integer first = (Integer) p.get("firstRegionId");
        Integer second = (Integer) p.get("secondRegionId");
        Integer third = (Integer) p.get("thirdRegionId");
        Integer type = (Integer) p.get("type");
        return filter(store.list("facilities"), f -> matches(f, "firstRegionId", first)
                && matches(f, "secondRegionId", second) && matches(f, "thirdRegionId", third)
                && (type == null || type < 0 || intOf(f, "type", 0) == type));
    }

    private static boolean matches(JsonObject o, String field, Integer want) {
        return want == null || want < 0 || intOf(o, field, 0) == want;
    }

    /** The facility types that the region has, each with the filters it offers. */
    private List<SurroundingFacilitiesTypeModel> facilityTypes(StubServer.Request r) {
        Params p = Params.of(r.body(SurroundingFacilitiesPageParam.class));
        List<JsonObject> here = facilitiesIn(p);
        List<JsonObject> types = filter(store.list("facilityTypes"),
                t -> here.stream().anyMatch(f -> intOf(f, "type", 0) == intOf(t, "type", 0)));
        types.sort(byNum("type"));
        JsonArray out = new JsonArray();
        types.forEach(out::add);
        return store.as(out, Store.type(List.class, SurroundingFacilitiesTypeModel.class));
    }

    /** A page of facilities: region, type, the chosen filter values and the keyword narrow it. */
    private PageModel<SurroundingFacilitiesPageModel> facilityPage(StubServer.Request r) {
        SurroundingFacilitiesPageParam param = r.body(SurroundingFacilitiesPageParam.class);
        Params p = Params.of(param);
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        String keyword = p.str("keyword");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject f : facilitiesIn(p)) {
            if (keyword != null && !keyword.isEmpty() && !containsText(f, keyword, "name", "address")) {
                continue;
            }
            boolean keep = true;
            if (param.searchFormList != null) {
                JsonObject attrs = f.getAsJsonObject("attrs");
                for (SurroundingFacilitiesPageParam.SearchFormListBean form : param.searchFormList) {
                    if (form.key != null && form.value != null && !form.value.equals(strOf(attrs, form.key))) {
                        keep = false;
                    }
                }
            }
            if (keep) {
                JsonObject o = f.deepCopy();
                o.remove("attrs");
                o.remove("type");
                o.addProperty("firstRegion", provinceName(intOf(f, "firstRegionId", 0)));
                o.addProperty("secondRegion", store.cityName(intOf(f, "secondRegionId", 0)));
                String district = store.districtName(intOf(f, "secondRegionId", 0), intOf(f, "thirdRegionId", 0));
                o.addProperty("thirdRegion", district == null ? "" : district);
                records.add(o);
            }
        }
        records.sort(byNum("matchingId"));
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, SurroundingFacilitiesPageModel.class));
    }

    private String provinceName(int provinceId) {
        JsonObject province = store.find("provinces", "id", provinceId);
        return province == null ? "" : strOf(province, "name");
    }
}
