/*
 * Starts MainActivity from a fresh install with the first_user_agreement preference set. It taps
 * the "我的" tab and waits for its "登录/注册" entry, then taps "消息" and checks that the next started
 * activity is the one-key login screen, since no user is logged in.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.solvitor.commonlib.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity's tabs: "我的" shows the Mine tab with its login entry, "消息" asks a logged-out
 * user to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsOpenTheirPagesAndMessagesNeedALogin() {
        freshInstall();
        // The preference is stored before the activity is built, so it is in place when setup
        // drives MainActivity through its lifecycle.
        SPUtils.putBoolean("first_user_agreement", true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();

        tap(screen, "我的");
        waitFor("the Mine tab", () -> findText(screen, "登录/注册") != null);

        tap(screen, "消息");
        // startNext takes the activity started from main, so this fails if tapping the tab started
        // nothing.
        assertTrue(startNext(main) instanceof UserOneKeyLoginActivity);
    }
}
