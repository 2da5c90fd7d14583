/*
 * Drives the second-hand housing screens under Robolectric with native graphics, against a stub
 * server whose store the cases read and whose routes some cases replace. Each case opens
 * MainActivity or a router target, taps through to the next screen with startNext, and waits with
 * waitFor or waitAsTimePasses until data from the stub server shows. The private helpers below
 * walk the view tree by text, by id or by list, scroll lists, and read adapter data so that order,
 * counts and places can be checked. Shared state is the AppUserUtil city set by inGuangzhou and
 * the login made by logIn, so both must come before the first screen of a case is built.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.shown;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.view.loopView.LoopView;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.customer_business.dialog.DeletePropertyConfirmDialog;
import cn.calmeto.http.model.ShProjectDetailModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.customer_business.adapter.SHListAdapter;
import com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity;
import com.example.yunjj.customer_business.ui.activity.MyEntrustActivity;
import com.example.yunjj.customer_business.ui.activity.ReportFalseHouseActivity;
import com.example.yunjj.customer_business.ui.activity.ShComparisonActivity;
import com.example.yunjj.customer_business.ui.activity.ShComparisonDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ShHuntingServiceActivity;
import com.example.yunjj.customer_business.ui.activity.ShPropertyAddActivity;
import com.example.yunjj.customer_business.ui.activity.ShPropertyManageActivity;
import com.example.yunjj.customer_business.ui.activity.SmallAreaSearchActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsLineChart;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCityPriceDetailsActivity;
import com.example.yunjj.customer_business.ui.fragment.second_hand.ShHuntingShFragment;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCityPriceDetailsLineChart;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHMainActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHProjectDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHSearchActivity;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The second-hand home page and its listings, search, a listing's detail, reporting a
 * false listing, comparing, communities, my properties, entrustments and find-room cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondHandTest {

    /**
     * Runs before every case, so each starts from the launch state that laterLaunch prepares; a
     * case then adds a city or a login on top of it.
     */
    @Before
    public void setUp() {
        laterLaunch();
    }

    /** A person who chose 广州 as their city earlier (the app keeps the choice). */
    private static void inGuangzhou() {
        // Name and code are set together on the shared AppUserUtil instance, before any screen
        // opens. The region-menu and city-required cases skip this call so that no city is set.
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
    }

    @Test
    public void homePageListsNarrowBySortAndTagAndShowTheCityPriceTrend() {
        inGuangzhou();
        SHMainActivity sh = openSecondHandHome();
        View screen = sh.getWindow().getDecorView();
        RecyclerView list = sh.findViewById(com.example.yunjj.customer_business.R.id.rvList);
        // The listings arrive from the stub server after the screen opens, so the condition is
        // checked again until the adapter holds rows.
        waitFor("the listings", () -> listed(list).size() > 0);
        // listed copies the adapter's data, so all stays a fixed snapshot of the first, unsorted
        // answer that the later states are compared with.
        List<ShProjectDetailModel> all = listed(list);
        screenshot("sh-main", screen);

        // Sorting by total price, low to high, orders what the list shows.
        tap(screen, "排序");
        pause();
        tap(popup(), "总价由低至高");
        // Three conditions together: the same size rules out a partial reload, isAscending checks
        // the order, and inequality with all shows the order really changed rather than the first
        // answer already being sorted.
        waitFor("the sorted list", () -> listed(list).size() == all.size()
                && isAscending(listed(list)) && !listed(list).equals(all));

        // The "满五年" chip narrows the list to listings held five years.
        tap(screen, "满五年");
        // Strictly fewer rows than all, yet not empty, so the chip has filtered and rows are left
        // to check.
        waitFor("the narrowed list", () -> listed(list).size() < all.size() && !listed(list).isEmpty());
        assertTrue(isAscending(listed(list)));
        View rows = list;
        for (ShProjectDetailModel m : listed(list)) {
            // Every row left must carry house age 3, the value this chip filters on; the listing's
            // title is the message, so a failing row names itself.
            assertEquals(m.getShTitle(), 3, m.getHouseAge());
        }
        // The chip's label must also show inside the list's rows, not only on the chip above them.
        assertTrue(texts(rows).contains("满五年"));
        screenshot("sh-main-list", screen);

        // The city price card opens the trend page: the chart holds the server's 12 months, and
        // the page's price and monthly change are its last points.
        waitFor("the city price card", () -> findText(screen, "广州市") != null);
        screenshot("sh-main-price-card", sh.findViewById(com.example.yunjj.customer_business.R.id.vConversionToolsBox));
        tap(screen, "广州市");
        // startNext yields the screen that the tap on sh started; the instanceof check guards the
        // finds below.
        Activity price = startNext(sh);
        assertTrue(price instanceof SHCityPriceDetailsActivity);
        View page = price.getWindow().getDecorView();
        SHCityPriceDetailsLineChart chart = price.findViewById(com.example.yunjj.customer_business.R.id.chartTrend);
        // getData() stays null until the trend answer has been set on the chart.
        waitFor("the trend chart", () -> chart.getData() != null);
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(12, set.getEntryCount());
        // Entries 11 and 10 are the twelfth and eleventh months, the last two points of the line.
        Entry last = set.getEntryForIndex(11);
        Entry before = set.getEntryForIndex(10);
        List<String> shown = texts(page);
        // The shown price must start with the last point cut to an int followed by the unit, so a
        // last point of 52340.7 needs a text starting with 52340元/㎡.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith((int) last.getY() + "元/㎡")));
        // Month-on-month change as an absolute percentage, rounded to one decimal and printed with
        // two: last 52000 and before 51500 give 500*100/51500 = 0.9709, Math.round(9.709) = 10,
        // 1.0, so the page must show 1.00%.
        double mom = Math.abs((last.getY() - before.getY()) * 100.0 / before.getY());
        assertTrue(shown.toString(), shown.contains(String.format("%.2f%%", Math.round(mom * 10) / 10.0)));
        screenshot("sh-city-price", page);
    }

    @Test
    public void theAdAndStoreItemKeepTheirPlacesWhenTheNextPageLoads() {
        inGuangzhou();
        // Listings answered here: two pages of three, each with an ad for place 6 (past page 1's
        // end) and a store item; the server's own answer comes back after the case.
        List<JsonObject> houses = server().store().records("secondHand");
        // The ad record gets an explicit sort of 6; the checks below expect it at index 5, its
        // sixth place, once page two has come in.
        houses.get(6).addProperty("sort", 6);
        // route returns the handler it replaces; that one is kept in listings and put back in
        // finally. This handler builds each page fresh from the request alone.
        StubServer.Handler listings = server().route("app/sh/index/shProject", r -> {
            // pageNumber falls back to 1 when the request lacks it.
            int page = r.intField("pageNumber", 1);
            JsonObject out = new JsonObject();
            out.addProperty("current", page);
            out.addProperty("pages", 2);
            JsonArray records = new JsonArray();
            // Page p answers houses p*3-3 up to p*3 exclusive: page 1 gives records 0 to 2 and
            // page 2 gives 3 to 5, so records 6 and 7 appear only as the ad and the store item.
            houses.subList(page * 3 - 3, page * 3).forEach(records::add);
            out.add("records", records);
            JsonObject extra = new JsonObject();
            extra.add("adShProjectList", new JsonArray());
            extra.getAsJsonArray("adShProjectList").add(houses.get(6));
            extra.add("platformShProjectList", new JsonArray());
            extra.getAsJsonArray("platformShProjectList").add(houses.get(7));
            // The same ad and store item come back with every page; the assertions below check
            // where they sit after page two is merged in.
            out.add("extra", extra);
            return out;
        });
        try {
            SHMainActivity sh = openSecondHandHome();
            RecyclerView list = sh.findViewById(com.example.yunjj.customer_business.R.id.rvList);
            // Five rows on page one: the three records plus the ad and the store item.
            waitFor("the first page", () -> titles(list).size() == 5);
            loadNextPage(sh);
            waitFor("the second page", () -> titles(list).contains(houses.get(5).get("shTitle").getAsString()));
            // With page two in, index 5 must hold the ad; the full titles list is the message, so
            // a failure shows every place.
            assertEquals(titles(list).toString(), houses.get(6).get("shTitle").getAsString(), titles(list).get(5));
            // The store item must still head the list at index 0 after the append.
            assertEquals(titles(list).toString(), houses.get(7).get("shTitle").getAsString(), titles(list).get(0));
        } finally {
            // Restores the server's own handler even when an assertion above failed, so later
            // cases get the normal answer.
            server().route("app/sh/index/shProject", listings);
        }
    }

    @Test
    public void aTagChipAfterTheNextPageListsItsAnswerFromTheFirstPage() {
        inGuangzhou();
        // Listings answered here: two pages of three; with a tag chosen nothing matches and the
        // answer carries no records at all. The server's own answer comes back after the case.
        List<JsonObject> houses = server().store().records("secondHand");
        StubServer.Handler listings = server().route("app/sh/index/shProject", r -> {
            int page = r.intField("pageNumber", 1);
            // A request counts as tagged only when houseFeature is a non-empty array; a missing
            // field or an empty array asks for the untagged listings.
            boolean tagged = r.body.get("houseFeature") instanceof JsonArray && r.body.getAsJsonArray("houseFeature").size() > 0;
            JsonObject out = new JsonObject();
            out.addProperty("current", page);
            // A tagged answer claims a single page and a null records field, the case where the
            // app gets no list at all.
            out.addProperty("pages", tagged ? 1 : 2);
            JsonArray records = new JsonArray();
            houses.subList(page * 3 - 3, page * 3).forEach(records::add);
            out.add("records", tagged ? JsonNull.INSTANCE : records);
            return out;
        });
        try {
            SHMainActivity sh = openSecondHandHome();
            RecyclerView list = sh.findViewById(com.example.yunjj.customer_business.R.id.rvList);
            // Three rows on page one and six after page two, since these answers carry no ad or
            // store item.
            waitFor("the first page", () -> titles(list).size() == 3);
            loadNextPage(sh);
            waitFor("the second page", () -> titles(list).size() == 6);
            pause();
            // The "满五年" chip asks again from page 1: its empty answer replaces the six listings.
            tap(sh.getWindow().getDecorView(), "满五年");
            // Passes only when the answer with null records clears the list; keeping or appending
            // to the six earlier rows would leave titles non-empty. The label carries the titles
            // so a timeout shows what remained.
            waitFor("the chip's answer in place of the list " + titles(list), () -> titles(list).isEmpty());
        } finally {
            server().route("app/sh/index/shProject", listings);
        }
    }

    @Test
    public void theRegionMenuWaitsForTheCityData() {
        // No city chosen yet: the region menu has no areas to offer.
        SHMainActivity sh = openSecondHandHome();
        View screen = sh.getWindow().getDecorView();
        tap(screen, "区域");
        // No city was set in this case, so the tap only raises this toast; ShadowToast gives the
        // latest toast shown.
        assertEquals("正在加载区域数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsListingsAndCommunitiesByKeyAndKeepsOnlyRealKeys() {
        inGuangzhou();
        SHMainActivity sh = openSecondHandHome();
        // tapOn climbs from the search field to its nearest clickable ancestor, and that click
        // starts the search screen.
        tapOn(sh.findViewById(com.example.yunjj.customer_business.R.id.et_search));
        Activity search = startNext(sh);
        assertTrue(search instanceof SHSearchActivity);
        View screen = search.getWindow().getDecorView();
        EditText key = field(screen, "搜索小区、房源");

        // A blank key searches nothing worth keeping: no history appears.
        key.setText("   ");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key; idling the
        // main looper runs what the action posts before the history is checked.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        View history = search.findViewById(com.example.yunjj.customer_business.R.id.fl_history);
        // A key of spaces only leaves the history section hidden.
        assertFalse(history.isShown());

        // "珠江" finds the listings of 珠江帝景苑 in the user's city, and under 小区 the community.
        key.setText("珠江");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results sit on the current page of a ViewPager2; firstShownList takes the first
        // visible quick-adapter list there, the listings tab at this point.
        RecyclerView results = firstShownList(currentPage(search.findViewById(com.example.yunjj.customer_business.R.id.viewPager2)));
        // Exactly two listings match the key, and each title must start with the community name.
        waitFor("the listings found", () -> titles(results).size() == 2);
        for (String t : titles(results)) {
            assertTrue(t, t.startsWith("珠江帝景苑"));
        }
        screenshot("sh-search", screen);
        // Switching to the community tab must show the community, and tapping it opens
        // SHCommunityDetailsActivity.
        tap(screen, "小区");
        waitFor("the community found", () -> findText(screen, "珠江帝景苑") != null);
        tap(screen, "珠江帝景苑");
        assertTrue(startNext(search) instanceof SHCommunityDetailsActivity);

        // Back on the search page's start, the key is kept in the history.
        key.setText("");
        // An empty field brings back the start view; the history must be shown and hold the key
        // searched before.
        waitFor("the history", () -> history.isShown() && findText(history, "珠江") != null);
    }

    @Test
    public void aListingShowsItsDetailDynamicsAndCommunityListingsAndIsSaved() {
        inGuangzhou();
        // logIn returns the user's id, used below to find this user's browsing records in the stub
        // store.
        String userId = logIn(U1_PHONE);
        SHMainActivity sh = openSecondHandHome();
        RecyclerView list = sh.findViewById(com.example.yunjj.customer_business.R.id.rvList);
        waitFor("the listings", () -> containing(list, "珠江帝景苑 南向三房 精装满五唯一") != null);
        // The row is tapped through its title text; tapOn sends the click to the row that handles
        // it.
        tapOn(containing(list, "珠江帝景苑 南向三房 精装满五唯一"));
        Activity detail = startNext(sh);
        assertTrue(detail instanceof SHProjectDetailsActivity);
        View screen = detail.getWindow().getDecorView();
        waitFor("the listing", () -> findText(screen, "珠江帝景苑 南向三房 精装满五唯一") != null);
        screenshot("sh-detail", screen);
        screenshot("sh-detail-content", ((ViewGroup) detail.findViewById(com.example.yunjj.customer_business.R.id.nestedScrollView)).getChildAt(0));
        // The detail counts the listing's dynamics and the community's other listings.
        assertTrue(texts(screen).contains("房源动态(4)"));
        assertTrue(texts(screen).contains("珠江帝景苑 江景两房 高楼层"));
        // Viewing it while logged in puts it in the browsing history.
        assertTrue(server().store().behaviours(userId).stream().anyMatch(b -> b.get("objectId").getAsInt() == 9001));

        // Saving marks the listing saved, and the server keeps it: the listing opened again shows
        // it saved; saving again takes it out.
        Toolbar toolbar = detail.findViewById(com.example.yunjj.customer_business.R.id.toolbar);
        // isSaved reads which drawable resource the collection icon was made from, so the mark is
        // checked without reading pixels.
        assertFalse(isSaved(toolbar));
        toolbar.getMenu().performIdentifierAction(com.example.yunjj.customer_business.R.id.collection, 0);
        waitFor("the saved mark", () -> isSaved(toolbar));
        // A second detail opened with the same intent builds its mark from the server's answer,
        // not from the first screen's state.
        Activity again = startActivity(SHProjectDetailsActivity.class.getName(), detail.getIntent());
        Toolbar againBar = again.findViewById(com.example.yunjj.customer_business.R.id.toolbar);
        waitFor("the listing saved on the server", () -> isSaved(againBar));
        // Tapping collection again on the second screen takes the saved mark away.
        againBar.getMenu().performIdentifierAction(com.example.yunjj.customer_business.R.id.collection, 0);
        waitFor("the saved mark taken away", () -> !isSaved(againBar));
        // The second detail is finished so the first detail is the one used for sharing.
        again.finish();

        // Sharing makes a poster of the listing with the server's QR code of its page.
        pause();
        toolbar.getMenu().performIdentifierAction(com.example.yunjj.customer_business.R.id.share, 0);
        // The share sheet is a dialog fragment in the detail's support fragment manager, where
        // shown looks for it.
        waitFor("the share sheet", () -> shown(((FragmentActivity) detail).getSupportFragmentManager(), SimpleShareDialog.class) != null);
        SimpleShareDialog share = shown(((FragmentActivity) detail).getSupportFragmentManager(), SimpleShareDialog.class);
        tap(share.requireView(), "生成海报");
        // The poster is ready only when its caption shows and posterImage finds a pager page whose
        // drawable has a real width.
        waitFor("the poster", () -> findText(share.requireView(), "分享海报到") != null && posterImage(share.requireView()) != null);
        screenshot("sh-poster", share.requireView());
        share.dismiss();

        // All dynamics, newest first.
        tapOn(detail.findViewById(com.example.yunjj.customer_business.R.id.tvMoreHouseDynamic));
        Activity dynamics = startNext(detail);
        View dynamicsScreen = dynamics.getWindow().getDecorView();
        waitFor("the dynamics", () -> findText(dynamicsScreen, "房源上架，挂牌价1080万") != null);
        List<String> shown = texts(dynamicsScreen);
        // texts lists strings in view order, so a lower index means higher on screen: the VR entry
        // must come before the first-listed entry.
        assertTrue(shown.indexOf("新增VR看房") < shown.indexOf("房源上架，挂牌价1080万"));
        screenshot("sh-dynamics", dynamicsScreen);

        // The mortgage calculator takes the listing's total price in 万.
        pause();
        detail.findViewById(com.example.yunjj.customer_business.R.id.llMortgageCalculator).performClick();
        // getNextStartedActivity hands back the intent the click started without launching it, so
        // its component and extras can be read.
        Intent calculator = shadowOf(detail).getNextStartedActivity();
        assertTrue(calculator.getComponent().getClassName().endsWith("WebActivity"));
        // The extras must carry the calculator path with sumPrice=1050.0, the listing's total in 万
        // printed as a double.
        assertTrue(calculator.getExtras().toString(), calculator.getExtras().toString().contains("houseLoanCalculator?sumPrice=1050.0"));
    }

    @Test
    public void aListingThatIsGoneIsReported() {
        // A push or banner may still name a listing that was taken off the market.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 9999 is an id the stub store lacks, so the detail screen gets a not-found answer.
        Router.customer.secondHand.startSecondHandRoomDetailActivity(main, 9999);
        Activity detail = startNext(main);
        waitFor("the refusal", () -> "抱歉，二手房楼盘不存在或已被删除！".equals(ShadowToast.getTextOfLatestToast()));
        // The price label must never appear, so no empty detail is drawn under the toast.
        assertFalse(findText(detail.getWindow().getDecorView(), "售价") != null);
    }

    @Test
    public void aListingWithPhotosOnlyPagesThroughJustItsPhotos() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Listing 9004 is opened through the router, as a push or banner would open it.
        Router.customer.secondHand.startSecondHandRoomDetailActivity(main, 9004);
        Activity detail = startNext(main);
        View banner = detail.findViewById(com.example.yunjj.customer_business.R.id.bannerView);
        ViewPager pager = banner.findViewById(com.example.yunjj.business.R.id.view_pager);
        TextView counter = banner.findViewById(com.example.yunjj.business.R.id.tv_pic_count);
        waitFor("the photos", () -> pager.getAdapter() != null);
        pause();
        // The cover is one of its two photos, so no page follows the last photo.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        pause();
        assertEquals("2 / 2", counter.getText().toString());
    }

    @Test
    public void aFalseListingIsReportedWithPhotosAfterTheFormsChecks() {
        inGuangzhou();
        String userId = logIn(U1_PHONE);
        // openListing scrolls the home list until the title shows, opens it and waits for its
        // detail.
        Activity detail = openListing("海珠半岛花园 两房 近地铁");
        tap(detail.getWindow().getDecorView(), "举报");
        Activity report = startNext(detail);
        assertTrue(report instanceof ReportFalseHouseActivity);
        View screen = report.getWindow().getDecorView();

        // Submit checks the form in a fixed order with one toast per failure: report type, then
        // description length, then name, then phone; each step fills just enough to reach the next
        // check.
        tap(screen, "提交");
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        pause();
        tap(screen, "其他原因");
        field(screen, "请描述房源虚假的情况").setText("照片与实际不符");
        tap(screen, "提交");
        // The seven-character description is refused; the next one, twenty characters with its
        // comma, passes the fifteen-character minimum.
        assertEquals("举报说明不能小于15字", ShadowToast.getTextOfLatestToast());
        String reason = "看房时发现照片与实际房屋不符，楼层也不对";
        field(screen, "请描述房源虚假的情况").setText(reason);
        pause();
        tap(screen, "提交");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        field(screen, "请输入姓名").setText("王小明");
        // The phone number comes from the user's account.
        EditText phone = field(screen, "请输入手机号");
        // The phone field arrives filled with the logged-in account's number; it is cleared only
        // to reach the phone check, then put back.
        assertEquals(U1_PHONE, phone.getText().toString());
        phone.setText("");
        pause();
        tap(screen, "提交");
        assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText(U1_PHONE);

        // Two photos picked from the album go up to COS with the report.
        RecyclerView photos = report.findViewById(com.example.yunjj.customer_business.R.id.rv_photo);
        // Tapping the picture of the grid's first cell opens the picker; pickImages then hands
        // back the two named images.
        AppTestSupport.tapToPickPhotos(photos.getChildAt(0).findViewById(com.example.yunjj.business.R.id.iv_pic));
        pickImages("report_1", "report_2");
        // The counter shows the photos picked over the limit, two of five.
        assertEquals("2/5", ((TextView) report.findViewById(com.example.yunjj.customer_business.R.id.tv_pic_count)).getText().toString());
        screenshot("sh-report", screen);
        pause();
        tap(screen, "提交");
        // The upload steps from one file to the next on timed messages.
        waitAsTimePasses("the report sent", () -> "提交成功！感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit also closes the report screen.
        assertTrue(report.isFinishing());

        // The stub store keeps reports under shReports; this user's record must name listing 9002,
        // type 8 for the other-reason choice, the accepted description and both photos.
        JsonObject kept = server().store().records("shReports").stream()
                .filter(o -> o.get("userId").getAsString().equals(userId)).findFirst().orElseThrow(AssertionError::new);
        assertEquals(9002, kept.get("opShProjectId").getAsInt());
        assertEquals(8, kept.get("type").getAsInt());
        assertEquals(reason, kept.get("explain").getAsString());
        assertEquals(2, kept.getAsJsonArray("credentials").size());
    }

    @Test
    public void viewedListingsAreComparedFieldByFieldUpToFour() {
        inGuangzhou();
        logIn(U1_PHONE);
        SHMainActivity sh = openSecondHandHome();
        RecyclerView list = sh.findViewById(com.example.yunjj.customer_business.R.id.rvList);
        // Five listings are viewed in turn, each detail finished before the next opens, so the
        // last detail left open is the fifth one.
        String[] viewed = {"天河南苑 一房 学区 低总价", "白云山庄 三房 毛坯 业主诚心卖", "祈福新邨 大四房 带花园",
                "海珠半岛花园 两房 近地铁", "珠江帝景苑 南向三房 精装满五唯一"};
        Activity detail = null;
        for (String title : viewed) {
            if (detail != null) {
                detail.finish();
                pause();
            }
            // scrollToContaining steps the home list until the title is laid out, since later
            // titles start off screen.
            waitFor("the listing " + title, () -> scrollToContaining(list, title) != null);
            tapOn(scrollToContaining(list, title));
            Activity opened = startNext(sh);
            waitFor("its detail", () -> containing(opened.getWindow().getDecorView(), title) != null);
            detail = opened;
        }

        // The detail's compare button starts a comparison with this listing; "add" picks more
        // from the listings viewed.
        Toolbar toolbar = detail.findViewById(com.example.yunjj.customer_business.R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(com.example.yunjj.customer_business.R.id.bi, 0);
        Activity table = startNext(detail);
        assertTrue(table instanceof ShComparisonDetailActivity);
        // While places are free the table shows an empty slot with ll_no_house; tapping it opens
        // the picker of viewed listings.
        waitFor("the comparison", () -> shownWith(table.getWindow().getDecorView(),
                com.example.yunjj.customer_business.R.id.ll_no_house) != null);
        tapOn(shownWith(table.getWindow().getDecorView(), com.example.yunjj.customer_business.R.id.ll_no_house));
        Activity picker = startNext(table);
        assertTrue(picker instanceof ShComparisonActivity);
        View screen = picker.getWindow().getDecorView();
        waitFor("the viewed listings", () -> scrollToContaining(screen, "天河南苑 一房 学区 低总价") != null);
        // The counter starts at one of four because the listing the comparison began with already
        // counts.
        assertTrue(texts(screen).contains("开始对比（1/4)"));
        // Three more picks fill the four places.
        for (String title : new String[]{"海珠半岛花园 两房 近地铁", "祈福新邨 大四房 带花园", "白云山庄 三房 毛坯 业主诚心卖"}) {
            pause();
            tapOn(scrollToContaining(screen, title));
        }
        assertTrue(texts(screen).contains("开始对比（4/4)"));
        pause();
        // A fifth pick is refused with a toast and the count stays at four.
        tapOn(scrollToContaining(screen, "天河南苑 一房 学区 低总价"));
        assertEquals("最多可添加4套房源对比", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(screen).contains("开始对比（4/4)"));
        screenshot("sh-compare-pick", screen);

        pause();
        tap(screen, "开始对比（4/4)");
        Activity compared = startNext(picker);
        View result = compared.getWindow().getDecorView();
        waitFor("the four compared", () -> containing(result, "白云山庄 三房 毛坯 业主诚心卖") != null);
        List<String> cells = texts(result);
        screenshot("sh-compare", result);
        // Total prices in the order picked, and the community row tells the listings apart.
        int price = cells.indexOf("总价\n(万)");
        // The four cells after the total-price header are the prices in the order taken: the
        // listing the comparison began with first, then the three picks.
        assertEquals(List.of("1050", "398", "420", "335"), cells.subList(price + 1, price + 5));
    }

    @Test
    public void aCommunityIsFoundByDistrictAndShowsItsListingsAndPriceTrend() {
        inGuangzhou();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's icons", () -> findText(home, "找小区") != null);
        tap(home, "找小区");
        Activity search = startNext(main);
        assertTrue(search instanceof SmallAreaSearchActivity);
        View screen = search.getWindow().getDecorView();
        // The search screen reports how many communities it found in a toast; that first text is
        // kept to tell the district's answer apart from it.
        waitFor("the city's communities", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("共找到"));
        String all = ShadowToast.getTextOfLatestToast();

        // The district narrows the list to its communities.
        tap(screen, "区域");
        pause();
        tap(popup(), "天河区");
        // Waits for a toast that differs from the first, since the district's count arrives after
        // the menu closes.
        waitFor("天河区's communities", () -> !all.equals(ShadowToast.getTextOfLatestToast()));
        // Two communities in the district, and one from another district must be gone from the
        // list.
        assertEquals("共找到2个小区", ShadowToast.getTextOfLatestToast());
        assertTrue(findText(screen, "海珠半岛花园") == null);
        screenshot("sh-communities", screen);
        tap(screen, "珠江帝景苑");
        Activity detail = startNext(search);
        assertTrue(detail instanceof SHCommunityDetailsActivity);
        View page = detail.getWindow().getDecorView();

        // The trend chart draws the community against its district, 12 months each; the reference
        // price shown is the community's last month.
        SHCommunityDetailsLineChart chart = detail.findViewById(com.example.yunjj.customer_business.R.id.chartPriceTrend);
        waitFor("the price chart", () -> chart.getData() != null);
        // Two lines, the community's and its district's; data set 0 is the community's own.
        assertEquals(2, chart.getData().getDataSetCount());
        ILineDataSet own = chart.getData().getDataSetByIndex(0);
        assertEquals(12, own.getEntryCount());
        // The last point cut to an int must show somewhere on the page as the reference price.
        int last = (int) own.getEntryForIndex(11).getY();
        assertTrue(texts(page).toString(), containing(page, String.valueOf(last)) != null);
        screenshot("sh-community", page);
        screenshot("sh-community-content", ((ViewGroup) detail.findViewById(com.example.yunjj.customer_business.R.id.nestedScrollView)).getChildAt(0));

        // All of its listings on sale.
        tapOn(detail.findViewById(com.example.yunjj.customer_business.R.id.tvToCommunityProject));
        Activity listings = startNext(detail);
        View listed = listings.getWindow().getDecorView();
        waitFor("its listings", () -> containing(listed, "珠江帝景苑 江景两房 高楼层") != null);
        assertTrue(containing(listed, "珠江帝景苑 南向三房 精装满五唯一") != null);
        assertTrue(containing(listed, "海珠半岛花园") == null);
        screenshot("sh-community-listings", listed);

        // Sorted by total price, they keep that order when pulled to refresh.
        BaseQuickAdapter<ShProjectDetailModel, ?> rows = (BaseQuickAdapter<ShProjectDetailModel, ?>)
                ((RecyclerView) listings.findViewById(com.example.yunjj.customer_business.R.id.recyclerview)).getAdapter();
        tap(listed, "排序");
        pause();
        tap(popup(), "总价由低至高");
        waitFor("the sorted listings", () -> rows.getData().size() == 2 && isAscending(rows.getData()));
        SmartRefreshLayout refresh = listings.findViewById(com.example.yunjj.customer_business.R.id.refreshLayout);
        refresh.autoRefresh();
        // autoRefresh starts without waiting, so first the layout must leave None and then come
        // back to it; checking None alone could pass before the pull began and test the old data.
        waitFor("the pull", () -> refresh.getState() != RefreshState.None);
        waitAsTimePasses("the refreshed listings", () -> refresh.getState() == RefreshState.None);
        assertTrue(isAscending(rows.getData()));
    }

    @Test
    public void aCommunityThatIsGoneIsReported() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 599 is an id the stub store lacks.
        Router.customer.secondHand.startSmallAreaDetailActivity(main, 599);
        startNext(main);
        waitFor("the refusal", () -> "抱歉，小区不存在或已被删除！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPropertyIsAddedListedAndDeleted() {
        inGuangzhou();
        logIn(U1_PHONE);
        Activity manage = openMyProperties();
        View list = manage.getWindow().getDecorView();
        waitFor("my properties", () -> findText(list, "海珠半岛花园") != null);
        // The title holds the count of properties before the add; count reads it.
        String before = ((TextView) manage.findViewById(com.example.yunjj.customer_business.R.id.tv_my_house_title)).getText().toString();

        tap(list, "添加房产");
        Activity add = startNext(manage);
        assertTrue(add instanceof ShPropertyAddActivity);
        View form = add.getWindow().getDecorView();
        // The city, then a community of that city, each picked on its own screen.
        add.findViewById(com.example.yunjj.customer_business.R.id.tv_city).performClick();
        Activity cities = startNext(add);
        View cityScreen = cities.getWindow().getDecorView();
        waitFor("the cities", () -> scrollTo(cityScreen, "广州市") != null);
        tap(cityScreen, "广州市");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        pause();
        // The community picker needs the city picked just above.
        add.findViewById(com.example.yunjj.customer_business.R.id.tv_community).performClick();
        Activity communities = startNext(add);
        View communityScreen = communities.getWindow().getDecorView();
        waitFor("the city's communities", () -> findText(communityScreen, "白云山庄") != null);
        tap(communityScreen, "白云山庄");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(communities).getResultCode(), shadowOf(communities).getResultIntent());
        field(form, "请输入面积").setText("98.567");
        // The area field keeps two decimals by cutting, so 98.567 becomes 98.56 and not 98.57.
        assertEquals("98.56", field(form, "请输入面积").getText().toString());
        // Wheel positions count from zero: rooms 2, halls 2, baths 1 give 3室2厅1卫, so the rooms
        // wheel starts at one room and the other two at none.
        pick(add, com.example.yunjj.customer_business.R.id.tv_house_type, 2, 2, 1);
        pick(add, com.example.yunjj.customer_business.R.id.tv_decorate, 1);
        pick(add, com.example.yunjj.customer_business.R.id.tv_orientation, 2);
        // Floor wheels: position 4 is floor 5 and position 10 is 11 floors in all, as the row's
        // 5/11层 shows.
        pick(add, com.example.yunjj.customer_business.R.id.tv_floor, 4, 10);
        field(form, "如3栋1502（选填）").setText("8栋502");
        assertEquals("3室2厅1卫", ((TextView) add.findViewById(com.example.yunjj.customer_business.R.id.tv_house_type)).getText().toString());
        screenshot("sh-property-add", form);
        pause();
        tap(form, "确定");
        // Saving ends in starting the manage screen; waiting for that start tells that the save
        // has been answered.
        waitFor("the property saved", () -> shadowOf(add).peekNextStartedActivity() != null);
        Activity listed = startNext(add);
        assertTrue(listed instanceof ShPropertyManageActivity);
        View listedScreen = listed.getWindow().getDecorView();
        waitFor("the new property", () -> findText(listedScreen, "白云山庄") != null);
        assertTrue(texts(listedScreen).contains("3室2厅1卫 | 98.56㎡ | 5/11层"));
        assertTrue(texts(listedScreen).contains("8栋502"));
        String after = ((TextView) listed.findViewById(com.example.yunjj.customer_business.R.id.tv_my_house_title)).getText().toString();
        // One more property in the title's count than before the add.
        assertEquals(count(before) + 1, count(after));
        screenshot("sh-properties", listedScreen);

        // Deleting asks first, then the list loses it.
        RecyclerView rows = listed.findViewById(com.example.yunjj.customer_business.R.id.recyclerView);
        // rowWith searches only the rows laid out as the list's children.
        View row = rowWith(rows, "白云山庄");
        tapOn(row.findViewById(com.example.yunjj.customer_business.R.id.tv_delete));
        // dialog finds the DeletePropertyConfirmDialog shown on the listed screen.
        DeletePropertyConfirmDialog confirm = dialog((FragmentActivity) listed, DeletePropertyConfirmDialog.class);
        tap(confirm.requireView(), "删除");
        waitFor("the property deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && findText(listedScreen, "白云山庄") == null);
        // After the delete the count is back to its value before the add.
        assertEquals(count(before), count(((TextView) listed.findViewById(com.example.yunjj.customer_business.R.id.tv_my_house_title)).getText().toString()));
    }

    @Test
    public void aPropertyNeedsACityAndAFloorWithinTheBuilding() {
        // No city chosen in the app yet.
        logIn(U1_PHONE);
        Activity manage = openMyProperties();
        tap(manage.getWindow().getDecorView(), "添加房产");
        Activity add = startNext(manage);
        add.findViewById(com.example.yunjj.customer_business.R.id.tv_community).performClick();
        // Picking a community with no city raises this toast and opens nothing.
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        // Floor 5 of 3 in all: the picker refuses with a toast and leaves the field empty.
        pick(add, com.example.yunjj.customer_business.R.id.tv_floor, 4, 2);
        assertEquals("所在楼层必须小于或等于总楼层", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) add.findViewById(com.example.yunjj.customer_business.R.id.tv_floor)).getText().toString());
        pause();
        tap(add.getWindow().getDecorView(), "确定");
        // With every field empty, confirming reports the city first.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEntrustmentIsTrackedAndCancelledAfterConfirming() {
        inGuangzhou();
        logIn(U1_PHONE);
        Activity manage = openMyProperties();
        tap(manage.getWindow().getDecorView(), "我的委托");
        Activity entrusts = startNext(manage);
        assertTrue(entrusts instanceof MyEntrustActivity);
        View list = entrusts.getWindow().getDecorView();
        // waitAsTimePasses moves the clock while waiting, which this list needs before its rows
        // show.
        waitAsTimePasses("my entrustments", () -> findText(list, "海珠半岛花园") != null);
        screenshot("sh-entrusts", list);
        // The expected price in 万.
        assertTrue(texts(list).contains("410万元"));
        tap(list, "海珠半岛花园");
        ActivityController<EntrustDetailActivity> detailScreen =
                Robolectric.buildActivity(EntrustDetailActivity.class, shadowOf(entrusts).getNextStartedActivity()).setup();
        Activity detail = detailScreen.get();
        assertTrue(detail instanceof EntrustDetailActivity);
        View page = detail.getWindow().getDecorView();
        waitFor("the entrustment", () -> containing(page, "7幢606房") != null);
        // On sale (user status 4): the agent can be reached, and it can still be cancelled.
        assertTrue(detail.findViewById(com.example.yunjj.customer_business.R.id.iv_chat).isShown());
        assertTrue(detail.findViewById(com.example.yunjj.customer_business.R.id.iv_call).isShown());
        assertTrue(containing(page, "广州市-海珠区") != null);
        screenshot("sh-entrust", page);
        // Calling the agent dials the privacy number the server binds, not the agent's own phone.
        tapOn(detail.findViewById(com.example.yunjj.customer_business.R.id.iv_call));
        // The dial intent is looked for on the application's shadow, where it is recorded.
        waitFor("the dialer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString(), dial.getDataString().startsWith("tel:"));
        // The number must not be the agent's own phone from the stub data.
        assertFalse(dial.getDataString().contains("13900000002"));
        // Back from the dialer, the agent can be called again.
        detailScreen.pause().stop().restart().start().resume();
        pause();
        tapOn(detail.findViewById(com.example.yunjj.customer_business.R.id.iv_call));
        waitFor("the dialer again", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Cancelling asks first: answering 否 keeps it.
        View delete = detail.findViewById(com.example.yunjj.customer_business.R.id.iv_delete);
        tapOn(delete);
        ConfirmDialog ask = dialog((FragmentActivity) detail, ConfirmDialog.class);
        tap(ask.requireView(), "否");
        // Answering 否 keeps the detail open.
        assertFalse(detail.isFinishing());
        pause();
        tapOn(delete);
        // Answering 是 cancels, raises the toast and finishes the detail.
        tap(dialog((FragmentActivity) detail, ConfirmDialog.class).requireView(), "是");
        waitFor("the cancellation", () -> "委托已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());

        // The list, shown again, no longer has it.
        View again = startActivity(MyEntrustActivity.class.getName(), entrusts.getIntent()).getWindow().getDecorView();
        // Waits for the other entrustment to show before checking the cancelled one is gone, so
        // its absence is not read from a list still loading.
        waitAsTimePasses("the list without it", () -> findText(again, "白云山庄") != null);
        assertTrue(findText(again, "海珠半岛花园") == null);
    }

    @Test
    public void findRoomCardsShowMatchingHousesAndAgentsAndAreClearedAfterConfirming() {
        inGuangzhou();
        logIn(U1_PHONE);
        SHMainActivity sh = openSecondHandHome();
        View home = sh.getWindow().getDecorView();
        waitFor("the tool cards", () -> findText(home, "找房服务") != null);
        tap(home, "找房服务");
        // The card counts the listings that match the user's second-hand find-room card.
        waitFor("the find-room card", () -> containing(home, "今日为您定制推荐") != null);
        // Its tags: the card's budget, districts and area, each once.
        assertEquals(1, texts(home).stream().filter("70-130m²"::equals).count());
        // All digits of the recommendation line are joined, so the line must hold a single number;
        // that number is compared with the recommended list's size below.
        String recommended = containing(home, "今日为您定制推荐").getText().toString().replaceAll("\\D", "");
        tap(home, "查看详情");
        Activity service = startNext(sh);
        assertTrue(service instanceof ShHuntingServiceActivity);
        View screen = service.getWindow().getDecorView();
        // The service screen opens on the second-hand card, whose budget shows first.
        waitFor("the card", () -> findText(screen, "300-600万") != null);
        assertTrue(texts(screen).contains("天河区、海珠区、白云区"));
        // The preferred agent of the card's first district; 换一换 moves to the next one.
        waitFor("the agent", () -> findText(screen, "李明") != null);
        assertTrue(texts(screen).contains("主营：天河区"));
        pause();
        tap(screen, "换一换");
        // 换一换 shows another agent, whose main district is the card's second.
        waitFor("the next district's agent", () -> findText(screen, "王芳") != null);
        assertTrue(texts(screen).contains("主营：海珠区"));

        // 推荐 lists the matching listings, as many as the home card counted.
        tap(screen, "推荐");
        // The recommended listings sit on the current page of the service pager; firstShownList
        // takes the visible list there.
        RecyclerView recommendations = firstShownList(currentPage(service.findViewById(com.example.yunjj.customer_business.R.id.viewPager)));
        waitFor("the recommended listings", () -> titles(recommendations).contains("海珠半岛花园 两房 近地铁"));
        // The list holds as many listings as the home card counted.
        assertEquals(Integer.parseInt(recommended), titles(recommendations).size());
        screenshot("sh-find-room", screen);

        // The new-home card and its projects.
        tap(screen, "新房");
        // The new-home card shows its budget and the matching project, and a project that does not
        // match must be absent.
        waitFor("the new-home card", () -> findText(screen, "500-800万") != null && containing(screen, "天河云璟花园") != null);
        assertTrue(texts(screen).toString(), findText(screen, "海珠江畔壹号") == null);
        // The recommended project reads as the project lists do: its rooms, areas and district.
        assertTrue(texts(screen).toString(), findText(screen, "2-4室 | 78-143m² | 天河区") != null);
        screenshot("sh-find-room-new", screen);
        tap(screen, "二手房");

        // Clearing the second-hand card asks first: 取消 keeps it, 确定 clears it.
        View delete = shownWith(screen, com.example.yunjj.customer_business.R.id.iv_delete);
        // The card fragment is found in the activity's fragment manager; its confirm dialog lives
        // in the card's child fragment manager.
        ShHuntingShFragment card = shown(((FragmentActivity) service).getSupportFragmentManager(), ShHuntingShFragment.class);
        tapOn(delete);
        waitFor("the question", () -> shown(card.getChildFragmentManager(), ConfirmDialog.class) != null);
        // 取消 closes the question and the card's budget stays.
        tap(shown(card.getChildFragmentManager(), ConfirmDialog.class).requireView(), "取消");
        assertTrue(findText(screen, "300-600万") != null);
        pause();
        tapOn(delete);
        waitFor("the question", () -> shown(card.getChildFragmentManager(), ConfirmDialog.class) != null);
        tap(shown(card.getChildFragmentManager(), ConfirmDialog.class).requireView(), "确定");
        // The cleared card invites filling a new one, and neither the budget nor the preferred
        // agent's section is left.
        waitFor("the card cleared", () -> findText(screen, "填写找房卡") != null);
        assertTrue(findText(screen, "300-600万") == null);
        assertFalse(texts(screen).contains("首选经纪人"));
    }

    // ---- helpers ----

    /**
     * Scrolls up the list as a person does: the header collapses, and only then may the list load
     * more (the screen allows it once the header's collapse is laid out).
     */
    private static void loadNextPage(SHMainActivity sh) {
        ((AppBarLayout) sh.findViewById(com.example.yunjj.customer_business.R.id.flexible_appbar)).setExpanded(false, false);
        // setExpanded(false, false) collapses the header with no animation.
        SmartRefreshLayout more = sh.findViewById(com.example.yunjj.customer_business.R.id.rvRefreshLayout);
        // autoLoadMore reports whether it started a load; waitFor repeats it until the list
        // accepts, which happens once the collapse is laid out.
        waitFor("the list to load more", more::autoLoadMore);
    }

    /** Second-hand home page, 房产管理 card: the user's property opens 我的房产. */
    private static Activity openMyProperties() {
        SHMainActivity sh = openSecondHandHome();
        View screen = sh.getWindow().getDecorView();
        waitFor("the tool cards", () -> findText(screen, "房产管理") != null);
        tap(screen, "房产管理");
        // The card shows the user's property only after its data arrives; tapping that property
        // opens the manage screen.
        waitFor("my property on the card", () -> findText(screen, "海珠半岛花园") != null);
        tap(screen, "海珠半岛花园");
        Activity manage = startNext(sh);
        assertTrue(manage instanceof ShPropertyManageActivity);
        return manage;
    }

    /** Opens the picker of this field, turns its wheels to these rows and confirms. */
    private static void pick(Activity activity, int fieldId, int... rows) {
        pause();
        activity.findViewById(fieldId).performClick();
        SecondHandMultiColumnDialog picker = dialog((FragmentActivity) activity, SecondHandMultiColumnDialog.class);
        // The wheels are matched to rows by order, so rows holds at most four values, the first
        // for the leftmost wheel.
        int[] wheels = {com.example.yunjj.business.R.id.lv1, com.example.yunjj.business.R.id.lv2,
                com.example.yunjj.business.R.id.lv3, com.example.yunjj.business.R.id.lv4};
        for (int i = 0; i < rows.length; i++) {
            ((LoopView) picker.requireView().findViewById(wheels[i])).setCurrentPosition(rows[i]);
        }
        // Confirming the picker writes the chosen rows into the field.
        tap(picker.requireView(), "确定");
    }

    /** The number in a title such as "我的房产（2）"; 0 when it has none. */
    private static int count(String title) {
        // Strips every non-digit: 我的房产（2） gives 2, and a title with no digits gives 0 rather than
        // a parse error.
        String digits = title.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The row of the list that shows this text. */
    private static View rowWith(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // No row matched: the case fails here with the text it looked for.
        throw new AssertionError("no row with " + text);
    }

    /** Scrolls the lists under root until a text containing this part shows; that text view, or null. */
    private static TextView scrollToContaining(View root, String part) {
        // Checks before any scrolling, so a text already on screen is returned at once.
        TextView found = containing(root, part);
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            // A pager's own list turns pages; only the lists of items scroll.
            if (list.getParent() instanceof androidx.viewpager2.widget.ViewPager2) {
                continue;
            }
            // Scrolls one position at a time and idles the main looper so the row binds; the loop
            // ends at the first match, a hidden list or the last item.
            for (int i = 0; found == null && list.isShown() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                found = containing(root, part);
            }
        }
        return found;
    }

    /** The shown view with this id under root (the first of several, e.g. in a table's header row). */
    private static View shownWith(View root, int id) {
        // A hidden view hides its whole subtree, so the search prunes there; the first match in
        // child order wins.
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownWith(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the listing with this title from the second-hand home page's list. */
    private static Activity openListing(String title) {
        SHMainActivity sh = openSecondHandHome();
        RecyclerView list = sh.findViewById(com.example.yunjj.customer_business.R.id.rvList);
        waitFor("the listing " + title, () -> scrollToContaining(list, title) != null);
        tapOn(scrollToContaining(list, title));
        Activity detail = startNext(sh);
        assertTrue(detail instanceof SHProjectDetailsActivity);
        waitFor("the listing's detail", () -> containing(detail.getWindow().getDecorView(), title) != null);
        return detail;
    }

    /** Taps the view as a person does: the tap lands on its nearest ancestor that handles clicks. */
    private static void tapOn(View view) {
        View target = view;
        // Climbs while the view is not clickable and has a View parent; if no ancestor is
        // clickable, the topmost view gets the click.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Idling the main looper runs what the click posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown text view under root whose text contains this part (a title after its label picture). */
    private static TextView containing(View root, String part) {
        // A hidden view prunes its subtree; children are searched in order, so the first match in
        // layout order wins.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The poster picture that the share sheet shows (a page of its pager), or null. */
    private static android.widget.ImageView posterImage(View root) {
        // An image counts as a pager page when its parent's parent is a ViewPager.
        if (root instanceof android.widget.ImageView && root.getParent() instanceof ViewGroup
                && ((View) root.getParent()).getParent() instanceof androidx.viewpager.widget.ViewPager) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) root).getDrawable();
            // A drawable with a positive intrinsic width means the poster has been set; otherwise
            // null is returned so the wait goes on.
            return d != null && d.getIntrinsicWidth() > 0 ? (android.widget.ImageView) root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.ImageView found = posterImage(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the detail's toolbar shows the listing as saved. */
    private static boolean isSaved(Toolbar toolbar) {
        android.view.MenuItem item = toolbar.getMenu().findItem(com.example.yunjj.customer_business.R.id.collection);
        // The icon's source resource tells the saved state: only the collected mipmap counts as
        // saved.
        return shadowOf(item.getIcon()).getCreatedFromResId() == com.example.yunjj.customer_business.R.mipmap.icon_customer_project_collected;
    }

    /**
     * The account phone the cases log in with, which the report form must also show filled in.
     */
    private static final String U1_PHONE = "13800000000";

    /** Home tab: its 二手房 entry opens the second-hand home page. */
    private static SHMainActivity openSecondHandHome() {
        // setup() runs MainActivity through create, start and resume, so Home is laid out.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's 二手房 entry", () -> findText(home, "二手房") != null);
        tap(home, "二手房");
        Activity sh = startNext(main);
        // The activity's toString is the failure message, naming the screen that opened instead.
        assertTrue(sh.toString(), sh instanceof SHMainActivity);
        return (SHMainActivity) sh;
    }

    /** The page that a pager shows now. */
    private static View currentPage(androidx.viewpager2.widget.ViewPager2 pager) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the current page's
        // holder may not be bound yet, so it is waited for.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitFor("the pager's page", () -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** The titles of the listings that a list of listings holds. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each data item is cast to ShProjectDetailModel, so the list must hold listings.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((ShProjectDetailModel) o).getShTitle());
        }
        return out;
    }

    /** The first shown list of items (a BaseQuickAdapter's) under root. */
    private static RecyclerView firstShownList(View root) {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            // Only a shown list with a quick adapter counts; the lists are in tree order, and none
            // found fails the case.
            if (list.isShown() && list.getAdapter() instanceof BaseQuickAdapter) {
                return list;
            }
        }
        throw new AssertionError("no list shown");
    }

    private static List<ShProjectDetailModel> listed(RecyclerView list) {
        // A copy of the SHListAdapter's data, so a later reload of the adapter leaves a kept
        // snapshot unchanged.
        return new ArrayList<>(((SHListAdapter) list.getAdapter()).getData());
    }

    private static boolean isAscending(List<ShProjectDetailModel> list) {
        for (int i = 1; i < list.size(); i++) {
            // Non-decreasing by total price: equal neighbours pass, and an empty or single-item
            // list counts as ascending.
            if (list.get(i).getSumPrice() < list.get(i - 1).getSumPrice()) {
                return false;
            }
        }
        return true;
    }

    /** The content of the popup window shown last (a filter menu's options). */
    private static View popup() {
        // The last window root is taken as the newest window, the popup opened by the latest tap.
        List<View> roots = AppTestSupport.windowRoots();
        return roots.get(roots.size() - 1);
    }

    private static void collectLists(View view, List<RecyclerView> out) {
        // Pre-order walk, so a list nested inside another list is collected after its parent.
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aPropertyIsAddedInTheCityTheFormShows() {
        inGuangzhou();
        logIn(U1_PHONE);
        Activity manage = openMyProperties();
        tap(manage.getWindow().getDecorView(), "添加房产");
        Activity add = startNext(manage);
        View form = add.getWindow().getDecorView();
        // The app's city is shown and kept; only a community is picked.
        assertEquals("广州市", ((TextView) add.findViewById(com.example.yunjj.customer_business.R.id.tv_city)).getText().toString());
        add.findViewById(com.example.yunjj.customer_business.R.id.tv_community).performClick();
        Activity communities = startNext(add);
        View communityScreen = communities.getWindow().getDecorView();
        waitFor("the city's communities", () -> findText(communityScreen, "天河南苑") != null);
        tap(communityScreen, "天河南苑");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(communities).getResultCode(), shadowOf(communities).getResultIntent());
        field(form, "请输入面积").setText("60");
        // Rooms 1, halls 1, baths 0 give two rooms, one hall and no bath, by the zero-based
        // counting above.
        pick(add, com.example.yunjj.customer_business.R.id.tv_house_type, 1, 1, 0);
        pick(add, com.example.yunjj.customer_business.R.id.tv_decorate, 1);
        pick(add, com.example.yunjj.customer_business.R.id.tv_orientation, 2);
        // Position 2 is floor 3 and position 10 is 11 floors in all, within the building.
        pick(add, com.example.yunjj.customer_business.R.id.tv_floor, 2, 10);
        pause();
        tap(form, "确定");
        waitFor("the property saved", () -> shadowOf(add).peekNextStartedActivity() != null);
        View listed = startNext(add).getWindow().getDecorView();
        // The new property shows on the manage screen in the app's city.
        waitFor("the new property", () -> findText(listed, "天河南苑") != null);
    }
}
