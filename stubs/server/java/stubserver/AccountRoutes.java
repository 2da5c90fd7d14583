/*
 * Stub server (stubs/server): endpoints of the start path, login, the account and the background
 * calls (splash page, COS token, SMS and one-key login, user info, profile, bound phone, real-name
 * check, log out and account deletion, city lists, version check, messages, behaviour and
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
import cn.calmeto.http.model.DoUserInfoCheckModel;
import cn.calmeto.http.model.GetSignAndFaceIdModel;
import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.GetSignAndFaceIdParam;
import cn.calmeto.http.param.ModifyPhoneParam;
import cn.calmeto.http.param.UpdateSignatureParam;
import cn.calmeto.http.param.VerifiedIdentityCardParam;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.GetCityCodeParam;
import cn.calmeto.http.param.LoginParam;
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
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import numberauth.CarrierTokens;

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
        server.route("app/user/oneKeyLogin/v2", this::oneKeyLogin);
        server.route("app/user/getUserinfo", r -> userInfo(r.requireLogin(), 3, r.token));
        server.route("app/user/logout", this::logout);
        server.route("app/user/cancel", this::cancelAccount);
        server.route("app/user/updateUserinfo", this::updateUserInfo);
        server.route("api/bbs/user/sign/update", this::updateSignature);
        server.route("app/user/verifyPhone", this::verifyPhone);
        server.route("app/user/changePhone", this::changePhone);
        server.route("app/user/getUserInfoCheck", this::userInfoCheck);
        server.route("api/check-info/verified", this::readIdCard);
        server.route("app/user/doUserInfoCheck", this::doUserInfoCheck);
        server.route("api/agent/signAndFaceId", this::signAndFaceId);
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
        useSmsCode(areaCode, phone, p.str("code"), "请输入正确的验证码");
        return login(areaCode, phone, p);
    }

    /** Checks the SMS code last sent to the phone and uses it up; refuses a missing, old or wrong one. */
    private void useSmsCode(String areaCode, String phone, String code, String missing) {
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, missing);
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
    }

    /**
     * One-key login: the carrier's service resolves the token to the device's number (a token is
     * good once, for a short time), which then logs in as an SMS login does.
     */
    private GetUserInfoModel oneKeyLogin(StubServer.Request r) {
        Params p = Params.of(r.body(LoginParam.class));
        String token = p.str("accessToken");
        if (token == null || token.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "一键登录失败，请使用验证码登录");
        }
        String phone = CarrierTokens.redeem(token);
        if (phone == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "一键登录已失效，请重新登录");
        }
        return login("+86", phone, p);
    }

    /**
     * Logs the phone's user in (registering a new user for a phone nobody has), with the city,
     * position and push device of the login request.
     */
    private GetUserInfoModel login(String areaCode, String phone, Params p) {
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
                user.addProperty("isCheck", -1); // not certified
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

    // ---- the account ----

    /** Ends the session of the request; later calls with its token are refused. */
    private String logout(StubServer.Request r) {
        r.requireLogin();
        server.sessions.remove(r.token);
        return "退出成功";
    }

    /**
     * Deletes the account: every session of the user ends and its phone is free again (a later
     * login with it registers a new user). The record stays under its id, so no new user gets it.
     */
    private String cancelAccount(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject user = store.users.get(userId);
        synchronized (store.users) {
            user.addProperty("cancelledPhone", strOf(user, "phone"));
            user.remove("phone");
            user.addProperty("cancelTime", Store.now());
        }
        server.sessions.values().removeIf(userId::equals);
        phoneVerified.remove(userId);
        return "注销成功";
    }

    /** Changes what the profile update sends: nickname, avatar (a file this server holds), gender 1/2. */
    private String updateUserInfo(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(UserInfoModel.class));
        String nickName = p.str("nickName");
        String avatarUrl = p.str("avatarUrl");
        int gender = p.i("gender", 0);
        if (nickName != null) {
            if (nickName.isEmpty()) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "用户昵称不能为空");
            }
            if (nickName.length() > 8) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "昵称超过字数限制");
            }
        }
        if (avatarUrl != null && heldFile(avatarUrl) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "头像上传失败，请重新上传");
        }
        if (nickName == null && avatarUrl == null && gender != 1 && gender != 2) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "没有要修改的信息");
        }
        JsonObject user = store.users.get(userId);
        synchronized (store.users) {
            if (nickName != null) {
                user.addProperty("nickName", nickName);
            }
            if (avatarUrl != null) {
                user.addProperty("avatarUrl", "cos/" + heldFile(avatarUrl));
            }
            if (gender == 1 || gender == 2) {
                user.addProperty("gender", gender);
            }
        }
        return "修改成功";
    }

    /** The key under which this server holds the file of the address, or null. */
    private String heldFile(String url) {
        String prefix = server.fileUrl("");
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String key = url.substring(prefix.length());
        return server.files.containsKey(key) ? key : null;
    }

    /** The signature (个人简介), at most 30 characters; empty clears it. */
    private Boolean updateSignature(StubServer.Request r) {
        String userId = r.requireLogin();
        String signature = Params.of(r.body(UpdateSignatureParam.class)).str("individualSignature");
        if (signature != null && signature.length() > 30) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "个人简介不能超过30个字");
        }
        JsonObject user = store.users.get(userId);
        synchronized (store.users) {
            user.addProperty("individualSignature", signature == null ? "" : signature);
        }
        return Boolean.TRUE;
    }

    // ---- bound phone ----

    /** A verification of the bound phone lasts this long for the change that follows. */
    static final long PHONE_VERIFIED_TTL_MS = 10 * 60 * 1000;
    /** userId -> when the user last proved the bound phone with an SMS code (verifyPhone). */
    private final Map<String, Long> phoneVerified = new ConcurrentHashMap<>();

    /** Step 1 of a phone change: the SMS code sent to the bound phone. */
    private String verifyPhone(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(ModifyPhoneParam.class));
        JsonObject user = store.users.get(userId);
        String phone = p.str("phone");
        if (phone == null || phone.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "手机号码不能为空");
        }
        if (!phone.equals(strOf(user, "phone"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "手机号码与当前账号不一致");
        }
        useSmsCode(p.str("areaCode"), phone, p.str("code"), "请输入验证码");
        phoneVerified.put(userId, System.currentTimeMillis());
        return "验证成功";
    }

    /** Step 2: binds the new phone (its own SMS code), after step 1 within PHONE_VERIFIED_TTL_MS. */
    private String changePhone(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(ModifyPhoneParam.class));
        Long verified = phoneVerified.get(userId);
        if (verified == null || System.currentTimeMillis() - verified > PHONE_VERIFIED_TTL_MS) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请先验证原手机号");
        }
        String areaCode = p.str("areaCode");
        String phone = p.str("phone");
        if (phone == null || phone.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "手机号码不能为空");
        }
        checkPhone(phone, areaCode);
        JsonObject user = store.users.get(userId);
        if (phone.equals(strOf(user, "phone"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "新手机号不能与原手机号相同");
        }
        useSmsCode(areaCode, phone, p.str("code"), "请输入验证码");
        synchronized (store.users) {
            JsonObject other = store.findUserByPhone(phone);
            if (other != null && other != user) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该手机号已绑定其他账号");
            }
            user.addProperty("phone", phone);
            user.addProperty("areaCode", areaCode == null || areaCode.isEmpty() ? "+86" : areaCode);
        }
        phoneVerified.remove(userId);
        return "修改成功";
    }

    // ---- real-name check ----

    private GetUserInfoCheckModel userInfoCheck(StubServer.Request r) {
        JsonObject user = store.users.get(r.requireLogin());
        JsonObject out = new JsonObject();
        out.addProperty("realName", strOf(user, "realName"));
        out.addProperty("cardId", strOf(user, "cardId"));
        out.addProperty("cardUrl", strOf(user, "cardUrl"));
        out.addProperty("backCardUrl", strOf(user, "backCardUrl"));
        out.addProperty("isCheck", intOf(user, "isCheck", -1));
        return store.as(out, GetUserInfoCheckModel.class);
    }

    /**
     * Reading the name and number off the ID card photos: both photos must be uploaded here; no
     * text recognition runs in this server, so it reads nothing (null) and the person types them.
     */
    private VerifiedIdCardModel readIdCard(StubServer.Request r) {
        r.requireLogin();
        VerifiedIdentityCardParam p = r.body(VerifiedIdentityCardParam.class);
        if (heldFile(p.getFrontUrl()) == null || heldFile(p.getBackUrl()) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请上传身份证正反面照片");
        }
        return null;
    }

    /** Certifies the user with the name, ID number and the two uploaded photos. */
    private DoUserInfoCheckModel doUserInfoCheck(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(DoUserInfoCheckParam.class));
        JsonObject user = store.users.get(userId);
        if (intOf(user, "isCheck", -1) == 2) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "已实名，请不要重复提交。");
        }
        String name = p.str("realName");
        String cardId = p.str("cardId");
        checkNameAndIdNumber(name, cardId);
        String front = heldFile(p.str("cardUrl"));
        String back = heldFile(p.str("backCardUrl"));
        if (front == null || back == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请上传身份证正反面照片");
        }
        String idNumber = cardId.toUpperCase(Locale.ROOT);
        synchronized (store.users) {
            for (JsonObject other : store.users.values()) {
                if (other != user && intOf(other, "isCheck", -1) == 2 && idNumber.equals(strOf(other, "cardId"))) {
                    throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该身份证已认证其他账号");
                }
            }
            user.addProperty("realName", name);
            user.addProperty("cardId", idNumber);
            user.addProperty("cardUrl", "cos/" + front);
            user.addProperty("backCardUrl", "cos/" + back);
            user.addProperty("isCheck", 2);
        }
        return new DoUserInfoCheckModel();
    }

    /** A Chinese name of 2..15 characters (with "·") and an 18-digit ID number whose check digit holds. */
    private static void checkNameAndIdNumber(String name, String idNumber) {
        if (name == null || !name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入正确的姓名");
        }
        if (!validIdNumber(idNumber)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入正确的身份证号码");
        }
    }

    /** GB 11643: 17 digits and a check character from their weighted sum mod 11. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * A face-check order for the name and ID number (agents' face check): the order id and the
     * signature that the face-check service verifies, over the request's nonce and user.
     */
    private GetSignAndFaceIdModel signAndFaceId(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(GetSignAndFaceIdParam.class));
        checkNameAndIdNumber(p.str("name"), p.str("idNo"));
        String nonce = p.str("nonce");
        if (nonce == null || nonce.isEmpty() || nonce.length() > 32) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "nonce 无效");
        }
        String faceId = UUID.randomUUID().toString().replace("-", "");
        JsonObject out = new JsonObject();
        out.addProperty("faceId", faceId);
        out.addProperty("orderNo", "FACE" + System.currentTimeMillis());
        out.addProperty("sign", sign(faceId + ":" + userId, nonce));
        return store.as(out, GetSignAndFaceIdModel.class);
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
