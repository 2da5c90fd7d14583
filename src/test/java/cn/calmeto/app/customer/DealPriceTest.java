package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.loginAs;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.List;
import android.view.View;

import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.customer_business.ui.activity.CheckLowPriceActivity;
import com.example.yunjj.customer_business.ui.activity.CheckPriceDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CheckPriceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * J44, J45: checking the deal prices of new homes from the Home icon 新房折扣, and submitting one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealPriceTest {

    private static final String U1_PHONE = "13800000000";

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void checkDealPricesOfAProjectAndAHouseType() {
        loginAs(U1_PHONE);
        Activity list = openDealPrices();
        View root = list.getWindow().getDecorView();
        // 天河云璟花园 has three deals: (66500 + 65800 + 67000) / 3 = 66433 元/㎡.
        waitFor("the projects", () -> scrollTo(root, "天河云璟花园") != null);
        assertNotNull(scrollTo(root, "共3条价格"));
        assertNotNull(findText(root, "平均成交价：66433元/㎡"));
        screenshot("deal_price_projects", root);

        tap(root, "天河云璟花园");
        Activity project = startNext(list);
        assertTrue(project instanceof CheckPriceListActivity);
        View projectRoot = project.getWindow().getDecorView();
        waitFor("the house types", () -> findText(projectRoot, "2位业主提供") != null);
        assertNotNull(findText(projectRoot, "预售许可证：穗房预(2026)0188号"));
        assertNotNull(scrollTo(projectRoot, "1位业主提供"));
        assertNotNull(scrollTo(projectRoot, "暂无业主提供"));
        waitFor("the queries left", () -> findText(projectRoot, "剩余查询次数：3") != null);
        screenshot("deal_price_project", projectRoot);

        scrollTo(projectRoot, "2位业主提供");
        tap(projectRoot, "2位业主提供");
        Activity detail = startNext(project);
        assertTrue(detail instanceof CheckPriceDetailActivity);
        View detailRoot = detail.getWindow().getDecorView();
        // Newest purchase first: 2026-11-02 (691万, paid in full), then 2026-10-12 (698万, loan).
        waitFor("the deals", () -> findText(detailRoot, "691万元") != null);
        List<String> shown = texts(detailRoot);
        assertTrue(shown.toString(), shown.indexOf("691万元") < shown.indexOf("698万元"));
        assertNotNull(findText(detailRoot, "含车位优惠"));
        assertNotNull(findText(detailRoot, "9.4折"));
        screenshot("deal_price_detail", detailRoot);
    }

    @Test
    public void aGuestIsSentToLoginFromAProject() {
        Activity list = openDealPrices();
        View root = list.getWindow().getDecorView();
        try { waitFor("the projects", () -> scrollTo(root, "天河云璟花园") != null); } finally { System.out.println("DBG " + texts(root) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " lists=" + AppTestSupport.firstOf(root, androidx.recyclerview.widget.RecyclerView.class).getAdapter().getItemCount() + " h=" + AppTestSupport.firstOf(root, androidx.recyclerview.widget.RecyclerView.class).getHeight()); }
        tap(root, "天河云璟花园");
        assertEquals(UserOneKeyLoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home tab → the icon 新房折扣. */
    private static Activity openDealPrices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("the Home icons", () -> findText(home, "新房折扣") != null);
        tap(home, "新房折扣");
        Activity list = startNext(main);
        assertTrue(list instanceof CheckLowPriceActivity);
        return list;
    }
}
