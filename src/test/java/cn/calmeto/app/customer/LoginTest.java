package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.texts;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import java.time.Duration;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.ui.UserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J5: logging in with a phone number and the SMS code the server sent, and the checks that keep a
 * wrong or missing input from logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String LOGIN_LINK = "calmeto://cn.calmeto.app.customer/toMain?jumpType=1";

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void smsCodeLoginLogsInAndOpensMain() {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        String phone = "13912345678";

        field(root, "请输入手机号").setText(phone);
        firstOf(root, CheckBox.class).performClick();
        touch(root, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode(phone) != null);
        waitFor("the countdown", () -> texts(root).contains("60秒") || texts(root).contains("59秒"));

        field(root, "请输入验证码").setText(server().store().lastSmsCode(phone));
        touch(root, "登录");
        waitFor("login", AppUserUtil::isLogin);
        assertEquals(server().store().userIdByPhone(phone), AppUserUtil.getInstance().getUser().getUser().getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // Success opens the main link, which the jump page forwards to the main screen.
        Activity jump = startLink(login);
        assertTrue(jump instanceof UserJumpActivity);
        assertTrue(startNext(jump) instanceof MainActivity);
    }

    @Test
    public void missingOrWrongInputDoesNotLogIn() {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        String phone = "13912340000";

        touch(root, "获取验证码");
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());

        // The phone field keeps 11 digits.
        field(root, "请输入手机号").setText(phone + "99");
        assertEquals(phone, field(root, "请输入手机号").getText().toString());

        touch(root, "登录");
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());

        firstOf(root, CheckBox.class).performClick();
        pause();
        touch(root, "登录");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        pause();
        touch(root, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode(phone) != null);
        String issued = server().store().lastSmsCode(phone);
        field(root, "请输入验证码").setText(issued.equals("000000") ? "111111" : "000000");
        pause();
        touch(root, "登录");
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
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A person's tap on a text: it lands on the nearest view under the finger that takes clicks. */
    private static void touch(View root, String text) {
        View view = AppTestSupport.findText(root, text);
        assertNotNull("no \"" + text + "\" on screen: " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A person's pause between taps (taps on one button within 500 ms are dropped as repeats). */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        long end = System.currentTimeMillis() + 600;
        waitFor("a pause between taps", () -> System.currentTimeMillis() >= end);
    }

    private static EditText field(View root, String hint) {
        EditText found = firstOf(root, EditText.class, hint);
        assertNotNull("no field \"" + hint + "\"", found);
        return found;
    }

    private static <T extends View> T firstOf(View root, Class<T> type) {
        T found = firstOf(root, type, null);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private static <T extends View> T firstOf(View view, Class<T> type, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (hint == null || hint.contentEquals(((EditText) view).getHint()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
