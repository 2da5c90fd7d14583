/*
 * Stub server (stubs/server): endpoints of the Mine tab: user counts, history, follows and saves, coupons, wallet, feedback, about us.
 *
 * Coupons are the list "coupons" (seed, and those claimed by R:getUserCoupon): status 1 unused, 3 used
 * (activated or redeemed), 2 expired; an unused coupon past its expiredTime counts as expired. type 1
 * is a purchase subsidy (activated with the code its agent hands out; the amount is then frozen in
 * the wallet), type 2 a coupon redeemed with contract photos (the amount arrives in the wallet).
 * The wallet is computed from the user's bills ("walletTrades") and frozen amounts
 * ("walletFreezes"); after each change the figures are written back to the user record, which
 * R:getUserInfo reads.
 */
package stubserver;

import cn.calmeto.http.model.AboutUsModel;
import cn.calmeto.http.model.GetBehaviorCountModel;
import cn.calmeto.http.model.GetUserInfo2Model;
import cn.calmeto.http.model.GetUserTradeModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.model.UserCouponListModel;
import cn.calmeto.http.model.UserCouponWithdrawLimitModel;
import cn.calmeto.http.model.UserDynamicListModel;
import cn.calmeto.http.model.UserFreezeDetail;
import cn.calmeto.http.model.UserFundRecord;
import cn.calmeto.http.model.UserHousesPurchaseDetailModel;
import cn.calmeto.http.param.ActivateCouponParam;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.CouponIdParam;
import cn.calmeto.http.param.CouponUseParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.SuggestionParams;
import cn.calmeto.http.param.TakeCashParam;
import cn.calmeto.http.param.UserCouponListParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.intOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class MineRoutes {

    /** Coupon states as the list asks for them (UserCouponListParam.type) and as a coupon holds them. */
    static final int COUPON_UNUSED = 1;
    static final int COUPON_EXPIRED = 2;
    static final int COUPON_USED = 3;

    /** Bill kinds (UserFundRecord.tradeType) and states (status) the wallet screens read. */
    static final int TRADE_SUBSIDY = 10;
    static final int TRADE_THAW = 11;
    static final int TRADE_COUPON = 13;
    static final int TRADE_WITHDRAW = 20;
    static final int TRADE_DONE = 10;
    static final int TRADE_REVIEW = 30;

    /** Frozen amounts: 0 may be thawed, 1 thaw under review, 2 thawed, 3 thaw refused. */
    static final int FREEZE_THAWED = 2;

    /** The SMS code of a withdrawal (UserWithdrawViewModel sends type 7) is valid this long. */
    static final long SMS_CODE_TTL_MS = AccountRoutes.SMS_CODE_TTL_MS;

    private final Store store;
    private final StubServer server;

    MineRoutes(Store store) {
        this.store = store;
        this.server = store.server;
        for (String userId : store.users.keySet()) {
            if (!trades(userId).isEmpty() || !freezes(userId).isEmpty()) {
                updateWallet(userId);
            }
        }
    }

    void register() {
        server.route("app/user/index/userInfo", this::userInfo2);
        server.route("api/public/user/behavior/behaviorCount", this::behaviorCount);

        server.route("api/public/user/behavior/pageCustomerBehavior", r -> viewed(r, BehaviorListParam.TYPE_PROJECT, "projects", ProjectBean.class));
        server.route("api/public/user/behavior/pageSpecialRoom", r -> viewed(r, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM, "specialRooms", UserSpecialOrProjectRecordBean.class));
        server.route("api/public/user/behavior/pageSecondHandHouse", r -> viewed(r, BehaviorListParam.TYPE_HOUSE, "secondHand", ShProjectDetailModel.class));
        server.route("api/public/user/behavior/pageRentList", r -> viewed(r, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM, "rentals", RHListModel.class));
        server.route("api/user/followPorjectList", r -> marked(r, Store.FOLLOW_PROJECT, "projects", ProjectBean.class));
        server.route("app/sh/project/followShProjectPage", r -> marked(r, Store.SAVE_SH, "secondHand", ShProjectDetailModel.class));
        server.route("app/rental/myCollectList", r -> marked(r, Store.SAVE_RENTAL, "rentals", RHListModel.class));
        server.route("api/user/dynamicList", this::subscribedNews);

        server.route("api/user-coupon/pageList", this::couponList);
        server.route("app/project/coupon/stepDetails", this::couponSteps);
        server.route("app/project/coupon/activation", this::activateCoupon);
        server.route("api/user-coupon/upload", this::redeemCoupon);

        server.route("app/user/trade/page", this::tradePage);
        server.route("app/user/trade/detail", this::tradeDetail);
        server.route("app/user/freezeDetailPage", this::freezePage);
        server.route("api/user-coupon/withdraw/limit", this::withdrawLimit);
        server.route("app/user/takeCash", this::takeCash);

        server.route("app/feedback/insert", this::feedback);
        server.route("api/about/about", r -> store.as(store.seed.getAsJsonObject("aboutUs"), AboutUsModel.class));
    }

    private JsonObject user(String userId) {
        JsonObject user = store.users.get(userId);
        if (user == null) {
            throw new StubServer.ApiError(StubServer.TOKEN_EXPIRE, "登录已过期，请重新登录");
        }
        return user;
    }

    // ---- Mine tab ----

    /** Distinct things the user viewed (a project viewed twice counts once). */
    private int behaviorCountOf(String userId) {
        Set<String> seen = new HashSet<>();
        for (JsonObject b : store.behaviours(userId)) {
            seen.add(intOf(b, "type", 0) + ":" + intOf(b, "objectId", 0));
        }
        return seen.size();
    }

    private GetUserInfo2Model userInfo2(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject user = user(userId);
        JsonObject wallet = wallet(userId);
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        for (String f : new String[]{"nickName", "realName", "avatarUrl", "phone", "individualSignature"}) {
            out.addProperty(f, strOf(user, f));
        }
        out.addProperty("gender", intOf(user, "gender", 0));
        out.addProperty("isCheck", intOf(user, "isCheck", 0));
        out.addProperty("behaviorCount", behaviorCountOf(userId));
        out.addProperty("followProjectCount", store.marks(userId, Store.FOLLOW_PROJECT).size());
        out.addProperty("followAgentCount", store.marks(userId, Store.FOLLOW_AGENT).size());
        for (String f : new String[]{"allSum", "usableSum", "freezeSum"}) {
            out.addProperty(f, numOf(wallet, f));
        }
        out.add("estateList", estates(userId));
        JsonObject agent = store.agent(strOf(user, "exclusiveAgent"));
        if (agent != null) {
            JsonObject a = new JsonObject();
            a.addProperty("agentId", strOf(agent, "userId"));
            a.addProperty("agentName", strOf(agent, "realName"));
            a.addProperty("headImage", strOf(agent, "headImage"));
            a.addProperty("agentPhone", strOf(agent, "phone"));
            a.addProperty("deptId", intOf(agent, "departmentId", 0));
            a.addProperty("deptName", strOf(agent, "departmentName"));
            out.add("exclusiveAgentInfo", a);
        }
        return store.as(out, GetUserInfo2Model.class);
    }

    /** The properties the user registered ("shEstates"), each with its community and the community's price. */
    private JsonArray estates(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject e : Store.filter(store.list("shEstates"), e -> strOf(e, "userId").equals(userId))) {
            JsonObject o = e.deepCopy();
            o.remove("userId");
            JsonObject community = store.find("communities", "id", intOf(e, "communityId", 0));
            if (community != null) {
                o.addProperty("communityName", strOf(community, "communityName"));
                o.addProperty("communityPic", strOf(community, "coverUrl"));
                o.addProperty("areaId", intOf(community, "areaId", 0));
                o.addProperty("areaName", strOf(community, "areaName"));
                JsonObject price = new JsonObject();
                price.addProperty("price", communityPrice(community));
                price.addProperty("areaName", strOf(community, "communityName"));
                price.addProperty("cityId", intOf(community, "cityId", 0));
                o.add("appShPriceVO", price);
            }
            out.add(o);
        }
        return out;
    }

    /** The community's latest monthly price (its series in "shPrices"), else its listed unit price. */
    private int communityPrice(JsonObject community) {
        for (JsonObject series : store.list("shPrices")) {
            JsonElement prices = series.get("prices");
            if (intOf(series, "communityId", 0) == intOf(community, "id", -1) && prices != null
                    && prices.isJsonArray() && prices.getAsJsonArray().size() > 0) {
                JsonArray p = prices.getAsJsonArray();
                return p.get(p.size() - 1).getAsInt();
            }
        }
        return intOf(community, "unitPrice", 0);
    }

    private GetBehaviorCountModel behaviorCount(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject out = new JsonObject();
        out.addProperty("behaviorCount", behaviorCountOf(userId));
        out.addProperty("followProjectCount", store.marks(userId, Store.FOLLOW_PROJECT).size());
        out.addProperty("followAgentCount", store.marks(userId, Store.FOLLOW_AGENT).size());
        return store.as(out, GetBehaviorCountModel.class);
    }

    // ---- browsing history, follows and saves ----

    /** The id field of each list that history and follows point into. */
    private static String idField(String list) {
        switch (list) {
            case "projects": return "projectId";
            case "specialRooms":
            case "rentals": return "roomId";
            default: return "id";
        }
    }

    /**
     * A record of the list as its list screen reads it: a project (ProjectBean) with its range of
     * rooms and areas and whether it is on sale, a special-price room (UserSpecialOrProjectRecordBean)
     * with its project and house type, a second-hand listing or a rental as the seed holds them.
     */
    private JsonObject listRecord(String list, JsonObject o) {
        JsonObject out = o.deepCopy();
        if ("projects".equals(list)) {
            out.remove("houseTypes");
            out.remove("deal");
            out.remove("features");
            out.addProperty("cityName", store.cityName(intOf(o, "cityId", 0)));
            out.addProperty("shelves", intOf(o, "shelves", 1));
            out.addProperty("isHaveDiscount", Store.boolOf(o, "discount"));
            out.addProperty("specialRoom", !Store.filter(store.list("specialRooms"),
                    s -> intOf(s, "projectId", 0) == intOf(o, "projectId", 0)).isEmpty());
        } else if ("specialRooms".equals(list)) {
            JsonObject project = store.find("projects", "projectId", intOf(o, "projectId", 0));
            JsonObject type = houseType(intOf(o, "houseId", 0));
            if (project != null) {
                for (String f : new String[]{"projectName", "areaName", "address", "projectAddress", "tags"}) {
                    out.addProperty(f, strOf(project, f));
                }
                out.addProperty("cityId", intOf(project, "cityId", 0));
            }
            if (type != null) {
                out.addProperty("room", intOf(type, "room", 0));
                out.addProperty("parlour", intOf(type, "parlour", 0));
                out.addProperty("bathroom", intOf(type, "bathroom", 0));
                out.addProperty("area", strOf(type, "area"));
                out.addProperty("aspect", strOf(type, "aspect"));
                out.addProperty("coverUrl", strOf(type, "coverUrl").isEmpty() && project != null
                        ? strOf(project, "coverUrl") : strOf(type, "coverUrl"));
            }
            long end = Store.time(strOf(o, "expiredTime"));
            out.addProperty("state", end != 0 && end < System.currentTimeMillis() ? 5 : 1);
        }
        return out;
    }

    private JsonObject houseType(int houseId) {
        for (JsonObject p : store.list("projects")) {
            JsonElement types = p.get("houseTypes");
            if (types != null && types.isJsonArray()) {
                for (JsonElement t : types.getAsJsonArray()) {
                    if (intOf(t.getAsJsonObject(), "id", 0) == houseId) {
                        return t.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject findIn(String list, int id) {
        return store.find(list, idField(list), id);
    }

    /**
     * What the user viewed of one list, newest first, each once: the behaviour records of this
     * type (uploaded after a guest's browsing, or kept by the detail routes) whose id is a record
     * of the list (the same type covers house types and listings, special rooms and rentals).
     */
    private <T> PageModel<T> viewed(StubServer.Request r, int type, String list, Class<T> model) {
        String userId = r.requireLogin();
        int[] paging = r.paging(20);
        List<JsonObject> views = store.behaviours(userId);
        views.sort(Store.byTime("createTime").reversed());
        Set<Integer> seen = new HashSet<>();
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject b : views) {
            int id = intOf(b, "objectId", 0);
            if (intOf(b, "type", 0) != type || !seen.add(id)) {
                continue;
            }
            JsonObject o = findIn(list, id);
            if (o != null) {
                records.add(fitBooleans(listRecord(list, o), model));
            }
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, model));
    }

    /** Seed flags written as 0/1 become true/false where the model holds a boolean. */
    private static JsonObject fitBooleans(JsonObject o, Class<?> model) {
        for (Class<?> c = model; c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                JsonElement e = o.get(f.getName());
                if ((f.getType() == boolean.class || f.getType() == Boolean.class) && e != null
                        && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
                    o.addProperty(f.getName(), e.getAsInt() != 0);
                }
            }
        }
        return o;
    }

    /** The records of the list that the user follows or saves (a live set that the toggles change). */
    private <T> PageModel<T> marked(StubServer.Request r, String kind, String list, Class<T> model) {
        String userId = r.requireLogin();
        int[] paging = r.paging(20);
        List<JsonObject> records = new ArrayList<>();
        for (String id : new ArrayList<>(store.marks(userId, kind))) {
            JsonObject o;
            try {
                o = findIn(list, Integer.parseInt(id));
            } catch (NumberFormatException e) {
                continue;
            }
            if (o != null) {
                records.add(fitBooleans(listRecord(list, o), model));
            }
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, model));
    }

    /** The subscription type of a project's news (R:followDynamic / R:cancelDynamic from the subscriptions list). */
    static final int SUBSCRIBE_NEWS = 3;

    /** The projects whose news the user subscribed to, each with its news, newest first. */
    private List<UserDynamicListModel> subscribedNews(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonArray out = new JsonArray();
        for (String key : new ArrayList<>(store.marks(userId, Store.SUBSCRIBE_PROJECT))) {
            String[] parts = key.split(":");
            if (parts.length != 2 || !parts[1].equals(String.valueOf(SUBSCRIBE_NEWS))) {
                continue;
            }
            JsonObject project = findIn("projects", Integer.parseInt(parts[0]));
            if (project == null) {
                continue;
            }
            int projectId = intOf(project, "projectId", 0);
            List<JsonObject> news = Store.filter(store.list("projectDynamics"), n -> intOf(n, "projectId", 0) == projectId);
            news.sort(Store.byTime("createDate").reversed());
            JsonArray list = new JsonArray();
            for (JsonObject n : news) {
                JsonObject o = new JsonObject();
                o.addProperty("projectId", projectId);
                o.addProperty("title", strOf(n, "title"));
                o.addProperty("content", strOf(n, "content"));
                o.addProperty("createDate", strOf(n, "createDate"));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("projectId", projectId);
            o.addProperty("projectName", strOf(project, "projectName"));
            o.add("dynamicsList", list);
            out.add(o);
        }
        return store.as(out, Store.type(List.class, UserDynamicListModel.class));
    }

    // ---- coupons ----

    private List<JsonObject> coupons(String userId) {
        return Store.filter(store.list("coupons"), c -> strOf(c, "userId").equals(userId));
    }

    /** The state a coupon shows in: an unused coupon past its end time has expired. */
    private static int couponState(JsonObject c) {
        int status = intOf(c, "status", COUPON_UNUSED);
        long end = Store.time(strOf(c, "expiredTime"));
        if (status == COUPON_UNUSED && end != 0 && end < System.currentTimeMillis()) {
            return COUPON_EXPIRED;
        }
        return status;
    }

    /** The coupon's kind: as recorded, else a coupon of a project is a purchase subsidy. */
    private static int couponType(JsonObject c) {
        int type = intOf(c, "type", 0);
        return type != 0 ? type : (intOf(c, "projectId", 0) > 0 ? 1 : 2);
    }

    private JsonObject coupon(String userId, int id) {
        for (JsonObject c : coupons(userId)) {
            if (intOf(c, "id", 0) == id) {
                return c;
            }
        }
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "优惠券不存在");
    }

    private String projectName(int projectId) {
        JsonObject p = store.find("projects", "projectId", projectId);
        return p == null ? "" : strOf(p, "projectName");
    }

    private UserCouponListModel couponList(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(UserCouponListParam.class));
        int state = p.i("type", 0);
        if (state != COUPON_UNUSED && state != COUPON_EXPIRED && state != COUPON_USED) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "优惠券状态错误");
        }
        JsonObject user = user(userId);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject c : coupons(userId)) {
            if (couponState(c) != state) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(c, "id", 0));
            o.addProperty("couponId", intOf(c, "couponId", intOf(c, "id", 0)));
            o.addProperty("type", couponType(c));
            o.addProperty("title", strOf(c, "name"));
            o.addProperty("projectId", intOf(c, "projectId", 0));
            o.addProperty("projectName", projectName(intOf(c, "projectId", 0)));
            o.addProperty("endTime", strOf(c, "expiredTime"));
            o.addProperty("realName", strOf(user, "realName"));
            o.addProperty("idNumber", strOf(user, "cardId"));
            o.addProperty("bankCode", strOf(c, "bankCode"));
            o.addProperty("createTime", strOf(c, "createTime"));
            records.add(o);
        }
        records.sort(Store.byTime("createTime").reversed());
        JsonObject page = Store.page(records, Store.paging(p.i("pageNumber", 1), 10, 10), null);
        return store.as(page, UserCouponListModel.class);
    }

    /**
     * A purchase subsidy's progress: 1 claimed, 3 subscribed with the agent (the back office sets
     * it), 4 activated (amount frozen), 5 thawed into the wallet.
     */
    private int couponStep(JsonObject c) {
        int step = intOf(c, "step", 1);
        if (intOf(c, "status", COUPON_UNUSED) == COUPON_USED && couponType(c) == 1) {
            step = Math.max(step, 4);
            for (JsonObject f : Store.filter(store.list("walletFreezes"), f -> intOf(f, "couponId", 0) == intOf(c, "id", 0))) {
                if (intOf(f, "status", 0) == FREEZE_THAWED) {
                    step = 5;
                }
            }
        }
        return step;
    }

    private UserHousesPurchaseDetailModel couponSteps(StubServer.Request r) {
        String userId = r.requireLogin();
        int couponId = Params.of(r.body(CouponIdParam.class)).i("couponId", 0);
        JsonObject c = null;
        for (JsonObject o : coupons(userId)) {
            if (intOf(o, "couponId", intOf(o, "id", 0)) == couponId && (c == null || couponState(o) == COUPON_UNUSED)) {
                c = o;
            }
        }
        if (c == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "优惠券不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("step", couponStep(c));
        out.addProperty("price", numOf(c, "amount"));
        out.addProperty("startTime", strOf(c, "createTime"));
        out.addProperty("endTime", strOf(c, "expiredTime"));
        int projectId = intOf(c, "projectId", 0);
        out.addProperty("projectId", projectId);
        JsonObject project = store.find("projects", "projectId", projectId);
        if (project != null) {
            out.addProperty("projectName", strOf(project, "projectName"));
            out.addProperty("coverUrl", strOf(project, "coverUrl"));
            out.addProperty("minArea", strOf(project, "minArea"));
            out.addProperty("maxArea", strOf(project, "maxArea"));
            out.addProperty("hourseArea", strOf(project, "minArea") + "-" + strOf(project, "maxArea") + "㎡");
            out.addProperty("projectPrice", strOf(project, "price"));
            out.addProperty("roomDetails", intOf(project, "minRoomNo", 0) + "-" + intOf(project, "maxRoomNo", 0) + "室");
        }
        String agentId = strOf(c, "agentId");
        if (agentId.isEmpty()) {
            agentId = strOf(user(userId), "exclusiveAgent");
        }
        JsonObject agent = store.agent(agentId);
        if (agent != null) {
            out.addProperty("agentId", agentId);
            out.addProperty("realName", strOf(agent, "realName"));
            out.addProperty("headImage", strOf(agent, "headImage"));
        }
        return store.as(out, UserHousesPurchaseDetailModel.class);
    }

    /** Activates a purchase subsidy with its code: the coupon is used and its amount frozen. */
    private String activateCoupon(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(ActivateCouponParam.class));
        String code = p.str("activeCode");
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入激活码");
        }
        synchronized (store.seed) {
            JsonObject c = coupon(userId, p.i("id", 0));
            if (couponType(c) != 1) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该优惠券无需激活");
            }
            int state = couponState(c);
            if (state != COUPON_UNUSED) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, state == COUPON_EXPIRED ? "优惠券已过期" : "优惠券已激活");
            }
            if (!code.equals(strOf(c, "activeCode"))) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "激活码错误");
            }
            c.addProperty("status", COUPON_USED);
            c.addProperty("step", Math.max(intOf(c, "step", 1), 4));
            c.addProperty("useTime", Store.now());
            JsonObject freeze = new JsonObject();
            freeze.addProperty("id", store.nextId("walletFreezes", "id"));
            freeze.addProperty("userId", userId);
            freeze.addProperty("couponId", intOf(c, "id", 0));
            freeze.addProperty("amount", numOf(c, "amount"));
            freeze.addProperty("status", 0);
            freeze.addProperty("modifyTime", Store.now());
            store.add("walletFreezes", freeze);
        }
        updateWallet(userId);
        return "激活成功";
    }

    /** Redeems a coupon with the holder's name, bank card and contract photos: its amount arrives in the wallet. */
    private String redeemCoupon(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject user = user(userId);
        CouponUseParam param = r.body(CouponUseParam.class);
        if (intOf(user, "isCheck", 0) != 2) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请先完成实名认证");
        }
        if (param.getName() == null || !param.getName().equals(strOf(user, "realName"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "姓名与实名认证信息不一致");
        }
        if (param.getIdNumber() == null || !param.getIdNumber().equals(strOf(user, "cardId"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "身份证号与实名认证信息不一致");
        }
        String bank = param.getBankCode() == null ? "" : param.getBankCode().replace(" ", "");
        if (!bank.matches("\\d{12,19}")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入正确的银行卡号");
        }
        List<String> images = uploadedFiles(param.getImages());
        if (images.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "购房合同不能为空");
        }
        synchronized (store.seed) {
            JsonObject c = coupon(userId, Params.of(param).i("id", 0));
            int state = couponState(c);
            if (state != COUPON_UNUSED) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, state == COUPON_EXPIRED ? "优惠券已过期" : "优惠券已使用");
            }
            if (couponType(c) != 2) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请先激活该购房补贴");
            }
            c.addProperty("status", COUPON_USED);
            c.addProperty("bankCode", bank);
            c.addProperty("images", String.join(",", images));
            c.addProperty("useTime", Store.now());
            JsonObject trade = new JsonObject();
            int id = store.nextId("walletTrades", "id");
            trade.addProperty("id", id);
            trade.addProperty("userId", userId);
            trade.addProperty("tradeNo", tradeNo(id));
            trade.addProperty("tradeType", TRADE_COUPON);
            trade.addProperty("status", TRADE_DONE);
            trade.addProperty("title", strOf(c, "name"));
            trade.addProperty("projectId", intOf(c, "projectId", 0));
            trade.addProperty("amount", numOf(c, "amount"));
            trade.addProperty("taxAmount", 0);
            trade.addProperty("applyTime", Store.now());
            store.add("walletTrades", trade);
        }
        updateWallet(userId);
        return "提交成功";
    }

    /** The files a comma-joined list names; each must be one that was uploaded to this server. */
    private List<String> uploadedFiles(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) {
            return out;
        }
        String base = server.fileUrl("");
        for (String url : joined.split(",")) {
            url = url.trim();
            if (url.isEmpty()) {
                continue;
            }
            if (!url.startsWith(base) || !server.files.containsKey(url.substring(base.length()))) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "图片未上传成功，请重新上传");
            }
            out.add(url);
        }
        return out;
    }

    // ---- wallet ----

    private List<JsonObject> trades(String userId) {
        List<JsonObject> out = Store.filter(store.list("walletTrades"), t -> strOf(t, "userId").equals(userId));
        out.sort(Store.byTime("applyTime").reversed());
        return out;
    }

    private List<JsonObject> freezes(String userId) {
        List<JsonObject> out = Store.filter(store.list("walletFreezes"), f -> strOf(f, "userId").equals(userId));
        out.sort(Store.byTime("modifyTime").reversed());
        return out;
    }

    private static boolean failed(JsonObject trade) {
        int status = intOf(trade, "status", 0);
        return status == 20 || status == 40 || status == 41;
    }

    /**
     * {allSum, usableSum, freezeSum} from the bills and frozen amounts: subsidies and redeemed
     * coupons that arrived, thawed amounts after tax, less withdrawals (pending ones too); frozen is
     * what is not thawed yet.
     */
    private JsonObject wallet(String userId) {
        JsonObject user = user(userId);
        if (trades(userId).isEmpty() && freezes(userId).isEmpty()) {
            JsonObject seeded = user.getAsJsonObject("wallet");
            return seeded == null ? new JsonObject() : seeded;
        }
        double usable = 0;
        for (JsonObject t : trades(userId)) {
            int type = intOf(t, "tradeType", 0);
            if ((type == TRADE_SUBSIDY || type == TRADE_COUPON || type == TRADE_THAW) && intOf(t, "status", 0) == TRADE_DONE) {
                usable += numOf(t, "amount") - numOf(t, "taxAmount");
            } else if ((type == TRADE_WITHDRAW || type == 12) && !failed(t)) {
                usable -= numOf(t, "amount");
            }
        }
        double frozen = 0;
        for (JsonObject f : freezes(userId)) {
            if (intOf(f, "status", 0) != FREEZE_THAWED) {
                frozen += numOf(f, "amount");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("allSum", cents(usable + frozen));
        out.addProperty("usableSum", cents(usable));
        out.addProperty("freezeSum", cents(frozen));
        return out;
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Writes the computed wallet onto the user record (R:getUserInfo reads it there). */
    private void updateWallet(String userId) {
        JsonObject wallet = wallet(userId);
        synchronized (store.users) {
            user(userId).add("wallet", wallet);
        }
    }

    private static String tradeNo(int id) {
        return "T" + Store.now().replaceAll("\\D", "") + String.format("%04d", id);
    }

    private PageModel<UserFundRecord> tradePage(StubServer.Request r) {
        String userId = r.requireLogin();
        int[] paging = r.paging(20);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject t : trades(userId)) {
            JsonObject o = t.deepCopy();
            o.addProperty("projectName", projectName(intOf(t, "projectId", 0)));
            records.add(o);
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, UserFundRecord.class));
    }

    private GetUserTradeModel tradeDetail(StubServer.Request r) {
        String userId = r.requireLogin();
        int id = Params.of(r.body(IdParam.class)).i("id", 0);
        for (JsonObject t : trades(userId)) {
            if (intOf(t, "id", 0) == id) {
                JsonObject o = t.deepCopy();
                o.addProperty("projectName", projectName(intOf(t, "projectId", 0)));
                return store.as(o, GetUserTradeModel.class);
            }
        }
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "账单不存在");
    }

    private PageModel<UserFreezeDetail> freezePage(StubServer.Request r) {
        String userId = r.requireLogin();
        int[] paging = r.paging(20);
        return store.as(Store.page(freezes(userId), paging, null), Store.type(PageModel.class, UserFreezeDetail.class));
    }

    /** What the user has withdrawn since the given time (pending withdrawals count). */
    private double withdrawnSince(String userId, String prefix) {
        double sum = 0;
        for (JsonObject t : trades(userId)) {
            if (intOf(t, "tradeType", 0) == TRADE_WITHDRAW && !failed(t) && strOf(t, "applyTime").startsWith(prefix)) {
                sum += numOf(t, "amount");
            }
        }
        return sum;
    }

    private JsonObject limits(String userId) {
        JsonObject limits = store.seed.getAsJsonObject("walletLimits").deepCopy();
        String today = Store.now().substring(0, 10);
        limits.addProperty("agentDayWithdraw", withdrawnSince(userId, today));
        limits.addProperty("agentMonthWithdraw", withdrawnSince(userId, today.substring(0, 7)));
        return limits;
    }

    private UserCouponWithdrawLimitModel withdrawLimit(StubServer.Request r) {
        return store.as(limits(r.requireLogin()), UserCouponWithdrawLimitModel.class);
    }

    /**
     * Withdraws to an Alipay account after the SMS code check: refused over the balance or the
     * day's and month's limits; above the single limit it waits for review (提现中).
     */
    private String takeCash(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject user = user(userId);
        Params p = Params.of(r.body(TakeCashParam.class));
        String phone = p.str("phone");
        if (phone == null || !phone.equals(strOf(user, "phone"))) {
            throw new StubServer.ApiError(4004, "手机号与账号不一致");
        }
        // UserWithdrawViewModel sends the code request without an area code, which means +86.
        Store.SmsCode issued = store.smsCodes.get("+86 " + phone);
        if (issued == null || System.currentTimeMillis() - issued.time > SMS_CODE_TTL_MS) {
            throw new StubServer.ApiError(4004, "验证码已过期，请重新获取");
        }
        if (!issued.code.equals(p.str("checkCode"))) {
            throw new StubServer.ApiError(4004, "验证码错误");
        }
        String account = p.str("alAccount");
        if (account == null || account.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入支付宝账号");
        }
        double money;
        try {
            money = cents(Double.parseDouble(p.str("money")));
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "提现金额格式错误");
        }
        if (money <= 0.1) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "提现金额不能低于0.1元");
        }
        synchronized (store.seed) {
            JsonObject limits = limits(userId);
            if (money > numOf(wallet(userId), "usableSum")) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "可提现余额不足");
            }
            if (money > numOf(limits, "dayLimit") - numOf(limits, "agentDayWithdraw")
                    || money > numOf(limits, "monthLimit") - numOf(limits, "agentMonthWithdraw")) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "超出可提现额度");
            }
            store.smsCodes.values().remove(issued);
            JsonObject trade = new JsonObject();
            int id = store.nextId("walletTrades", "id");
            trade.addProperty("id", id);
            trade.addProperty("userId", userId);
            trade.addProperty("tradeNo", tradeNo(id));
            trade.addProperty("tradeType", TRADE_WITHDRAW);
            trade.addProperty("status", money > numOf(limits, "singleLimit") ? TRADE_REVIEW : TRADE_DONE);
            trade.addProperty("title", "提现");
            trade.addProperty("amount", money);
            trade.addProperty("taxAmount", 0);
            trade.addProperty("aliAccount", account);
            trade.addProperty("applyTime", Store.now());
            store.add("walletTrades", trade);
        }
        updateWallet(userId);
        return "提现申请已提交";
    }

    // ---- feedback ----

    private String feedback(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(SuggestionParams.class));
        String content = p.str("content");
        if (content == null || content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请添加反馈内容");
        }
        String contact = p.str("contact");
        if (contact == null || contact.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入您的联系方式");
        }
        List<String> photos = uploadedFiles(p.str("photos"));
        if (photos.size() > 3) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "最多上传3张图片");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.nextId("feedbacks", "id"));
        o.addProperty("userId", userId);
        o.addProperty("content", content);
        o.addProperty("contact", contact);
        o.addProperty("photos", String.join(",", photos));
        o.addProperty("createTime", Store.now());
        store.add("feedbacks", o);
        return "感谢您的反馈";
    }
}
