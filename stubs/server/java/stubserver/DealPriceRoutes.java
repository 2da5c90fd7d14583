/*
 * Stub server (stubs/server): endpoints of deal prices: check and submit. Deal prices
 * (seed list dealPrices, plus those users submit) belong to a project's house type (projects[].
 * houseTypes[].id); every figure the screens show (average price, counts, price ranges, owners) is
 * computed from them. dealPriceProjects gives a project's pre-sale licence and its consultant.
 */
package stubserver;

import cn.calmeto.http.model.DealPriceHouseListAndAgentModel;
import cn.calmeto.http.model.DealPriceListModel;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.DealPriceProjectPreSaleLicenseModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.UserProjectHousesListModel;
import cn.calmeto.http.param.AddDealPriceParam;
import cn.calmeto.http.param.DealPriceListParam;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.filter;
import static stubserver.Store.inCity;
import static stubserver.Store.intOf;
import static stubserver.Store.intsOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class DealPriceRoutes {

    /** Houses whose deal prices a user has opened (each opening of a new house uses one query). */
    static final String VIEWED_HOUSES = "dealPriceViewedHouse";

    private final Store store;
    private final StubServer server;

    DealPriceRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/deal-price/projectList", this::projectList);
        server.route("api/deal-price/houseListAndAgent", this::houseListAndAgent);
        server.route("api/deal-price/projectPreSaleLicense", this::preSaleLicense);
        server.route("api/deal-price/list", this::dealList);
        server.route("api/deal-price/add", this::add);
        server.route("api/base-price/getViewCount", this::viewCount);
        server.route("api/project/housesList", this::housesList);
    }

    // ---- data ----

    private List<JsonObject> dealsOfProject(int projectId) {
        return filter(store.list("dealPrices"), d -> intOf(d, "projectId", 0) == projectId);
    }

    private List<JsonObject> dealsOfHouse(int houseId) {
        return filter(store.list("dealPrices"), d -> intOf(d, "houseId", 0) == houseId);
    }

    private JsonObject project(int projectId) {
        JsonObject p = store.find("projects", "projectId", projectId);
        if (p == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "楼盘不存在");
        }
        return p;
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

    /** Average deal unit price (元/㎡, whole yuan) of the deals, or "" when there are none. */
    private static String avgUnitPrice(List<JsonObject> deals) {
        if (deals.isEmpty()) {
            return "";
        }
        double sum = 0;
        for (JsonObject d : deals) {
            sum += numOf(d, "dealUnitPrice");
        }
        return new BigDecimal(sum / deals.size()).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    private static String rooms(JsonObject project) {
        Set<Integer> seen = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        houseTypes(project).stream().map(t -> intOf(t, "room", 0)).sorted().forEach(n -> {
            if (seen.add(n)) {
                sb.append(sb.length() == 0 ? "" : "/").append(n);
            }
        });
        return sb.length() == 0 ? "" : sb + "室";
    }

    // ---- the project list ----

    private PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean> projectList(StubServer.Request r) {
        Params p = Params.of(r.body(DealPriceProjectListParam.class));
        int[] paging = Store.paging((Integer) p.get("pageNumber"), (Integer) p.get("pageSize"), 20);
        int cityId = store.cityOf(r, p.i("cityId", 0));
        int areaId = p.i("areaId", 0);
        String key = p.str("key");
        List<Integer> rooms = p.ints("room");
        List<Integer> types = p.ints("type");
        List<Integer> status = p.ints("status");
        List<String> unitRanges = p.strs("priceShort");
        int sort = p.i("sort", 0);

        List<JsonObject> records = new ArrayList<>();
        int priceCount = 0;
        for (JsonObject pr : store.list("projects")) {
            if (!inCity(pr, cityId) || (areaId > 0 && intOf(pr, "areaCode", 0) != areaId)
                    || (key != null && !key.isEmpty() && !strOf(pr, "projectName").contains(key))
                    || (!types.isEmpty() && !types.contains(intOf(pr, "type", 0)))
                    || (!status.isEmpty() && !status.contains(intOf(pr, "status", 0)))
                    || (!rooms.isEmpty() && houseTypes(pr).stream().noneMatch(t -> rooms.contains(intOf(t, "room", 0))
                    || (rooms.contains(5) && intOf(t, "room", 0) >= 5)))) {
                continue;
            }
            List<JsonObject> deals = dealsOfProject(intOf(pr, "projectId", 0));
            String avg = avgUnitPrice(deals);
            if (!unitRanges.isEmpty() && (avg.isEmpty() || !Store.inRanges(Double.parseDouble(avg), unitRanges, 1))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("projectId", intOf(pr, "projectId", 0));
            o.addProperty("projectName", strOf(pr, "projectName"));
            o.addProperty("coverUrl", strOf(pr, "coverUrl"));
            o.addProperty("avgUnitPrice", avg.isEmpty() ? "暂无" : avg + "元/㎡");
            o.addProperty("priceCount", deals.size());
            o.addProperty("rooms", rooms(pr));
            o.addProperty("discount", Store.boolOf(pr, "discount") ? 1 : 0);
            o.addProperty("sellValid", intOf(pr, "status", 0) == 1);
            o.addProperty("avg", avg.isEmpty() ? 0 : Double.parseDouble(avg));
            priceCount += deals.size();
            records.add(o);
        }
        Comparator<JsonObject> order;
        if (sort == 4) {
            order = Store.byNum("avg");
        } else if (sort == 5) {
            order = Store.byNum("avg").reversed();
        } else {
            order = Store.byNum("priceCount").reversed();
        }
        records.sort(order);
        JsonObject extra = new JsonObject();
        extra.addProperty("priceCount", priceCount);
        JsonObject agent = Store.agentBean(store.cityAgent(cityId));
        if (agent != null) {
            extra.add("agent", agent);
        }
        return store.as(Store.page(records, paging, extra),
                Store.type(PageModelWithExtra.class, DealPriceProjectListModel.class, DealPriceProjectListExtraBean.class));
    }

    // ---- one project ----

    private JsonObject dealInfo(int projectId) {
        return store.find("dealPriceProjects", "projectId", projectId);
    }

    private DealPriceHouseListAndAgentModel houseListAndAgent(StubServer.Request r) {
        int projectId = r.intField("id", 0);
        JsonObject pr = project(projectId);
        JsonArray houses = new JsonArray();
        for (JsonObject t : houseTypes(pr)) {
            List<JsonObject> deals = dealsOfHouse(intOf(t, "id", 0));
            JsonObject h = new JsonObject();
            h.addProperty("houseId", intOf(t, "id", 0));
            h.addProperty("room", intOf(t, "room", 0));
            h.addProperty("parlour", intOf(t, "parlour", 0));
            h.addProperty("bathroom", intOf(t, "bathroom", 0));
            h.addProperty("area", area(t));
            h.addProperty("hourseName", strOf(t, "name"));
            h.addProperty("struct", intOf(t, "room", 0) + "室" + intOf(t, "parlour", 0) + "厅" + intOf(t, "bathroom", 0) + "卫");
            h.addProperty("isSale", intOf(pr, "status", 0) == 1 ? 1 : 0);
            Set<String> owners = new HashSet<>();
            double lowDeal = 0, highDeal = 0, lowProject = 0, highProject = 0, highUnit = 0, bestDiscount = 0;
            for (JsonObject d : deals) {
                owners.add(strOf(d, "userId"));
                double deal = numOf(d, "dealTotalPrice");
                double listed = numOf(d, "projectTotalPrice");
                lowDeal = lowDeal == 0 ? deal : Math.min(lowDeal, deal);
                highDeal = Math.max(highDeal, deal);
                lowProject = lowProject == 0 ? listed : Math.min(lowProject, listed);
                highProject = Math.max(highProject, listed);
                highUnit = Math.max(highUnit, numOf(d, "dealUnitPrice"));
                // The best offer: the lowest share of the listed price paid (e.g. 92 = 9.2折).
                if (listed > 0) {
                    double scale = Math.round(deal / listed * 1000) / 10.0;
                    bestDiscount = bestDiscount == 0 ? scale : Math.min(bestDiscount, scale);
                }
            }
            h.addProperty("ownerCount", owners.size());
            h.addProperty("lowestDealPrice", lowDeal);
            h.addProperty("highestDealPrice", highDeal);
            h.addProperty("lowestProjectPrice", lowProject);
            h.addProperty("highestProjectPrice", highProject);
            h.addProperty("dealPrice", highUnit == 0 ? null : String.valueOf((long) highUnit));
            h.addProperty("totalPrice", strOf(t, "sumMoney") + "万");
            h.addProperty("highestDiscount", bestDiscount == 0 ? "暂无" : formatScale(bestDiscount));
            houses.add(h);
        }
        JsonObject out = new JsonObject();
        out.addProperty("projectName", strOf(pr, "projectName"));
        out.add("dealPriceHouse", houses);
        JsonObject info = dealInfo(projectId);
        JsonObject agent = info == null ? null : store.agent(strOf(info, "agentId"));
        if (agent != null) {
            out.add("projectAgent", Store.agentBean(agent));
        }
        return store.as(out, DealPriceHouseListAndAgentModel.class);
    }

    private static String area(JsonObject houseType) {
        double area = numOf(houseType, "area");
        return area == Math.rint(area) ? String.valueOf((long) area) : String.valueOf(area);
    }

    /** 92.0 -> "9.2折"; 100 -> "无折扣". */
    private static String formatScale(double percent) {
        if (percent >= 100) {
            return "无折扣";
        }
        double zhe = percent / 10;
        return (zhe == Math.rint(zhe) ? String.valueOf((long) zhe) : String.valueOf(zhe)) + "折";
    }

    private DealPriceProjectPreSaleLicenseModel preSaleLicense(StubServer.Request r) {
        int projectId = r.intField("id", 0);
        JsonObject pr = project(projectId);
        JsonObject info = dealInfo(projectId);
        String avg = avgUnitPrice(dealsOfProject(projectId));
        JsonObject out = new JsonObject();
        out.addProperty("projectName", strOf(pr, "projectName"));
        out.addProperty("preSaleLicense", info == null ? "" : strOf(info, "preSaleLicense"));
        out.addProperty("avgUnitPrice", avg.isEmpty() ? "暂无" : avg + "元/㎡");
        return store.as(out, DealPriceProjectPreSaleLicenseModel.class);
    }

    // ---- the deals of one house type, and the queries left ----

    /** Deal-price queries every user has for free. */
    static final int FREE_QUERIES = 3;

    private int freeQueries() {
        return FREE_QUERIES;
    }

    /** Queries left: the free ones less the houses the user has opened. */
    private Integer viewCount(StubServer.Request r) {
        String userId = r.requireLogin();
        return Math.max(0, freeQueries() - store.marks(userId, VIEWED_HOUSES).size());
    }

    private List<DealPriceListModel> dealList(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(DealPriceListParam.class));
        int houseId = p.i("houseId", 0);
        int sort = p.i("type", 1);
        if (houseId <= 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "户型不存在");
        }
        Set<String> viewed = store.marks(userId, VIEWED_HOUSES);
        synchronized (viewed) {
            if (!viewed.contains(String.valueOf(houseId))) {
                if (viewed.size() >= freeQueries()) {
                    throw new StubServer.ApiError(StubServer.BAD_REQUEST, "查看次数已用完");
                }
                viewed.add(String.valueOf(houseId));
            }
        }
        List<JsonObject> deals = dealsOfHouse(houseId);
        // 1 newest purchase first, 2 oldest first, 3 lowest total first, 4 highest total first.
        Comparator<JsonObject> order;
        switch (sort) {
            case 2: order = Store.byTime("buyTime"); break;
            case 3: order = Store.byNum("dealTotalPrice"); break;
            case 4: order = Store.byNum("dealTotalPrice").reversed(); break;
            default: order = Store.byTime("buyTime").reversed();
        }
        deals.sort(order);
        JsonArray out = new JsonArray();
        for (JsonObject d : deals) {
            JsonObject o = d.deepCopy();
            o.addProperty("layoutType", 0);
            double listed = numOf(d, "projectTotalPrice");
            if (listed > 0) {
                o.addProperty("scale", formatScale(Math.round(numOf(d, "dealTotalPrice") / listed * 1000) / 10.0));
            }
            out.add(o);
        }
        return store.as(out, Store.type(List.class, DealPriceListModel.class));
    }

    // ---- submit ----

    private List<UserProjectHousesListModel> housesList(StubServer.Request r) {
        JsonObject pr = project(r.intField("id", 0));
        JsonArray out = new JsonArray();
        for (JsonObject t : houseTypes(pr)) {
            JsonObject o = new JsonObject();
            o.addProperty("houseId", intOf(t, "id", 0));
            o.addProperty("room", intOf(t, "room", 0));
            o.addProperty("parlour", intOf(t, "parlour", 0));
            o.addProperty("bathroom", intOf(t, "bathroom", 0));
            o.addProperty("area", area(t));
            out.add(o);
        }
        return store.as(out, Store.type(List.class, UserProjectHousesListModel.class));
    }

    private String add(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(AddDealPriceParam.class));
        int projectId = p.i("projectId", 0);
        int houseId = p.i("houseId", 0);
        JsonObject pr = project(projectId);
        if (houseTypes(pr).stream().noneMatch(t -> intOf(t, "id", 0) == houseId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择户型");
        }
        double unit = number(p.str("dealUnitPrice"), "成交单价");
        double total = number(p.str("dealTotalPrice"), "成交总价");
        double listed = number(p.str("projectTotalPrice"), "楼盘总价");
        String buyTime = p.str("buyTime");
        if (buyTime == null || buyTime.isEmpty() || Store.time(buyTime) == 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "购买时间不能为空");
        }
        String pic = p.str("dealPicUrl");
        if (pic == null || pic.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请上传认购书或合同");
        }
        JsonObject d = new JsonObject();
        synchronized (store.seed) {
            d.addProperty("dealId", store.nextId("dealPrices", "dealId"));
            d.addProperty("projectId", projectId);
            d.addProperty("houseId", houseId);
            d.addProperty("userId", userId);
            d.addProperty("dealUnitPrice", unit);
            d.addProperty("dealTotalPrice", total);
            d.addProperty("projectTotalPrice", listed);
            d.addProperty("discountScale", p.str("discountScale"));
            d.addProperty("butWay", p.i("butWay", 1) == 1 ? 1 : 2);
            d.addProperty("buyTime", buyTime);
            d.addProperty("dealPicUrl", pic);
            d.addProperty("isShowPic", p.i("isShowPic", 0) == 1 ? 1 : 0);
            d.addProperty("remark", p.str("remark"));
            d.addProperty("verify", 0);
            d.addProperty("createTime", Store.now());
            store.add("dealPrices", d);
        }
        return String.valueOf(intOf(d, "dealId", 0));
    }

    private static double number(String text, String name) {
        try {
            double v = Double.parseDouble(text);
            if (v <= 0) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, name + "不能小于0");
            }
            return v;
        } catch (NumberFormatException | NullPointerException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入" + name);
        }
    }
}
