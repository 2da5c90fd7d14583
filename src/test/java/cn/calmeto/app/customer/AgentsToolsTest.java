package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.online;
import static cn.calmeto.app.customer.AppTestSupport.pause;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import cn.calmeto.app.customer.wxapi.WXEntryActivity;
import cn.calmeto.http.AppUserUtil;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.view.im.CustomMessageType;
import com.example.yunjj.business.view.im.ProjectMsgController;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.dialog.SHCommunityBottomSheet;
import com.example.yunjj.customer_business.ui.activity.AgentListActivity;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ExclusiveAgentActivity;
import com.example.yunjj.customer_business.ui.activity.MyAgentActivity;
import com.example.yunjj.customer_business.ui.activity.ToolsActivity;
import com.example.yunjj.customer_business.ui.fragment.MyChatAgentFragment;
import com.example.yunjj.customer_business.ui.fragment.MyFollowAgentFragment;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import numberauth.NumberAuthHelper;

/**
 * Agents, stores, tools and sharing: finding an agent, an agent's profile and following
 * them, calling through a privacy number, my agents, my exclusive agent,
 * finding a store, trading tools, the guides and sharing.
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
        Activity list = agentList(main);
        View root = list.getWindow().getDecorView();

        // Guangzhou's agents, best scored first.
        assertEquals(List.of("赵强", "李明", "王芳"), names(root, "赵强", "李明", "王芳"));
        assertTrue(texts(root).contains("97分"));
        assertTrue(texts(root).contains("主营：海珠区、天河区"));
        pause();
        screenshot("agents_list", root);

        // Most people served first.
        tap(root, "排序");
        waitAsTimePasses("the sort menu", () -> popup() != null);
        tap(popup(), "服务人数从多到少");
        waitAsTimePasses("the agents by people served", () -> names(root, "赵强", "李明", "王芳").equals(List.of("李明", "王芳", "赵强")));

        // Those working in Haizhu.
        pause();
        tap(root, "区域");
        waitAsTimePasses("the area menu", () -> popup() != null && findText(popup(), "海珠区") != null);
        tap(popup(), "海珠区");
        waitAsTimePasses("Haizhu's agents", () -> names(root, "赵强", "李明", "王芳").equals(List.of("王芳", "赵强")));

        // A name searched for.
        pause();
        ((EditText) list.findViewById(R.id.etSearch)).setText("赵");
        list.findViewById(R.id.iv_search).performClick();
        waitAsTimePasses("the agent searched for", () -> names(root, "赵强", "李明", "王芳").equals(List.of("赵强")));

        screenshot("agents_list_searched", root);
        pause();
        tap(root, "赵强");
        Activity detail = startNext(list);
        assertTrue(detail instanceof BrokerDetailActivity);
        waitAsTimePasses("the agent's profile", () -> findText(detail.getWindow().getDecorView(), "赵强") != null);
    }

    @Test
    public void anAgentsProfileAndFollowingThem() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity detail = agentProfile(main, "李明");
        View root = detail.getWindow().getDecorView();

        // The profile, the store's place, and a tab for each kind of listing the agent has.
        waitAsTimePasses("the tabs", () -> findText(root, "租房(6)") != null);
        assertTrue(texts(root).containsAll(List.of("92分", "服务人数: 128", "天河珠江新城店", "天河区花城大道66号首层",
                "主营楼盘(2)", "二手房(3)", "租房(6)")));
        waitAsTimePasses("the agent's projects", () -> shows(root, "天河云璟花园") && shows(root, "番禺星河湾畔"));
        screenshot("agents_profile", root);
        tap(root, "二手房(3)");
        waitAsTimePasses("the agent's second-hand listings", () -> shows(root, "珠江帝景苑 南向三房 精装满五唯一"));
        tap(root, "租房(6)");
        waitAsTimePasses("the agent's rentals", () -> shows(root, "祈福新邨 三房 带车位"));

        // Following needs a login: the follow button asks for one first.
        View follow = detail.findViewById(R.id.ivFollow);
        follow.performClick();
        logInOnTheLoginPage(detail, "13800000000");
        assertEquals(R.mipmap.ic_agent_detail_un_follow, iconOf(follow));

        pause();
        follow.performClick();
        waitAsTimePasses("the follow", () -> iconOf(follow) == R.mipmap.ic_agent_detail_followed);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the profile shows the agent followed; unfollowing is kept too.
        Activity again = agentProfile(main, "李明");
        View followAgain = again.findViewById(R.id.ivFollow);
        waitAsTimePasses("the followed agent", () -> iconOf(followAgain) == R.mipmap.ic_agent_detail_followed);
        followAgain.performClick();
        waitAsTimePasses("the unfollow", () -> iconOf(followAgain) == R.mipmap.ic_agent_detail_un_follow);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());

        // A web page's link to an agent that the server does not know: nothing to show.
        View home = main.getWindow().getDecorView();
        tap(home, "首页");
        waitAsTimePasses("the Home icons", () -> scrollTo(home, "买卖流程") != null);
        tap(home, "买卖流程");
        Activity web = startNext(main);
        pageCalls(web, "gotoCondetails", "{\"agentId\":\"A999\"}");
        Activity unknown = startNext(web);
        assertTrue(unknown instanceof BrokerDetailActivity);
        waitAsTimePasses("the refusal", () -> "经纪人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("暂无房源", "电话咨询", "在线咨询"), texts(unknown.getWindow().getDecorView()));
    }

    @Test
    public void callAnAgentThroughAPrivacyNumber() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity list = agentList(main);

        // Calling needs a login: the call button asks for one first.
        rowOf(list, "李明").findViewById(R.id.vPhone).performClick();
        logInOnTheLoginPage(list, "13700007272");

        // The dialer gets the privacy number that the server puts this caller through to the agent with.
        pause();
        rowOf(list, "李明").findViewById(R.id.vPhone).performClick();
        Intent dial = dialed(list);
        String number = dial.getData().getSchemeSpecificPart();
        assertTrue(number, number.matches("171\\d{8}"));

        // The same agent is reached through the same number from their profile; another agent through another.
        pause();
        tap(list.getWindow().getDecorView(), "李明");
        Activity profile = startNext(list);
        waitAsTimePasses("the profile", () -> findText(profile.getWindow().getDecorView(), "李明") != null);
        tap(profile.getWindow().getDecorView(), "电话咨询");
        assertEquals(number, dialed(profile).getData().getSchemeSpecificPart());

        pause();
        rowOf(list, "王芳").findViewById(R.id.vPhone).performClick();
        String other = dialed(list).getData().getSchemeSpecificPart();
        assertTrue(other, other.matches("171\\d{8}") && !other.equals(number));
    }

    @Test
    public void myAgents() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        // A new user, of whom the server knows no chats.
        logInFromMine(main, "13700007373");
        String userId = AppUserUtil.getInstance().getUser().getUser().getUserId();

        // An agent writes to the user (through IM, as the agents' app sends); the user never consults them.
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver("A005", userId, im.createTextMessage("千灯湖有新房源"));

        // The person follows an agent from the agent's profile and consults them online (the chat
        // opens with a greeting sent; then a question).
        Activity profile = agentProfile(main, "王芳");
        View follow = profile.findViewById(R.id.ivFollow);
        pause();
        follow.performClick();
        waitAsTimePasses("the follow", () -> iconOf(follow) == R.mipmap.ic_agent_detail_followed);
        tap(profile.getWindow().getDecorView(), "在线咨询");
        View chatRoot = startNext(profile).getWindow().getDecorView();
        waitAsTimePasses("the greeting sent", () -> findText(chatRoot, "您好") != null);
        field(chatRoot, "请输入消息").setText("海珠的两房还有吗");
        pause();
        tap(chatRoot, "发送");
        waitAsTimePasses("the question sent", () -> findText(chatRoot, "海珠的两房还有吗") != null);

        // Mine's 经纪人 opens my agents: 沟通过 has the chat with the agent consulted.
        tap(mainRoot, "我的");
        main.findViewById(cn.calmeto.app.customer.R.id.tvMyAgentStatistics).performClick();
        Activity mine = startNext(main);
        assertTrue(mine instanceof MyAgentActivity);
        View root = mine.getWindow().getDecorView();
        FragmentManager pages = ((FragmentActivity) mine).getSupportFragmentManager();
        waitAsTimePasses("the agents chatted with", () -> shown(pages, MyChatAgentFragment.class) != null
                && findText(shown(pages, MyChatAgentFragment.class).requireView(), "海珠的两房还有吗") != null);
        View chatted = shown(pages, MyChatAgentFragment.class).requireView();
        assertTrue(texts(chatted).contains("王芳"));
        assertNull(findText(chatted, "黄伟"));
        screenshot("agents_chatted", root);
        tap(chatted, "王芳");
        Intent chat = shadowOf(mine).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("A002", chat.getStringExtra(ChatActivity.KEY_USER_ID));

        // 已关注 lists the agent followed.
        pause();
        tap(root, "已关注");
        waitAsTimePasses("the followed agents", () -> shown(pages, MyFollowAgentFragment.class) != null
                && findText(shown(pages, MyFollowAgentFragment.class).requireView(), "王芳") != null);
        View followed = shown(pages, MyFollowAgentFragment.class).requireView();
        assertTrue(texts(followed).contains("海珠江南西店"));
        screenshot("agents_followed", root);

        // Unfollowing there removes the agent; their profile shows them unfollowed again.
        tap(followed, "取消关注");
        waitAsTimePasses("the unfollow", () -> "成功取消关注".equals(ShadowToast.getTextOfLatestToast()));
        waitAsTimePasses("the empty list", () -> findText(followed, "暂无关注经纪人") != null);
        assertNull(findText(followed, "王芳"));
        Activity again = agentProfile(main, "王芳");
        waitAsTimePasses("the profile", () -> findText(again.getWindow().getDecorView(), "租房(2)") != null);
        assertEquals(R.mipmap.ic_agent_detail_un_follow, iconOf(again.findViewById(R.id.ivFollow)));
    }

    @Test
    public void myExclusiveAgent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logInFromMine(main, "13800000000");

        // Mine's exclusive agent: the agent bound to the user, when and until when.
        Activity exclusive = exclusiveAgent(main);
        View root = exclusive.getWindow().getDecorView();
        waitAsTimePasses("the exclusive agent", () -> findText(root, "李明") != null);
        assertTrue(texts(root).containsAll(List.of("天河珠江新城店", "绑定时间", "2026年11月20日", "专属保护期", "2027年02月18日")));
        screenshot("agents_exclusive", root);

        tap(root, "联系经纪人");
        Intent chat = shadowOf(exclusive).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("A001", chat.getStringExtra(ChatActivity.KEY_USER_ID));

        // Unbinding asks first; confirmed, the binding ends and the screen closes.
        pause();
        tap(root, "解除绑定");
        ConfirmDialog confirm = dialog((FragmentActivity) exclusive, ConfirmDialog.class);
        tap(confirm.requireView(), "确认解绑");
        waitAsTimePasses("the unbinding", () -> exclusive.isFinishing());
        assertEquals("已解绑", ShadowToast.getTextOfLatestToast());

        // With no exclusive agent the screen says so and closes.
        Activity none = exclusiveAgent(main);
        waitAsTimePasses("the screen closed", none::isFinishing);
        assertEquals("暂无专属经纪人 ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findAStore() {
        // The phone locates near Haizhu's Jiangnanxi.
        System.setProperty("baidu.location.lat", "23.1000");
        System.setProperty("baidu.location.lon", "113.2700");
        System.setProperty("baidu.location.city", "广州市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View home = main.getWindow().getDecorView();
            waitFor("the location", () -> AppUserUtil.getInstance().getLocationModel().getLatitude() > 0);
            waitAsTimePasses("the Home icons", () -> scrollTo(home, "找门店") != null);
            tap(home, "找门店");
            Activity stores = startNext(main);
            View root = stores.getWindow().getDecorView();

            // The stores, nearest first.
            waitAsTimePasses("the stores", () -> findText(root, "海珠江南西店") != null);
            assertEquals(List.of("海珠江南西店", "天河珠江新城店", "南海千灯湖店"),
                    names(root, "海珠江南西店", "天河珠江新城店", "南海千灯湖店").subList(0, 3));
            screenshot("agents_stores", root);

            // An empty search asks for a name; a name finds its store.
            EditText search = stores.findViewById(R.id.edit_search);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
            search.setText("天河");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitAsTimePasses("the store searched for", () -> names(root, "海珠江南西店", "天河珠江新城店", "南海千灯湖店").equals(List.of("天河珠江新城店")));

            // The store's page: its counts, its agents, its listings for sale and to rent by community.
            tap(root, "天河珠江新城店");
            Activity store = startNext(stores);
            View page = store.getWindow().getDecorView();
            // The counts, the agents and the listings come from calls of their own.
            waitAsTimePasses("the store's page", () -> texts(page).containsAll(List.of("天河珠江新城店", "S级", "8年", "128", "3", "6",
                    "李明", "经纪分 92", "全部小区", "珠江帝景苑", "祈福新邨")));
            screenshot("agents_store", page);

            // Navigation to the store goes to a map app, when there is one.
            store.findViewById(R.id.iv_shop_navigation).performClick();
            assertEquals("未安装地图App", ShadowToast.getTextOfLatestToast());
            PackageInfo baiduMap = new PackageInfo();
            baiduMap.packageName = "com.baidu.BaiduMap";
            shadowOf(store.getPackageManager()).installPackage(baiduMap);
            pause();
            store.findViewById(R.id.iv_shop_navigation).performClick();
            assertEquals("baidumap://map/direction?destination=latlng:23.12,113.33|name:目的地&mode=driving",
                    shadowOf(store).getNextStartedActivity().getDataString());
            waitAsTimePasses("the store's listings", () -> listed(page).equals(List.of("珠江帝景苑 南向三房 精装满五唯一",
                    "祈福新邨 大四房 带花园", "珠江帝景苑 江景两房 高楼层")));

            // A community's listings for sale, then the store's rentals.
            tap(page, "祈福新邨");
            waitAsTimePasses("the community's listings", () -> listed(page).equals(List.of("祈福新邨 大四房 带花园")));
            pause();
            // (the tab, below the count of the same name)
            store.findViewById(R.id.tslvRent).performClick();
            waitAsTimePasses("the rentals", () -> listed(page).equals(List.of("珠江帝景苑 精装两房 拎包入住", "祈福新邨 三房 带车位",
                    "珠江帝景苑 豪装一房 月租可谈", "珠江帝景苑 南北通透三房", "珠江帝景苑 两房 低楼层", "珠江帝景苑 次卧 拎包入住")));
            screenshot("agents_store_rentals", page);

            // More communities in a sheet.
            pause();
            store.findViewById(R.id.fl_more_community).performClick();
            SHCommunityBottomSheet sheet = dialog((FragmentActivity) store, SHCommunityBottomSheet.class);
            screenshot("agents_store_communities", sheet.requireView());
            tap(sheet.requireView(), "珠江帝景苑");
            waitAsTimePasses("the community's rentals", () -> listed(page).equals(List.of("珠江帝景苑 精装两房 拎包入住",
                    "珠江帝景苑 豪装一房 月租可谈", "珠江帝景苑 南北通透三房", "珠江帝景苑 两房 低楼层", "珠江帝景苑 次卧 拎包入住")));
        } finally {
            System.clearProperty("baidu.location.lat");
            System.clearProperty("baidu.location.lon");
            System.clearProperty("baidu.location.city");
        }
    }

    @Test
    public void tradingTools() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitAsTimePasses("the Home icons", () -> scrollTo(home, "交易工具") != null);
        tap(home, "交易工具");
        Activity tools = startNext(main);
        assertTrue(tools instanceof ToolsActivity);
        View root = tools.getWindow().getDecorView();

        // Guangzhou's tools in their order, then the mortgage calculator.
        waitAsTimePasses("the city's tools", () -> findText(root, "房屋权属查询") != null);
        assertEquals(List.of("缴税查询", "购房资质", "房屋权属查询", "房贷计算"),
                names(root, "缴税查询", "购房资质", "房屋权属查询", "房贷计算"));
        screenshot("agents_tools", root);

        // Each opens its page.
        tap(root, "购房资质");
        Intent page = shadowOf(tools).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url")
                .endsWith("payQuery?type=2&cityId=44&toolName=%E8%B4%AD%E6%88%BF%E8%B5%84%E8%B4%A8&source=1"));
        pause();
        tap(root, "房贷计算");
        page = shadowOf(tools).getNextStartedActivity();
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("houseLoanCalculator"));
        assertEquals("房贷计算", page.getStringExtra("title"));
    }

    @Test
    public void buyingProcessAndKnowledgeGuides() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitAsTimePasses("the Home icons", () -> scrollTo(home, "买卖流程") != null);

        tap(home, "买卖流程");
        Intent process = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), process.getComponent().getClassName());
        assertTrue(process.getStringExtra("url"), process.getStringExtra("url").endsWith("BusinessProcess?cityId=44&uid="));
        Activity page = startActivity(WebActivity.class.getName(), process);
        waitAsTimePasses("the guide's title", () -> findText(page.getWindow().getDecorView(), "买卖流程") != null);

        pause();
        tap(home, "房产知识");
        Intent knowledge = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), knowledge.getComponent().getClassName());
        assertTrue(knowledge.getStringExtra("url"), knowledge.getStringExtra("url").endsWith("/houseProperty"));
        assertEquals("房产知识", knowledge.getStringExtra("title"));
    }

    @Test
    public void shareToWeChat() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitAsTimePasses("the Home icons", () -> scrollTo(home, "买卖流程") != null);
        tap(home, "买卖流程");
        FragmentActivity web = (FragmentActivity) startNext(main);

        // The page offers itself for sharing: a link to a WeChat chat, to Moments, or copied.
        pageCalls(web, "showShare", "{\"title\":\"买卖流程\",\"desc\":\"一图看懂买房卖房\","
                + "\"link\":\"https://h5.housing.example/flow\",\"image\":\"\",\"linkTypes\":\"[0,1,2]\"}");
        View sheet = dialog(web, SimpleShareDialog.class).requireView();
        assertEquals(List.of("分享到", "微信", "朋友圈", "复制链接", "取消"), texts(sheet));
        screenshot("agents_share", sheet);
        tap(sheet, "微信");
        SendMessageToWX.Req toChat = weChatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, toChat.scene);
        assertEquals("买卖流程", toChat.message.title);
        assertEquals("一图看懂买房卖房", toChat.message.description);
        assertEquals("https://h5.housing.example/flow", ((WXWebpageObject) toChat.message.mediaObject).webpageUrl);

        // WeChat answers: sent.
        Activity callback = weChatAnswers(toChat, BaseResp.ErrCode.ERR_OK);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());

        pageCalls(web, "showShare", "{\"title\":\"买卖流程\",\"desc\":\"一图看懂买房卖房\","
                + "\"link\":\"https://h5.housing.example/flow\",\"image\":\"\",\"linkTypes\":\"[0,1,2]\"}");
        tap(dialog(web, SimpleShareDialog.class).requireView(), "朋友圈");
        SendMessageToWX.Req toMoments = weChatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toMoments.scene);
        weChatAnswers(toMoments, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("发送取消", ShadowToast.getTextOfLatestToast());

        pageCalls(web, "showShare", "{\"title\":\"买卖流程\",\"desc\":\"一图看懂买房卖房\","
                + "\"link\":\"https://h5.housing.example/flow\",\"image\":\"\",\"linkTypes\":\"[0,1,2]\"}");
        tap(dialog(web, SimpleShareDialog.class).requireView(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.housing.example/flow", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());

        // A page without a link has nothing to copy.
        pageCalls(web, "showShare", "{\"title\":\"买卖流程\",\"desc\":\"\",\"link\":\"\",\"image\":\"\",\"linkTypes\":\"[2]\"}");
        tap(dialog(web, SimpleShareDialog.class).requireView(), "复制链接");
        assertEquals("没有可复制的链接.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSharedPostIsReportedAndItsOpeningsCounted() {
        online();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logInFromMine(main, "13800000000");
        String userId = AppUserUtil.getInstance().getUser().getUser().getUserId();

        // A post of the feed 无忧生活, shared to a WeChat chat as a mini program card.
        View home = main.getWindow().getDecorView();
        tap(home, "首页");
        waitAsTimePasses("the Home icons", () -> scrollTo(home, "无忧生活") != null);
        tap(home, "无忧生活");
        FragmentActivity feed = (FragmentActivity) startNext(main);
        View posts = feed.getWindow().getDecorView();
        String post = "番禺这边的湿地公园周末人不多，带娃散步很合适。";
        waitAsTimePasses("the post", () -> scrollTo(posts, post) != null);
        View row = findText(posts, post);
        while (row.findViewById(com.example.yunjj.customer_business.R.id.tv_share) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(com.example.yunjj.customer_business.R.id.tv_share).performClick();
        waitAsTimePasses("the share sheet", () -> shareSheet(feed.getSupportFragmentManager()) != null);
        tap(shareSheet(feed.getSupportFragmentManager()).requireView(), "微信");
        SendMessageToWX.Req card = weChatRequest();
        assertEquals(post, card.message.title);
        // (A WeChat too old for mini programs, as none is installed here, gets the card's web page;
        // the mini program's fields go with it.)
        assertEquals("gh_placeholder", lastToWeChat.getString("_wxminiprogram_username"));
        Uri path = Uri.parse(lastToWeChat.getString("_wxminiprogram_path"));
        assertEquals("/pages/common/frontlinePro/info/info", path.getPath());
        assertEquals("6801", path.getQueryParameter("id"));
        assertEquals("10", path.getQueryParameter("share_source"));
        assertEquals("1", path.getQueryParameter("share_type"));
        String code = path.getQueryParameter("share_code");

        // The share is reported (in the background) and kept by the server under the card's code.
        waitFor("the share report", () -> server().store().records("shareReports").stream()
                .anyMatch(r -> r.get("code").getAsString().equals(code)));
        JsonObject report = server().store().records("shareReports").stream()
                .filter(r -> r.get("code").getAsString().equals(code)).findFirst().get();
        assertEquals(10, report.get("source").getAsInt());
        assertEquals(1, report.get("type").getAsInt());
        assertEquals(6801, report.get("objectId").getAsInt());
        assertEquals(userId, report.get("userId").getAsString());

        // An agent's shared project card reaches the user in a chat; opening it counts an opening
        // of that share.
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        ProjectMsgController project = new ProjectMsgController();
        project.ProjectId = "1002";
        project.Name = "海珠江畔壹号";
        project.Address = "2-3室 | 海珠区滨江东路266号";
        project.Price = "59000元/㎡";
        project.shareCode = "A002-1002-0001";
        im.deliver("A002", userId, im.createCustomMessage(CustomMessageType.createCustomJsonData(project).getBytes(StandardCharsets.UTF_8)));
        tap(home, "我的");
        main.findViewById(cn.calmeto.app.customer.R.id.tvMyAgentStatistics).performClick();
        Activity mine = startNext(main);
        waitAsTimePasses("the chat", () -> findText(mine.getWindow().getDecorView(), "王芳") != null);
        tap(mine.getWindow().getDecorView(), "王芳");
        Activity chat = startNext(mine);
        waitAsTimePasses("the card", () -> findText(chat.getWindow().getDecorView(), "海珠江畔壹号") != null);
        tap(chat.getWindow().getDecorView(), "海珠江畔壹号");
        waitFor("the opening counted", () -> server().store().records("shareReports").stream()
                .anyMatch(r -> r.get("code").getAsString().equals("A002-1002-0001") && r.get("clicks").getAsInt() == 1));
    }

    @Test
    public void aPosterIsSharedAsAPicture() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("Home's blocks", () -> home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1) != null);
        home.findViewById(cn.calmeto.app.customer.R.id.ll_one_line1).performClick();
        Activity specials = startNext(main);
        View page = specials.getWindow().getDecorView();
        waitFor("the special-price room", () -> findText(page, "天河云璟花园1502") != null);
        tap(page, "天河云璟花园1502");
        Activity room = startNext(specials);
        waitFor("the room", () -> findText(room.getWindow().getDecorView(), "南向三房，视野开阔，限时特价。") != null);
        pause();

        // Sharing needs a login. The room's poster, drawn with the server's QR code, goes to a
        // WeChat chat as a picture.
        room.findViewById(R.id.img_project_detail_white_share).performClick();
        logInOnTheLoginPage(room, "13800000000");
        pause();
        room.findViewById(R.id.img_project_detail_white_share).performClick();
        View sheet = dialog((FragmentActivity) room, SimpleShareDialog.class).requireView();
        android.graphics.Bitmap[] poster = new android.graphics.Bitmap[1];
        waitFor("the poster", () -> (poster[0] = posterOf(sheet)) != null);
        tap(sheet, "微信");
        SendMessageToWX.Req req = weChatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
        android.graphics.Bitmap sent = android.graphics.BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(poster[0].getWidth(), sent.getWidth());
        assertEquals(poster[0].getHeight(), sent.getHeight());
    }

    /** The poster picture that the share sheet shows (in its pager), or null while none is drawn. */
    private static android.graphics.Bitmap posterOf(View root) {
        if (root instanceof ImageView && root.getParent() instanceof View
                && ((View) root.getParent()).getParent() instanceof androidx.viewpager.widget.ViewPager
                && ((ImageView) root).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            return ((android.graphics.drawable.BitmapDrawable) ((ImageView) root).getDrawable()).getBitmap();
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.graphics.Bitmap found = posterOf(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The share sheet shown by a screen or any of its pages, or null. */
    private static SimpleShareDialog shareSheet(FragmentManager manager) {
        SimpleShareDialog sheet = shown(manager, SimpleShareDialog.class);
        for (Fragment page : manager.getFragments()) {
            sheet = sheet != null || page.getHost() == null ? sheet : shareSheet(page.getChildFragmentManager());
        }
        return sheet;
    }

    /** A web page's script calls the app (navigating to calmeto:// with the call as base64 JSON). */
    private static void pageCalls(Activity web, String key, String params) {
        pause();
        android.webkit.WebView view;
        try {
            Field field = WebActivity.class.getDeclaredField("mWebView");
            field.setAccessible(true);
            view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) field.get(web)).getView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String call = "{\"key\":\"" + key + "\",\"params\":" + params + ",\"callback\":\"onApp\"}";
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "calmeto://" + Base64.getEncoder().encodeToString(call.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the SDK sent WeChat last, as WeChat receives it. */
    private static Bundle lastToWeChat;

    /** The request that the WeChat SDK handed WeChat last (it starts WeChat's entry screen with it). */
    private static SendMessageToWX.Req weChatRequest() {
        Intent[] sent = new Intent[1];
        waitAsTimePasses("the request to WeChat", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                sent[0] = next;
            }
            return sent[0] != null;
        });
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(sent[0].getExtras());
        lastToWeChat = sent[0].getExtras();
        return req;
    }

    /**
     * WeChat answers the request as it does: through the SDK's channel, from its own package, to
     * the app's WXEntryActivity; the screen that the system then starts.
     */
    private static Activity weChatAnswers(SendMessageToWX.Req req, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // WeChat marks what it sends to apps with its token.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + WXConstants.WX_APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        return startActivity(WXEntryActivity.class.getName(), answer);
    }

    /** The titles of the listings (for sale or to rent) that a store's page lists, in order (scrolling its list). */
    private static List<String> listed(View page) {
        List<String> all = new ArrayList<>();
        server().store().records("secondHand").forEach(h -> all.add(h.get("shTitle").getAsString()));
        server().store().records("rentals").forEach(h -> all.add(h.get("title").getAsString()));
        RecyclerView list = page.findViewById(R.id.recyclerview);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            for (String text : row == null ? List.<String>of() : texts(row.itemView)) {
                for (String title : all) {
                    if (text.contains(title) && !shown.contains(title)) {
                        shown.add(title);
                    }
                }
            }
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** Opens the exclusive agent from Mine's exclusive-agent card (更多). */
    private static Activity exclusiveAgent(Activity main) {
        tap(main.getWindow().getDecorView(), "我的");
        pause();
        main.findViewById(cn.calmeto.app.customer.R.id.tvMoreExclusiveAgent).performClick();
        Activity exclusive = startNext(main);
        assertTrue(exclusive instanceof ExclusiveAgentActivity);
        return exclusive;
    }

    /** Logs in from the Mine tab with one key with this device's number; the main screen stays on Mine. */
    private static void logInFromMine(Activity main, String phone) {
        View mainRoot = main.getWindow().getDecorView();
        tap(mainRoot, "我的");
        waitFor("the Mine tab", () -> findText(mainRoot, "登录/注册") != null);
        tap(mainRoot, "登录/注册");
        logInOnTheLoginPage(main, phone);
        pause();
    }

    /** Opens the agent list from the Home tab, Guangzhou's agents shown. */
    private static Activity agentList(Activity main) {
        View home = main.getWindow().getDecorView();
        tap(home, "首页");
        waitAsTimePasses("the Home icons", () -> scrollTo(home, "找经纪人") != null);
        pause();
        tap(home, "找经纪人");
        Activity list = startNext(main);
        assertTrue(list instanceof AgentListActivity);
        waitAsTimePasses("the agents", () -> findText(list.getWindow().getDecorView(), "李明") != null);
        return list;
    }

    /** The row of the list that shows this name. */
    private static View rowOf(Activity screen, String name) {
        View view = findText(screen.getWindow().getDecorView(), name);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The dialer that the screen opened (waiting for the server's number). */
    private static Intent dialed(Activity screen) {
        Intent[] dial = new Intent[1];
        waitAsTimePasses("the dialer", () -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            dial[0] = next != null && Intent.ACTION_DIAL.equals(next.getAction()) ? next : dial[0];
            return dial[0] != null;
        });
        return dial[0];
    }

    /** Opens the agent list from Home and the profile of the agent of this name. */
    private static Activity agentProfile(Activity main, String name) {
        Activity list = agentList(main);
        tap(list.getWindow().getDecorView(), name);
        Activity detail = startNext(list);
        assertTrue(detail instanceof BrokerDetailActivity);
        waitAsTimePasses("the agent's profile", () -> findText(detail.getWindow().getDecorView(), name) != null);
        return detail;
    }

    /**
     * On the login page that the screen opened, logs in with one key with this device's number, and
     * comes back to the screen.
     */
    private static void logInOnTheLoginPage(Activity screen, String phone) {
        System.setProperty(NumberAuthHelper.PHONE_PROPERTY, phone);
        try {
            Activity oneKey = startNext(screen);
            assertTrue(oneKey instanceof UserOneKeyLoginActivity);
            Activity auth = startNext(oneKey);
            tap(auth.getWindow().getDecorView(), "本机号码一键登录");
            waitFor("login", AppUserUtil::isLogin);
            // The login page then opens the main link; the person goes back to the screen instead.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            shadowOf(auth).clearNextStartedActivities();
        } finally {
            System.clearProperty(NumberAuthHelper.PHONE_PROPERTY);
        }
    }

    /** The picture resource an image view shows. */
    private static int iconOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Whether the screen shows a text that holds this one (list rows add marks and spaces to titles). */
    private static boolean shows(View root, String text) {
        return texts(root).stream().anyMatch(t -> t.contains(text));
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

}
