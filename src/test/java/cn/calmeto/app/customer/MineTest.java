/*
 * Drives the customer app's Mine tab under Robolectric the way a person taps through it: the guest
 * view, browsing history, follows and saves, coupons and subsidies, the wallet with its bills,
 * frozen amounts and withdrawals, feedback, about us with its update check, and sharing. Each test
 * logs a seed user in through the local logIn helper, opens MainActivity on the Mine tab, follows
 * each screen it starts with startNext or waitForNext, and checks the text the server's replies
 * put on screen. The test server's store carries changes from one test into the next, so JUnit
 * runs the methods in name order. Later tests read balances and counts off the screen before they
 * check how those figures change. Two tests turn the screen with ActivityController.recreate to
 * check that the paged lists are rebuilt with the same content.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.firstOf;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.lang.reflect.Field;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.RetrofitService;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.FollowHousesProjectParam;
import cn.calmeto.http.param.IdParam;
import com.example.yunjj.business.R;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.example.yunjj.business.util.upload.NormalUploadDialog;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.example.yunjj.business.widget.dialog.VerificationCodeDialog;
import com.example.yunjj.business.widget.dialog.IdentifyDialog;
import com.example.yunjj.customer_business.ui.activity.BehaviorTrajectoryActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerMyInterestActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab and what it leads to (history, follows, coupons, wallet, feedback, about
 * us, sharing the app), driven from the tab as a person taps. The server keeps what one test
 * changes for the next, so the tests run in the order of their numbers and each reads the figures it changes
 * from the screen first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MineTest {

    /** The seed's certified user with coupons, bills and a frozen amount. */
    private static final String CERTIFIED = "13800000000";
    /** The seed's certified user with a coupon to redeem and nothing in the wallet yet. */
    private static final String REDEEMER = "13800000009";
    /** The seed's user who has not passed real-name certification. */
    private static final String UNCERTIFIED = "13800000008";

    /**
     * Runs before every test, so each one starts with the launch preparation from AppTestSupport
     * and with the picker's double-tap guard cleared.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // A helper from AppTestSupport that runs before every test, ahead of the reflective reset
        // below.
        laterLaunch();
        // The photo picker's double-tap guard holds no last pick (an earlier test of this JVM left
        // one, on that test's clock).
        Field lastPick = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private, so reflection has to open it before it can be written.
        lastPick.setAccessible(true);
        // The field is static, so the target object is null. Zero puts the last pick far in the
        // past, so the picker never takes the first photo tap of a test for a repeat.
        lastPick.setLong(null, 0L);
    }

    /**
     * Covers three states of the Mine tab: a guest who is sent to login, a freshly logged-in user
     * whose cached views are uploaded, and a seed user with an agent card and a valued property.
     */
    @Test
    public void test01TheMineTabSendsGuestsToLoginAndShowsWhatTheUserDid() {
        // setup() takes the activity through create, start and resume, so the bottom tabs can be
        // tapped at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = main.getWindow().getDecorView();
        // The tab is found by its visible label, so a change to the label text breaks every test
        // that opens Mine this way.
        tap(tab, "我的");
        waitFor("the Mine tab", () -> findText(tab, "登录/注册") != null);
        // A guest has no counts, so the behaviour count starts with a dash instead of a digit.
        assertTrue(statistic(tab, cn.calmeto.app.customer.R.id.tvMyBehaviorStatistics).startsWith("-"));
        // Each of these entries must open the one-key login screen for a guest. tapContaining
        // matches part of a label because some labels sit under a count in the same text.
        for (String entry : new String[]{"浏览足迹", "我的钱包", "优惠券", "意见反馈", "活动"}) {
            pause();
            // tapContaining lets the main looper run after the click, so the started activity can
            // be read right away.
            tapContaining(tab, entry);
            assertTrue(entry, startNext(main) instanceof UserOneKeyLoginActivity);
        }
        screenshot("mine_tab_guest", tab);

        // A guest looks at two projects (one twice) and a rental, then logs in: the app uploads
        // what the guest viewed, and the tab counts it.
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(1001, BehaviorListParam.TYPE_PROJECT));
        // Four records go into the guest cache, and project 1001 is added twice.
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(1002, BehaviorListParam.TYPE_PROJECT));
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(1001, BehaviorListParam.TYPE_PROJECT));
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(7001, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM));
        // Logging in uploads the cached records. The count is expected to reach 3, so the repeated
        // 1001 is counted only once.
        logIn("13912340059");
        // The nickname the test expects for this phone is built from its last four digits.
        waitFor("the new user", () -> findText(tab, "用户0059") != null);
        waitFor("the counts", () -> statistic(tab, cn.calmeto.app.customer.R.id.tvMyBehaviorStatistics).startsWith("3"));
        // A new user has neither follows nor agents, so both counts start at 0 and no
        // exclusive-agent heading is shown.
        assertTrue(statistic(tab, cn.calmeto.app.customer.R.id.tvMyInterestStatistics).startsWith("0"));
        assertTrue(statistic(tab, cn.calmeto.app.customer.R.id.tvMyAgentStatistics).startsWith("0"));
        assertNull(findText(tab, "专属经纪人"));

        // A user with an exclusive agent and a registered property sees the agent's card and the
        // property valued at its community's latest price: 78.5 m² × 52000 元/m².
        View certified = mineTab(CERTIFIED).getWindow().getDecorView();
        // The seed user's agent card and property come from separate replies, so the test waits
        // for each of them on its own.
        waitFor("the exclusive agent", () -> findText(certified, "李明") != null);
        waitFor("the property", () -> findText(certified, "海珠半岛花园") != null);
        // The room layout, unit price and facing are joined with " | " in a single line, so the
        // whole line has to match exactly.
        assertNotNull(findText(certified, "2室1厅 | 52000元/m² | 东南"));
        // 78.5 × 52000 comes to 4,082,000 yuan, and the screen shows it in units of ten thousand
        // as 408万.
        assertNotNull(findText(certified, "408万"));
        screenshot("mine_tab", certified);
    }

    /**
     * Leaves one record of each type in the guest cache, logs a new user in so the records are
     * uploaded, and then checks that each tab of the history screen lists only its own type.
     */
    @Test
    public void test02BrowsingHistoryShowsWhatWasViewedBeforeAndAfterLogin() {
        // The records cover the project, house and special-price-room types. Two of them use the
        // special-price type, and the tab checks below tell them apart by name.
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(1003, BehaviorListParam.TYPE_PROJECT));
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(9002, BehaviorListParam.TYPE_HOUSE));
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(7002, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM));
        AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(601, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM));
        // The activity is built after the records are cached, so they are uploaded when the login
        // that follows takes place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = main.getWindow().getDecorView();
        tap(tab, "我的");
        logIn("13912340060");
        // Four distinct records were cached, so the count waits for a 4.
        waitFor("the uploaded views", () -> statistic(tab, cn.calmeto.app.customer.R.id.tvMyBehaviorStatistics).startsWith("4"));

        tapContaining(tab, "浏览足迹");
        // The history screen is a FragmentActivity holding a pager. page() reads only the fragment
        // on show, so names on the other tabs do not match.
        FragmentActivity history = (FragmentActivity) startNext(main);
        View screen = history.getWindow().getDecorView();
        // The project names on the new-homes page end in two spaces, so the exact-match lookups
        // carry them as well.
        waitAsTimePasses("the new homes viewed", () -> findText(page(history), "番禺星河湾畔  ") != null);
        // Only the project recorded in this test shows here. The other name belongs to a
        // special-price room and is checked on that tab.
        assertNull(findText(page(history), "天河云璟花园  "));
        pause();
        screenshot("mine_history", screen);

        // The same kind of record covers special-price rooms and rentals: each tab shows its own.
        tap(screen, "特价房");
        // waitAsTimePasses is used rather than waitFor, so the page's load can finish as time
        // moves on.
        waitAsTimePasses("the special-price rooms viewed", () -> findText(page(history), "天河云璟花园") != null);
        // The special-price page must not show the rental's title, because it lists only its own
        // type of record.
        assertNull(firstContaining(page(history), "海珠半岛花园 主卧"));
        screenshot("mine_history_special", screen);
        pause();
        tap(screen, "二手房");
        waitAsTimePasses("the second-hand homes viewed", () -> findText(page(history), "海珠半岛花园 两房 近地铁") != null);
        pause();
        tap(screen, "租房");
        // The rental's title is matched by part, since its row text holds more than the title.
        waitAsTimePasses("the rentals viewed", () -> firstContaining(page(history), "海珠半岛花园 主卧 近地铁") != null);
        screenshot("mine_history_rentals", screen);
    }

    /**
     * Follows two projects and saves one second-hand home and one rental through the API, then
     * checks each tab of the follows screen, unsubscribes, unfollows, and finally shows an unsave
     * refused after the session has ended.
     */
    @Test
    public void test03FollowsAndSavesListWhatTheUserMarkedAndUnfollowingRemovesIt() throws IOException {
        // What the person followed and saved on the project and listing pages.
        logIn("13912340061");
        // The Retrofit service carries the session of the user just logged in, so these calls mark
        // items for that user.
        RetrofitService api = HttpService.getRetrofitService();
        // Each call must come back with code 2000 before the screen opens, otherwise the list
        // checks below would fail for an unrelated reason.
        assertEquals(2000, api.followHousesProject(new FollowHousesProjectParam("1001")).execute().body().getCode());
        assertEquals(2000, api.followHousesProject(new FollowHousesProjectParam("1003")).execute().body().getCode());
        assertEquals(2000, api.shCollectHouse(new IdParam(9001)).execute().body().getCode());
        assertEquals(2000, api.rhCollectHouse(new IdParam(7003)).execute().body().getCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = main.getWindow().getDecorView();
        tap(tab, "我的");
        // Only the two project follows are counted. The two saves do not raise this figure.
        waitFor("the follow count", () -> statistic(tab, cn.calmeto.app.customer.R.id.tvMyInterestStatistics).startsWith("2"));

        tapContaining(tab, "关注收藏");
        FragmentActivity follows = (FragmentActivity) startNext(main);
        View screen = follows.getWindow().getDecorView();
        waitAsTimePasses("the followed projects", () -> findText(page(follows), "番禺星河湾畔  ") != null);
        assertNotNull(findText(page(follows), "天河云璟花园  "));
        // A project that was never followed must not appear, so the list holds only what this user
        // marked.
        assertNull(findText(page(follows), "海珠江畔壹号  "));
        pause();
        screenshot("mine_follows", screen);

        tap(screen, "二手房");
        waitAsTimePasses("the saved second-hand home", () -> firstContaining(page(follows), "珠江帝景苑 南向三房") != null);
        pause();
        screenshot("mine_follows_second_hand", screen);
        tap(screen, "租房");
        waitAsTimePasses("the saved rental", () -> firstContaining(page(follows), "祈福新邨 三房 带车位") != null);

        // Following a project subscribed to its news: the projects that have news list them.
        pause();
        // The subscription tab lists only followed projects that have news. One of the two
        // followed projects has none and is expected to be missing.
        tap(screen, "订阅");
        waitAsTimePasses("the subscribed news", () -> findText(page(follows), "3栋加推") != null);
        assertNotNull(findText(page(follows), "天河云璟花园"));
        assertNull(findText(page(follows), "番禺星河湾畔"));
        screenshot("mine_subscriptions", screen);
        // Tapping unsubscribe leaves the row in place but turns its button back into the subscribe
        // label, which the check two lines down looks for.
        tap(page(follows), "取消订阅");
        waitFor("the unsubscription", () -> "已取消订阅".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(page(follows), "订阅动态"));

        // Unfollowing from the list removes the row, and the project is no longer followed.
        pause();
        tap(screen, "新房");
        // unmark taps the button inside the row itself, so only that row is affected, and the
        // other followed project stays listed.
        unmark(page(follows), "天河云璟花园  ", "取消关注");
        waitFor("the unfollowed row gone", () -> findText(page(follows), "天河云璟花园  ") == null);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(page(follows), "番禺星河湾畔  "));

        // The session ended elsewhere: unsaving is refused, and the row stays.
        assertEquals(2000, api.userLoginOut(new BaseParam()).execute().body().getCode());
        pause();
        tap(screen, "二手房");
        unmark(page(follows), "珠江帝景苑 南向三房", "取消收藏");
        // The refusal shows the same failure toast as unfollowing, even though this is an unsave.
        waitFor("the refusal", () -> "取消关注失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused row stays in the list.
        assertNotNull(firstContaining(page(follows), "珠江帝景苑 南向三房"));
    }

    /**
     * Checks which coupons each state tab lists, opens the detail of an expired coupon, and opens
     * the progress screen of the unused subsidy, all for the seed's certified user.
     */
    @Test
    public void test04CouponsShowByStateAndASubsidyShowsItsProgress() {
        Activity main = mineTab(CERTIFIED);
        tap(main.getWindow().getDecorView(), "优惠券");
        FragmentActivity coupons = (FragmentActivity) startNext(main);
        View screen = coupons.getWindow().getDecorView();

        // Unused: the subsidy and the taxi coupon, not the subsidy whose end date has passed.
        waitFor("unused coupons", () -> findText(page(coupons), "天河云璟花园") != null);
        assertNotNull(findText(page(coupons), "白云山语"));
        // The expired subsidy's project must be missing from the unused list, because that list
        // leaves out coupons whose end date has passed.
        assertNull(findText(page(coupons), "番禺星河湾畔"));
        pause();
        screenshot("mine_coupons", screen);

        tap(screen, "已过期");
        waitFor("expired coupons", () -> findText(page(coupons), "番禺星河湾畔") != null);
        assertNull(findText(page(coupons), "天河云璟花园"));
        tap(screen, "已使用");
        waitFor("used coupons", () -> findText(page(coupons), "海珠江畔壹号") != null);
        assertNull(findText(page(coupons), "番禺星河湾畔"));

        // A coupon's row opens its detail.
        tap(screen, "已过期");
        // The detail is opened from the expired tab, so the test waits for that tab's coupon name
        // before it taps.
        waitFor("expired coupons", () -> findText(page(coupons), "首付补贴券") != null);
        pause();
        tap(page(coupons), "首付补贴券");
        View detail = startNext(coupons).getWindow().getDecorView();
        // In the detail the project name is followed by " >", and the expiry line carries a full
        // date-time, so both are matched exactly.
        assertNotNull(findText(detail, "番禺星河湾畔 >"));
        assertNotNull(findText(detail, "有效期至2026-10-31 23:59:59"));
        screenshot("mine_coupon_detail", detail);

        // The unused subsidy opens its progress: amount, project and the agent who hands out the code.
        tap(screen, "未使用");
        waitFor("unused coupons", () -> findText(page(coupons), "去激活") != null);
        // The "去激活" button appears only on the unused subsidy, so this tap opens that coupon's
        // progress screen.
        tap(page(coupons), "去激活");
        View subsidy = startNext(coupons).getWindow().getDecorView();
        // The amount is shown with one decimal place, inside the heading text.
        waitFor("the subsidy's progress", () -> findText(subsidy, "￥5000.0元购房补贴") != null);
        assertNotNull(findText(subsidy, "李明"));
        screenshot("mine_subsidy", subsidy);
        // The project's line lies below the fold, so scrollTo brings it into view before its unit
        // price is read.
        assertNotNull(scrollTo(subsidy, "天河云璟花园"));
        assertNotNull(findText(subsidy, "68000元/㎡"));
    }

    /**
     * Goes from the coupon list to the subsidy's progress screen and then to activation, tries an
     * empty code and a wrong code, activates with the agent's code, and checks both the wallet and
     * the coupon tabs afterwards.
     */
    @Test
    public void test05ActivatingASubsidyFreezesItsAmountInTheWallet() {
        Activity main = mineTab(CERTIFIED);
        tap(main.getWindow().getDecorView(), "优惠券");
        FragmentActivity coupons = (FragmentActivity) startNext(main);
        waitFor("the unused subsidy", () -> findText(page(coupons), "去激活") != null);
        tap(page(coupons), "去激活");
        Activity subsidy = startNext(coupons);
        View subsidyScreen = subsidy.getWindow().getDecorView();
        waitFor("the subsidy's progress", () -> findText(subsidyScreen, "￥5000.0元购房补贴") != null);
        tap(subsidyScreen, "去激活");
        Activity activate = startNext(subsidy);
        View screen = activate.getWindow().getDecorView();
        screenshot("mine_activate", screen);

        // With the field empty, the screen answers at once with a toast and sends no request, so
        // assertEquals can be used without waiting.
        tap(screen, "立即激活");
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
        field(screen, "请输入经纪人提供的激活码").setText("000000");
        pause();
        tap(screen, "立即激活");
        // A wrong code is refused by the server, so the test waits for the toast instead of
        // reading it straight away.
        waitFor("the refusal", () -> "激活码不正确，请重新核对激活码".equals(ShadowToast.getTextOfLatestToast()));

        // The code the agent handed out.
        field(screen, "请输入经纪人提供的激活码").setText("668899");
        pause();
        tap(screen, "立即激活");
        // The success screen starts only after the server's reply, which is why waitForNext is
        // needed here.
        Activity success = waitForNext(activate);
        View done = success.getWindow().getDecorView();
        assertNotNull(findText(done, "激活成功"));
        screenshot("mine_activate_success", done);

        // The subsidy is used now, and its amount is frozen in the wallet.
        tap(done, "去查看");
        View wallet = startNext(success).getWindow().getDecorView();
        // The wallet figure is checked after activation, once the subsidy's amount has been
        // frozen.
        waitFor("the wallet", () -> findText(wallet, "5400.0") != null);
        tap(main.getWindow().getDecorView(), "优惠券");
        FragmentActivity reopened = (FragmentActivity) startNext(main);
        waitFor("unused coupons", () -> findText(page(reopened), "白云山语") != null);
        // The activated subsidy has moved from the unused tab to the used tab, and the other
        // unused coupon is still listed.
        assertNull(findText(page(reopened), "天河云璟花园"));
        tap(reopened.getWindow().getDecorView(), "已使用");
        waitFor("used coupons", () -> findText(page(reopened), "天河云璟花园") != null);
    }

    /**
     * Checks both paths of redeeming a cash coupon: an uncertified user gets the identity dialog,
     * and a certified user submits a bank card and a photo and sees the amount credited to the
     * wallet.
     */
    @Test
    public void test06RedeemingACouponNeedsCertificationAndPaysItsAmount() {
        // Not certified: the coupon asks for real-name certification first.
        Activity main = mineTab(UNCERTIFIED);
        tap(main.getWindow().getDecorView(), "优惠券");
        FragmentActivity coupons = (FragmentActivity) startNext(main);
        waitFor("the unused coupon", () -> findText(page(coupons), "去使用") != null);
        tap(page(coupons), "去使用");
        // For an uncertified user, no screen is opened. The identity dialog appears over the
        // coupon list instead.
        IdentifyDialog identify = dialog(coupons, IdentifyDialog.class);
        View identifyView = identify.requireView();
        assertNotNull(findText(identifyView, "使用现金劵需要完成身份认证"));
        screenshot("mine_identify", identifyView);

        // Certified: name and ID from the check, bank card and photos typed and picked here.
        main = mineTab(REDEEMER);
        tap(main.getWindow().getDecorView(), "优惠券");
        FragmentActivity mine = (FragmentActivity) startNext(main);
        waitFor("the unused coupon", () -> findText(page(mine), "去使用") != null);
        tap(page(mine), "去使用");
        Activity use = startNext(mine);
        View screen = use.getWindow().getDecorView();
        waitFor("the certified name", () -> findText(screen, "陈志远") != null);
        // The ID number is masked on screen, and the name and ID come from certification rather
        // than from fields the user types.
        assertNotNull(findText(screen, "44010*********3211"));

        // The checks run in screen order: the bank card comes first and the proof photo second,
        // each refused with its own toast before any request is sent.
        tap(screen, "提交");
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        field(screen, "请输入本人银行卡号").setText("6222020200112233445");
        pause();
        tap(screen, "提交");
        assertEquals("请选择带看凭证", ShadowToast.getTextOfLatestToast());

        // tapAddPhoto only opens the picker. pickImages then feeds it the named image as the
        // person's choice.
        tapAddPhoto(use);
        pickImages("contract_1");
        screenshot("mine_coupon_use", screen);
        pause();
        tap(screen, "提交");
        Activity success = waitForNext(use);
        assertNotNull(findText(success.getWindow().getDecorView(), "提交成功"));

        // The coupon is used, and its amount arrived in the wallet.
        View tab = main.getWindow().getDecorView();
        tap(tab, "我的钱包");
        View wallet = startNext(main).getWindow().getDecorView();
        // The redeemed amount is the wallet's only income, so "60.0" is read as a balance figure.
        waitFor("the redeemed amount", () -> findText(wallet, "60.0") != null);
        assertNotNull(findText(wallet, "白云山语购房补贴到账"));
        tap(tab, "优惠券");
        FragmentActivity after = (FragmentActivity) startNext(main);
        tap(after.getWindow().getDecorView(), "已使用");
        waitFor("the used coupon", () -> findText(page(after), "白云山语") != null);
    }

    /**
     * Checks the certified user's balance against the seed bills, the total as balance plus
     * frozen, one bill's detail, the sum of the frozen amounts, and thawing for a certified user
     * and for an uncertified one who then certifies.
     */
    @Test
    public void test07WalletShowsBalancesBillsAndFrozenAmounts() {
        Activity main = mineTab(CERTIFIED);
        tap(main.getWindow().getDecorView(), "我的钱包");
        Activity walletScreen = startNext(main);
        View wallet = walletScreen.getWindow().getDecorView();
        // The seed's bills: 1000 of subsidy arrived, 200 withdrawn.
        waitFor("the bills", () -> findText(wallet, "-200.00") != null);
        // The seed's 1000 of subsidy minus the 200 withdrawn leaves 800, shown with one decimal
        // place as 800.0.
        assertEquals("800.0", text(wallet, R.id.tv_can_mention_amount));
        // The frozen figure is read off the screen rather than fixed, because the activation in
        // test05 raised it.
        double frozen = Double.parseDouble(text(wallet, R.id.tv_freeze_amount));
        // The total must equal the withdrawable 800 plus the frozen amount. A 0.001 tolerance
        // absorbs double rounding.
        assertEquals(800.0 + frozen, Double.parseDouble(text(wallet, R.id.tv_all_sum)), 0.001);
        assertNotNull(findText(wallet, "天河云璟花园购房补贴到账"));
        pause();
        screenshot("mine_wallet", wallet);

        // Tapping the bill's amount text opens that bill's detail, where the phone number is shown
        // masked.
        tap(wallet, "-200.00");
        View bill = startNext(walletScreen).getWindow().getDecorView();
        waitFor("the bill", () -> findText(bill, "T2026112016300092") != null);
        assertNotNull(findText(bill, "138****0000"));
        assertNotNull(findText(bill, "提现完成"));
        screenshot("mine_bill", bill);

        // The frozen amounts add up to the wallet's figure; a certified user may thaw one.
        tap(wallet, "冻结金额(元)");
        Activity freezeScreen = startNext(walletScreen);
        View freeze = freezeScreen.getWindow().getDecorView();
        // Frozen rows show "￥ " and then an amount with two decimal places. The wait stops once
        // the known row is on screen.
        waitFor("the frozen amounts", () -> findText(freeze, "￥ 400.00") != null);
        double sum = 0;
        for (String t : texts(freeze)) {
            // Only texts that start with the currency sign and a space count as rows. For "￥
            // 400.00", substring(2) leaves "400.00".
            if (t.startsWith("￥ ")) {
                sum += Double.parseDouble(t.substring(2));
            }
        }
        // The rows must add up to the figure on the wallet, to within 0.001.
        assertEquals(frozen, sum, 0.001);
        screenshot("mine_frozen", freeze);
        tap(freeze, "解冻");
        // For a certified user, thawing opens WebActivity. The intent is read from the shadow
        // instead of being started.
        Intent thaw = shadowOf(freezeScreen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), thaw.getComponent().getClassName());

        // Not certified: thawing is refused.
        main = mineTab(UNCERTIFIED);
        tap(main.getWindow().getDecorView(), "我的钱包");
        Activity other = startNext(main);
        // The uncertified seed user has 300.0 frozen. The wait ensures the wallet has loaded
        // before the frozen screen is opened.
        waitFor("the frozen figure", () -> "300.0".equals(text(other.getWindow().getDecorView(), R.id.tv_freeze_amount)));
        tap(other.getWindow().getDecorView(), "冻结金额(元)");
        Activity otherFreezeScreen = startNext(other);
        View otherFreeze = otherFreezeScreen.getWindow().getDecorView();
        waitFor("the frozen amount", () -> findText(otherFreeze, "解冻") != null);
        tap(otherFreeze, "解冻");
        // The toast is shown as soon as the button is tapped, so it is read without waiting.
        assertEquals("实名认证后，方可解冻金额", ShadowToast.getTextOfLatestToast());

        // Certified on the screen it opens, the user may thaw at once.
        Activity cert = startNext(otherFreezeScreen);
        View certRoot = cert.getWindow().getDecorView();
        FragmentManager fm = ((FragmentActivity) cert).getSupportFragmentManager();
        // Each side gets its photo through the picker, named after its view id, and the loop waits
        // until the upload dialog is gone before it moves on to the next side.
        for (int side : new int[]{R.id.iv_front, R.id.iv_back}) {
            pause();
            certRoot.findViewById(side).performClick();
            pickImages("id_" + side);
            waitAsTimePasses("the photo", () -> AppTestSupport.shown(fm, NormalUploadDialog.class) == null);
        }
        field(certRoot, "请输入真实姓名").setText("李四");
        field(certRoot, "请输入身份证号码").setText("44060419900101123X");
        pause();
        tap(certRoot, "提交认证");
        // The certification screen finishes when it succeeds, and that is the signal the test
        // waits for.
        waitFor("the certification", cert::isFinishing);
        tap(otherFreeze, "解冻");
        // The freeze screen stays open during certification, so the same thaw button now opens
        // WebActivity without another check.
        assertEquals(WebActivity.class.getName(), shadowOf(otherFreezeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that withdrawing from an empty balance is refused, that an amount over the balance is
     * refused, that a wrong SMS code is refused, and that a good code withdraws and lowers the
     * balance by 100.
     */
    @Test
    public void test08WithdrawingChecksTheAmountAndTheCodeAndLowersTheBalance() {
        // Nothing to withdraw.
        Activity main = mineTab(UNCERTIFIED);
        tap(main.getWindow().getDecorView(), "我的钱包");
        Activity empty = startNext(main);
        // The uncertified user's balance shows as 0.0, and "全部提现" answers with a toast that there
        // is nothing to withdraw.
        waitFor("the balance", () -> "0.0".equals(text(empty.getWindow().getDecorView(), R.id.tv_can_mention_amount)));
        tap(empty.getWindow().getDecorView(), "提现");
        View emptyWithdraw = startNext(empty).getWindow().getDecorView();
        tap(emptyWithdraw, "全部提现");
        assertEquals("余额为0", ShadowToast.getTextOfLatestToast());

        main = mineTab(CERTIFIED);
        tap(main.getWindow().getDecorView(), "我的钱包");
        Activity walletScreen = startNext(main);
        View wallet = walletScreen.getWindow().getDecorView();
        waitFor("the balance", () -> !"0".equals(text(wallet, R.id.tv_can_mention_amount)));
        // The balance is read once and used both for the limit line and for the expected figure
        // afterwards.
        String balance = text(wallet, R.id.tv_can_mention_amount);
        tap(wallet, "提现");
        Activity withdraw = startNext(walletScreen);
        View screen = withdraw.getWindow().getDecorView();
        waitFor("the limit", () -> findText(screen, "可提现金额" + balance + "元") != null);

        // Over the balance: the tip says so and the button refuses.
        field(screen, "请输入支付宝账号").setText("wang@example.com");
        // The cast applies before the addition, so a balance of "800.0" gives 800 + 1 and the
        // field receives "801", one over the limit.
        field(screen, "请输入提现金额").setText(String.valueOf((int) Double.parseDouble(balance) + 1));
        // The over-limit tip appears while the amount is typed, before any tap, and the button
        // then repeats it as a toast.
        assertNotNull(findText(screen, "输入的金额超出可提现金额"));
        tap(screen, "申请提现");
        assertEquals("输入的金额超出可提现金额", ShadowToast.getTextOfLatestToast());

        field(screen, "请输入提现金额").setText("100");
        pause();
        tap(screen, "申请提现");
        // Applying sends an SMS code. The store keeps the last code per phone, and the test waits
        // until one exists.
        waitFor("the SMS code", () -> server().store().lastSmsCode(CERTIFIED) != null);
        VerificationCodeDialog codeDialog = dialog((FragmentActivity) withdraw, VerificationCodeDialog.class);
        // The person reads the message while the keyboard comes up.
        pause();
        View dialogView = codeDialog.requireView();
        assertNotNull(findText(dialogView, "短信验证码已发送到尾号0000的手机"));
        screenshot("mine_withdraw_code", dialogView);
        String code = server().store().lastSmsCode(CERTIFIED);
        // The code typed here is never the real one. If the real code is "000000", it types
        // "111111", and otherwise "000000".
        codeDialog.getEditText().setText(code.equals("000000") ? "111111" : "000000");
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Typing the right code submits on its own, and the result screen then starts after the
        // server's reply.
        codeDialog.getEditText().setText(code);
        Activity result = waitForNext(withdraw);
        View resultView = result.getWindow().getDecorView();
        assertNotNull(findText(resultView, "提现成功"));
        assertNotNull(findText(resultView, "100元"));
        screenshot("mine_withdraw_result", resultView);

        // The balance is lower by the amount, and the withdrawal is among the bills.
        tap(main.getWindow().getDecorView(), "我的钱包");
        View after = startNext(main).getWindow().getDecorView();
        // For a balance of 800.0, expected becomes 700.0, and String.valueOf gives "700.0" in the
        // screen's one-decimal format.
        double expected = Double.parseDouble(balance) - 100;
        waitFor("the new balance", () -> String.valueOf(expected).equals(text(after, R.id.tv_can_mention_amount)));
        assertNotNull(findText(after, "-100.00"));
    }

    /**
     * Checks that feedback needs content and a contact, that the contact is prefilled with the
     * user's phone, and that the record sent with one photo is kept with one photo.
     */
    @Test
    public void test09FeedbackNeedsTextAndGoesWithItsPhotos() {
        Activity main = mineTab(CERTIFIED);
        tap(main.getWindow().getDecorView(), "意见反馈");
        Activity feedback = startNext(main);
        View screen = feedback.getWindow().getDecorView();
        // The contact is the logged-in user's phone.
        assertEquals(CERTIFIED, field(screen, "电话/邮箱,便于我们与您联系").getText().toString());

        // With no content, submitting is refused before the contact is checked.
        tap(screen, "提交");
        assertEquals("请添加反馈内容", ShadowToast.getTextOfLatestToast());

        field(screen, "请描述您遇到的问题或建议").setText("地图找房时楼盘标记太密，希望能按区域聚合显示。");
        // Clearing the prefilled contact shows that an empty contact is refused on its own, while
        // the content is already present.
        field(screen, "电话/邮箱,便于我们与您联系").setText("");
        pause();
        tap(screen, "提交");
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        field(screen, "电话/邮箱,便于我们与您联系").setText(CERTIFIED);
        tapAddPhoto(feedback);
        pickImages("feedback_1");
        pause();
        screenshot("mine_feedback", screen);
        tap(screen, "提交");
        Activity success = waitForNext(feedback);
        View done = success.getWindow().getDecorView();
        assertNotNull(findText(done, "您的投诉建议已提交，我们将会尽快审核内容\n如有需要工作人员将会联系您！"));
        screenshot("mine_feedback_success", done);
        // The feedback is kept with the photo that went up through the upload.
        JsonObject kept = server().store().records("feedbacks").stream()
                .filter(f -> f.get("content").getAsString().startsWith("地图找房时楼盘标记太密")).findFirst().orElseThrow();
        // photos is stored as a comma-separated string. One picked image gives a single entry.
        assertEquals(1, kept.get("photos").getAsString().split(",").length);
    }

    /**
     * Checks the activities link, the about screen's text and version, an update check before and
     * after a new version is published, and the privacy link.
     */
    @Test
    public void test10AboutUsShowsThePlatformAndChecksForUpdates() {
        Activity main = mineTab(CERTIFIED);
        View tab = main.getWindow().getDecorView();

        // My activities: an H5 page.
        tap(tab, "活动");
        // The activities entry opens WebActivity with the title "活动". The intent is read rather
        // than started.
        Intent activities = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), activities.getComponent().getClassName());
        assertEquals("活动", activities.getStringExtra("title"));

        pause();
        tap(tab, "关于我们");
        Activity about = startNext(main);
        View screen = about.getWindow().getDecorView();
        waitFor("the platform's introduction", () -> findText(screen, "无忧找房") != null);
        assertNotNull(findText(screen, "v1.8.4"));
        assertTrue(texts(screen).stream().anyMatch(t -> t.startsWith("无忧找房是一款为购房者提供购房决策服务的平台")));
        screenshot("mine_about", screen);

        tap(screen, "检查更新");
        // Before a newer version is published, the check finds that the app is up to date.
        waitFor("the answer", () -> "当前已是最新版！".equals(ShadowToast.getTextOfLatestToast()));

        // Publishing a newer version in the store turns the next check into an update dialog that
        // lists the release notes.
        server().store().publishVersion("1.9.0", "1.新增购房补贴进度查询", 0);
        pause();
        tap(screen, "检查更新");
        UpdateDialog update = dialog((FragmentActivity) about, UpdateDialog.class);
        // The dialog's texts must include the published note line exactly.
        assertTrue(texts(update.requireView()).contains("1.新增购房补贴进度查询"));

        tap(screen, "隐私政策");
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
    }

    /**
     * Checks that a guest is sent to login, that the share sheet copies the link, and that the
     * WeChat and mini-program shares hand their data to the WeChat app.
     */
    @Test
    public void test11SharingTheAppNeedsALoginAndHandsWeChatTheLink() {
        // Logged out: sharing asks for a login first.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(guest.getWindow().getDecorView(), "我的");
        waitFor("the Mine tab", () -> findText(guest.getWindow().getDecorView(), "登录/注册") != null);
        tap(guest.getWindow().getDecorView(), "分享");
        Activity guestShare = startNext(guest);
        tap(guestShare.getWindow().getDecorView(), "分享App给好友");
        // A guest taps through to the share screen, but sharing the app leads to the login screen.
        assertTrue(startNext(guestShare) instanceof UserOneKeyLoginActivity);

        Activity main = mineTab(CERTIFIED);
        tap(main.getWindow().getDecorView(), "分享");
        Activity share = startNext(main);
        View screen = share.getWindow().getDecorView();
        screenshot("mine_share", screen);
        tap(screen, "分享App给好友");
        SimpleShareDialog sheet = dialog((FragmentActivity) share, SimpleShareDialog.class);
        View sheetView = sheet.requireView();
        pause();
        screenshot("mine_share_sheet", sheetView);

        tap(sheetView, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // "复制链接" puts the app link into the system clipboard as its first item.
        assertEquals("https://app.housing.example/homeLink?type=2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The sheet is opened a second time, because copying the link closes it.
        tap(screen, "分享App给好友");
        SimpleShareDialog again = dialog((FragmentActivity) share, SimpleShareDialog.class);
        pause();
        tap(again.requireView(), "微信");
        // The WeChat SDK hands WeChat the link to share in a chat.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("https://app.housing.example/homeLink?type=2", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("无忧找房给你推荐好房", toWeChat.getStringExtra("_wxobject_title"));
        // The scene extra must be 0, and -1 is the fallback when the extra is missing.
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        pause();
        tap(screen, "分享小程序给好友");
        // ... and the mini program's home page.
        Intent mini = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", mini.getComponent().getPackageName());
        // The mini-program path must begin with the home page and a query.
        assertTrue(mini.getStringExtra("_wxminiprogram_path").startsWith("pages/home/home?"));
        assertEquals("无忧找房给你推荐好房", mini.getStringExtra("_wxobject_title"));
    }

    /**
     * Uploads one record of each type straight through the API, opens the history screen,
     * recreates it, and checks that every tab still loads its list.
     */
    @Test
    public void test12BrowsingHistoryKeepsEveryListWhenTheScreenTurns() throws IOException {
        logIn("13912340062");
        BehaviorListParam viewed = new BehaviorListParam();
        viewed.getBehaviorList().add(new BehaviorListParam.BehaviorBean(1003, BehaviorListParam.TYPE_PROJECT));
        viewed.getBehaviorList().add(new BehaviorListParam.BehaviorBean(7002, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM));
        viewed.getBehaviorList().add(new BehaviorListParam.BehaviorBean(9002, BehaviorListParam.TYPE_HOUSE));
        viewed.getBehaviorList().add(new BehaviorListParam.BehaviorBean(601, BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM));
        // The records are uploaded directly, because no guest cache is involved here, and the call
        // must succeed before the screen opens.
        assertEquals(2000, HttpService.getRetrofitService().uploadBehavior(viewed).execute().body().getCode());
        ActivityController<BehaviorTrajectoryActivity> controller = Robolectric.buildActivity(BehaviorTrajectoryActivity.class).setup();
        waitAsTimePasses("the new homes viewed", () -> findText(page(controller.get()), "番禺星河湾畔  ") != null);

        // Turning the phone rebuilds the screen and its four lists, each still showing what was viewed.
        controller.recreate();
        BehaviorTrajectoryActivity history = controller.get();
        View screen = history.getWindow().getDecorView();
        waitAsTimePasses("the new homes viewed", () -> findText(page(history), "番禺星河湾畔  ") != null);
        tap(screen, "特价房");
        waitAsTimePasses("the special-price rooms viewed", () -> findText(page(history), "天河云璟花园") != null);
        pause();
        tap(screen, "二手房");
        waitAsTimePasses("the second-hand homes viewed", () -> findText(page(history), "海珠半岛花园 两房 近地铁") != null);
        pause();
        tap(screen, "租房");
        // Each tab is opened after the recreation, so every one of the four pages is rebuilt and
        // loaded again.
        waitAsTimePasses("the rentals viewed", () -> firstContaining(page(history), "海珠半岛花园 主卧 近地铁") != null);
    }

    /**
     * Marks one project, one second-hand home and one rental through the API, then recreates the
     * follows screen and checks each tab again.
     */
    @Test
    public void test13FollowsAndSavesStayListedWhenTheScreenTurns() throws IOException {
        logIn("13912340063");
        RetrofitService api = HttpService.getRetrofitService();
        assertEquals(2000, api.followHousesProject(new FollowHousesProjectParam("1001")).execute().body().getCode());
        assertEquals(2000, api.shCollectHouse(new IdParam(9001)).execute().body().getCode());
        assertEquals(2000, api.rhCollectHouse(new IdParam(7003)).execute().body().getCode());
        ActivityController<CustomerMyInterestActivity> controller = Robolectric.buildActivity(CustomerMyInterestActivity.class).setup();
        waitAsTimePasses("the followed project", () -> findText(page(controller.get()), "天河云璟花园  ") != null);

        // Turning the phone rebuilds the screen and its lists, which still show what was followed
        // and saved rather than what was viewed.
        controller.recreate();
        CustomerMyInterestActivity follows = controller.get();
        View screen = follows.getWindow().getDecorView();
        // The same followed project is expected on the new-homes page after the rebuild.
        waitAsTimePasses("the followed project", () -> findText(page(follows), "天河云璟花园  ") != null);
        tap(screen, "二手房");
        waitAsTimePasses("the saved second-hand home", () -> firstContaining(page(follows), "珠江帝景苑 南向三房") != null);
        pause();
        tap(screen, "租房");
        waitAsTimePasses("the saved rental", () -> firstContaining(page(follows), "祈福新邨 三房 带车位") != null);
    }

    // ---- helpers ----

    /** The page of the screen's pager that is on show. */
    private static View page(FragmentActivity activity) {
        // The first ViewPager under the window is taken to be the screen's only pager.
        ViewPager pager = firstOf(activity.getWindow().getDecorView(), ViewPager.class);
        // The tag is the one FragmentPagerAdapter gives each page: the pager's id and the current
        // position.
        Fragment current = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        // Before the page exists or has a view, an empty detached View is returned, so lookups
        // find nothing and the waits keep polling instead of failing on null.
        return current == null || current.getView() == null ? new View(activity) : current.getView();
    }

    /** Taps the swiped-out button (unfollow, unsave) of the row that shows this text. */
    private static void unmark(View list, String rowText, String button) {
        // The row is found by part of its text, and the assert lists every text in the list when
        // it is missing.
        TextView row = firstContaining(list, rowText);
        assertNotNull("no row " + rowText + " in " + texts(list), row);
        View item = row;
        // Walks up to the view that is a direct child of the RecyclerView, which is the whole row,
        // so the button is looked for only inside that row.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        pause();
        tap(item, button);
    }

    /** The text of one of the Mine tab's counts (the count, a line break, its label). */
    private static String statistic(View tab, int id) {
        // The id must name a TextView under tab, otherwise the cast or the null result fails the
        // test.
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** Taps the first view whose text holds this (a label below its count, say). */
    private static void tapContaining(View root, String part) {
        TextView view = firstContaining(root, part);
        assertNotNull("no text with " + part + " in " + texts(root), view);
        view.performClick();
        // Runs the work that the click posted to the main looper, so a started screen or toast is
        // there when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first visible TextView whose text
     * contains part. A view that is not VISIBLE is skipped together with everything under it.
     */
    private static TextView firstContaining(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            // Hidden pages and rows are never matched, so text left in a hidden view cannot
            // satisfy a check.
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstContaining(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches, and callers use that both for waits and for asserts.
        return null;
    }

    /** The text of the view with this id under root. */
    private static String text(View root, int id) {
        // As in statistic, the id has to name a TextView under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the activity that this one starts (after a server reply), and shows it. */
    private static Activity waitForNext(Activity from) {
        // peek leaves the started intent in place, so startNext can take and show it afterwards.
        waitAsTimePasses("the next screen after " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return startNext(from);
    }


    /** Taps the photo grid's add cell (the last one). */
    private static void tapAddPhoto(Activity activity) {
        // The picker ignores a second opening within moments of the first.
        pause();
        // The first RecyclerView on the screen is taken to be the photo grid.
        RecyclerView grid = firstOf(activity.getWindow().getDecorView(), RecyclerView.class);
        // getChildAt sees only the laid-out children. The add cell is the last of these.
        View cell = grid.getChildAt(grid.getChildCount() - 1);
        // The click goes to the cell's image view, where the add action is handled.
        cell.findViewById(com.example.yunjj.business.R.id.iv_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo picker's own screen; pickImages stands for what the person does there.
        assertNotNull("no photo picker", shadowOf(activity).getNextStartedActivity());
    }

    /** The main screen on its Mine tab, with the person of this phone logged in as the SMS login does. */
    private static Activity mineTab(String phone) {
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        tap(screen, "我的");
        // The nickname comes from the user that logIn stored, so the wait works for any seed
        // phone.
        String name = AppUserUtil.getInstance().getUser().getUser().getNickName();
        waitFor("the user on Mine", () -> findText(screen, name) != null);
        return main;
    }

    /** Logs in with this phone as the login screen does, and tells the app (the login event). */
    private static void logIn(String phone) {
        // Logs in through AppTestSupport and then sets the app's login flag, which the Mine tab
        // reads.
        AppTestSupport.logIn(phone);
        LoginStatusUtil.setLoginStatus(true);
    }
}
