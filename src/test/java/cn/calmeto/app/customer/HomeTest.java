package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.firstOf;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.shown;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.ImagePreviewActivity;
import cn.calmeto.app.customer.wxapi.WXEntryActivity;
import cn.calmeto.http.ApiURL;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectVideosModel;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.play.IconFontTextView;
import com.example.yunjj.business.play.RecommendFragment;
import com.example.yunjj.business.play.dialog.ShareVideoDialog;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.RcVideoPlayActivity;
import com.example.yunjj.business.ui.RoomMapActivity;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.mine.SuggestionActivity;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.business.widget.SearchListItem;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity;
import com.example.yunjj.customer_business.ui.activity.MyEntrustActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.UserFixSearchHousesActivity;
import com.example.yunjj.customer_business.ui.activity.UserSellRoomMainFixActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHDetailActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHProjectDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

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
 * Home's jobs: web pages and their bridge, the 房与生活 video feed, search all.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Before
    public void setUp() {
        laterLaunch();
        UserLoginActivity.jumpHome = true;
    }

    @Test
    public void aWebPageOpensTheAppsScreensThroughItsBridge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("the icon row", () -> findText(home, "买卖流程") != null);
        screenshot("home-tab", home);
        tap(home, "买卖流程");
        FragmentActivity web = (FragmentActivity) startNext(main);
        assertTrue(web instanceof WebActivity);
        Page page = new Page(web);
        assertTrue(page.url(), page.url().startsWith(ApiURL.URL + "BusinessProcess?cityId="));
        assertTrue(page.url(), page.url().contains("&source=1&system=android&model=phone&appId=customer"));
        page.finishLoading();
        screenshot("home-web-page", web.getWindow().getDecorView());

        // Details and lists the page names open with the ids it passes.
        page.calls("gotoProjectDetail", "{\"projectId\":\"1001\",\"sensorsEventSource\":\"1\"}");
        assertOpened(web, ProjectDetailActivity.class, 1001);
        page.calls("gotoSeHouseDetails", "{\"id\":\"9002\",\"agentId\":\"A002\"}");
        assertOpened(web, SHProjectDetailsActivity.class, 9002);
        page.calls("gotoRentalDetail", "{\"roomId\":7003,\"agentId\":\"A001\"}");
        assertOpened(web, RHDetailActivity.class, 7003);
        page.calls("gotoCondetails", "{\"agentId\":\"A003\"}");
        assertOpened(web, BrokerDetailActivity.class, "A003");
        page.calls("gotoNativePage", "{\"type\":8,\"detailId\":\"502\",\"close\":false}");
        assertOpened(web, SHCommunityDetailsActivity.class, 502);
        // The page may leave out the optional "close".
        page.calls("gotoNativePage", "{\"type\":8,\"detailId\":\"502\"}");
        assertOpened(web, SHCommunityDetailsActivity.class, 502);
        page.calls("goCommonList", "{\"listType\":1,\"cityCode\":\"44\",\"areaCode\":\"74\"}");
        assertOpened(web, UserSellRoomMainFixActivity.class, 1);
        page.calls("viewPicture", "{\"currentIndex\":1,\"imgList\":[\"https://img.example/a.png\",\"https://img.example/b.png\"]}");
        assertOpened(web, ImagePreviewActivity.class, 1);

        // A place on the map; without its coordinates the page gets a refusal.
        page.calls("evokeMapApp", "{\"latitude\":\"23.1206\",\"longitude\":\"113.3312\",\"title\":\"天河云璟花园\",\"adress\":\"天河区花城大道88号\"}");
        Intent map = assertOpened(web, RoomMapActivity.class, "天河区花城大道88号");
        assertEquals(23.1206, map.getDoubleExtra("lat", 0), 1e-9);
        page.calls("evokeMapApp", "{\"latitude\":\"0\",\"longitude\":\"113.3312\",\"title\":\"天河云璟花园\",\"adress\":\"天河区花城大道88号\"}");
        assertEquals("地址错误，定位失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());

        // The page's share sheet.
        page.calls("showShare", "{\"title\":\"买卖流程\",\"desc\":\"一图看懂\",\"link\":\"https://h5.housing.example/flow\",\"image\":\"\",\"linkTypes\":\"[0,2]\"}");
        SimpleShareDialog share = shown(web.getSupportFragmentManager(), SimpleShareDialog.class);
        assertTrue(share != null);
        share.dismiss();

        // A chat needs a login: the page's call opens the login first; logged in, the page gets
        // the session and the chat opens with the agent.
        page.calls("gotoChatMsg", "{\"agentId\":\"A001\",\"text\":\"我想了解买卖流程\"}");
        logInFrom(web, "13912341301");
        waitFor("the page with the session", () -> page.url().contains("token=" + AppUserUtil.getInstance().getToken()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        page.calls("gotoChatMsg", "{\"agentId\":\"A001\",\"text\":\"我想了解买卖流程\"}");
        assertOpened(web, ChatActivity.class, "A001");

        // A call goes through the privacy number the server binds to the caller and the agent.
        page.calls("gotoCallphone", "{\"agentId\":\"A001\",\"call_source\":\"9\"}");
        waitFor("the dialer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17100001001", dial.getDataString());

        page.calls("gotoCompSugges", "{}");
        assertOpened(web, SuggestionActivity.class, null);
        page.calls("gotoLogin", "{}");
        assertOpened(web, UserOneKeyLoginActivity.class, null);

        // A page's file input gets the picture picked in the photo picker.
        List<Uri> given = new ArrayList<>();
        page.choosesFile(given);
        pickImages("house-photo");
        assertEquals(1, given.size());
        assertTrue(given.get(0).toString(), given.get(0).toString().endsWith("house-photo.png"));

        // A link to another app that is not installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.opens("weixin://dl/business/?t=calmeto");
        assertEquals("请安装APP", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The entrust list and certification take the user away from the page.
        page.calls("gotoEntrust", "{}");
        assertOpened(web, MyEntrustActivity.class, null);
        assertTrue(web.isFinishing());
        page.calls("toAuthentication", "{}");
        assertOpened(web, CustomerCertificationActivity.class, null);
    }

    @Test
    public void theVideoFeedPlaysPagesAndKeepsLikesAndShares() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentActivity feed = openFeed(main);
        View screen = feed.getWindow().getDecorView();
        touch(screen.findViewById(com.example.yunjj.business.R.id.startRl));

        // The first video plays with its listing and the counts the server keeps.
        waitFor("the first video", () -> playing(feed).endsWith("video_801.mp4"));
        assertEquals(List.of("♥", "36", "➦", "12", "看房源", "天河云璟花园", "天河区花城大道88号", "68000"),
                texts(page(feed)));
        screenshot("home-video-feed", screen);

        // The video's agent and its listing (slid in from the button) open their screens.
        page(feed).findViewById(com.example.yunjj.business.R.id.iv_head).performClick();
        assertOpened(feed, BrokerDetailActivity.class, "A001");
        pause();
        tap(page(feed), "看房源");
        pause();
        tap(page(feed), "天河云璟花园");
        assertOpened(feed, ProjectDetailActivity.class, 1001);

        // Swiping up plays each next video; near the end of the first six the next page comes.
        RecyclerView pages = firstOf(screen, RecyclerView.class);
        for (int i = 1; i < 7; i++) {
            int next = i;
            waitFor("video " + next, () -> pages.getAdapter().getItemCount() > next);
            swipeTo(pages, next);
        }
        waitFor("the seventh video", () -> playing(feed).endsWith("video_807.mp4"));
        assertEquals(7, pages.getAdapter().getItemCount());
        assertTrue(texts(page(feed)).contains("宝安海岸城"));

        // Liking asks a guest to log in first; then the like counts and is kept.
        swipeTo(pages, 0);
        waitFor("the first video again", () -> playing(feed).endsWith("video_801.mp4"));
        tap(page(feed), "♥");
        logInFrom(feed, "13912341401");
        pause();
        tap(page(feed), "♥");
        assertTrue(texts(page(feed)).contains("37"));

        // Shared to WeChat (the SDK gets the mini program card; WeChat answers success), the
        // share counts too.
        tap(page(feed), "➦");
        FragmentManager feedDialogs = shown(feed.getSupportFragmentManager(), RecommendFragment.class).getChildFragmentManager();
        waitFor("the share sheet", () -> shown(feedDialogs, ShareVideoDialog.class) != null);
        ShareVideoDialog share = shown(feedDialogs, ShareVideoDialog.class);
        tap(share.requireView(), "微信好友");
        waitFor("the share to WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertTrue(toWeChat.getStringExtra("_wxminiprogram_path").startsWith("pages/common/Tiktok/Tiktok?videoId=801&"));
        assertEquals("我正在看天河云璟花园", toWeChat.getStringExtra("_wxobject_title"));
        WXEntryActivity wechat = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        wechat.onResp(ok);
        waitFor("the share counted", () -> texts(page(feed)).contains("13"));

        // Opened again, the feed shows what the server kept: liked (red) with 37, shared 13.
        FragmentActivity again = openFeed(main);
        waitFor("the first video", () -> playing(again).endsWith("video_801.mp4"));
        waitFor("the kept counts", () -> texts(page(again)).containsAll(List.of("37", "13")));
        IconFontTextView like = (IconFontTextView) findText(page(again), "♥");
        assertEquals(0xFFFF4C4C, like.getCurrentTextColor());

        // Liked again, the like is taken back.
        tap(page(again), "♥");
        assertTrue(texts(page(again)).contains("36"));
        FragmentActivity third = openFeed(main);
        waitFor("the kept like", () -> playing(third).endsWith("video_801.mp4") && texts(page(third)).contains("36"));
    }

    @Test
    public void aRefreshedVideoShowsOnlyItsOwnAgentAndLikesOnlyAVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("the icon row", () -> findText(home, "房与生活") != null);
        pause();
        tap(home, "房与生活");
        waitFor("the feed", () -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<RcVideoPlayActivity> opened = Robolectric.buildActivity(RcVideoPlayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        FragmentActivity feed = opened.get();
        View screen = feed.getWindow().getDecorView();
        touch(screen.findViewById(com.example.yunjj.business.R.id.startRl));
        waitFor("the first video", () -> playing(feed).endsWith("video_801.mp4"));
        // A guest's like asks for the login first.
        tap(page(feed), "♥");
        logInFrom(feed, "13912341403");
        pause();

        // Pulled to refresh, the first entry comes without its agent and its video: its page
        // shows no agent, and a like on it does nothing.
        AtomicBoolean bare = new AtomicBoolean(true);
        AtomicInteger served = new AtomicInteger();
        StubServer.Handler[] videos = new StubServer.Handler[1];
        videos[0] = server().route("api/video/projectVideos", r -> {
            List<ProjectVideosModel> list = (List<ProjectVideosModel>) videos[0].handle(r);
            if (bare.get()) {
                list.get(0).setProjectAgent(null);
                list.get(0).setYyVideo(null);
            }
            served.incrementAndGet();
            return list;
        });
        SmartRefreshLayout refresh = firstOf(screen, SmartRefreshLayout.class);
        try {
            pullToRefresh(refresh, served);
            assertEquals(View.INVISIBLE, page(feed).findViewById(com.example.yunjj.business.R.id.iv_head).getVisibility());
            tap(page(feed), "♥");

            // Refreshed again, the entry has its agent back, shown and opened from the head.
            bare.set(false);
            pause();
            pullToRefresh(refresh, served);
        } finally {
            server().route("api/video/projectVideos", videos[0]);
        }
        View head = page(feed).findViewById(com.example.yunjj.business.R.id.iv_head);
        assertEquals(View.VISIBLE, head.getVisibility());
        head.performClick();
        assertOpened(feed, BrokerDetailActivity.class, "A001");

        // The user leaves the feed, which closes it.
        screen.findViewById(com.example.yunjj.business.R.id.iv_back).performClick();
        assertTrue(feed.isFinishing());
        opened.pause().stop().destroy();
    }

    @Test
    public void aCityWithoutVideosHasNoFeed() {
        // A user in 佛山, where no videos are published: the phone locates there, and the user
        // logs in there.
        System.setProperty("baidu.location.lat", "23.042");
        System.setProperty("baidu.location.lon", "113.15");
        System.setProperty("baidu.location.city", "佛山市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View home = main.getWindow().getDecorView();
            waitFor("the located city", () -> "佛山市".equals(AppUserUtil.getInstance().getLocationModel().getCityStr()));
            tap(home, "我的");
            waitFor("the Mine tab", () -> findText(home, "登录/注册") != null);
            tap(home, "登录/注册");
            logInFrom(main, "13912341402");
            shadowOf(main).clearNextStartedActivities();
            tap(home, "首页");

            pause();
            waitFor("the icon row", () -> findText(home, "房与生活") != null);
            tap(home, "房与生活");
            waitFor("the notice", () -> "暂无视频".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            System.clearProperty("baidu.location.lat");
            System.clearProperty("baidu.location.lon");
            System.clearProperty("baidu.location.city");
        }
    }

    @Test
    public void aRecommendedProjectWithAVideoAndNoVrShowsTheVideoBadge() {
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        // 海珠江畔壹号 has a video and no VR.
        waitFor("the recommended project", () -> AppTestSupport.scrollTo(home, "海珠江畔壹号  ") != null);
        View card = AppTestSupport.scrollTo(home, "海珠江畔壹号  ");
        while (!(card instanceof CustomerHotProjectItemView)) {
            card = (View) card.getParent();
        }
        assertEquals(View.VISIBLE, card.findViewById(com.example.yunjj.business.R.id.iv_video).getVisibility());
        assertEquals(View.GONE, card.findViewById(com.example.yunjj.business.R.id.iv_vr).getVisibility());
    }

    @Test
    public void searchAllFindsEachKindByTheKeywordAndKeepsTheHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity search = openSearch(main);
        View screen = search.getWindow().getDecorView();

        // 搜索发现: the hottest projects four at a time; 换一换 shows the next four.
        View discovery = screen.findViewById(com.example.yunjj.business.R.id.flowLayout2);
        waitFor("搜索发现", () -> !texts(discovery).isEmpty());
        assertEquals(List.of("南山前海湾府", "天河云璟花园", "福田中心公馆", "海珠江畔壹号"), texts(discovery));
        screen.findViewById(com.example.yunjj.business.R.id.change_it).performClick();
        waitFor("the next four", () -> findText(discovery, "宝安海岸城") != null);
        assertEquals(List.of("宝安海岸城", "佛山千灯湖畔", "番禺星河湾畔", "东莞松山湖畔"), texts(discovery));
        // The ranks: 成交榜 by the deals' total price.
        waitFor("the ranks", () -> findText(screen, "成交榜") != null);
        tap(screen, "成交榜");
        pause();
        screenshot("home-search", screen);

        // A keyword: each kind shows what it names.
        search(screen, "海珠");
        waitFor("new homes", () -> shows(screen, "海珠江畔壹号"));
        assertFalse(shows(screen, "天河云璟花园"));
        screenshot("home-search-new-homes", screen);
        tap(screen, "二手房");
        waitFor("second-hand", () -> shows(screen, "海珠半岛花园 两房 近地铁"));
        assertFalse(shows(screen, "珠江帝景苑 南向三房"));
        tap(screen, "租房");
        waitFor("rentals", () -> shows(screen, "海珠半岛花园 主卧 近地铁"));
        // The community the keyword names, with its rentals and the agent who lists them.
        assertTrue(texts(screen).containsAll(List.of("海珠半岛花园", "在租1套", "王芳")));
        screenshot("home-search-rentals", screen);

        // Nothing found: the rentals say so and recommend others.
        search(screen, "东莞");
        waitFor("the empty result", () -> findText(screen, "没有找到相关房源，换一个搜索条件试试！") != null);
        waitFor("recommended rentals", () -> shows(screen, "珠江帝景苑 精装两房 拎包入住"));

        // The keywords are kept: reopened, the screen lists them, newest first, until cleared.
        search.finish();
        Activity again = openSearch(main);
        View history = again.getWindow().getDecorView();
        waitFor("the history", () -> findText(history, "东莞") != null);
        List<String> shown = texts(history);
        assertTrue(shown.indexOf("东莞") < shown.indexOf("海珠"));
        // 热搜榜 now leads with the project the keyword found.
        waitFor("热搜榜", () -> findText(history, "热搜榜") != null);
        assertEquals("海珠江畔壹号", rankFirst(history));
        history.findViewById(com.example.yunjj.business.R.id.clean).performClick();
        assertNull(findText(history, "海珠"));
        again.finish();
        View third = openSearch(main).getWindow().getDecorView();
        waitFor("搜索发现", () -> findText(third.findViewById(com.example.yunjj.business.R.id.flowLayout2), "南山前海湾府") != null);
        assertNull(findText(third, "海珠"));
        assertNull(findText(third, "东莞"));
    }

    private static Activity openSearch(MainActivity main) {
        View home = main.getWindow().getDecorView();
        pause();
        tap(home, "搜索楼盘、小区、房源");
        Activity search = startNext(main);
        assertTrue(search instanceof UserFixSearchHousesActivity);
        return search;
    }

    /** Whether a text on the screen holds this one. */
    private static boolean shows(View screen, String text) {
        return texts(screen).stream().anyMatch(t -> t.contains(text));
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(View screen, String keyword) {
        EditText box = field(screen, "搜索楼盘、小区、房源");
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first project of the rank on show. */
    private static String rankFirst(View screen) {
        SearchListItem first = firstOf(screen, SearchListItem.class);
        return texts(first).get(0);
    }

    /**
     * The page a WebActivity shows. There is no browser engine here: the web view records what it
     * is asked to load, and the page's script is played by calling the web view's client as the
     * engine does when the page navigates.
     */
    private static final class Page {
        final android.webkit.WebView view;

        Page(Activity web) {
            try {
                Field field = WebActivity.class.getDeclaredField("mWebView");
                field.setAccessible(true);
                view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) field.get(web)).getView();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        String url() {
            String url = shadowOf(view).getLastLoadedUrl();
            return url == null ? "" : url;
        }

        void finishLoading() {
            shadowOf(view).getWebViewClient().onPageFinished(view, url());
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The page navigates to an address (a link tapped, a script setting location.href). */
        void opens(String address) {
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, address);
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The page's script calls the app: it navigates to calmeto:// with the call as base64 JSON. */
        void calls(String key, String params) {
            pause();
            String call = "{\"key\":\"" + key + "\",\"params\":" + params + ",\"callback\":\"onApp\"}";
            opens("calmeto://" + Base64.getEncoder().encodeToString(call.getBytes(StandardCharsets.UTF_8)));
        }

        /** The page's file input asks for an image. */
        void choosesFile(List<Uri> given) {
            shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> {
                if (uris != null) {
                    given.addAll(Arrays.asList(uris));
                }
            }, new WebChromeClient.FileChooserParams() {
                @Override
                public int getMode() {
                    return MODE_OPEN;
                }

                @Override
                public String[] getAcceptTypes() {
                    return new String[] {"image/*"};
                }

                @Override
                public boolean isCaptureEnabled() {
                    return false;
                }

                @Override
                public CharSequence getTitle() {
                    return null;
                }

                @Override
                public String getFilenameHint() {
                    return null;
                }

                @Override
                public Intent createIntent() {
                    return null;
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The screen the app started last (from this activity or the application) is of this class
     * and carries this value among its extras (null: any).
     */
    private static Intent assertOpened(Activity from, Class<? extends Activity> screen, Object value) {
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (value != null) {
            boolean found = false;
            for (String key : intent.getExtras().keySet()) {
                Object extra = intent.getExtras().get(key);
                found |= value.equals(extra) || (extra instanceof List && ((List<?>) extra).contains(value))
                        || (extra != null && extra.toString().contains("=" + value + "}"));
            }
            assertTrue(intent.getExtras() + " has no " + value, found);
        }
        return intent;
    }

    private static FragmentActivity openFeed(MainActivity main) {
        View home = main.getWindow().getDecorView();
        waitFor("the icon row", () -> findText(home, "房与生活") != null);
        pause();
        tap(home, "房与生活");
        waitFor("the feed", () -> shadowOf(main).peekNextStartedActivity() != null);
        Activity feed = startNext(main);
        assertTrue(feed instanceof RcVideoPlayActivity);
        return (FragmentActivity) feed;
    }

    /** The page of the feed on screen. */
    private static View page(FragmentActivity feed) {
        RecyclerView pages = firstOf(feed.getWindow().getDecorView(), RecyclerView.class);
        View shown = ((LinearLayoutManager) pages.getLayoutManager()).findViewByPosition(
                ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        return shown == null ? pages : shown;
    }

    /** Swipes the feed to this page, as a finger does, and lets it settle. */
    private static void swipeTo(RecyclerView pages, int position) {
        pages.smoothScrollToPosition(position);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Pulls the feed down and lets the refresh with the server's next answer finish. */
    private static void pullToRefresh(SmartRefreshLayout refresh, AtomicInteger served) {
        int before = served.get();
        refresh.autoRefresh();
        waitAsTimePasses("the refreshed feed", () -> served.get() > before && refresh.getState() == RefreshState.None);
        pause();
    }

    /** A finger touching the view. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Logs in on the login screen that the app opened from this screen (one-key login is not
     * available, so the app goes on to the SMS login), with the code the server sends.
     */
    private static void logInFrom(Activity from, String phone) {
        Activity oneKey = startNext(from);
        assertTrue(oneKey instanceof UserOneKeyLoginActivity);
        waitFor("the SMS login", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity login = startNext(oneKey);
        assertTrue(login instanceof UserLoginActivity);
        View root = login.getWindow().getDecorView();
        field(root, "请输入手机号").setText(phone);
        firstOf(root, CheckBox.class).performClick();
        tap(root, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode(phone) != null);
        field(root, "请输入验证码").setText(server().store().lastSmsCode(phone));
        tap(root, "登录");
        waitFor("login", AppUserUtil::isLogin);
    }

    /** The address the video player is playing (the player view shows it), "" before it shows. */
    private static String playing(FragmentActivity feed) {
        TXCloudVideoView player = playerIn(feed.getWindow().getDecorView());
        CharSequence url = player == null ? null : player.getContentDescription();
        return url == null ? "" : url.toString();
    }

    private static TXCloudVideoView playerIn(View view) {
        if (view instanceof TXCloudVideoView) {
            return (TXCloudVideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TXCloudVideoView found = playerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
