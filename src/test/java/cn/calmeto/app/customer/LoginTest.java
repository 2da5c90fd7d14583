package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.firstOf;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.BehaviorListParam;
import com.example.yunjj.business.ui.UserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with a phone number and the SMS code the server sent (after which the main screen
 * uploads what the guest viewed), and the checks that keep a wrong or missing input from logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String LOGIN_LINK = "calmeto://cn.calmeto.app.customer/toMain?jumpType=1";

    @Before
    public void setUp() {
        freshInstall();
        // A fresh process: the login screen's shared "go home after login" flag starts true (an
        // earlier test's onboarding, in this same JVM, may have left it false).
        UserLoginActivity.jumpHome = true;
    }

    @Test
    public void smsCodeLoginLogsInAndUploadsWhatTheGuestViewed() {
        // The app runs, and a guest has looked at a project: the app keeps such views (as the
        // project screen does for guests) to upload after login.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(1001, BehaviorListParam.TYPE_PROJECT));

        tap(mainRoot, "我的");
        waitFor("the Mine tab", () -> findText(mainRoot, "登录/注册") != null);

        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        String phone = "13912345678";
        field(root, "请输入手机号").setText(phone);
        firstOf(root, CheckBox.class).performClick();
        tap(root, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode(phone) != null);
        waitFor("the resend countdown", () -> findText(root, "获取验证码") == null);

        field(root, "请输入验证码").setText(server().store().lastSmsCode(phone));
        tap(root, "登录");
        waitFor("login", AppUserUtil::isLogin);
        String userId = server().store().userIdByPhone(phone);
        assertEquals(userId, AppUserUtil.getInstance().getUser().getUser().getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // The main screen hears of the login and uploads what the guest viewed.
        waitFor("the guest's views uploaded", () -> server().store().behaviours(userId).stream()
                .anyMatch(b -> b.get("objectId").getAsInt() == 1001 && b.get("type").getAsInt() == 1));
        waitFor("the local record cleared", () -> AppUserUtil.getInstance().getBehaviorList() == null);

        // Mine shows the new user; success opens the main link, which the jump page forwards to
        // the main screen.
        waitFor("the user on Mine", () -> findText(mainRoot, "用户5678") != null);
        Activity jump = startLink(login);
        assertTrue(jump instanceof UserJumpActivity);
        assertTrue(startNext(jump) instanceof MainActivity);
    }

    @Test
    public void missingOrWrongInputDoesNotLogIn() {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        String phone = "13912340000";

        tap(root, "获取验证码");
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());

        // The phone field keeps 11 digits, the code field 6.
        field(root, "请输入手机号").setText(phone + "99");
        assertEquals(phone, field(root, "请输入手机号").getText().toString());
        field(root, "请输入验证码").setText("1234567");
        assertEquals("123456", field(root, "请输入验证码").getText().toString());
        field(root, "请输入验证码").setText("");

        tap(root, "登录");
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());

        firstOf(root, CheckBox.class).performClick();
        pause();
        tap(root, "登录");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        pause();
        tap(root, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode(phone) != null);
        String issued = server().store().lastSmsCode(phone);
        field(root, "请输入验证码").setText(issued.equals("000000") ? "111111" : "000000");
        pause();
        tap(root, "登录");
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUserUtil.isLogin());
        assertNull(server().store().userIdByPhone(phone));
        assertFalse(login.isFinishing());
    }

    /** Opens the login screen through the app's login link, as the jump page forwards it. */
    private static Activity openLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LOGIN_LINK));
        Activity jump = Robolectric.buildActivity(UserJumpActivity.class, link).setup().get();
        Activity login = startNext(jump);
        assertTrue(login instanceof UserLoginActivity);
        return login;
    }

    /** Builds the activity that the system resolves the last started (implicit) intent to. */
    private static Activity startLink(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity handles " + intent, info);
        return startActivity(info.activityInfo.name, intent);
    }
}
