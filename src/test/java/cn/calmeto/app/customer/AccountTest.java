/*
 * Robolectric tests that drive the customer app's account flows screen by screen against the stub
 * server from AppTestSupport.server(). Each test then checks both what the UI shows (text, toasts,
 * finishing activities) and what the server's store holds. The device number that the one-key
 * login sees comes from the NumberAuthHelper.PHONE_PROPERTY system property; each test sets it or
 * leaves it unset, and tearDown clears it. Navigation follows the intents each screen starts:
 * startNext for explicit ones, and startLink for implicit ones resolved through the package
 * manager. loggedIn, logInFromMine and openPersonalInfo combine into the usual path from the main
 * screen to a logged-in profile, and returnResult hands activity results back by hand.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.UserAgreementDialog;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.WelcomeActivity;
import com.example.yunjj.business.ui.mine.ModifyPhoneNumberActivity;
import com.example.yunjj.business.ui.mine.PersonalProfileActivity;
import com.example.yunjj.business.ui.mine.VerifyPhoneNumberActivity;
import com.example.yunjj.business.widget.dialog.LogoutDialog;
import com.example.yunjj.business.widget.dialog.SelectSexDialog;
import com.example.yunjj.business.util.upload.NormalUploadDialog;
import com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity;
import com.example.yunjj.customer_business.ui.activity.ModifyNicknameActivity;
import com.example.yunjj.customer_business.ui.activity.PersonalInfoActivity;
import com.example.yunjj.customer_business.ui.activity.UserPortraitServiceActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;

import com.google.gson.JsonParser;
import com.luck.picture.lib.utils.DoubleUtils;

import numberauth.LoginAuthActivity;
import numberauth.NumberAuthHelper;
import stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Account jobs: first-launch onboarding, one-key login, the profile, the bound
 * phone, the real-name check, logging out and deleting the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * The pick time is written by reflection on the static field, hence the null target. The value
     * 0 means the first pick in this test is not taken as a repeat.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // A fresh process: the login screen's shared "go home after login" flag starts true, and
        // the photo picker's double-tap guard holds no last pick (an earlier test of this JVM left
        // one, on that test's clock).
        UserLoginActivity.jumpHome = true;
        Field lastPick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastPick.setAccessible(true);
        lastPick.setLong(null, 0L);
    }

    /**
     * Clearing the property leaves the next test without a device number unless it sets one, which
     * the SMS fallback test relies on.
     */
    @After
    public void tearDown() {
        System.clearProperty(NumberAuthHelper.PHONE_PROPERTY);
    }

    /**
     * Logs in from Mine with the device number set. The auth page shows the number masked, and the
     * server's user for that number becomes the app's user. Both login screens finish, and Mine
     * shows the default name: 用户 followed by the last four digits.
     */
    @Test
    public void oneKeyLoginLogsInWithTheDevicesNumber() {
        laterLaunch();
        String phone = "13700001234";
        System.setProperty(NumberAuthHelper.PHONE_PROPERTY, phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        tap(mainRoot, "我的");
        waitFor("the Mine tab", () -> findText(mainRoot, "登录/注册") != null);
        tap(mainRoot, "登录/注册");

        // The one-key screen starts the auth page by itself, without any tap.
        Activity oneKey = startNext(main);
        assertTrue(oneKey instanceof UserOneKeyLoginActivity);
        Activity auth = startNext(oneKey);
        assertTrue(auth instanceof LoginAuthActivity);
        View page = auth.getWindow().getDecorView();
        assertNotNull(findText(page, "137****1234"));
        screenshot("account_one_key_auth", page);

        tap(page, "本机号码一键登录");
        waitFor("login", AppUserUtil::isLogin);
        // The user id the app stored must be the one the store maps the phone to.
        assertEquals(server().store().userIdByPhone(phone), AppUserUtil.getInstance().getUser().getUser().getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        assertTrue(oneKey.isFinishing());
        waitFor("the user on Mine", () -> findText(mainRoot, "用户1234") != null);
    }

    /**
     * A fresh install runs through the agreement, the auth page and the city list to the service
     * chooser for the picked city, where one card and the skip button are checked.
     */
    @Test
    public void onboardingLogsInPicksTheCityAndOpensTheChosenService() {
        freshInstall();
        System.setProperty(NumberAuthHelper.PHONE_PROPERTY, "13700005678");
        Activity auth = onboardingAuthPage();

        tap(auth.getWindow().getDecorView(), "本机号码一键登录");
        waitFor("login", AppUserUtil::isLogin);
        Activity cities = startNext(auth);
        assertTrue(cities instanceof CustomerSelectLocationActivity);
        View citiesRoot = cities.getWindow().getDecorView();
        // The city list fills in asynchronously, so the test waits until the city can be scrolled
        // into view.
        waitFor("the served cities", () -> scrollTo(citiesRoot, "佛山市") != null);
        screenshot("account_portrait_city", citiesRoot);
        tap(citiesRoot, "佛山市");
        assertEquals("佛山市", AppUserUtil.getInstance().getCity());

        Activity services = startNext(cities);
        assertTrue(services instanceof UserPortraitServiceActivity);
        View page = services.getWindow().getDecorView();
        assertNotNull(findText(page, "佛山市"));
        screenshot("account_portrait_service", page);

        // The new-home card opens the "find a home" page for new homes.
        page.findViewById(com.example.yunjj.customer_business.R.id.ivProject).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later startNext after 跳过
        // sees the main screen rather than this web page.
        Intent card = shadowOf(services).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), card.getComponent().getClassName());
        String url = card.getStringExtra("url");
        // The URL doubles as the assertion message, so a failure prints it.
        assertTrue(url, url.contains("findRoomCard") && url.contains("cardType=1"));

        // Skipping goes to the main screen.
        pause();
        tap(page, "跳过");
        assertTrue(startNext(services) instanceof MainActivity);
        assertTrue(services.isFinishing());
    }

    /**
     * Backing out of the onboarding auth page fires an implicit link. It resolves to
     * UserJumpActivity, which goes on to MainActivity while the user stays logged out.
     */
    @Test
    public void leavingTheOnboardingLoginGoesToTheMainScreen() {
        freshInstall();
        System.setProperty(NumberAuthHelper.PHONE_PROPERTY, "13700005679");
        Activity auth = onboardingAuthPage();

        auth.onBackPressed();
        Activity jump = startLink(auth);
        assertTrue(jump instanceof UserJumpActivity);
        assertTrue(startNext(jump) instanceof MainActivity);
        assertFalse(AppUserUtil.isLogin());
    }

    /**
     * No PHONE_PROPERTY is set here, so the one-key screen has no number and hands over to the SMS
     * login.
     */
    @Test
    public void withoutANumberOneKeyLoginIsRefusedOnTheSmsScreen() {
        laterLaunch();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        tap(mainRoot, "我的");
        waitFor("the Mine tab", () -> findText(mainRoot, "登录/注册") != null);
        tap(mainRoot, "登录/注册");

        // No number on this device: the one-key screen falls back to the SMS login at once.
        Activity oneKey = startNext(main);
        Activity login = startNext(oneKey);
        assertTrue(login instanceof UserLoginActivity);
        assertTrue(oneKey.isFinishing());
        screenshot("account_sms_login", login.getWindow().getDecorView());
        // The SMS screen's own one-key button refuses with a toast and keeps the screen open.
        tap(login.getWindow().getDecorView(), "本机号码一键登录");
        assertEquals("该终端不支持一键登录", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppUserUtil.isLogin());
    }

    /**
     * Edits the avatar, nickname, gender and signature on the profile, and checks each against the
     * app's user or the redisplayed text.
     */
    @Test
    public void profileChangesAreKeptByTheServerAndShownAgain() {
        Activity main = loggedIn("13700002222");
        Activity info = openPersonalInfo(main, "用户2222");
        View infoRoot = info.getWindow().getDecorView();

        // Avatar: a picked photo goes up through COS to the server, which keeps it as the avatar.
        tap(infoRoot, "头像");
        pickImages("my_avatar");
        waitAsTimePasses("the avatar kept", () -> AppUserUtil.getInstance().getUser().getUser().getAvatarUrl().contains("/cos/"));
        // The stored avatar must download as exactly the bytes of the picked image.
        assertArrayEquals(Store.png("my_avatar"), download(AppUserUtil.getInstance().getUser().getUser().getAvatarUrl()));

        // Nickname: an empty one cannot be saved.
        pause();
        tap(infoRoot, "昵称");
        Activity nick = startNext(info);
        assertTrue(nick instanceof ModifyNicknameActivity);
        View nickRoot = nick.getWindow().getDecorView();
        field(nickRoot, "请输入昵称").setText("");
        // With the field empty, the save button is disabled.
        assertFalse(findText(nickRoot, "保存").isEnabled());
        field(nickRoot, "请输入昵称").setText("小李看房");
        screenshot("account_modify_nickname", nickRoot);
        tap(nickRoot, "保存");
        waitFor("the nickname saved", nick::isFinishing);
        // The nickname screen's result is delivered by hand before the test waits for the profile
        // to show the new name.
        returnResult(info, nick);
        waitFor("the new nickname", () -> findText(infoRoot, "小李看房") != null);

        // Gender.
        pause();
        tap(infoRoot, "性别");
        tap(dialog((FragmentActivity) info, SelectSexDialog.class).requireView(), "男");
        // The user's gender becomes 1 once 男 is picked.
        waitFor("the gender saved", () -> AppUserUtil.getInstance().getUser().getUser().getGender() == 1);

        // Signature.
        pause();
        tap(infoRoot, "个人简介");
        Activity profile = startNext(info);
        assertTrue(profile instanceof PersonalProfileActivity);
        field(profile.getWindow().getDecorView(), "介绍一下自己吧").setText("想在佛山买套三房");
        screenshot("account_personal_profile", profile.getWindow().getDecorView());
        tap(profile.getWindow().getDecorView(), "保存");
        waitFor("the signature saved", profile::isFinishing);
        returnResult(info, profile);
        waitFor("the signature", () -> findText(infoRoot, "想在佛山买套三房") != null);
        screenshot("account_personal_info", infoRoot);

        // Mine shows the profile as the server now has it.
        View mineRoot = main.getWindow().getDecorView();
        // Mine is checked without being reopened.
        waitFor("the new nickname on Mine", () -> findText(mineRoot, "小李看房") != null);
    }

    /**
     * Changes the bound phone in two steps and checks the refusals along the way. It then confirms
     * that the same user id is now reached only through the new number.
     */
    @Test
    public void changingTheBoundPhoneMovesTheAccountToTheNewNumber() {
        Activity main = loggedIn("13700003333");
        String userId = AppUserUtil.getInstance().getUser().getUser().getUserId();
        Activity info = openPersonalInfo(main, "用户3333");
        pause();
        tap(info.getWindow().getDecorView(), "137****3333");

        // Step 1: the code sent to the bound phone; a wrong one is refused.
        Activity verify = startNext(info);
        assertTrue(verify instanceof VerifyPhoneNumberActivity);
        View verifyRoot = verify.getWindow().getDecorView();
        assertNotNull(findText(verifyRoot, "请输入137****3333收到的短信验证码"));
        tap(verifyRoot, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode("13700003333") != null);
        String code = server().store().lastSmsCode("13700003333");
        // The wrong code is chosen so that it never matches the real one: a real 123456 gives
        // 000000, and only a real 000000 gives 111111.
        field(verifyRoot, "请输入验证码").setText(code.equals("000000") ? "111111" : "000000");
        tap(verifyRoot, "确定");
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        screenshot("account_verify_phone", verifyRoot);
        field(verifyRoot, "请输入验证码").setText(code);
        pause();
        tap(verifyRoot, "确定");

        // Step 2: the new number and its own code.
        waitFor("the new-number screen", () -> shadowOf(verify).peekNextStartedActivity() != null);
        // peekNextStartedActivity in the wait above leaves the intent queued, so startNext can
        // still take it here.
        Activity modify = startNext(verify);
        assertTrue(modify.getClass().getName(), modify instanceof ModifyPhoneNumberActivity);
        View modifyRoot = modify.getWindow().getDecorView();
        tap(modifyRoot, "获取验证码");
        // Asking for a code before any new number is entered is refused with this toast.
        assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());

        // A number that another account has is refused.
        pause();
        // The store already binds this number to another account, so even a correct code is
        // refused at 确定.
        field(modifyRoot, "请输入新手机号").setText("13800000000");
        tap(modifyRoot, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode("13800000000") != null);
        field(modifyRoot, "请输入验证码").setText(server().store().lastSmsCode("13800000000"));
        tap(modifyRoot, "确定");
        waitFor("the refusal", () -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));

        // A minute later the code can be asked for again, for another number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        field(modifyRoot, "请输入新手机号").setText("13700004444");
        tap(modifyRoot, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode("13700004444") != null);
        field(modifyRoot, "请输入验证码").setText(server().store().lastSmsCode("13700004444"));
        screenshot("account_modify_phone", modifyRoot);
        pause();
        tap(modifyRoot, "确定");
        waitFor("the change", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // verify is expected to finish once it receives modify's result.
        returnResult(verify, modify);
        assertTrue(verify.isFinishing());

        // The account is now reached through the new number only; the profile shows it.
        assertEquals(userId, server().store().userIdByPhone("13700004444"));
        assertNull(server().store().userIdByPhone("13700003333"));
        // The old profile is closed and a new one opened, so the masked phone on it comes from the
        // server's current data.
        info.finish();
        pause();
        Activity again = openPersonalInfo(main, "用户3333");
        assertNotNull(findText(again.getWindow().getDecorView(), "137****4444"));
    }

    /**
     * Follows the real-name check from the uncertified badge on Mine to the certified form, which
     * refuses new photos.
     */
    @Test
    public void realNameCheckCertifiesTheUser() {
        Activity main = loggedIn("13700006666");
        View mineRoot = main.getWindow().getDecorView();
        View badge = mineRoot.findViewById(R.id.ivCertificationStatus);
        assertEquals(View.VISIBLE, badge.getVisibility());
        Activity info = openPersonalInfo(main, "用户6666");
        View infoRoot = info.getWindow().getDecorView();
        assertNotNull(findText(infoRoot, "未认证"));
        pause();
        tap(infoRoot, "实名认证");
        Activity cert = startNext(info);
        assertTrue(cert instanceof CustomerCertificationActivity);
        View certRoot = cert.getWindow().getDecorView();

        // Nothing is submitted before both photos are up.
        tap(certRoot, "提交认证");
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // While a photo uploads, a NormalUploadDialog is shown in this fragment manager; the waits
        // below treat its absence as the upload having finished.
        FragmentManager fm = ((FragmentActivity) cert).getSupportFragmentManager();
        certRoot.findViewById(R.id.iv_front).performClick();
        pickImages("id_front");
        waitAsTimePasses("the front photo", () -> AppTestSupport.shown(fm, NormalUploadDialog.class) == null);
        pause();
        certRoot.findViewById(R.id.iv_back).performClick();
        pickImages("id_back");
        waitAsTimePasses("the back photo", () -> AppTestSupport.shown(fm, NormalUploadDialog.class) == null);

        // The server checks the ID number.
        field(certRoot, "请输入真实姓名").setText("张三");
        field(certRoot, "请输入身份证号码").setText("440604199001011231");
        pause();
        tap(certRoot, "提交认证");
        waitFor("the refusal", () -> "请输入正确的身份证号码".equals(ShadowToast.getTextOfLatestToast()));
        // This number differs from the refused one only in its last character, and the server
        // accepts it.
        field(certRoot, "请输入身份证号码").setText("44060419900101123X");
        screenshot("account_certification", certRoot);
        pause();
        tap(certRoot, "提交认证");
        waitFor("the certification", cert::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        // The profile and Mine show the certified user as the server has it.
        returnResult(info, cert);
        waitFor("certified on the profile", () -> findText(infoRoot, "通过") != null);
        // Mine is left for Home and opened again before the badge is checked.
        tap(mineRoot, "首页");
        tap(mineRoot, "我的");
        waitFor("the badge gone from Mine", () -> badge.getVisibility() == View.GONE);

        // Certified: the form shows what was kept and takes no new photos.
        pause();
        tap(infoRoot, "实名认证");
        Activity again = startNext(info);
        View againRoot = again.getWindow().getDecorView();
        // The kept ID number comes back masked: its 18 characters become the first five, nine
        // stars and the last four.
        waitFor("the kept certification", () -> findText(againRoot, "44060*********123X") != null);
        assertNull(findText(againRoot, "提交认证"));
        againRoot.findViewById(R.id.iv_front).performClick();
        // Tapping a photo slot now only shows the already-certified toast.
        assertEquals("已实名，请不要重复提交。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs out after one cancelled attempt, checks the old token on the server, and logs back in
     * as the same user. It then deletes the account and logs in again as a new user.
     */
    @Test
    public void loggingOutEndsTheSessionAndADeletedAccountStartsAfresh() {
        String phone = "13700007777";
        Activity main = loggedIn(phone);
        View mainRoot = main.getWindow().getDecorView();
        String userId = AppUserUtil.getInstance().getUser().getUser().getUserId();
        String token = AppUserUtil.getInstance().getToken();
        Activity info = openPersonalInfo(main, "用户7777");
        View infoRoot = info.getWindow().getDecorView();

        // Logging out asks first; cancelling keeps the session.
        pause();
        tap(infoRoot, "退出登录");
        LogoutDialog logout = dialog((FragmentActivity) info, LogoutDialog.class);
        screenshot("account_logout_dialog", logout.requireView());
        tap(logout.requireView(), "取消");
        assertTrue(AppUserUtil.isLogin());
        // The same getUserinfo call is made with the old token before and after logging out, and
        // its code must change from 2000 to 4001.
        assertEquals(2000, apiCode("app/user/getUserinfo", token));

        pause();
        tap(infoRoot, "退出登录");
        tap(dialog((FragmentActivity) info, LogoutDialog.class).requireView(), "确定");
        waitFor("the log-out", info::isFinishing);
        assertFalse(AppUserUtil.isLogin());
        assertEquals(4001, apiCode("app/user/getUserinfo", token));
        // The main screen is back on Home, and Mine offers the login again.
        assertNull(findText(mainRoot, "登录/注册"));
        // After logging out, the main screen is on Home, where 登录/注册 only appears once Mine is
        // tapped.
        tap(mainRoot, "我的");
        waitFor("Mine logged out", () -> findText(mainRoot, "登录/注册") != null);

        // Deleting the account asks first too; afterwards the phone logs in as a new user.
        logInFromMine(main, phone);
        // Logging in again with the same phone returns the same user id.
        assertEquals(userId, AppUserUtil.getInstance().getUser().getUser().getUserId());
        Activity info2 = openPersonalInfo(main, "用户7777");
        pause();
        tap(info2.getWindow().getDecorView(), "注销账号");
        CommonConfirmDialog delete = dialog((FragmentActivity) info2, CommonConfirmDialog.class);
        assertNotNull(findText(delete.requireView(), "是否注销账号"));
        tap(delete.requireView(), "注销");
        waitFor("the deletion", info2::isFinishing);
        assertFalse(AppUserUtil.isLogin());
        // Deleting the account removes the phone's entry from the store.
        assertNull(server().store().userIdByPhone(phone));

        pause();
        tap(mainRoot, "我的");
        waitFor("Mine logged out", () -> findText(mainRoot, "登录/注册") != null);
        logInFromMine(main, phone);
        String newUserId = AppUserUtil.getInstance().getUser().getUser().getUserId();
        // The next login with that phone gets a new id, and the store maps the phone to it.
        assertNotEquals(userId, newUserId);
        assertEquals(newUserId, server().store().userIdByPhone(phone));
    }

    /** Logged in with one key (this device's number) from the Mine tab; the main screen on Mine. */
    private static Activity loggedIn(String phone) {
        laterLaunch();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        tap(mainRoot, "我的");
        waitFor("the Mine tab", () -> findText(mainRoot, "登录/注册") != null);
        logInFromMine(main, phone);
        return main;
    }

    /** Taps 登录/注册 on Mine and logs in with one key with this device's number. */
    private static void logInFromMine(Activity main, String phone) {
        System.setProperty(NumberAuthHelper.PHONE_PROPERTY, phone);
        View mainRoot = main.getWindow().getDecorView();
        tap(mainRoot, "登录/注册");
        // Two hops: Mine starts the one-key screen, which starts the auth page.
        Activity auth = startNext(startNext(main));
        tap(auth.getWindow().getDecorView(), "本机号码一键登录");
        waitFor("login", AppUserUtil::isLogin);
        // 用户 followed by the digits from index 7, which are the last four of an 11-digit number.
        String name = "用户" + phone.substring(7);
        waitFor("the user on Mine", () -> findText(mainRoot, name) != null);
        // After the login the app opens its main link, which forwards to the main screen (already
        // shown here).
        Activity jump = startLink(auth);
        assertTrue(jump instanceof UserJumpActivity);
        // The link activity must forward to MainActivity; its intent is only read here, not
        // started.
        assertEquals(MainActivity.class.getName(), shadowOf(jump).getNextStartedActivity().getComponent().getClassName());
        pause();
    }

    /** Taps the user's name on Mine, which opens the profile, and waits for the server's data. */
    private static Activity openPersonalInfo(Activity main, String name) {
        tap(main.getWindow().getDecorView(), name);
        Activity info = startNext(main);
        assertTrue(info instanceof PersonalInfoActivity);
        String phone = AppUserUtil.getInstance().getUser().getUser().getPhone();
        // The first three digits, four stars, then everything from index 7 on; an 11-digit number
        // keeps its last four.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        // The masked phone appearing shows that the profile has been filled from the server.
        waitFor("the profile", () -> findText(info.getWindow().getDecorView(), masked) != null);
        return info;
    }


    /** Hands the result of a finished screen to the screen that started it for a result, as the system does. */
    private static void returnResult(Activity parent, Activity child) {
        // The child's own intent identifies the started-for-result request, so the parent's
        // request code can be matched. Idling the main looper then runs any work the result
        // posted.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The envelope code that the server answers this API call with, made with this session token. */
    private static int apiCode(String path, String token) {
        try {
            // The token goes in a header and the body is an empty JSON object; the code field of
            // the JSON envelope is returned.
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + "one-web-yjj/v1.0/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("token", token);
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().get("code").getAsInt();
            }
        } catch (IOException e) {
            // A failed connection, or an HTTP error status that makes getInputStream throw,
            // surfaces as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes at this address of the stub server. */
    private static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first launch, the agreement accepted: the onboarding asks for a login on the carrier's auth page. */
    private static Activity onboardingAuthPage() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Accepting the agreement leads to the one-key screen, which goes on to the auth page.
        tap(dialog(welcome, UserAgreementDialog.class).requireView(), "我同意");
        Activity oneKey = startNext(welcome);
        assertTrue(oneKey instanceof UserOneKeyLoginActivity);
        Activity auth = startNext(oneKey);
        assertTrue(auth instanceof LoginAuthActivity);
        // The welcome screen closes once the auth page shows.
        assertTrue(welcome.isFinishing());
        return auth;
    }

    /** Builds the activity that the system resolves the last started (implicit) intent to. */
    private static Activity startLink(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // An intent started from the application context is queued on the application's
            // shadow, not on the activity's.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started from " + from, intent);
        // resolveActivity picks the activity that the app registers for this implicit intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity handles " + intent, info);
        return AppTestSupport.startActivity(info.activityInfo.name, intent);
    }
}
