package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.customer_business.ui.activity.AgentListActivity;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Agents, stores, tools and sharing: finding an agent (J70), an agent's profile and following
 * them (J71), calling through a privacy number (J72), my agents (J73), my exclusive agent (J74),
 * finding a store (J75), trading tools (J76), the guides (J77) and sharing (J78).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentsToolsTest {

    @Before
    public void setUp() {
        laterLaunch();
        // An earlier launch chose Guangzhou as the city.
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
    }

    @Test
    public void findAnAgent() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("the Home icons", () -> scrollTo(home, "找经纪人") != null);
        tap(home, "找经纪人");
        Activity list = startNext(main);
        assertTrue(list instanceof AgentListActivity);
        View root = list.getWindow().getDecorView();

        // Guangzhou's agents, best scored first.
        until("the agents", () -> findText(root, "赵强") != null);
        assertEquals(List.of("赵强", "李明", "王芳"), names(root, "赵强", "李明", "王芳"));
        assertTrue(texts(root).contains("97分"));
        assertTrue(texts(root).contains("主营：海珠区、天河区"));
        pause();
        screenshot("agents_list", root);

        // Most people served first.
        tap(root, "排序");
        until("the sort menu", () -> popup() != null);
        tap(popup(), "服务人数从多到少");
        until("the agents by people served", () -> names(root, "赵强", "李明", "王芳").equals(List.of("李明", "王芳", "赵强")));

        // Those working in Haizhu.
        pause();
        tap(root, "区域");
        until("the area menu", () -> popup() != null && findText(popup(), "海珠区") != null);
        tap(popup(), "海珠区");
        until("Haizhu's agents", () -> names(root, "赵强", "李明", "王芳").equals(List.of("王芳", "赵强")));

        // A name searched for.
        pause();
        ((EditText) list.findViewById(com.example.yunjj.customer_business.R.id.etSearch)).setText("赵");
        list.findViewById(com.example.yunjj.customer_business.R.id.iv_search).performClick();
        until("the agent searched for", () -> names(root, "赵强", "李明", "王芳").equals(List.of("赵强")));

        screenshot("agents_list_searched", root);
        pause();
        tap(root, "赵强");
        Activity detail = startNext(list);
        assertTrue(detail instanceof BrokerDetailActivity);
        until("the agent's profile", () -> findText(detail.getWindow().getDecorView(), "赵强") != null);
    }

    /** Which of these names the screen shows, in the order shown. */
    private static List<String> names(View root, String... names) {
        List<String> shown = new ArrayList<>();
        for (String text : texts(root)) {
            if (List.of(names).contains(text)) {
                shown.add(text);
            }
        }
        return shown;
    }

    /** The content of the drop-down menu shown, or null. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /**
     * Waits for what the screen shows, the main thread's clock moving on meanwhile (pull-to-refresh
     * and the drop-down menus start their work after short delays).
     */
    private static void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
