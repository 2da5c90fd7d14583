package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.yunjj.business.ui.WelcomeActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A later launch (agreement accepted, onboarding done) shows the server's splash ad with a
 * "N秒后跳过" countdown; tapping the ad opens the main screen and then what the ad advertises,
 * skipping or waiting it out opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void tappingTheAdOpensMainThenTheAdvertisedProject() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View root = welcome.getWindow().getDecorView();
        waitFor("the ad countdown", () -> findText(root, "3秒后跳过") != null);

        // The seed's active start page with the highest sort: type 2 (project) for project 1001.
        welcome.findViewById(com.example.yunjj.business.R.id.iv_advert).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> started = started(welcome);
        assertEquals(2, started.size());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(ProjectDetailActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals(1001, started.get(1).getIntExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 0));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void skippingOrWaitingOutTheCountdownOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View root = welcome.getWindow().getDecorView();
        waitFor("the ad countdown", () -> findText(root, "3秒后跳过") != null);
        pass(1200);
        assertTrue(texts(root).toString(), findText(root, "2秒后跳过") != null);
        tap(root, "2秒后跳过");
        assertOnlyMainOpened(welcome);

        // Waiting: the count runs down to 0 and the main screen opens by itself.
        WelcomeActivity waiting = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View waitingRoot = waiting.getWindow().getDecorView();
        waitFor("the ad countdown", () -> findText(waitingRoot, "3秒后跳过") != null);
        pass(2200);
        assertTrue(texts(waitingRoot).toString(), findText(waitingRoot, "1秒后跳过") != null);
        pass(1000);
        assertOnlyMainOpened(waiting);
    }

    /** Lets this much time pass on the main looper, in small steps as a clock does. */
    private static void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void assertOnlyMainOpened(WelcomeActivity welcome) {
        List<Intent> started = started(welcome);
        assertEquals(1, started.size());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** The activities the splash screen started, in order. */
    private static List<Intent> started(WelcomeActivity welcome) {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(welcome).getNextStartedActivity()) != null; ) {
            out.add(0, i);
        }
        return out;
    }
}
