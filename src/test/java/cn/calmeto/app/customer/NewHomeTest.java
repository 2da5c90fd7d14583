package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.firstOf;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.dialog.PermissionNoticeDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.mine.MyCouponActivity;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.example.yunjj.business.widget.dialog.UserAwardDialog;
import com.example.yunjj.business.ui.ChatActivity;
import cc.shinichi.library.view.ImagePreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.widget.dialog.InformDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.HouseTypeListActivity;
import com.example.yunjj.customer_business.ui.activity.MomentActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.view.ProjectHouseTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * New homes: the project list and its filters, search, a project's detail with its
 * follows, subscriptions, coupon, albums and VR, the PK comparison, house types and special-price
 * rooms, each started from the Home tab as a person reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewHomeTest {

    /** The projects of 广州 in the seed. */
    private static final List<String> PROJECTS = Arrays.asList("天河云璟花园", "海珠江畔壹号", "番禺星河湾畔", "白云山语");

    @Before
    public void setUp() {
        laterLaunch();
        // The city chosen on an earlier launch (the app keeps it).
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
    }

    @Test
    public void theProjectListNarrowsByRegionRoomsFeaturesAndSorts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's icons", () -> findText(home, "VR全景") != null);
        tap(home, "VR全景");
        Activity list = startNext(main);
        View screen = list.getWindow().getDecorView();

        // The VR list: the city's projects with VR viewing, most popular first.
        waitFor("the VR projects", () -> projects(screen).equals(Arrays.asList("天河云璟花园", "番禺星河湾畔")));
        assertEquals("共找到2个楼盘", ShadowToast.getTextOfLatestToast());
        look("newhome_list_vr", screen);

        // Region: one district.
        openMenu(screen, "区域");
        look("newhome_menu_region", popup());
        tap(popup(), "番禺区");
        waitFor("番禺区's projects", () -> projects(screen).equals(Arrays.asList("番禺星河湾畔")));
        openMenu(screen, "番禺区");
        tap(popup(), "不限");
        waitFor("the whole city again", () -> projects(screen).size() == 2);
        // Tapping the city in the left column lists its districts under "不限" again.
        openMenu(screen, "广州市");
        tap(popup(), "广州市");
        tap(popup(), "不限");
        waitFor("the whole city once more", () -> projects(screen).size() == 2);

        // Features: without "VR看房", every project of the city.
        openMenu(screen, "更多");
        look("newhome_menu_more", popup());
        tap(popup(), "VR看房");
        tap(popup(), "确认");
        waitFor("all projects", () -> projects(screen).equals(PROJECTS));

        // Rooms: those with a two-room house type.
        openMenu(screen, "户型");
        tap(popup(), "2室");
        tap(popup(), "确认");
        waitFor("two-room projects", () -> projects(screen).equals(Arrays.asList("天河云璟花园", "海珠江畔壹号")));

        // Sort: cheapest unit price first.
        openMenu(screen, "排序");
        tap(popup(), "价格由低到高");
        waitFor("by price", () -> projects(screen).equals(Arrays.asList("海珠江畔壹号", "天河云璟花园")));
        look("newhome_list_filtered", screen);

        // A typed price range whose low end is above its high end is refused; the list stays.
        openMenu(screen, "价格");
        look("newhome_menu_price", popup());
        field(popup(), "最低(元)").setText("5000000");
        field(popup(), "最高(元)").setText("3000000");
        tap(popup(), "确认");
        waitFor("the refusal", () -> "最低价格不得大于最高价格".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("海珠江畔壹号", "天河云璟花园"), projects(screen));
    }

    @Test
    public void aFullPageOfProjectsLoadsTheNextOnPullingUp() {
        AppUserUtil.getInstance().setCity("东莞市");
        AppUserUtil.getInstance().setCityCode(47);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's icons", () -> findText(home, "VR全景") != null);
        tap(home, "VR全景");
        View screen = startNext(main).getWindow().getDecorView();
        openMenu(screen, "更多");
        tap(popup(), "VR看房");
        tap(popup(), "确认");

        // 22 projects in the city: a page of 20, then the rest.
        waitFor("the first page", () -> dongguan(screen) == 20);
        assertEquals("共找到22个楼盘", ShadowToast.getTextOfLatestToast());
        firstOf(screen, SmartRefreshLayout.class).autoLoadMore();
        waitFor("the second page", () -> dongguan(screen) == 22);
    }

    @Test
    public void theNewHomePageShowsTopicsHotProjectsAndEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        // Home's 新房 block.
        waitFor("Home's blocks", () -> home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line2) != null);
        home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line2).performClick();
        Activity page = startNext(main);
        View screen = page.getWindow().getDecorView();

        // The city's topics as tabs, each with its projects.
        waitFor("the topics", () -> findText(screen, "热门首选") != null && findText(screen, "品质改善") != null);
        waitFor("the first topic's projects", () -> findText(screen, "天河云璟花园") != null);
        look("newhome_page", screen);
        tap(screen, "品质改善");
        waitFor("the second topic's projects", () -> findText(screen, "白云山语") != null);

        // An entry opens the list of all projects, with its filters.
        tap(screen, "全部楼盘");
        Intent all = shadowOf(page).getNextStartedActivity();
        assertEquals(1, all.getIntExtra("type", -1));
    }

    @Test
    public void searchingProjectsByKeyword() {
        Activity list = vrList();
        tapHint(list.getWindow().getDecorView(), "搜索楼盘名称");
        Activity search = startNext(list);
        View page = search.getWindow().getDecorView();

        EditText key = field(page, "请输入楼盘名称");
        key.setText("星河");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the match", () -> projects(page).equals(Arrays.asList("番禺星河湾畔")));
        look("newhome_search", page);

        // A keyword that no project has: the empty view offers an agent instead.
        key.setText("不存在的楼盘");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no match", () -> projects(page).isEmpty() && findText(page, "联系顾问咨询未上架的楼盘详情吧") != null);

        // A result opens its project.
        key.setText("星河");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the match again", () -> projects(page).size() == 1);
        tap(page, projectName(page, "番禺星河湾畔"));
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(1003, opened.getIntExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 0));
    }

    @Test
    public void aProjectsDetailWithItsLicencesConsultantsAndLinks() {
        logIn(USER_PHONE);
        Activity list = vrList();
        Activity detail = openProject(list, "天河云璟花园");
        View page = detail.getWindow().getDecorView();

        // What the page computed from the project's house types and news.
        assertNotNull(findText(page, "530-972万/套"));
        assertNotNull(findText(page, "楼盘动态(3)"));
        assertNotNull(findText(page, "二室(1)"));
        assertNotNull(findText(page, "四室(1)"));
        look("newhome_detail", page);

        // More consultants: the next page of them.
        assertNotNull(findText(page, "李明"));
        tap(page, "换一批");
        waitFor("the next consultant", () -> findText(page, "王芳") != null && findText(page, "李明") == null);

        // The full facts with the pre-sale licences, newest first, then all of them.
        tap(page, "楼盘详情");
        Activity info = startNext(detail);
        View infoPage = info.getWindow().getDecorView();
        waitFor("the licences", () -> findText(infoPage, "穗房预字第20260402号") != null);
        assertNull(findText(infoPage, "穗房预字第20260118号"));
        assertNotNull(findText(infoPage, "广州云璟置业有限公司"));
        tap(infoPage, "展开更多");
        assertNotNull(findText(infoPage, "穗房预字第20260118号"));
        look("newhome_detail_info", infoPage);

        // Its links: all house types, the albums, and a chat with the consultant.
        pause();
        tap(page, "全部户型");
        Intent houseTypes = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseTypeListActivity.class.getName(), houseTypes.getComponent().getClassName());
        Activity typesPage = startActivity(HouseTypeListActivity.class.getName(), houseTypes);
        assertNotNull(findText(typesPage.getWindow().getDecorView(), "全部(3)"));
        look("newhome_house_types", typesPage.getWindow().getDecorView());
        pause();
        tap(page, "全部相册");
        assertEquals(MomentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // (The person granted the chat's permissions earlier.)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        pause();
        tap(page, "天河云璟花园");
        pause();
        tap(page, "在线咨询");
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("A001", chat.getStringExtra(ChatActivity.KEY_USER_ID));
    }

    @Test
    public void aProjectPageWithoutAProjectCloses() {
        Activity detail = Robolectric.buildActivity(ProjectDetailActivity.class, new Intent()).setup().get();
        assertEquals("楼盘id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void followingAProjectAndSubscribingToItsNewsIsKept() {
        logIn(USER_PHONE);
        // Notifications are off on this device: following asks to turn them on.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        Activity list = vrList();
        ProjectDetailActivity detail = (ProjectDetailActivity) openProject(list, "天河云璟花园");
        View page = detail.getWindow().getDecorView();
        assertEquals(View.GONE, page.findViewById(R.id.img_project_detail_already_collected).getVisibility());

        // Price-change notices: confirm in the dialog.
        tap(page, "立即订阅");
        tap(dialog(detail, InformDialog.class).requireView(), "确定");
        waitFor("the price notice", () -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("取消订阅", "立即订阅"), notices(page));

        // Following also subscribes to the opening.
        pause();
        page.findViewById(R.id.img_project_detail_white_collected).performClick();
        PermissionNoticeDialog notice = dialog(detail, PermissionNoticeDialog.class);
        assertNotNull(findText(notice.requireView(), "关注成功"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_project_detail_already_collected).getVisibility());
        assertEquals(Arrays.asList("取消订阅", "取消订阅"), notices(page));

        // The server kept it: the project opened again shows it followed and subscribed.
        Activity again = openProject(list, "天河云璟花园");
        View pageAgain = again.getWindow().getDecorView();
        assertEquals(View.VISIBLE, pageAgain.findViewById(R.id.img_project_detail_already_collected).getVisibility());
        assertEquals(Arrays.asList("取消订阅", "取消订阅"), notices(pageAgain));

        // Its news, newest first; the news subscription came with the follow and is ended here.
        tap(pageAgain, "全部动态");
        Activity news = startNext(again);
        View newsPage = news.getWindow().getDecorView();
        pause();
        waitFor("the news", () -> findText(newsPage, "取得预售证") != null && findText(newsPage, "取消订阅") != null);
        List<String> shown = texts(newsPage);
        assertTrue(shown.indexOf("3栋加推") < shown.indexOf("样板间开放"));
        assertTrue(shown.indexOf("样板间开放") < shown.indexOf("取得预售证"));
        look("newhome_news", newsPage);
        tap(newsPage, "取消订阅");
        waitFor("the news unsubscribed", () -> "已取消订阅".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(newsPage, "订阅动态"));
    }

    @Test
    public void followingNeedsALogin() {
        Activity detail = openProject(vrList(), "天河云璟花园");
        detail.findViewById(R.id.img_project_detail_white_collected).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(UserOneKeyLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void claimingAProjectCouponOnceOnly() {
        logIn("13912340021");
        Activity list = vrList();
        // The project opened twice (from the list and again later), both before the claim.
        ProjectDetailActivity first = (ProjectDetailActivity) openProject(list, "天河云璟花园");
        pause();
        ProjectDetailActivity second = (ProjectDetailActivity) openProject(list, "天河云璟花园");

        first.findViewById(R.id.ivCouponBg).performClick();
        UserAwardDialog award = dialog(first, UserAwardDialog.class);
        tap(award.requireView(), "立即领取");
        waitFor("the claim", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(award.requireView(), "恭喜您成功领取购房补贴券，可在“我的-优惠券”中查看，稍后会有经纪人与您联系。"));
        assertFalse(first.findViewById(R.id.ivCouponBg).hasOnClickListeners());
        tap(award.requireView(), "查看我的优惠券");
        assertEquals(MyCouponActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The other page still offers it; the server refuses a second claim.
        second.findViewById(R.id.ivCouponBg).performClick();
        tap(dialog(second, UserAwardDialog.class).requireView(), "立即领取");
        waitFor("the refusal", () -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the page shows it claimed.
        pause();
        Activity again = openProject(list, "天河云璟花园");
        assertFalse(again.findViewById(R.id.ivCouponBg).hasOnClickListeners());
    }

    @Test
    public void claimingNeedsALogin() {
        ProjectDetailActivity detail = (ProjectDetailActivity) openProject(vrList(), "天河云璟花园");
        detail.findViewById(R.id.ivCouponBg).performClick();
        tap(dialog(detail, UserAwardDialog.class).requireView(), "立即领取");
        // The server refuses a guest; the app opens the login.
        Intent[] login = new Intent[1];
        waitFor("the login", () -> (login[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(UserOneKeyLoginActivity.class.getName(), login[0].getComponent().getClassName());
    }

    @Test
    public void comparingProjectsSideBySide() {
        logIn(USER_PHONE);
        Activity detail = openProject(vrList(), "天河云璟花园");
        detail.findViewById(R.id.tvProjectPk).performClick();
        Activity pk = startNext(detail);
        View pkPage = pk.getWindow().getDecorView();
        // This project first (pinned), then the user's PK list kept by the server.
        waitFor("the PK list", () -> projects(pkPage).equals(Arrays.asList("天河云璟花园", "番禺星河湾畔")));

        // Only this project is chosen, and it can't be unchosen: one project is too few.
        tap(pkPage, "开始PK(1)");
        assertEquals("请至少选择两个楼盘进行PK", ShadowToast.getTextOfLatestToast());
        pause();
        tap(pkPage, projectName(pkPage, "天河云璟花园"));
        assertEquals("默认楼盘不可取消", ShadowToast.getTextOfLatestToast());

        // Add a project: those already in the list can't be added again.
        pause();
        tap(pkPage, "+ 添加楼盘");
        Intent addIntent = shadowOf(pk).getNextStartedActivity();
        Activity add = startActivity(addIntent.getComponent().getClassName(), addIntent);
        View addPage = add.getWindow().getDecorView();
        waitFor("the city's projects", () -> projects(addPage).size() >= 3);
        assertEquals(PROJECTS.subList(0, 3), projects(addPage));
        assertNotNull(scrollTo(addPage, projectName(addPage, "海珠江畔壹号").replace("海珠江畔壹号", "白云山语")));
        scrollTo(addPage, projectName(addPage, "番禺星河湾畔"));
        tap(addPage, projectName(addPage, "番禺星河湾畔"));
        assertEquals("该楼盘已在列表中", ShadowToast.getTextOfLatestToast());
        tap(addPage, projectName(addPage, "海珠江畔壹号"));
        tap(addPage, "提交");
        waitFor("the project added", add::isFinishing);
        shadowOf(pk).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor("the longer list", () -> projects(pkPage).equals(Arrays.asList("天河云璟花园", "海珠江畔壹号", "番禺星河湾畔")));
        look("newhome_pk", pkPage);

        // Take one out of the list.
        swipeMenuOf(pkPage, "番禺星河湾畔").findViewById(R.id.tv_delete).performClick();
        waitFor("the project taken out", () -> projects(pkPage).equals(Arrays.asList("天河云璟花园", "海珠江畔壹号")));
        assertEquals("已移出PK", ShadowToast.getTextOfLatestToast());

        // Compare the two side by side.
        pause();
        tap(pkPage, projectName(pkPage, "海珠江畔壹号"));
        tap(pkPage, "开始PK(2)");
        Activity table = startNext(pk);
        View tablePage = table.getWindow().getDecorView();
        waitFor("the comparison", () -> findText(tablePage, "均价") != null);
        List<String> cells = texts(tablePage);
        assertTrue(cells.indexOf("天河云璟花园") < cells.indexOf("海珠江畔壹号"));
        assertTrue(cells.contains("530-972万/套") && cells.contains("407-755万/套"));
        assertTrue(cells.contains("广州市天河区") && cells.contains("广州市海珠区"));
        look("newhome_pk_table", tablePage);
    }

    @Test
    public void atMostFiveProjectsAreCompared() {
        // A new user (no city of their own): projects of every city can be added.
        logIn("13912340022");
        Activity detail = openProject(vrList(), "天河云璟花园");
        detail.findViewById(R.id.tvProjectPk).performClick();
        Activity pk = startNext(detail);
        View pkPage = pk.getWindow().getDecorView();
        waitFor("the PK list", () -> findText(pkPage, "开始PK(1)") != null);
        pause();
        tap(pkPage, "+ 添加楼盘");
        Intent addIntent = shadowOf(pk).getNextStartedActivity();
        Activity add = startActivity(addIntent.getComponent().getClassName(), addIntent);
        View addPage = add.getWindow().getDecorView();
        List<String> others = Arrays.asList("南山前海湾府", "福田中心公馆", "海珠江畔壹号", "宝安海岸城", "佛山千灯湖畔");
        waitFor("the projects", () -> findText(addPage, "共找到30个楼盘") != null || "共找到30个楼盘".equals(ShadowToast.getTextOfLatestToast()));
        for (String name : others) {
            assertNotNull(name, scrollTo(addPage, name + "  "));
            tap(addPage, name + "  ");
        }
        tap(addPage, "提交");
        waitFor("the projects added", add::isFinishing);
        shadowOf(pk).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor("the longer list", () -> findText(pkPage, "南山前海湾府  ") != null);

        // This project and four others make five; a sixth is refused.
        for (String name : others.subList(0, 4)) {
            pause();
            assertNotNull(name, scrollTo(pkPage, name + "  "));
            tap(pkPage, name + "  ");
        }
        assertNotNull(findText(pkPage, "开始PK(5)"));
        pause();
        assertNotNull(scrollTo(pkPage, "佛山千灯湖畔  "));
        tap(pkPage, "佛山千灯湖畔  ");
        assertEquals("最多选择五个楼盘进行PK", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(pkPage, "开始PK(5)"));
    }

    @Test
    public void aHouseTypesDetailWithItsPricesSimilarTypesAndConsultants() {
        logIn(USER_PHONE);
        Activity detail = openProject(vrList(), "天河云璟花园");
        houseTypeCard(detail.getWindow().getDecorView(), "2室2厅1卫").findViewById(R.id.iv_house_img).performClick();
        Activity house = startNext(detail);
        View page = house.getWindow().getDecorView();
        waitFor("the house type", () -> findText(page, "2室2厅1卫") != null);
        pause();

        // Total in 万 and the unit price worked out from it and the area (5300000 / 78).
        assertEquals("530", ((TextView) page.findViewById(R.id.tv_price1)).getText().toString());
        assertEquals("67949", ((TextView) page.findViewById(R.id.tv_price3)).getText().toString());
        // The project's other house types, and similar ones of the city.
        assertNotNull(findText(page, "3室2厅2卫"));
        assertNotNull(findText(page, "2室1厅1卫"));
        look("newhome_house_type", page);

        tap(page, "换一批");
        waitFor("the next consultant", () -> findText(page, "王芳") != null);

        // This house type has no deal price.
        tap(page, "查成交价");
        waitFor("the deal-price check", () -> "该户型暂无成交价".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void specialPriceRoomsByTypeFeaturedAndFiltered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        // Home's 特价房 block.
        waitFor("Home's blocks", () -> home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1) != null);
        home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1).performClick();
        Activity specials = startNext(main);
        View page = specials.getWindow().getDecorView();

        // The city's rooms of the first type, and the featured room that ends soonest.
        waitFor("the types", () -> findText(page, "天河云璟花园 1502") != null);
        assertNotNull(findText(page, "天河云璟花园1502"));
        assertNull(findText(page, "南山前海湾府 2101"));
        tap(page, "低总价");
        waitFor("the low-price type", () -> findText(page, "海珠江畔壹号 0806") != null
                && findText(page, "番禺星河湾畔 0301") != null && findText(page, "天河云璟花园 1502") == null);
        look("newhome_specials", page);

        // All rooms, newest first.
        assertNotNull(scrollTo(page, "1101"));
        assertEquals(Arrays.asList("0806", "1502", "0301", "1101"), rooms(page));

        // Three-room ones, cheapest first.
        openMenu(page, "户型");
        tap(popup(), "3室");
        tap(popup(), "确认");
        waitFor("three-room rooms", () -> rooms(page).equals(Arrays.asList("1502", "0301", "1101")));
        openMenu(page, "排序");
        tap(popup(), "总价由低到高");
        waitFor("cheapest first", () -> rooms(page).equals(Arrays.asList("0301", "1101", "1502")));
    }

    @Test
    public void searchingSpecialPriceRooms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's blocks", () -> home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1) != null);
        home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1).performClick();
        Activity specials = startNext(main);
        View page = specials.getWindow().getDecorView();
        waitFor("the page", () -> findText(page, "全部特价房") != null);
        tapHint(page, "搜索楼盘名称或房号");
        Activity search = startNext(specials);
        View searchPage = search.getWindow().getDecorView();

        EditText key = field(searchPage, "搜索楼盘名称或房号");
        key.setText("星河");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the match", () -> rooms(searchPage).equals(Arrays.asList("0301")));
        assertEquals("共找到1个特价房", ShadowToast.getTextOfLatestToast());
        look("newhome_specials_search", searchPage);

        pause();
        key.setText("不存在的楼盘");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no match", () -> "共找到0个特价房".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSpecialPriceRoomsDetail() {
        logIn(USER_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's blocks", () -> home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1) != null);
        home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1).performClick();
        Activity specials = startNext(main);
        View page = specials.getWindow().getDecorView();
        waitFor("the featured room", () -> findText(page, "天河云璟花园1502") != null);
        tap(page, "天河云璟花园1502");
        Activity room = startNext(specials);
        View roomPage = room.getWindow().getDecorView();
        waitFor("the room", () -> findText(roomPage, "南向三房，视野开阔，限时特价。") != null);
        pause();

        // The unit price worked out from the special total and the area (6790000 / 105).
        assertEquals("64667元/㎡", ((TextView) roomPage.findViewById(R.id.topContent1)).getText().toString());
        assertEquals("679", ((TextView) roomPage.findViewById(R.id.tvGoodSumMoney)).getText().toString());
        // A room of the city close in size (98㎡ against 105㎡).
        assertNotNull(findText(roomPage, "白云山语"));
        look("newhome_special_room", roomPage);

        // Sharing makes a poster of the room with the server's QR code of its page.
        room.findViewById(R.id.img_project_detail_white_share).performClick();
        SimpleShareDialog share = dialog((FragmentActivity) room, SimpleShareDialog.class);
        waitFor("the poster", () -> findText(share.requireView(), "分享海报到") != null && posterImage(share.requireView()) != null);
        screenshot("newhome_special_poster", share.requireView());
        share.dismiss();
        pause();

        // Its project opens from the page.
        tap(roomPage, "查看楼盘");
        Intent project = shadowOf(room).getNextStartedActivity();
        assertEquals(1001, project.getIntExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 0));
    }

    @Test
    public void vrWithTheConsultantAndTheAlbums() {
        logIn(USER_PHONE);
        Activity detail = openProject(vrList(), "天河云璟花园");

        // The header's VR page: the server makes a viewing room with the project's consultant,
        // and the VR page joins it.
        detail.findViewById(R.id.giv_vr).performClick();
        Intent[] vr = new Intent[1];
        waitFor("the VR viewing", () -> (vr[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(VrActivity.class.getName(), vr[0].getComponent().getClassName());
        String link = vr[0].getStringExtra("key_url");
        assertTrue(link, link.startsWith("https://vrhouse.4dkankan.com/vrHouse.html?m=KK1001&room_id="));
        Activity viewing = startActivity(VrActivity.class.getName(), vr[0]);
        assertEquals("VR 带看", texts(viewing.getWindow().getDecorView()).get(0));
        viewing.finish();

        // The albums: one tab per album; a photo opens the big-image viewer at that photo.
        pause();
        tap(detail.getWindow().getDecorView(), "全部相册");
        Activity albums = startNext(detail);
        View albumPage = albums.getWindow().getDecorView();
        waitFor("the albums", () -> findText(albumPage, "实景图") != null);
        tap(albumPage, "效果图");
        pause();
        look("newhome_albums", albumPage);
        View photos = currentPage(albums);
        List<View> thumbs = new ArrayList<>();
        collect(photos, R.id.iv_vr, thumbs);
        assertEquals(3, thumbs.size());
        thumbs.get(1).performClick();
        Intent preview = shadowOf(albums).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        Activity viewer = startActivity(ImagePreviewActivity.class.getName(), preview);
        look("newhome_preview", viewer.getWindow().getDecorView());

        // The video album plays its video.
        pause();
        tap(albumPage, "视频");
        pause();
        List<View> videos = new ArrayList<>();
        collect(currentPage(albums), R.id.iv_vr, videos);
        videos.get(0).performClick();
        Intent play = shadowOf(albums).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void vrNeedsALogin() {
        Activity detail = openProject(vrList(), "天河云璟花园");
        detail.findViewById(R.id.giv_vr).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserOneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    // ---- helpers ----

    /** The poster picture that a share sheet shows (a page of its pager), or null. */
    private static android.widget.ImageView posterImage(View root) {
        if (root instanceof android.widget.ImageView && root.getParent() instanceof View
                && ((View) root.getParent()).getParent() instanceof androidx.viewpager.widget.ViewPager) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) root).getDrawable();
            return d != null && d.getIntrinsicWidth() > 0 ? (android.widget.ImageView) root : null;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.ImageView found = posterImage(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown page of a screen's ViewPager. */
    private static View currentPage(Activity activity) {
        androidx.viewpager.widget.ViewPager pager = firstOf(activity.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        assertNotNull(page);
        return page.requireView();
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The special-price rooms of 广州 in the seed, by room number. */
    private static final List<String> ROOMS = Arrays.asList("1502", "0806", "0301", "1101");

    /** The rooms that the list on screen shows (its room-number lines), in order. */
    private static List<String> rooms(View screen) {
        List<String> out = new ArrayList<>();
        for (String t : texts(screen)) {
            if (ROOMS.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** The house-type card that shows this layout. */
    private static View houseTypeCard(View page, String struct) {
        View view = findText(page, struct);
        assertNotNull("no house type " + struct, view);
        while (!(view instanceof ProjectHouseTypeView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The swipe row of the PK list that holds this project. */
    private static View swipeMenuOf(View page, String name) {
        View view = findText(page, projectName(page, name));
        while (!(view instanceof SwipeMenuLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The states of the detail's two notice buttons: price changes, then opening. */
    private static List<String> notices(View page) {
        return Arrays.asList(((TextView) page.findViewById(R.id.tvIsPriceChange)).getText().toString(),
                ((TextView) page.findViewById(R.id.tvIsOpen)).getText().toString());
    }

    /** The seed's user (U1, of 广州). */
    private static final String USER_PHONE = "13800000000";

    /** Taps a project of a list and waits for its detail page to have loaded. */
    private static Activity openProject(Activity list, String name) {
        View screen = list.getWindow().getDecorView();
        tap(screen, projectName(screen, name));
        Activity detail = startNext(list);
        View page = detail.getWindow().getDecorView();
        waitFor(name + "'s page", () -> findText(page, name) != null);
        pause();
        return detail;
    }

    /** Home's "VR全景" icon: the new-home list of projects with VR viewing. */
    private static Activity vrList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's icons", () -> findText(home, "VR全景") != null);
        tap(home, "VR全景");
        Activity list = startNext(main);
        waitFor("the list", () -> !projects(list.getWindow().getDecorView()).isEmpty());
        return list;
    }

    /** Taps the box that shows this hint (a search box that opens the search screen). */
    private static void tapHint(View root, String hint) {
        View box = withHint(root, hint);
        assertNotNull("no box \"" + hint + "\"", box);
        while (!box.hasOnClickListeners() && box.getParent() instanceof View) {
            box = (View) box.getParent();
        }
        box.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View withHint(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getHint() != null && hint.contentEquals(((TextView) view).getHint())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withHint(((android.view.ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a project's name as the cards show it (the card pads it). */
    private static String projectName(View screen, String name) {
        for (String t : texts(screen)) {
            if (t.trim().equals(name)) {
                return t;
            }
        }
        throw new AssertionError("no " + name + " on screen: " + texts(screen));
    }


    /** How many projects of 东莞 the list shows. */
    private static int dongguan(View screen) {
        int n = 0;
        for (String t : texts(screen)) {
            if (t.startsWith("东莞")) {
                n++;
            }
        }
        return n;
    }


    /** The seed projects that the list on screen shows, in order. */
    private static List<String> projects(View screen) {
        List<String> out = new ArrayList<>();
        for (String t : texts(screen)) {
            if (PROJECTS.contains(t.trim())) {
                out.add(t.trim());
            }
        }
        return out;
    }

    /** Opens a filter menu of the list's menu bar. */
    private static void openMenu(View screen, String title) {
        pause();
        scrollTo(screen, title);
        tap(screen, title);
        pause();
    }

    /**
     * A screenshot once the screen's entry animations have ended, as they do on a device a moment
     * after the screen shows (they only run while a window draws frames).
     */
    private static void look(String name, View screen) {
        endAnimations(screen);
        screenshot(name, screen);
    }

    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            group.setLayoutAnimation(null);
            for (int i = 0; i < group.getChildCount(); i++) {
                endAnimations(group.getChildAt(i));
            }
        }
    }

    /** The content of the drop-down (popup) shown last. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getLeft()+","+v.getTop()+" "+ v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " a=" + v.getAlpha() + " ty=" + v.getTranslationY() + " anim=" + v.getAnimation() + " ws=" + v.willNotDraw()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
        }
    }
}
