package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.freshInstall;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.dialog.UnableSwitchCityDialog;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the city from Home's city label; the choice is stored and Home shows that city. A city that cannot be chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void choosingACityFromHomeSetsItForTheApp() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        Activity cities = openCities(main);
        View screen = cities.getWindow().getDecorView();

        waitFor("the served cities", () -> scrollTo(screen, "佛山市") != null);
        tap(screen, "佛山市");
        assertTrue(cities.isFinishing());
        assertEquals("佛山市", AppUserUtil.getInstance().getCity());
        assertEquals(46, AppUserUtil.getInstance().getCityCode());

        // Home's city label follows the choice (without "市").
        waitFor("Home in 佛山", () -> findText(home, "佛山") != null);

        // Reopened, the screen keeps the choice under 历史; a hot city switches again.
        pause();
        Activity again = openCities(main);
        View screen2 = again.getWindow().getDecorView();
        waitFor("the hot cities", () -> findText(screen2, "深圳市") != null);
        List<String> shown = texts(screen2);
        assertEquals("佛山市", shown.get(shown.indexOf("历史") + 1));
        tap(screen2, "深圳市");
        assertEquals("深圳市", AppUserUtil.getInstance().getCity());
        assertEquals(45, AppUserUtil.getInstance().getCityCode());
        waitFor("Home in 深圳", () -> findText(home, "深圳") != null);
    }

    @Test
    public void aCityThatCannotBeChosenIsRefused() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity cities = openCities(main);
        View screen = cities.getWindow().getDecorView();
        waitFor("the served cities", () -> scrollTo(screen, "深圳市") != null);

        // Not located: the current-location row cannot be taken as the city.
        tap(screen, "未知");
        assertEquals("无效城市", ShadowToast.getTextOfLatestToast());

        // A city the server does not serve is not found.
        field(screen, "输入城市名称").setText("上海");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("搜索不到城市数据", ShadowToast.getTextOfLatestToast());

        assertFalse(cities.isFinishing());
        assertEquals("", AppUserUtil.getInstance().getCity());
    }

    @Test
    public void anUnservedLocatedCityIsStillNamedAfterTheScreenTurns() {
        // The phone locates in 上海市, which the app does not serve.
        System.setProperty("baidu.location.lat", "31.23");
        System.setProperty("baidu.location.lon", "121.47");
        System.setProperty("baidu.location.city", "上海市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            assertNotNull(findText(dialog(controller.get(), UnableSwitchCityDialog.class).requireView(), "暂不支持切换至上海市"));

            // Turning the phone rebuilds the screen and the dialog on it.
            controller.recreate();
            dialog(controller.get(), UnableSwitchCityDialog.class);
            // The restored dialog, and any new one the restarted screen shows, must name the city.
            for (Fragment shown : controller.get().getSupportFragmentManager().getFragments()) {
                if (shown instanceof UnableSwitchCityDialog) {
                    assertEquals(List.of("暂不支持切换至上海市", "我知道了"), texts(shown.requireView()));
                }
            }
        } finally {
            System.clearProperty("baidu.location.lat");
            System.clearProperty("baidu.location.lon");
            System.clearProperty("baidu.location.city");
        }
    }

    /** Taps Home's city label, which opens the city screen. */
    private static Activity openCities(Activity main) {
        View home = main.getWindow().getDecorView();
        String city = AppUserUtil.getInstance().getCity();
        String label = city.isEmpty() ? "选择" : city.replace("市", "");
        waitFor("Home's city label", () -> findText(home, label) != null);
        tap(home, label);
        Activity cities = startNext(main);
        assertTrue(cities instanceof CustomerSelectLocationActivity);
        return cities;
    }
}
