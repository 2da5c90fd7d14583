package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.dialog.UserAgreementDialog;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.WelcomeActivity;
import com.example.yunjj.customer_business.ui.activity.UserPortraitServiceActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;

import numberauth.LoginAuthActivity;
import numberauth.NumberAuthHelper;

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
        waitFor("the served cities", () -> scrollTo(citiesRoot, "佛山市") != null);
        tap(citiesRoot, "佛山市");
        assertEquals("佛山市", AppUserUtil.getInstance().getCity());

        Activity services = startNext(cities);
        assertTrue(services instanceof UserPortraitServiceActivity);
        View page = services.getWindow().getDecorView();
        assertNotNull(findText(page, "佛山市"));
        screenshot("account_portrait_service", page);

        // The new-home card opens the "find a home" page for new homes.
        page.findViewById(com.example.yunjj.customer_business.R.id.ivProject).performClick();
        Intent card = shadowOf(services).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), card.getComponent().getClassName());
        String url = card.getStringExtra("url");
        assertTrue(url, url.contains("findRoomCard") && url.contains("cardType=1"));

        // Skipping goes to the main screen.
        pause();
        tap(page, "跳过");
        assertTrue(startNext(services) instanceof MainActivity);
        assertTrue(services.isFinishing());
    }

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

    /** The first launch, the agreement accepted: the onboarding asks for a login on the carrier's auth page. */
    private static Activity onboardingAuthPage() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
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
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started from " + from, intent);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity handles " + intent, info);
        return AppTestSupport.startActivity(info.activityInfo.name, intent);
    }
}
