package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.UserAgreementDialog;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.ui.WelcomeActivity;
import com.solvitor.commonlib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The first launch asks for the privacy agreement; accepting it leads through the onboarding
 * login to the Home tab filled from the server, refusing it blocks the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void acceptingTheAgreementLeadsToHomeWithServerData() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        UserAgreementDialog agreement = dialog(welcome, UserAgreementDialog.class);
        tap(agreement.requireView(), "我同意");
        assertTrue(SPUtils.getBoolean("first_user_agreement"));

        // First launch: the onboarding asks for a login; one-key login is not available here, so
        // the SMS login opens, and going back from it in this flow opens the main screen.
        Activity oneKey = startNext(welcome);
        Activity login = startNext(oneKey);
        assertTrue(login instanceof UserLoginActivity);
        login.onBackPressed();
        Activity main = startNext(login);
        assertTrue(main instanceof MainActivity);

        waitFor("projects on Home", () -> scrollTo(main.getWindow().getDecorView(), "天河云璟花园") != null);
    }

    @Test
    public void refusingTheAgreementBlocksTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        tap(dialog(welcome, UserAgreementDialog.class).requireView(), "不同意");
        assertFalse(SPUtils.getBoolean("first_user_agreement"));

        CommonConfirmDialog refusal = dialog(welcome, CommonConfirmDialog.class);
        assertTrue(texts(refusal.requireView()).toString().contains("您需要同意无忧隐私政策"));
        tap(refusal.requireView(), "关闭");
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void turningTheScreenAfterARefusalAsksAgain() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        tap(dialog(controller.get(), UserAgreementDialog.class).requireView(), "不同意");
        dialog(controller.get(), CommonConfirmDialog.class);

        // The activity is built again with its dialogs, as on a rotation.
        controller.recreate();
        assertTrue(texts(dialog(controller.get(), UserAgreementDialog.class).requireView()).toString().contains("我同意"));
    }
}
