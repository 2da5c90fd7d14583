package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.online;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.shown;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.customer.viewModel.MainViewModel;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.param.GetIMUserInfoParam;
import com.alibaba.sdk.android.push.noonesdk.LocalPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.constants.VrConstant;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.CommissionDetailsActivity;
import com.example.yunjj.business.ui.UserCouponInfoActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.ui.mine.broker.MyLotteryTicketActivity;
import com.example.yunjj.business.ui.mine.broker.WaitOpenInvoiceDetailActivity;
import com.example.yunjj.business.view.im.CustomMessageType;
import com.example.yunjj.business.view.im.PhoneAuthController;
import com.example.yunjj.business.view.im.VrWatchController;
import com.example.yunjj.customer_business.dialog.BlockBottomDialog;
import com.example.yunjj.customer_business.ui.activity.AgentDetailSettingActivity;
import com.example.yunjj.customer_business.ui.activity.HousesStateActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.solvitor.commonlib.util.BackStackManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import io.socket.client.IO;
import io.socket.client.Socket;
import numberauth.NumberAuthHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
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
 * The message centre, chatting with an agent (the agent's side through the IM stand-in's
 * receiving path), the agent's phone-number request, blocking, VR co-viewing and push notifications.
 * The tests share the stub server of this JVM and run in name order: the notices' counts are read
 * before a later test reads them.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    /** The seed's user U1. */
    private static final String PHONE = "13800000000";

    private String userId;

    @Before
    public void setUp() {
        // A new process: nothing left of the screens an earlier test opened in this JVM.
        for (Activity stale : BackStackManager.getInstance().getActivityList()) {
            EventBus.getDefault().unregister(stale);
            BackStackManager.getInstance().removeActivity(stale.toString());
        }
        laterLaunch();
        online();
        // The app's content providers start with it, as on a device (okdownload's fetches the
        // sensitive-word file).
        Robolectric.setupContentProvider(OkDownloadProvider.class, "cn.calmeto.app.customer.com.liulishuo.okdownload");
        // A later launch: the application starts the SDKs (IM, push) once the agreement was accepted.
        BaseCloudRoomApp.app.initOtherSDK();
        userId = logIn(PHONE);
        // Granted earlier on this device (the chat asks for them first).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void test01NoticesAreCountedAndMarkedRead() {
        // Logged out on this device: the Messages tab's gate logs me in with the device's number.
        AppUserUtil.getInstance().loginOut();
        System.setProperty(NumberAuthHelper.PHONE_PROPERTY, PHONE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View tab = main.getWindow().getDecorView();
        tap(tab, "消息");
        tap(startNext(startNext(main)).getWindow().getDecorView(), "本机号码一键登录");
        waitFor("login", AppUserUtil::isLogin);
        System.clearProperty(NumberAuthHelper.PHONE_PROPERTY);
        pause();
        tap(tab, "消息");
        waitFor("the notices", () -> !"暂无消息".equals(rowInfo(tab, "我的消息")));
        // The newest system notice, and my unread notices: 7 user messages and 2 project news.
        assertEquals("系统升级通知", rowInfo(tab, "系统消息"));
        assertEquals("发票信息待补充", rowInfo(tab, "我的消息"));
        assertEquals("9", rowCount(tab, "我的消息"));
        assertEquals("9", tabBadge(main));
        screenshot("message-centre", tab);

        // 我的消息: newest first; opening it marks them read on the server.
        tap(tab, "我的消息");
        Activity mine = startNext(main);
        View list = mine.getWindow().getDecorView();
        waitFor("my notices", () -> findText(list, "发票信息待补充") != null);
        assertEquals("发票信息待补充", texts(list).get(2));
        screenshot("my-notices", list);
        mine.finish();
        backTo(controller);
        waitFor("the unread count cleared", () -> rowCount(tab, "我的消息") == null);
        assertNull(tabBadge(main));

        // 系统消息 opens the project that a notice names.
        tap(tab, "系统消息");
        Activity system = startNext(main);
        View systemList = system.getWindow().getDecorView();
        waitFor("system notices", () -> findText(systemList, "本周热盘推荐") != null);
        assertEquals(3, texts(systemList).stream().filter("查看详情"::equals).count());
        tap(systemList, "本周热盘推荐");
        Intent project = shadowOf(system).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(1001, project.getIntExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 0));

        // 楼盘动态: the news of my projects, the project's news page from one.
        pause();
        tap(tab, "楼盘动态");
        Activity news = startNext(main);
        View newsList = news.getWindow().getDecorView();
        waitFor("project news", () -> findText(newsList, "价格变动提醒") != null);
        assertEquals("价格变动提醒", texts(newsList).get(2));
        tap(newsList, "天河云璟花园 新动态");
        Intent dynamics = shadowOf(news).getNextStartedActivity();
        assertEquals(HousesStateActivity.class.getName(), dynamics.getComponent().getClassName());
        assertEquals(1001, dynamics.getIntExtra(HousesStateActivity.HOUSES_ID, 0));

        // The server keeps them read: the next launch counts none.
        MainActivity next = openMessages().get();
        MainViewModel model = new ViewModelProvider(next).get(MainViewModel.class);
        waitFor("the unread count from the server", () -> model.getLastSysMsgData.getValue() != null
                && model.getLastSysMsgData.getValue().isSuccess());
        assertEquals(0, model.getLastSysMsgData.getValue().getData().getNoReadCount());
        assertNull(rowCount(next.getWindow().getDecorView(), "我的消息"));
        assertNull(tabBadge(next));
    }

    @Test
    public void test02OpeningANoticeOpensTheScreenItsTypeNames() {
        MainActivity main = openMessages().get();
        tap(main.getWindow().getDecorView(), "我的消息");
        Activity mine = startNext(main);
        View list = mine.getWindow().getDecorView();
        waitFor("my notices", () -> findText(list, "发票信息待补充") != null);

        // 27: the coupon notice's detail comes from the server; 在线咨询 chats with its agent.
        Activity coupon = openNotice(mine, "经纪人为您发放购房补贴券", UserCouponInfoActivity.class);
        waitFor("the notice's detail", () -> findText(coupon.getWindow().getDecorView(), "王芳为您发放了一张购房补贴券，可在线咨询使用方式。") != null);
        screenshot("coupon-notice", coupon.getWindow().getDecorView());
        pause();
        tap(coupon.getWindow().getDecorView(), "在线咨询");
        assertEquals("A002", ((ChatActivity) startNext(coupon)).getOtherUserId());
        // 30: the demand summary (an agent's screen); 6: the tickets; 1012: the invoice; 32: the chat.
        Activity demand = openNotice(mine, "您的购房需求已提交", CommissionDetailsActivity.class);
        assertNotNull(findText(demand.getWindow().getDecorView(), "预算总价：500-700万"));
        Activity tickets = openNotice(mine, "带看券领取成功", MyLotteryTicketActivity.class);
        waitFor("my usable ticket", () -> findText(tickets.getWindow().getDecorView(), "天河云璟花园") != null);
        screenshot("tickets", tickets.getWindow().getDecorView());
        Activity invoice = openNotice(mine, "发票信息待补充", WaitOpenInvoiceDetailActivity.class);
        waitFor("the invoice", () -> findText(invoice.getWindow().getDecorView(), "天河珠江新城店") != null);
        screenshot("invoice", invoice.getWindow().getDecorView());
        screenshot("demand", demand.getWindow().getDecorView());
        Activity chat = openNotice(mine, "经纪人想与您聊聊", ChatActivity.class);
        assertEquals("A003", ((ChatActivity) chat).getOtherUserId());
    }

    @Test
    public void test04ChatWithAnAgent() {
        ActivityController<MainActivity> controller = openMessages();
        MainActivity main = controller.get();
        View tab = main.getWindow().getDecorView();
        // The agent writes first (the agent's app sends through the IM server): a conversation with
        // one unread message, under the agent's name from the server, and a notification.
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver("A001", userId, im.createTextMessage("您好，我是李明，有需要随时找我"));
        waitFor("the agent's conversation", () -> findText(tab, "李明") != null);
        assertEquals("您好，我是李明，有需要随时找我", rowInfo(tab, "李明"));
        assertEquals("1", rowCount(tab, "李明"));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                "您好，我是李明，有需要随时找我".contentEquals(shadowOf(n).getContentText())));
        screenshot("conversations", tab);

        ActivityController<ChatActivity> chatController = openChatController(controller, "李明");
        ChatActivity chat = chatController.get();
        waitFor("the chat", () -> messageTexts(chat).contains("您好，我是李明，有需要随时找我"));
        assertEquals("李明", ((TextView) chat.findViewById(com.example.yunjj.business.R.id.top_text_title)).getText().toString());
        // A common phrase from the server goes into the input and is sent.
        View screen = chat.getWindow().getDecorView();
        tap(screen, "常用语");
        waitFor("the common phrases", () -> findText(screen, "请问首付最低多少？") != null);
        tap(screen, "请问首付最低多少？");
        assertEquals("请问首付最低多少？", field(screen, "请输入消息").getText().toString());
        tap(screen, "发送");
        waitFor("the message sent", () -> messageTexts(chat).contains("请问首付最低多少？"));
        assertEquals("", field(screen, "请输入消息").getText().toString());

        // Back in the list it is the last message; the agent's answer then counts as unread.
        close(chatController);
        backTo(controller);
        waitFor("my message in the list", () -> "请问首付最低多少？".equals(rowInfo(tab, "李明")));
        assertNull(rowCount(tab, "李明"));
        im.deliver("A001", userId, im.createTextMessage("首付最低三成，约156万"));
        waitFor("the answer in the list", () -> "首付最低三成，约156万".equals(rowInfo(tab, "李明")));
        assertEquals("1", rowCount(tab, "李明"));

        // The chat again: the whole conversation kept by IM; what comes while it is open is read.
        ActivityController<ChatActivity> againController = openChatController(controller, "李明");
        ChatActivity again = againController.get();
        waitFor("the conversation", () -> messageTexts(again).equals(List.of(
                "您好，我是李明，有需要随时找我", "请问首付最低多少？", "首付最低三成，约156万")));
        im.deliver("A001", userId, im.createTextMessage("周六上午可以带您看房"));
        waitFor("the agent's next message", () -> messageTexts(again).contains("周六上午可以带您看房"));

        // A message with a sensitive word (the file of R:getLimitWordFile, fetched at the start) is
        // not sent.
        View screen2 = again.getWindow().getDecorView();
        waitFor("the sensitive words", () -> AppUserUtil.getInstance().getLimitWordVersion() == 3);
        field(screen2, "请输入消息").setText("可以微信转账吗");
        pause();
        tap(screen2, "发送");
        assertEquals("消息含有敏感内容，系统已屏蔽您的消息", ShadowToast.getTextOfLatestToast());
        assertFalse(messageTexts(again).contains("可以微信转账吗"));
        screenshot("chat", screen2);

        close(againController);
        backTo(controller);
        waitFor("the conversation read", () -> "周六上午可以带您看房".equals(rowInfo(tab, "李明")));
        assertNull(rowCount(tab, "李明"));
    }

    @Test
    public void test05AnswerAnAgentsRequestToSeeMyPhoneNumber() {
        ActivityController<MainActivity> controller = openMessages();
        View tab = controller.get().getWindow().getDecorView();
        // The agent's app asks (request 701 on the server) with a card in the chat.
        PhoneAuthController request = new PhoneAuthController();
        request.logId = 701;
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver("A002", userId, im.createCustomMessage(
                CustomMessageType.createCustomJsonData(request).getBytes(StandardCharsets.UTF_8)));
        waitFor("the agent's conversation", () -> findText(tab, "王芳") != null);
        assertEquals("[手机号码授权]", rowInfo(tab, "王芳"));

        ActivityController<ChatActivity> chatController = openChatController(controller, "王芳");
        ChatActivity chat = chatController.get();
        View screen = chat.getWindow().getDecorView();
        // The card names my number, masked.
        waitFor("the request", () -> findText(screen, "为给您提供专属服务，请将手机号138****0000授权给我，我将保障您的隐私安全") != null);
        tap(screen, "同意");
        // The answer is sent, and the card shows what the server now holds.
        waitAsTimePasses("the answer", () -> findText(screen, "已同意授权") != null);
        assertNull(findText(screen, "同意"));
        screenshot("phone-request", screen);

        // Kept: the chat opened again shows the answer, not the buttons.
        close(chatController);
        backTo(controller);
        ChatActivity again = openChat(controller, "王芳");
        waitFor("the answer kept", () -> findText(again.getWindow().getDecorView(), "已同意授权") != null);
        assertNull(findText(again.getWindow().getDecorView(), "拒绝"));
    }

    @Test
    public void test06BlockAndUnblockAnAgent() {
        ActivityController<MainActivity> controller = openMessages();
        View tab = controller.get().getWindow().getDecorView();
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver("A003", userId, im.createTextMessage("南山后海有新房源，方便聊聊吗？"));
        waitFor("the agent's conversation", () -> findText(tab, "陈刚") != null);
        ActivityController<ChatActivity> chatController = openChatController(controller, "陈刚");
        ChatActivity chat = chatController.get();
        View chatScreen = chat.getWindow().getDecorView();
        waitFor("the chat", () -> findText(chatScreen, "南山后海有新房源，方便聊聊吗？") != null);
        View blocked = chat.findViewById(com.example.yunjj.business.R.id.tv_already_block);
        assertEquals(View.GONE, blocked.getVisibility());

        // The chat's settings: block, with a reason (none picked is refused).
        Activity settings = openSettings(chat);
        View screen = settings.getWindow().getDecorView();
        waitFor("the agent", () -> findText(screen, "南山后海店") != null);
        CheckBox blockSwitch = settings.findViewById(com.example.yunjj.business.R.id.cb_switch);
        assertFalse(blockSwitch.isChecked());
        tap(screen, "屏蔽此人消息");
        BlockBottomDialog dialog = dialog((FragmentActivity) settings, BlockBottomDialog.class);
        View sheet = dialog.requireDialog().getWindow().getDecorView();
        tap(sheet, "确认");
        assertEquals("请至少选择一个理由", ShadowToast.getTextOfLatestToast());
        tap(sheet, "频繁骚扰我");
        field(sheet, "请输入").setText("一天打了五次电话");
        screenshot("block-reasons", sheet);
        pause();
        tap(sheet, "确认");
        waitFor("the block done", () -> shown(((FragmentActivity) settings).getSupportFragmentManager(), BlockBottomDialog.class) == null);
        // The switch follows the user info that the screen reloads after the block.
        waitFor("the block on the switch", blockSwitch::isChecked);
        screenshot("settings", screen);

        // The chat shows it again; unblocking (no reason asked) clears it.
        settings.finish();
        backTo(chatController);
        waitAsTimePasses("the blocked notice", () -> blocked.getVisibility() == View.VISIBLE);
        Activity again = openSettings(chat);
        CheckBox switchAgain = again.findViewById(com.example.yunjj.business.R.id.cb_switch);
        waitFor("the block kept", switchAgain::isChecked);
        pause();
        tap(again.getWindow().getDecorView(), "屏蔽此人消息");
        waitFor("the unblock sent", () -> !imUser("A003").isBlock());
        again.finish();
        backTo(chatController);
        waitAsTimePasses("the blocked notice gone", () -> blocked.getVisibility() == View.GONE);
    }

    @Test
    public void test08CoViewAVrTourWithTheAgent() {
        ActivityController<MainActivity> controller = openMessages();
        View tab = controller.get().getWindow().getDecorView();
        // The agent invites me to co-view the project's VR tour.
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver("A004", userId, im.createCustomMessage(vrInvitation(1001, "KK1001")));
        waitFor("the agent's conversation", () -> findText(tab, "张丽") != null);
        assertEquals("[VR带看]", rowInfo(tab, "张丽"));
        ChatActivity chat = openChat(controller, "张丽");
        View screen = chat.getWindow().getDecorView();
        waitFor("the invitation", () -> findText(screen, "开始带看") != null);
        screenshot("invitation", screen);

        // 开始带看: the server makes a co-view room; the VR page joins its channel.
        tap(screen, "开始带看");
        Intent watching = waitForStart(chat);
        assertEquals(VrActivity.class.getName(), watching.getComponent().getClassName());
        String link = watching.getStringExtra("key_url");
        assertTrue(link, link.startsWith("https://vrhouse.4dkankan.com/vrHouse.html?m=KK1001&room_id="));
        Activity vr = startActivity(VrActivity.class.getName(), watching);
        String roomId = Uri.parse(link).getQueryParameter("room_id");
        assertEquals("VR 带看", texts(vr.getWindow().getDecorView()).get(0));

        // The agent enters the room: two people, so the voice room (TRTC) is joined.
        Socket agent = agentJoins(roomId, "A004");
        try {
            waitFor("the voice room joined", () -> "加入语音聊天成功".equals(ShadowToast.getTextOfLatestToast()));
            screenshot("vr-watching", vr.getWindow().getDecorView());
        } finally {
            agent.close();
        }
        // The agent leaves: the voice room is left.
        waitFor("the voice room left", () -> "正在退出语音聊天".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void test07ATourWithoutCoViewingOpensAlone() {
        ActivityController<MainActivity> controller = openMessages();
        View tab = controller.get().getWindow().getDecorView();
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver("A001", userId, im.createCustomMessage(vrInvitation(1002, "KK1002")));
        waitFor("the agent's conversation", () -> findText(tab, "李明") != null);
        ChatActivity chat = openChat(controller, "李明");
        waitFor("the invitation", () -> findText(chat.getWindow().getDecorView(), "开始带看") != null);
        tap(chat.getWindow().getDecorView(), "开始带看");
        Intent plain = waitForStart(chat);
        assertEquals("暂不支持云带看", ShadowToast.getTextOfLatestToast());
        assertEquals("https://www.4dkankan.com/spg.html?m=KK1002", plain.getStringExtra("key_url"));
    }

    @Test
    public void test09OpenAPushNotification() {
        // The app ran: it registered this device for pushes with the server, for this user.
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        waitFor("the device registered", () -> server().store().device(deviceId) != null
                && userId.equals(server().store().device(deviceId).get("userId").getAsString()));
        // Then it was closed.
        run.pause().stop().destroy();

        // The back office pushes project news to the device: the push SDK shows the notification.
        Application app = RuntimeEnvironment.getApplication();
        int id = LocalPushService.get().receiveNotification(app, "您关注的楼盘有新动态", "天河云璟花园 B户型样板间开放",
                "{\"msgType\":\"11\",\"msgGroup\":\"PROJECT\",\"data\":\"{\\\"objectId\\\":\\\"1001\\\"}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals("您关注的楼盘有新动态", shadowOf(shown).getContentTitle().toString());
        assertEquals("天河云璟花园 B户型样板间开放", shadowOf(shown).getContentText().toString());

        // Tapping it opens the main screen with the push, which opens the project's news.
        try {
            shown.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        Activity main = startActivity(MainActivity.class.getName(), opened);
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(HousesStateActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(1001, news.getIntExtra(HousesStateActivity.HOUSES_ID, 0));
    }

    @Test
    public void test03AUserWhoCantChatIsRefused() {
        MainActivity main = openMessages().get();
        tap(main.getWindow().getDecorView(), "我的消息");
        Activity mine = startNext(main);
        waitFor("my notices", () -> findText(mine.getWindow().getDecorView(), "发票信息待补充") != null);
        Activity chat = openNotice(mine, "门店客服想与您聊聊", ChatActivity.class);
        waitFor("the refusal", () -> chat.isFinishing());
        assertEquals("该用户不支持消息聊天", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Starts the main screen and taps the Messages tab, which shows the notices. */
    private static ActivityController<MainActivity> openMessages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        tap(screen, "消息");
        waitFor("the notices", () -> !"暂无消息".equals(rowInfo(screen, "我的消息")));
        return controller;
    }

    /** The person leaves the screen with back: it finishes and goes away. */
    private static void close(ActivityController<? extends Activity> controller) {
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    /** The person comes back to this screen from one it opened. */
    private static void backTo(ActivityController<? extends Activity> controller) {
        pause();
        controller.pause().stop().restart().start().resume();
    }

    /** The unread count on the Messages tab, or null when it shows none. */
    private static String tabBadge(MainActivity main) {
        TextView badge = main.findViewById(R.id.fl_tab_3).findViewById(R.id.text_new_msg_num);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** Taps the conversation with this name on the Messages tab: the chat it opens. */
    private static ChatActivity openChat(ActivityController<MainActivity> controller, String name) {
        return openChatController(controller, name).get();
    }

    private static ActivityController<ChatActivity> openChatController(ActivityController<MainActivity> controller, String name) {
        pause();
        tap(controller.get().getWindow().getDecorView(), name);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("no chat opened", intent);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** The agent's VR co-view invitation card for a project's VR scene, as the agent's app sends it. */
    private static byte[] vrInvitation(int projectId, String scene) {
        VrWatchController card = new VrWatchController();
        card.name = "天河云璟花园";
        card.type = StartVrWatchData.SourceType.Project.sourceType;
        card.objectId = projectId;
        card.vrLink = "https://www.4dkankan.com/spg.html?m=" + scene;
        card.typeStr = "楼盘";
        card.coverUrl = server().fileUrl("img/project_" + projectId + ".png");
        return CustomMessageType.createCustomJsonData(card).getBytes(StandardCharsets.UTF_8);
    }

    /** The agent's app enters the co-view room (its socket.io channel on the stub server). */
    private static Socket agentJoins(String roomId, String agentId) {
        IO.Options opts = new IO.Options();
        opts.forceNew = true;
        opts.path = VrConstant.SOCKET_PATH;
        opts.query = "userId=" + agentId + "&roomId=" + roomId + "&isClient=false&role=agent";
        try {
            return IO.socket(VrConstant.SOCKET_URL, opts).connect();
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the app starts from this one (after its server call). */
    private static Intent waitForStart(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("an activity started", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The IM profile of this user as the server gives it to the app now. */
    private static GetIMUserInfoModel imUser(String id) {
        try {
            return HttpService.getRetrofitService().getIMUserInfo(new GetIMUserInfoParam(id)).execute().body().getData();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }


    /** Taps the chat's settings icon: AgentDetailSettingActivity. */
    private static Activity openSettings(ChatActivity chat) {
        pause();
        chat.findViewById(com.example.yunjj.business.R.id.iv_top_setting).performClick();
        Activity settings = startNext(chat);
        assertEquals(AgentDetailSettingActivity.class, settings.getClass());
        return settings;
    }

    /** The texts of the chat's messages, oldest first. */
    private static List<String> messageTexts(ChatActivity chat) {
        MessageLayout messages = chat.findViewById(com.tencent.qcloud.tim.uikit.R.id.tuikit_chat_message_layout);
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = messages.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MessageInfo info = ((MessageListAdapter) adapter).getItem(i);
            if (info != null && info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                out.add(String.valueOf(info.getExtra()));
            }
        }
        return out;
    }

    /** The text under a notice row's name. */
    private static String rowInfo(View screen, String row) {
        return ((TextView) rowOf(screen, row).findViewById(com.example.yunjj.business.R.id.text_info)).getText().toString();
    }

    /** A notice row's unread count, or null when it shows none. */
    private static String rowCount(View screen, String row) {
        TextView count = rowOf(screen, row).findViewById(com.example.yunjj.business.R.id.text_new_msg_num);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    private static View rowOf(View screen, String row) {
        View name = findText(screen, row);
        assertNotNull("no row " + row, name);
        View v = name;
        while (v.getId() != com.example.yunjj.business.R.id.msg_item) {
            if (!(v.getParent() instanceof View)) {
                return null;
            }
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the notice in the list and opens the screen it starts, which must be of this type. */
    private static Activity openNotice(Activity list, String title, Class<? extends Activity> type) {
        assertNotNull(scrollTo(list.getWindow().getDecorView(), title));
        pause();
        tap(list.getWindow().getDecorView(), title);
        Activity opened = startNext(list);
        assertEquals(type, opened.getClass());
        return opened;
    }
}
