package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;

import numberauth.LoginAuthActivity;
import numberauth.NumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Account jobs: first-launch onboarding (J3), one-key login (J4), the profile (J8), the bound
 * phone (J9), the real-name check (J10), logging out and deleting the account (J11).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    @Before
    public void setUp() {
        UserLoginActivity.jumpHome = true;
    }

    @After
    public void tearDown() {
        System.clearProperty(NumberAuthHelper.PHONE_PROPERTY);
    }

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

        Activity oneKey = startNext(main);
        assertTrue(oneKey instanceof UserOneKeyLoginActivity);
        Activity auth = startNext(oneKey);
        assertTrue(auth instanceof LoginAuthActivity);
        View page = auth.getWindow().getDecorView();
        assertNotNull(findText(page, "137****1234"));
        screenshot("account_one_key_auth", page);

        tap(page, "本机号码一键登录");
        waitFor("login", AppUserUtil::isLogin);
        assertEquals(server().store().userIdByPhone(phone), AppUserUtil.getInstance().getUser().getUser().getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        assertTrue(oneKey.isFinishing());
        waitFor("the user on Mine", () -> findText(mainRoot, "用户1234") != null);
    }
}
