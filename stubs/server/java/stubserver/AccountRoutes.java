/*
 * Stub server (stubs/server): endpoints of the start path, login, the user and the background calls
 * (splash page, COS token, SMS login, user info, city lists, version check, messages, behaviour and
 * push-device upload, IM sensitive words and IM signature).
 */
package stubserver;

import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CosInfoModel;
import cn.calmeto.http.model.CustomerCityListModel;
import cn.calmeto.http.model.GetCityCodeModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.LimitWordModel;
import cn.calmeto.http.model.MineLastSysModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.UserStartPageModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.GetCityCodeParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.SmsLoginParam;
import cn.calmeto.http.param.UploadDeviceIdParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Store.boolOf;
import static stubserver.Store.intOf;
import static stubserver.Store.numOf;
import static stubserver.Store.strOf;

class AccountRoutes {

    /** An SMS code is valid this long. */
    static final long SMS_CODE_TTL_MS = 5 * 60 * 1000;
    /** IM signatures and COS credentials last this long. */
    static final long CREDENTIAL_TTL_S = 30 * 60;

    private final Store store;
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];

    AccountRoutes(Store store) {
        this.store = store;
        this.server = store.server;
        random.nextBytes(secret);
        StringBuilder words = new StringBuilder();
        for (JsonElement w : store.app().getAsJsonArray("limitWords")) {
            words.append(w.getAsString()).append('\n');
        }
        server.files.put(limitWordFile(), words.toString().getBytes(StandardCharsets.UTF_8));
    }

    void register() {
        server.route("api/start/get", r -> startPage());
        server.route("api/upload/getCosToken", r -> cosToken());
        server.route("app/user/sendSms", this::sendSms);
        server.route("app/user/smsLogin/v2", this::smsLogin);
        server.route("app/user/getUserinfo", r -> userInfo(r.requireLogin(), 3, r.token));
        server.route("api/project/areaList", r -> cityList());
        server.route("api/project/areaHotList", r -> cityListAndHot());
        server.route("api/project/getCityCode", this::cityCode);
        server.route("api/version/new", this::checkUpdate);
        server.route("api/msg/index", this::lastSysMsg);
        server.route("api/public/user/behavior/uploadBehavior", this::uploadBehavior);
        server.route("api/push-device/report", this::uploadDeviceId);
        server.route("api/im/sensitive", r -> limitWords());
        server.route("app/user/getUserSig", this::imSign);
    }

    // ---- start ----

    /** The active splash page with the highest sort whose time window holds now; null when none. */
    private UserStartPageModel startPage() {
        long now = System.currentTimeMillis();
        JsonObject best = null;
        for (JsonObject p : store.list("startPages")) {
            if (intOf(p, "state", 0) != 1) {
                continue;
            }
            long start = Store.time(strOf(p, "startTime"));
            long end = Store.time(strOf(p, "endTime"));
            if ((start != 0 && now < start) || (end != 0 && now > end)) {
                continue;
            }
            if (best == null || intOf(p, "sort", 0) > intOf(best, "sort", 0)) {
                best = p;
            }
        }
        return best == null ? null : store.as(best, UserStartPageModel.class);
    }

    /** Temporary upload credentials; uploads and downloads go to this server's /cos/. */
    private CosInfoModel cosToken() {
        long now = System.currentTimeMillis() / 1000;
        JsonObject credentials = new JsonObject();
        credentials.addProperty("tmpSecretId", "stub-" + UUID.randomUUID());
        credentials.addProperty("tmpSecretKey", sign("cos", String.valueOf(now)));
        credentials.addProperty("sessionToken", UUID.randomUUID().toString());
        JsonObject cos = new JsonObject();
        cos.addProperty("bucketName", "stub-bucket");
        cos.addProperty("region", "local");
        cos.addProperty("uploadDir", "upload/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now * 1000) + "/");
        cos.addProperty("startTime", now);
        cos.addProperty("expiredTime", now + CREDENTIAL_TTL_S);
        cos.add("credentials", credentials);
        cos.addProperty("originalUrl", server.fileUrl(""));
        cos.addProperty("cdnUrl", server.fileUrl(""));
        return store.as(cos, CosInfoModel.class);
    }

    // ---- login ----

    private static String phoneKey(String areaCode, String phone) {
        return (areaCode == null || areaCode.isEmpty() ? "+86" : areaCode) + " " + phone;
    }

    private static String checkPhone(String phone, String areaCode) {
        if (phone == null || phone.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入有效的手机号");
        }
        boolean mainland = areaCode == null || areaCode.isEmpty() || "+86".equals(areaCode) || "86".equals(areaCode);
        if (mainland ? !phone.matches("1\\d{10}") : !phone.matches("\\d{5,15}")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入有效的手机号");
        }
        return phone;
    }

    private NoneModel sendSms(StubServer.Request r) {
        Params p = Params.of(r.body(SendSmsParam.class));
        String areaCode = p.str("areaCode");
        String phone = checkPhone(p.str("phone"), areaCode);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phoneKey(areaCode, phone), new Store.SmsCode(code, System.currentTimeMillis(), p.str("type")));
        return new NoneModel();
    }

    private GetUserInfoModel smsLogin(StubServer.Request r) {
        Params p = Params.of(r.body(SmsLoginParam.class));
        String areaCode = p.str("areaCode");
        String phone = checkPhone(p.str("phone"), areaCode);
        String code = p.str("code");
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入正确的验证码");
        }
        String key = phoneKey(areaCode, phone);
        Store.SmsCode issued = store.smsCodes.get(key);
        if (issued == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请先获取验证码");
        }
        if (System.currentTimeMillis() - issued.time > SMS_CODE_TTL_MS) {
            store.smsCodes.remove(key);
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "验证码已过期，请重新获取");
        }
        if (!issued.code.equals(code)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "验证码错误");
        }
        store.smsCodes.remove(key);

        JsonObject city = store.cityByName(p.str("city"));
        JsonObject user;
        int type;
        synchronized (store.users) {
            user = store.findUserByPhone(phone);
            if (user == null) {
                int n = store.users.size() + 1;
                while (store.users.containsKey("U" + n)) {
                    n++;
                }
                user = new JsonObject();
                user.addProperty("userId", "U" + n);
                user.addProperty("phone", phone);
                user.addProperty("areaCode", areaCode == null ? "+86" : areaCode);
                user.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
                user.addProperty("realName", "");
                user.addProperty("avatarUrl", "");
                user.addProperty("gender", 0);
                user.addProperty("individualSignature", "");
                user.addProperty("isCheck", 0);
                user.addProperty("cityId", city == null ? 0 : intOf(city, "id", 0));
                user.addProperty("createTime", Store.now());
                store.users.put(user.get("userId").getAsString(), user);
                type = 2; // newly registered
            } else {
                if (city != null) {
                    user.addProperty("cityId", intOf(city, "id", 0));
                }
                type = 3;
            }
            user.addProperty("latitude", p.d("latitude"));
            user.addProperty("longitude", p.d("longitude"));
        }
        String userId = user.get("userId").getAsString();
        String token = UUID.randomUUID().toString().replace("-", "");
        server.sessions.put(token, userId);
        String registrationId = p.str("registrationId");
        if (registrationId != null && !registrationId.isEmpty()) {
            store.putDevice(registrationId, intOf(user, "cityId", 0), null, userId);
        }
        return userInfo(userId, type, token);
    }

    private GetUserInfoModel userInfo(String userId, int type, String token) {
        JsonObject user = store.users.get(userId);
        if (user == null) {
            throw new StubServer.ApiError(StubServer.TOKEN_EXPIRE, "登录已过期，请重新登录");
        }
        JsonObject wallet = user.has("wallet") ? user.getAsJsonObject("wallet") : new JsonObject();
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        u.addProperty("token", token);
        for (String f : new String[]{"phone", "areaCode", "nickName", "realName", "avatarUrl", "individualSignature"}) {
            u.addProperty(f, strOf(user, f));
        }
        u.addProperty("gender", intOf(user, "gender", 0));
        u.addProperty("allSum", numOf(wallet, "allSum"));
        u.addProperty("usableSum", numOf(wallet, "usableSum"));
        u.addProperty("freezeSum", numOf(wallet, "freezeSum"));
        JsonObject out = new JsonObject();
        out.addProperty("isCheck", intOf(user, "isCheck", 0));
        out.addProperty("realName", strOf(user, "realName"));
        if (user.has("exclusiveAgent") && store.agent(strOf(user, "exclusiveAgent")) != null) {
            out.addProperty("exclusiveAgent", strOf(user, "exclusiveAgent"));
        }
        out.addProperty("type", type);
        out.add("user", u);
        return store.as(out, GetUserInfoModel.class);
    }

    // ---- cities ----

    private List<JsonObject> sortedCities() {
        List<JsonObject> cities = store.list("cities");
        cities.sort(Comparator.comparingInt(c -> intOf(c, "sort", 0)));
        return cities;
    }

    private JsonObject cityJson(JsonObject city, boolean hot) {
        int id = intOf(city, "id", 0);
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", strOf(city, "name"));
        JsonArray child = new JsonArray();
        for (JsonElement d : city.getAsJsonArray("districts")) {
            JsonObject a = new JsonObject();
            a.addProperty("id", d.getAsJsonObject().get("id").getAsInt());
            a.addProperty("name", d.getAsJsonObject().get("name").getAsString());
            if (hot) {
                a.addProperty("pid", id);
            }
            child.add(a);
        }
        c.add("child", child);
        if (hot) {
            c.addProperty("pid", 0);
        } else {
            JsonArray projects = new JsonArray();
            for (JsonObject p : store.list("projects")) {
                if (intOf(p, "cityId", 0) == id) {
                    JsonObject b = new JsonObject();
                    b.addProperty("cityCode", id);
                    b.addProperty("projectId", intOf(p, "projectId", 0));
                    b.addProperty("projectName", strOf(p, "projectName"));
                    projects.add(b);
                }
            }
            c.add("projectList", projects);
        }
        return c;
    }

    private JsonArray cityArray() {
        JsonArray out = new JsonArray();
        for (JsonObject c : sortedCities()) {
            out.add(cityJson(c, false));
        }
        return out;
    }

    private List<CityListModel> cityList() {
        return store.as(cityArray(), Store.type(List.class, CityListModel.class));
    }

    private CustomerCityListModel cityListAndHot() {
        JsonArray hot = new JsonArray();
        for (JsonObject c : sortedCities()) {
            if (boolOf(c, "hot")) {
                hot.add(cityJson(c, true));
            }
        }
        JsonObject out = new JsonObject();
        out.add("hotCity", hot);
        out.add("projectArea", cityArray());
        return store.as(out, CustomerCityListModel.class);
    }

    private GetCityCodeModel cityCode(StubServer.Request r) {
        String key = Params.of(r.body(GetCityCodeParam.class)).str("key");
        if (key == null || key.replace("市", "").isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "城市名称不能为空");
        }
        key = key.replace("市", "");
        for (JsonObject c : sortedCities()) {
            String name = strOf(c, "name");
            if (name.replace("市", "").equals(key)) {
                JsonObject out = new JsonObject();
                out.addProperty("city", name);
                out.addProperty("code", intOf(c, "id", 0));
                return store.as(out, GetCityCodeModel.class);
            }
        }
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "无效城市");
    }

    // ---- version ----

    /** Compares dotted versions numerically ("1.10.0" > "1.9.3"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? Integer.parseInt(x[i]) : 0;
            int v = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (u != v) {
                return Integer.compare(u, v);
            }
        }
        return 0;
    }

    /** The newest version when it is newer than the caller's; null ("no newer version") otherwise. */
    private VersionModel checkUpdate(StubServer.Request r) {
        String current = Params.of(r.body(CheckUpdateParam.class)).str("curVersion");
        if (current != null) {
            current = current.toUpperCase(Locale.ROOT).replace("V", "");
        }
        if (current == null || !current.matches("\\d+(\\.\\d+)*")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "当前版本号获取失败，无法更新最新版本");
        }
        JsonObject latest = store.app().getAsJsonObject("latestVersion");
        if (compareVersions(strOf(latest, "version"), current) <= 0) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("version", strOf(latest, "version"));
        out.addProperty("content", strOf(latest, "content"));
        out.addProperty("link", strOf(latest, "link"));
        out.addProperty("isForec", intOf(latest, "isForec", 0));
        return store.as(out, VersionModel.class);
    }

    // ---- messages ----

    private MineLastSysModel lastSysMsg(StubServer.Request r) {
        String userId = r.requireLogin();
        List<Integer> read = store.readBy(userId);
        Comparator<JsonObject> newestFirst = Store.byTime("createTime").reversed();
        List<JsonObject> system = store.list("systemMessages");
        system.sort(newestFirst);
        List<JsonObject> mine = Store.filter(store.list("userMessages"), m -> strOf(m, "userId").equals(userId));
        mine.sort(newestFirst);
        int unread = 0;
        JsonArray systemMsg = new JsonArray();
        JsonArray userMsg = new JsonArray();
        // The unread count is of the user's own notices (我的消息: user messages and project news).
        for (JsonObject m : system) {
            addMessage(systemMsg, m, read);
        }
        for (JsonObject m : mine) {
            unread += addMessage(userMsg, m, read);
        }
        for (JsonObject m : Store.filter(store.list("projectMessages"), p -> strOf(p, "userId").equals(userId))) {
            unread += read.contains(intOf(m, "msgId", 0)) ? 0 : 1;
        }
        JsonObject out = new JsonObject();
        out.addProperty("noReadCount", unread);
        out.addProperty("wyNoReadCount", 0);
        out.add("systemMsg", systemMsg);
        out.add("userMsg", userMsg);
        out.add("wyLifeMsg", new JsonArray());
        return store.as(out, MineLastSysModel.class);
    }

    private static int addMessage(JsonArray into, JsonObject m, List<Integer> read) {
        JsonObject copy = m.deepCopy();
        boolean isRead = read.contains(intOf(m, "msgId", 0));
        copy.addProperty("readStatus", isRead ? 1 : 0);
        into.add(copy);
        return isRead ? 0 : 1;
    }

    // ---- background uploads ----

    private Boolean uploadBehavior(StubServer.Request r) {
        String userId = r.requireLogin();
        BehaviorListParam param = r.body(BehaviorListParam.class);
        List<BehaviorListParam.BehaviorBean> list = param.getBehaviorList();
        if (list == null || list.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "行为数据不能为空");
        }
        List<JsonObject> records = new ArrayList<>();
        for (BehaviorListParam.BehaviorBean b : list) {
            Params p = Params.of(b);
            if (p.i("objectId", 0) <= 0 || p.i("type", 0) <= 0) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "行为数据格式错误");
            }
            JsonObject o = new JsonObject();
            o.addProperty("objectId", p.i("objectId", 0));
            o.addProperty("type", p.i("type", 0));
            o.addProperty("createTime", p.str("createTime") == null ? Store.now() : p.str("createTime"));
            records.add(o);
        }
        store.behaviours.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).addAll(records);
        return Boolean.TRUE;
    }

    private Boolean uploadDeviceId(StubServer.Request r) {
        Params p = Params.of(r.body(UploadDeviceIdParam.class));
        String registrationId = p.str("registrationId");
        if (registrationId == null || registrationId.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "设备标识不能为空");
        }
        store.putDevice(registrationId, p.i("areaId", 0), p.str("channel"), r.userId());
        return Boolean.TRUE;
    }

    // ---- IM ----

    private int limitWordVersion() {
        return intOf(store.app(), "limitWordVersion", 1);
    }

    private String limitWordFile() {
        return "im/sensitive_v" + limitWordVersion() + ".txt";
    }

    private LimitWordModel limitWords() {
        JsonObject out = new JsonObject();
        out.addProperty("version", limitWordVersion());
        out.addProperty("url", server.fileUrl(limitWordFile()));
        return store.as(out, LimitWordModel.class);
    }

    /** A signature for the IM login of the logged-in user, valid for CREDENTIAL_TTL_S. */
    private String imSign(StubServer.Request r) {
        String userId = r.requireLogin();
        long expire = System.currentTimeMillis() / 1000 + CREDENTIAL_TTL_S;
        int sdkAppId = intOf(store.app(), "imSdkAppId", 0);
        return sign(sdkAppId + ":" + userId, String.valueOf(expire)) + "." + expire;
    }

    private String sign(String subject, String time) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            byte[] sig = mac.doFinal((subject + "|" + time).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
