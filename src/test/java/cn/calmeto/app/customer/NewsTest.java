/*
 * Robolectric tests open MainActivity, switch to the 资讯 tab and wait for the sort tabs to load
 * before checking which headlines each sort's page lists. The first test walks two sorts and then
 * taps an article, which must start WebActivity with its url and title. The second test recreates
 * the activity and checks that the sort tabs are not added a second time. Both tests read the
 * visible page through page(), which looks up the ViewPager's current child fragment.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.firstOf;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.viewModel.CustomerInformationActivityViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The 资讯 tab shows the server's news sorts, each with its own news, and opens an article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void theNewsTabShowsEachSortsNewsAndOpensAnArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.getWindow().getDecorView(), "资讯");
        View tab = main.getRealTimeInfoFragment().requireView();
        // The sort names arrive asynchronously, so polling is needed before any page can be
        // inspected.
        waitFor("the news sorts", () -> findText(tab, "楼市快讯") != null && findText(tab, "购房知识") != null);

        // First sort, newest first.
        waitFor("楼市快讯 news", () -> findText(page(main), "深圳前海新盘加推 首日去化七成") != null);
        // Index 0 of the page's texts is the top item, which shows that the newest article comes
        // first.
        assertEquals("深圳前海新盘加推 首日去化七成", texts(page(main)).get(0));
        assertNotNull(scrollTo(page(main), "广州11月新房网签环比上涨12%"));
        // scrollTo returning null means the headline is absent, so another sort's news does not
        // leak into this page.
        assertNull(scrollTo(page(main), "广州优化限购政策 非户籍购房门槛降低"));

        tap(tab, "政策解读");
        waitFor("政策解读 news", () -> findText(page(main), "广州优化限购政策 非户籍购房门槛降低") != null);
        // After the tab tap, the pager's current item changes, so page(main) now resolves to the
        // 政策解读 fragment.
        assertEquals("广州优化限购政策 非户籍购房门槛降低", texts(page(main)).get(0));
        assertNotNull(scrollTo(page(main), "首套房贷利率下限调整 购房成本再降"));
        assertNull(scrollTo(page(main), "深圳前海新盘加推 首日去化七成"));

        // The previous scrollTo moved the list away from the top, so the tapped headline is
        // brought back into view first.
        scrollTo(page(main), "广州优化限购政策 非户籍购房门槛降低");
        tap(page(main), "广州优化限购政策 非户籍购房门槛降低");
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The url is passed as the failure message so a mismatch shows it; the prefix fixes the
        // article id 5006 and requires further query parameters after "&".
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").startsWith("https://h5.housing.example/news?id=5006&"));
        assertEquals("广州优化限购政策 非户籍购房门槛降低", article.getStringExtra("title"));
    }

    @Test
    public void theNewsTabShowsEachSortOnceAfterTheScreenTurns() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().getWindow().getDecorView(), "资讯");
        View before = controller.get().getRealTimeInfoFragment().requireView();
        waitFor("the news sorts", () -> findText(before, "楼市快讯") != null);
        int sorts = firstOf(before, TabLayout.class).getTabCount();
        // The LiveData value from before the recreate is kept so the reloaded value can be told
        // apart by reference.
        Object loaded = new ViewModelProvider(controller.get()).get(CustomerInformationActivityViewModel.class).infoSortData.getValue();

        // The screen is rebuilt (a turn of the phone); the sorts are asked for again.
        controller.recreate();
        MainActivity main = controller.get();
        CustomerInformationActivityViewModel model = new ViewModelProvider(main).get(CustomerInformationActivityViewModel.class);
        // This waits for a new object whose isLoad() is false before the tabs are counted.
        waitFor("the sorts again", () -> model.infoSortData.getValue() != loaded && !model.infoSortData.getValue().isLoad());
        View tab = main.getRealTimeInfoFragment().requireView();
        // An equal tab count shows the sorts were not added twice after the recreate.
        assertEquals(sorts, firstOf(tab, TabLayout.class).getTabCount());
        waitFor("楼市快讯 news", () -> findText(page(main), "深圳前海新盘加推 首日去化七成") != null);
    }

    /** The news page on screen: the pager's current page, a child of the news tab. */
    private static View page(MainActivity main) {
        ViewPager pager = firstOf(main.getRealTimeInfoFragment().requireView(), ViewPager.class);
        // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives each page
        // fragment.
        Fragment current = main.getRealTimeInfoFragment().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        // An empty View stands in until the page exists, so callers can run findText on it without
        // a null check.
        return current == null || current.getView() == null ? new View(main) : current.getView();
    }
}
