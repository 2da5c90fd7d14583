package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import cn.calmeto.http.model.ProjectPeripheryBean;
import com.example.yunjj.business.ui.PeripheryMapActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.google.gson.Gson;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every activity of the manifest opens without crashing (one that finishes itself
 * because its starter's extra is missing follows the app's own rule).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityOpens() throws Exception {
        freshInstall();
        SPUtils.putBoolean("first_user_agreement", true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;

        // The app opens these only for a logged-in user (Mine, a report or an entrust asks for a
        // login first); they run after a login.
        Set<String> needLogin = Set.of("com.example.yunjj.business.ui.mine.SuggestionActivity",
                "com.example.yunjj.business.ui.mine.UserWithdrawActivity",
                "com.example.yunjj.customer_business.ui.activity.MyEntrustActivity",
                "com.example.yunjj.customer_business.ui.activity.ReportFalseHouseActivity");
        List<String> failures = new ArrayList<>();
        for (boolean loggedIn : new boolean[] {false, true}) {
            if (loggedIn) {
                logIn("13912347777");
            }
            for (ActivityInfo info : activities) {
                if (needLogin.contains(info.name) != loggedIn) {
                    continue;
                }
                try {
                    open(Class.forName(info.name).asSubclass(Activity.class), intentFor(info.name));
                } catch (Throwable e) {
                    failures.add(info.name + ": " + e + appFrame(e));
                }
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + activities.length + " activities crash:\n"
                    + String.join("\n", failures));
        }
    }

    /**
     * Like setup(); but an activity that finishes itself in onCreate (a missing extra) goes no
     * further, as on a device, where it then gets neither onStart nor onResume. Then it is closed.
     */
    private static void open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible().pause().stop();
        }
        controller.destroy();
    }

    /** The extras that the app's own starter always passes where the screen can't do without. */
    private static Intent intentFor(String activity) {
        Intent intent = new Intent();
        if (activity.equals(ProjectDetailActivity.class.getName())) {
            // Opens with a project (as every starter does), so the screen goes on past onCreate
            // and its bottom sheet lays out and settles.
            intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 1001);
        } else if (activity.equals(PeripheryMapActivity.class.getName())) {
            // PeripheryMapActivity.start is only called with the project's periphery tabs.
            ProjectPeripheryBean bus = new Gson().fromJson("{\"type\":1,\"typeName\":\"交通\",\"nearbyList\":[]}",
                    ProjectPeripheryBean.class);
            intent.putExtra("KEY_STRING_JSON_ProjectPeripheryBean_LIST", new Gson().toJson(Collections.singletonList(bus)));
        }
        return intent;
    }

    /** The first frame of the app's own code in the cause chain. */
    private static String appFrame(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                String c = frame.getClassName();
                if (c.startsWith("cn.calmeto.") || c.startsWith("com.example.yunjj.")
                        || c.startsWith("com.solvitor.") || c.startsWith("com.calmeto.")) {
                    return "\n    at " + frame + (t == e ? "" : " (cause " + t + ")");
                }
            }
        }
        return "";
    }
}
