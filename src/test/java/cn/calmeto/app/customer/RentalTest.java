package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.RHListModel;
import com.example.yunjj.customer_business.R.id;
import com.example.yunjj.customer_business.adapter.RHListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.customer_business.bean.RHouseDetailMultiBean;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHDetailActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RhSameActivityCommunityActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The rental hall and its filters, searching rentals, a rental's detail (save, VR, video),
 * reporting a rental, and a rental community with its rooms. The person has chosen 广州市.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RentalTest {

    @Before
    public void setUp() {
        laterLaunch();
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
    }

    @Test
    public void theRentalHallNarrowsToTheFiltersAndSort() {
        Activity hall = openHall(home());
        View root = hall.getWindow().getDecorView();
        waitFor("the rentals", () -> rentals(hall).size() == 8);
        screenshot("rental_hall", root);
        // Promoted first (its slot 1), then the most sought.
        assertEquals(List.of(7001, 7003, 7004, 7005, 7002, 7007, 7008, 7006), ids(rentals(hall)));

        tap(root, "合租");
        waitFor("shared rentals", () -> rentals(hall).size() == 2);
        assertEquals(List.of(7002, 7006), ids(rentals(hall)));

        pause();
        tap(root, "月租");
        waitFor("monthly rentals", () -> ids(rentals(hall)).equals(List.of(7004, 7002, 7006)));

        // Whole rentals, cheapest first (the promoted one keeps its slot).
        pause();
        tap(root, "整租");
        waitFor("whole rentals", () -> rentals(hall).size() == 6);
        pause();
        tap(root, "排序");
        pause();
        waitFor("the sort menu", () -> popup() != null && findText(popup(), "价格由低至高") != null);
        tap(popup(), "价格由低至高");
        waitFor("cheapest first", () -> ids(rentals(hall)).equals(List.of(7001, 7003, 7004, 7005, 7008, 7007)));
    }

    @Test
    public void theRegionMenuWaitsForTheCityList() {
        // A push opens the rental hall before the app has fetched the served cities.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), RHMainActivity.class);
        Activity hall = Robolectric.buildActivity(RHMainActivity.class, push).setup().get();
        tap(hall.getWindow().getDecorView(), "区域");
        pause();
        assertEquals("正在加载区域数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsTheCommunityAndItsRentals() {
        Activity hall = openHall(home());
        hall.findViewById(id.et_search).performClick();
        Activity search = startNext(hall);
        View root = search.getWindow().getDecorView();
        // Hot communities (a guest: of every city), most sought first, with their rooms on offer.
        waitFor("the hot communities", () -> findText(root, "珠江帝景苑") != null);
        assertEquals(List.of("1", "珠江帝景苑", "5套", "天河区·天河区临江大道3号", "2", "蔚蓝海岸", "1套"),
                texts(root).subList(texts(root).indexOf("热门小区") + 1, texts(root).indexOf("热门小区") + 8));
        screenshot("rental_search", root);

        searchFor(root, "帝景");
        waitFor("the results", () -> findText(root, "在租5套") != null);
        RecyclerView results = search.findViewById(id.rvResult);
        assertEquals(List.of(7001, 7004, 7007, 7008, 7006), ids(((RHListAdapter) results.getAdapter()).getData()));
        assertTrue(texts(root).containsAll(List.of("珠江帝景苑", "天河区临江大道3号", "李明", "天河珠江新城店")));
        screenshot("rental_search_results", root);

        // A blank key is searched but not kept in the history.
        searchFor(root, "  ");
        pause();
        field(root, "请输入小区名或房源名").setText("");
        waitFor("the history", () -> findText(root, "历史搜索") != null);
        List<String> shown = texts(root);
        assertEquals(List.of("帝景"), shown.subList(shown.indexOf("历史搜索") + 1, shown.indexOf("找房服务")));
    }

    @Test
    public void theDetailShowsTheRentalAndKeepsTheSave() {
        String userId = logIn("13912345678");
        Activity hall = openHall(home());
        View hallRoot = hall.getWindow().getDecorView();
        waitFor("the rentals", () -> rentals(hall).size() == 8);
        tap(hallRoot, "9800元/月");
        Activity detail = startNext(hall);
        View root = detail.getWindow().getDecorView();
        waitFor("the detail", () -> findText(root, "费用明细") != null);
        screenshot("rental_detail", root);
        // What it costs: rent + property fee a month; first payment adds the deposit and agency fee.
        assertTrue(texts(root).containsAll(List.of("￥10180", "￥24880")));
        // Its community with the rooms on offer there, and the other rooms of the community.
        assertNotNull(scrollTo(root, "在租5套"));
        assertNotNull(scrollTo(root, "同小区在租房源"));
        RecyclerView sections = detail.findViewById(id.recyclerView);
        List<Integer> same = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) sections.getAdapter()).getData()) {
            Object data = ((RHouseDetailMultiBean) item).data;
            if (data instanceof RHListModel) {
                same.add(((RHListModel) data).roomId);
            }
        }
        assertEquals(List.of(7004, 7007, 7008), same);

        // Saving is kept by the server: the detail opened again shows it saved; a second tap takes it back.
        assertFalse(saved(detail));
        detail.findViewById(id.ivCollect).performClick();
        waitFor("the save", () -> saved(detail));
        assertTrue(saved(reopen(detail)));
        pause();
        detail.findViewById(id.ivCollect).performClick();
        waitFor("the save taken back", () -> !saved(detail));
        assertFalse(saved(reopen(detail)));
        // A logged-in person's view goes into the browsing history (type 3: rentals).
        assertTrue(server().store().behaviours(userId).stream()
                .anyMatch(b -> b.get("objectId").getAsInt() == 7001 && b.get("type").getAsInt() == 3));

        // The VR and the video of the rental open in their players.
        pause();
        tap(root, "VR");
        tapMediaPage(detail);
        Intent vr = nextStarted(detail);
        assertEquals(VrActivity.class.getName(), vr.getComponent().getClassName());
        assertEquals("https://www.4dkankan.com/spc.html?m=rh7001", vr.getStringExtra("key_origin_url"));
        pause();
        tap(root, "视频");
        tapMediaPage(detail);
        Intent video = nextStarted(detail);
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://video.housing.example/rent/7001.mp4", video.getStringExtra("url"));

        // Sharing: a poster of the rental with its QR code from the server.
        pause();
        detail.findViewById(id.ivShare).performClick();
        SimpleShareDialog share = AppTestSupport.dialog((FragmentActivity) detail, SimpleShareDialog.class);
        tap(share.requireView(), "生成海报");
        // The sheet turns to the poster and the ways of sharing a picture.
        waitFor("the poster", () -> findText(share.requireView(), "分享海报到") != null);
        assertTrue(texts(share.requireView()).containsAll(List.of("微信", "朋友圈", "保存图片")));
        screenshot("rental_poster", share.requireView());
    }

    @Test
    public void aVrWithoutItsLinkIsNotOpened() {
        logIn("13912345678");
        Activity detail = openDetail("7600元/月");
        tap(detail.getWindow().getDecorView(), "VR");
        tapMediaPage(detail);
        assertEquals("VR链接异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aReportIsCheckedThenKeptWithItsPictures() {
        logIn("13912345678");
        Activity detail = openDetail("9800元/月");
        detail.findViewById(id.ivReport).performClick();
        Activity report = startNext(detail);
        View root = report.getWindow().getDecorView();
        screenshot("rental_report", root);
        // The phone of the logged-in person is filled in.
        assertEquals("13912345678", field(root, "请输入手机号").getText().toString());

        tap(root, "提交");
        assertEquals("请选择举报类型!", ShadowToast.getTextOfLatestToast());
        tap(root, "其他（不赔付）");
        field(root, "请描述举报原因，不少于15字").setText("房源照片与实际不符");
        pause();
        tap(root, "提交");
        assertEquals("举报说明不能小于15字", ShadowToast.getTextOfLatestToast());
        field(root, "请描述举报原因，不少于15字").setText("房源照片与实际不符，看房时发现装修是旧的");
        pause();
        tap(root, "提交");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        field(root, "请输入姓名").setText("王小明");
        field(root, "请输入手机号").setText("");
        pause();
        tap(root, "提交");
        assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());
        field(root, "请输入手机号").setText("13912345678");
        tap(root, "女士");

        // Two pictures as proof, then send.
        RecyclerView pictures = report.findViewById(id.recyclerViewUploadPic);
        AppTestSupport.tapToPickPhotos(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(
                com.example.yunjj.business.R.id.iv_pic));
        pickImages("report_1", "report_2");
        assertEquals("2/5", ((TextView) report.findViewById(id.tvCountUploadPic)).getText().toString());
        screenshot("rental_report_filled", root);
        pause();
        tap(root, "提交");
        // The upload goes file by file with short pauses, as the app paces it.
        waitAsTimePasses("the report sent", () -> "提交成功！感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        pause();
        assertTrue(report.isFinishing());

        List<JsonObject> reports = server().store().records("rentalReports");
        assertEquals(1, reports.size());
        JsonObject kept = reports.get(0);
        assertEquals(7001, kept.get("rentalRoomId").getAsInt());
        assertEquals(9, kept.get("type").getAsInt());
        assertEquals("王小明", kept.get("reportName").getAsString());
        assertEquals(2, kept.get("gender").getAsInt());
        assertEquals("房源照片与实际不符，看房时发现装修是旧的", kept.get("remark").getAsString());
        // The pictures went through the COS stand-in to the server, which serves them back.
        assertEquals(2, kept.getAsJsonArray("credentials").size());
        for (JsonElement url : kept.getAsJsonArray("credentials")) {
            assertTrue(url.getAsString(), url.getAsString().startsWith(server().url() + "cos/"));
        }
    }

    @Test
    public void theCommunityShowsItsRoomsByKind() {
        Activity detail = openDetail("9800元/月");
        View detailRoot = detail.getWindow().getDecorView();
        scrollTo(detailRoot, "小区详情");
        tap(detailRoot, "小区详情");
        Activity community = startNext(detail);
        assertTrue(community instanceof RHCommunityDetailsActivity);
        View root = community.getWindow().getDecorView();
        waitFor("the community", () -> findText(root, "整租(4套)") != null);
        screenshot("rental_community", root);
        // Whole flats (cheapest first) and shared rooms, each with the lowest rent.
        RecyclerView rooms = community.findViewById(id.rvHelpMeSellRoom);
        assertEquals(List.of(7004, 7008, 7001, 7007), ids(((RHListAdapter) rooms.getAdapter()).getData()));
        tap(root, "合租(1套)");
        assertEquals(List.of(7006), ids(((RHListAdapter) rooms.getAdapter()).getData()));
        assertTrue(texts(root).stream().anyMatch(t -> t.startsWith("整租\n5200元/月起\n4套")));

        // All whole flats of the community, on their own list.
        pause();
        tap(root, "整租(4套)");
        tap(root, "查看全部4套整租房源");
        Activity all = startNext(community);
        assertTrue(all instanceof RhSameActivityCommunityActivity);
        waitFor("the community's whole flats", () -> {
            RecyclerView list = all.findViewById(id.rvList);
            return list != null && ids(((RHListAdapter) list.getAdapter()).getData()).equals(List.of(7001, 7004, 7007, 7008));
        });
        screenshot("rental_community_rooms", all.getWindow().getDecorView());
    }

    @Test
    public void aCommunityThatIsGoneIsRefused() {
        // A card of a community that was removed since.
        MainActivity main = home();
        RHCommunityDetailsActivity.start(main, 999);
        Activity community = startNext(main);
        waitFor("the refusal", () -> "抱歉，小区不存在或已被删除！".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    /** Home -> 租房 -> the rental of the hall that shows this rent, its detail loaded. */
    private static Activity openDetail(String rent) {
        Activity hall = openHall(home());
        View root = hall.getWindow().getDecorView();
        waitFor("the rentals", () -> rentals(hall).size() == 8);
        scrollTo(root, rent);
        tap(root, rent);
        Activity detail = startNext(hall);
        waitFor("the detail", () -> findText(detail.getWindow().getDecorView(), "费用明细") != null);
        return detail;
    }

    /** The next screen the app starts, waiting for it (some start after a server reply). */
    private static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the media page on show (the pager's current page). */
    private static void tapMediaPage(Activity detail) {
        ViewPager2 pager = detail.findViewById(id.viewPager2);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the detail shows the rental as saved (the filled collect icon). */
    private static boolean saved(Activity detail) {
        ImageView collect = detail.findViewById(id.ivCollect);
        return shadowOf(collect.getDrawable()).getCreatedFromResId()
                == com.example.yunjj.customer_business.R.mipmap.icon_customer_project_collected;
    }

    /** The same rental's detail opened anew, once loaded. */
    private static Activity reopen(Activity detail) {
        Activity again = Robolectric.buildActivity(RHDetailActivity.class, detail.getIntent()).setup().get();
        waitFor("the detail", () -> findText(again.getWindow().getDecorView(), "费用明细") != null);
        return again;
    }

    /** Types the key into the search field and presses the keyboard's search key. */
    private static void searchFor(View root, String key) {
        EditText edit = field(root, "请输入小区名或房源名");
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen on its Home tab, once Home has loaded. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("Home", () -> findText(root, "周边配套") != null);
        return main;
    }

    /** Home's 租房 entry opens the rental hall. */
    private static Activity openHall(MainActivity main) {
        main.getWindow().getDecorView().findViewById(R.id.ll_one_line4).performClick();
        Activity hall = startNext(main);
        assertTrue(hall instanceof RHMainActivity);
        return hall;
    }

    /** The rentals the hall's list shows, in order. */
    private static List<RHListModel> rentals(Activity hall) {
        RecyclerView list = hall.findViewById(id.rvList);
        return ((RHListAdapter) list.getAdapter()).getData();
    }

    private static List<Integer> ids(List<RHListModel> rentals) {
        List<Integer> ids = new ArrayList<>();
        for (RHListModel r : rentals) {
            ids.add(r.roomId);
        }
        return ids;
    }

    /** The content of the drop-down menu shown, or null. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }
}
