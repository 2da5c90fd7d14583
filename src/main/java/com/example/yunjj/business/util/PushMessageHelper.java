/*
 * Turns a clicked push notification, parsed into an ExtrasBean, into navigation: it opens a
 * screen, posts an event, or does nothing, depending on the numeric message type.
 * dispatcherCustomerMsg serves the customer app and dispatcherAppMsg serves the broker app. Both
 * first hand the bean to dispatcherCommonMsg, which owns the types shared by both apps and reports
 * whether it consumed the message. Every path that handles a message records one PushClick
 * analytics event carrying the name of the screen reached. toMainActivity either posts the bean as
 * an event to a running, foreground main screen or starts that screen with the bean serialized
 * under KEY_EXTRA_BEAN, and getExtrasBean later reads it back from that extra or from the push
 * SDK's vendor-channel intent.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CrmCustomerDetails;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.data.event.PushClick;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.enums.PushMsgTypeEnum;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.event.ClickHomeTabEvent;
import com.example.yunjj.business.event.PushMsgJumpEvent;
import com.example.yunjj.business.event.RefreshBrokerApplyStatusEvent;
import com.example.yunjj.business.event.RefreshCertificationEvent;
import com.example.yunjj.business.event.RefreshUserInfoEvent;
import com.example.yunjj.business.receiver.ExtrasBean;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.CloundNumberCallbackDialogActivity;
import com.example.yunjj.business.ui.SysMsgListActivity;
import com.example.yunjj.business.ui.UserCouponInfoActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.WelcomeActivity;
import com.example.yunjj.business.ui.mine.MyCouponActivity;
import com.example.yunjj.business.ui.mine.UserMyWalletActivity;
import com.example.yunjj.business.ui.mine.broker.MyLotteryTicketActivity;
import com.example.yunjj.business.ui.mine.broker.WaitOpenInvoiceDetailActivity;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UrlUtil;

import java.util.Map;

/**
 * Holds no instance state; every member is static, so callers use it directly from receivers,
 * activities or event handlers.
 */
public class PushMessageHelper {

    /**
     * Prefix passed to LogUtil so the helper's log lines can be filtered together.
     */
    private static final String TAG = "[PushMessageHelper]";

    /**
     * Intent extra key shared by a writer and a reader: toMainActivity stores the bean's JSON
     * under it and getExtrasBean checks for it. Changing it on one side alone would make
     * getExtrasBean fall through to the vendor-channel parser.
     */
    private static final String KEY_EXTRA_BEAN = "key_extra_bean";

    /**
     * 打开客户App
     *
     * @return 是否处理完消息
     */
    public static boolean dispatcherCustomerMsg(Context context, ExtrasBean data) {
        // Shared types (1100–1105, 1108–1110) are settled first. When the common dispatcher claims
        // one, it has already navigated and logged its own PushClick, so returning here avoids a
        // second analytics event.
        boolean dealFinish = dispatcherCommonMsg(context, data);
        if (dealFinish) {
            // 已经处理完此消息
            return true;
        }

        // Stays null for branches that open nothing (type 64, a missing launch intent, or a failed
        // guard). It feeds only the analytics record, never navigation.
        String controllerName = null;
        // Only the final fallback sets this to false, when there is neither a positive msgId nor
        // an objectId. A matched type returns true even if its guard skipped the navigation.
        boolean processSuccess = true;

        // Type 1 launches the separate package named in the call through its launcher intent.
        // getLaunchIntentForPackage returns null when that package is not installed, in which case
        // nothing starts and the method still returns true.
        if (data.getMsgType() == 1) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("cn.calmeto.app.customer");
            if (intent != null) {
                // NEW_TASK is required because the context may be a receiver or application
                // context rather than an Activity. RESET_TASK_IF_NEEDED brings an existing task of
                // that app to the front in its launch state.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
                // Records WelcomeActivity's name as the controller even though the launched
                // component is whatever the other package declares as its launcher.
                controllerName = WelcomeActivity.class.getName();
            }
        } else if (data.getMsgType() == 2 || data.getMsgType() == 16) {
            MyCouponActivity.start(context);
            controllerName = MyCouponActivity.class.getName();
        } else if (data.getMsgType() == 9 || data.getMsgType() == 13) {
            // objectId arrives as a string and is converted before routing. For example, objectId
            // "128" opens project detail 128 in a new task.
            int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
            Router.customer.project.startProjectDetailWithNewTask(context, objectId);
            // Screens in other modules are recorded as fully qualified name strings. These strings
            // are only written into the PushClick and are never used to resolve a class.
            controllerName = "com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity";
        } else if (data.getMsgType() == 11) {
            int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
            Router.customer.project.startProjectDynamicsListActivity(context, objectId);
            controllerName = "com.example.yunjj.customer_business.ui.activity.ProjectDynamicsListActivity";
        } else if (data.getMsgType() == 21 || data.getMsgType() == 22) {
            Router.customer.user.startCustomerCertificationViewModel(context);
            controllerName = "com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity";
        } else if (data.getMsgType() == 29 || data.getMsgType() == 42) {
            // Types 29 and 42 route by the numeric msgId, not by objectId. msgId 57 becomes "57",
            // and the controller name comes back from WebStart.toMsgDetail.
            controllerName = WebStart.toMsgDetail(context, String.valueOf(data.getData().getMsgId()));
        } else if (data.getMsgType() == 35 || data.getMsgType() == 40 || data.getMsgType() == 41 || data.getMsgType() == 43) {
           // Types 35, 40, 41 and 43 treat objectId as an entrust id.
           String objectId = data.getData().getObjectId();
            // Any exception from the conversion or the router is swallowed. Because controllerName
            // is assigned after the start call, a failure leaves it null while the method still
            // returns true.
            try {
                int entrustId = NumberUtil.stringToInt(objectId);
                Router.customer.secondHand.startEntrustDetailActivity(context, entrustId);
                controllerName = "com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity";
            } catch (Exception e) {
            }
        } else if (data.getMsgType() == 61 || data.getMsgType() == 62) {
            UserMyWalletActivity.start(context);
            controllerName = UserMyWalletActivity.class.getName();
        } else if (data.getMsgType() == 63) {
            try {
                // WebStart.toFrozenDetails both navigates and returns the controller name. An
                // exception is logged with its message and leaves controllerName null.
                controllerName = WebStart.toFrozenDetails(context, data.getData().getObjectId());
            } catch (Exception e) {
                LogUtil.e("WebStart eee : " + e.getMessage());
            }
        } else if (data.getMsgType() == 64) {
            // Type 64 only posts a tab-switch event with index 2 for whatever is listening. No
            // screen is started here and no controller name is recorded.
            ClickHomeTabEvent.post(2);
        } else if (data.getMsgType() == 65) {
            // The objectId string is passed through unconverted, with 0 as the second argument,
            // and the controller is recorded under the short label "findRoom".
            WebStart.toFindHouseForMe(context, 0, data.getData().getObjectId());
            controllerName = "findRoom";
        } else if (data.getMsgType() == 300) {
            // Types 300, 301, 302, 304 and 305 share the same body: they require non-null data and
            // a non-empty objectId. The message type itself is forwarded as the third argument, so
            // the details screen receives the original type.
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getObjectId())) {
                int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(context, objectId, data.getMsgType());
                controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }

        } else if (data.getMsgType() == 301) {
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getObjectId())) {
                int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(context, objectId, data.getMsgType());
                controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
        } else if (data.getMsgType() == 302) {
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getObjectId())) {
                int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(context, objectId, data.getMsgType());
                controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
        } else if (data.getMsgType() == 303 || data.getMsgType() == 306
                || data.getMsgType() == 307 || data.getMsgType() == 308
                || data.getMsgType() == 309) {
            // Types 303 and 306–309 open the same news screen with different arguments: 308 passes
            // 1, 309 uses the no-argument overload, and 303/306/307 pass 2.
            if (data.getMsgType() == 308) {
                Router.customer.other.startWeiBoNewsActivity(context, 1);
            } else if (data.getMsgType() == 309) {
                Router.customer.other.startWeiBoNewsActivity(context);
            } else {
                Router.customer.other.startWeiBoNewsActivity(context, 2);
            }
            controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoNewsActivity";
        } else if (data.getMsgType() == 304) {
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getObjectId())) {
                int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(context, objectId, data.getMsgType());
                controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
        } else if (data.getMsgType() == 305) {
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getObjectId())) {
                int objectId = NumberUtil.stringToInt(data.getData().getObjectId());
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(context, objectId, data.getMsgType());
                controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
        } else if (data.getMsgType() == 1111) {
            // Type 1111 chooses its target by the converted id. "15" gives topicId 15 and opens
            // that topic's detail, while "0" gives 0 and opens the main list instead. An empty
            // objectId opens nothing.
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getObjectId())) {
                int topicId = NumberUtil.stringToInt(data.getData().getObjectId());
                if (topicId > 0) {
                    Router.customer.weiBo.startWeiBoDetailsActivity(context, topicId);
                    controllerName = "com.example.yunjj.customer_business.ui.activity.TopicDetailActivity";
                } else {
                    Router.customer.weiBo.startWeiBoMainActivity(context);
                    controllerName = "com.example.yunjj.customer_business.ui.activity.WeiBoMainActivity";
                }
            }
        } else {
            // Any type not matched above lands here and is treated as a generic message. The data
            // object is dereferenced before either id is checked.
            String objectId = data.getData().getObjectId();

            // A positive msgId wins over objectId. With msgId 0 and objectId "88", the detail page
            // opens for "88". With msgId 0 and an empty objectId, nothing opens and the method
            // returns false.
            if (data.getData().getMsgId() > 0) {
                // 根据消息id 跳转
                controllerName = WebStart.toMsgDetail(context, String.valueOf(data.getData().getMsgId()));
            } else if (!TextUtils.isEmpty(objectId)) {
                // 跳转消息详情, 此时objectId是消息id
                controllerName = WebStart.toMsgDetail(context, objectId);
            } else {
                processSuccess = false;
            }
        }

        // Built after every branch, including ones that navigated nowhere. The group comes from
        // the push's own msgGroup when present, otherwise from the type lookup in getGroupName.
        PushClick click = new PushClick();
        click.push_msg_type = data.getMsgType() + "";
        click.push_msg_extras = JsonUtil.beanToJson(data.getData());
        click.push_msg_group = TextUtils.isEmpty(data.getMsgGroup()) ? getGroupName(data.getMsgType()) : data.getMsgGroup();
        ExtrasBean.ExtrasData extrasData = data.getData();
        if (extrasData != null) {
            // The msg id is set only when the data object exists; without data, push_msg_id stays
            // at the PushClick default.
            click.push_msg_id = String.valueOf(extrasData.getMsgId());
        }
        click.push_msg_controler = controllerName;
        click.push_msg_title = data.notificationTitle;
        click.push_msg_content = data.notificationContent;
        // Source "1" is the constant used by every PushClick this helper records.
        click.PushClick_source = "1";
        // The click goes to the statistics singleton; the event's delivery is that manager's
        // concern, and this method returns right after handing it over.
        AppStatisticsManage.getInstance().event(click);


        return processSuccess;
    }

    /**
     * 消息分组名称
     */
    public static String getGroupName(int msgType) {
        // Fallback group name for pushes whose msgGroup is empty. It delegates to
        // PushMsgTypeEnum.getGroup for the type and reads that group's display name.
        return PushMsgTypeEnum.getGroup(msgType).getGroupName();
    }

    /**
     * 打开经纪人App
     *
     * @return 是否处理完消息
     */
    public static boolean dispatcherAppMsg(final Context context, final ExtrasBean extrasBean) {
        // Same contract as the customer path: if dispatcherCommonMsg consumed the type, it has
        // already logged the click, and this returns true immediately.
        boolean dealFinish = dispatcherCommonMsg(context, extrasBean);
        if (dealFinish) {
            // 已经处理完此消息
            return true;
        }

        String controllerName = null;
        boolean processSuccess = true;

        // Only the lottery branch fills this. It is started after the branch chain with NEW_TASK,
        // which keeps that branch valid from a non-Activity context.
        Intent intent = null;
        if (extrasBean.getMsgType() == 1) {// 1: 消息详情
            // Type 1 routes to the message detail page by msgId. WebStart.toMsgDetail returns the
            // controller name that is recorded.
            controllerName = WebStart.toMsgDetail(context, String.valueOf(extrasBean.getData().getMsgId()));
        } else if (extrasBean.getMsgType() == 32) {
            // 聊天
            if (extrasBean.getData() != null && !TextUtils.isEmpty(extrasBean.getData().getObjectId())) {
                // objectId is the chat target here, and the chat opens only when the data object
                // and a non-empty objectId are present.
                ChatActivity.start(context, extrasBean.getData().getObjectId());
                controllerName = ChatActivity.class.getName();
            }
        } else if (extrasBean.getMsgType() == 3 || extrasBean.getMsgType() == 28) {
            SysMsgListActivity.start(context, 1);
            controllerName = SysMsgListActivity.class.getName();
        } else if (extrasBean.getMsgType() == 6 || extrasBean.getMsgType() == 7) {
            // 中奖
            intent = new Intent(context, MyLotteryTicketActivity.class);
            // The intent is only prepared in this branch; the actual start happens once after the
            // branch chain.
            controllerName = MyLotteryTicketActivity.class.getName();
        } else if (extrasBean.getMsgType() == 11 || extrasBean.getMsgType() == 13 || extrasBean.getMsgType() == 1003) {
            // 楼盘详情页
            Router.app.project.startProjectDetailActivityWithNewTask(context,
                    NumberUtil.stringToInt(extrasBean.getData().getObjectId()));
            controllerName = "com.example.yunjj.app_business.ui.activity.ProjectDetailActivity";
        } else if (extrasBean.getMsgType() == 21) {
            // 认证失败
            RefreshCertificationEvent.post();
            // The certification-refresh event is posted before navigating, so screens already
            // showing certification state reload alongside the opened page.
            Router.app.agent.toCertificationInfo(context);
            controllerName = "com.example.yunjj.app_business.ui.activity.CertificationInfoActivity";
        } else if (extrasBean.getMsgType() == 20 || extrasBean.getMsgType() == 22) {
            // 认证成功
            RefreshCertificationEvent.post();
            // Types 20 and 22 share the refresh-then-open sequence of type 21 but land on the
            // result page instead of the info page.
            Router.app.agent.toCertificationResult(context);
            controllerName = "com.example.yunjj.app_business.ui.activity.CertificationResultActivity";
        } else if (extrasBean.getMsgType() == 23) {
            // 无需跳转
        } else if (extrasBean.getMsgType() == 27) {
            // 优惠券到账或者过期
            UserCouponInfoActivity.start(context, extrasBean.getData().getObjectId(), null,
                    extrasBean.getData().getMsgId());
            // The coupon screen receives objectId, a null third argument, and the msgId.
            controllerName = UserCouponInfoActivity.class.getName();
        } else if (extrasBean.getMsgType() == 30 || extrasBean.getMsgType() == 33) {
            SysMsgListActivity.start(context, 1);
            controllerName = SysMsgListActivity.class.getName();
        } else if (extrasBean.getMsgType() == 31) {
            // 中介云超市回拨电话
            String customerPhone = extrasBean.getData().getObjectId();

            // For type 31 the fields carry other meanings: objectId holds the customer phone,
            // content holds the customer name, and findRoomId is forwarded to the callback dialog.
            String custName = extrasBean.getData().getContent();
            int findRoomId = extrasBean.getData().getFindRoomId();
            // The call-back dialog is only started when a phone number is present; otherwise the
            // type is accepted with no navigation.
            if (!TextUtils.isEmpty(customerPhone)) {
                CloundNumberCallbackDialogActivity.startWithMiddlePhone(context, customerPhone, custName, findRoomId);
                controllerName = "com.example.yunjj.app_business.ui.activity.CloundNumberCallbackDialogActivity";
            }
        } else if (extrasBean.getMsgType() == 34 || extrasBean.getMsgType() == 36 || extrasBean.getMsgType() == 37 || extrasBean.getMsgType() == 44) {
            // 业主委托
            String objectId = extrasBean.getData().getObjectId();

            // The secondHand router here takes a FragmentActivity. When dispatch runs from a
            // receiver or application context, this branch silently opens nothing and still
            // returns true.
            if (context instanceof FragmentActivity) {
                int entrustedId = NumberUtil.stringToInt(objectId);
                Router.app.secondHand.startEntrustedByCustomerDetailActivity((FragmentActivity) context, entrustedId);
                controllerName = "com.example.yunjj.app_business.ui.activity.EntrustedByCustomerDetailActivity";
            }
        } else if (extrasBean.getMsgType() == 43) {
            if (context instanceof FragmentActivity) {
                // Type 43 opens the entrusted list with the fixed argument 20 and needs a
                // FragmentActivity context, like the other secondHand routes.
                Router.app.secondHand.startEntrustedActivity((FragmentActivity) context, 20);
                controllerName = "com.example.yunjj.app_business.ui.activity.EntrustedByCustomerActivity";
            }

        } else if (extrasBean.getMsgType() == 38 || extrasBean.getMsgType() == 39 || extrasBean.getMsgType() == 40) {
            // 委托审核成功
            // 委托审核失败
            // 二手房被预约
            String objectId = extrasBean.getData().getObjectId();

            if (context instanceof FragmentActivity) {
                int secondHandId = NumberUtil.stringToInt(objectId);
                // The third argument is true only for type 38. Types 39 and 40 open the same
                // detail page with false.
                Router.app.secondHand.startSecondHandDetailActivity((FragmentActivity) context, secondHandId, extrasBean.getMsgType() == 38);
                controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity";
            }
        } else if (extrasBean.getMsgType() == 42) {
            // Type 42 behaves exactly like type 1 in this dispatcher and routes by msgId to the
            // message detail page.
            controllerName = WebStart.toMsgDetail(context, String.valueOf(extrasBean.getData().getMsgId()));
        } else if (extrasBean.getMsgType() == 45) {
            String objectId = extrasBean.getData().getObjectId();
            try {
                // Conversion and routing are inside the try, so any exception is logged at debug
                // level and leaves controllerName null.
                int applyId = NumberUtil.stringToInt(objectId);
                // Opens agent management with the fixed mode argument 2 and the apply id taken
                // from objectId.
                Router.app.agent.agentManage(context, 2, applyId);
                controllerName = "com.example.yunjj.app_business.ui.activity.AgentManageActivity";
            } catch (Exception e) {
                LogUtil.d("PushMessageReceiver:Exception  = " + e.getMessage());
            }
        } else if (extrasBean.getMsgType() == 48 || extrasBean.getMsgType() == 49) {
            // 奖励 | 违规
            Router.app.agent.shopManage(context);
            // Types 48 and 49 both land on shop management without reading any payload field.
            controllerName = "com.example.yunjj.app_business.ui.activity.ShopManageActivity";
        } else if (extrasBean.getMsgType() == 50) {
            // 合同申请成功
            RefreshBrokerApplyStatusEvent.post(3);
        } else if (extrasBean.getMsgType() == 51) {
            // 合同申请失败
            RefreshBrokerApplyStatusEvent.post(2);
        } else if (extrasBean.getMsgType() == 57) {
            // 个人信息显示头像
            Router.app.agent.personalInfoHead(context);
            // Type 57 opens the avatar page. Types 50, 51, 58 and 59 around it only post refresh
            // events and record no controller.
            controllerName = "com.example.yunjj.app_business.ui.activity.AgentPersonalInfoHeadActivity";
        } else if (extrasBean.getMsgType() == 58) {
            // 房源刷新规则变更 push
            RefreshUserInfoEvent.post();
        } else if (extrasBean.getMsgType() == 59) {
            // 电子版合同生成 push
            RefreshUserInfoEvent.post();
        } else if (extrasBean.getMsgType() == 60) {
            // 跳转资讯动态详情页
            try {
                // The id is round-tripped through int before being placed in the menu-tab path.
                // objectId "42" produces "newsDetail?id=42".
                String objectId = String.valueOf(NumberUtil.stringToInt(extrasBean.getData().getObjectId()));
                // WebStart.toMenuTabUrl both opens the path and returns the controller name.
                controllerName = WebStart.toMenuTabUrl(context, "newsDetail?id=" + objectId);
            } catch (Exception e) {
                LogUtil.d("PushMessageReceiver:Exception  = " + e.getMessage());
            }
        } else if (extrasBean.getMsgType() == 61) {
            // 跳转我的钱包界面
            try {
                // The wallet route sits in a try so that any exception from it is logged instead
                // of escaping the dispatcher.
                Router.app.agent.toMyWallet(context);
                controllerName = "com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity";
            } catch (Exception e) {
                LogUtil.d("PushMessageReceiver:Exception  = " + e.getMessage());
            }
        } else if (extrasBean.getMsgType() == 65) {
            // 跳转PurchaseOrderActivity
            if (context instanceof FragmentActivity) {
                // Types 65 and 67 open the same purchase-order screen and differ only in the
                // second argument, 0 versus 1. Both require a FragmentActivity.
                Router.app.agent.toPurchaseOrderActivity((FragmentActivity) context, 0);
                controllerName = "com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity";
            }
        } else if (extrasBean.getMsgType() == 67) {
            // 跳转PurchaseOrderActivity
            if (context instanceof FragmentActivity) {
                Router.app.agent.toPurchaseOrderActivity((FragmentActivity) context, 1);
                controllerName = "com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity";
            }
        } else if (extrasBean.getMsgType() == 70) {
            // 查看所有访客数据
            Router.app.agent.toVisitorActivity(context);
            // Types 70 and 71 open fixed screens that need no payload.
            controllerName = "com.example.yunjj.app_business.ui.activity.VisitorActivity";
        } else if (extrasBean.getMsgType() == 71) {
            // 业务配置
            Router.app.agent.toBusinessConfigurationActivity(context);
            controllerName = "com.example.yunjj.app_business.ui.activity.BusinessConfigurationActivity";
        } else if (extrasBean.getMsgType() == 82) {
            // 红包举报push
            try {
                // 找到首页 再继续 处理
                Class<?> brokerMainActivity = Class.forName("com.example.yunjj.yunbroker.MainActivity");

                // Type 82 needs the broker main screen alive before its dialog can be shown. The
                // class is resolved by name, and a ClassNotFoundException falls into the catch
                // below, which only logs.
                boolean checkActivityIsRun = BackStackManager.getInstance()
                        .checkActivityIsRun(brokerMainActivity);
                // When the main screen is not yet in the back stack, a one-shot lifecycle listener
                // waits for its ON_CREATE and then replays this same dispatch. This call meanwhile
                // records a PushClick with a null controller, and the replay records another one.
                if (!checkActivityIsRun) {
                    BackStackManager.getInstance()
                            .registerOnActivityStatusCallBack(new BackStackManager.OnActivityStatusCallBack() {
                                @Override
                                public void onActivityStatusCallBack(Activity activity, Lifecycle.Event event) {
                                    // isInstance matches the main screen or a subclass, and only
                                    // ON_CREATE is accepted.
                                    if (brokerMainActivity.isInstance(activity) && event == Lifecycle.Event.ON_CREATE) {
                                        // Unregistering before the replay keeps the listener
                                        // one-shot. The replayed call then finds the main screen
                                        // running and takes one of the other two branches.
                                        BackStackManager.getInstance().unregisterOnActivityStatusCallBack(this);
                                        dispatcherAppMsg(context, extrasBean);
                                    }
                                }
                            });
                } else if (BackStackManager.getInstance().isRunningForeground(context)) {
                    String content = extrasBean.getData().getContent();
                    Router.app.agent.toReportRedEnvelopeDialog(context, content);
                    controllerName = "com.example.yunjj.app_business.ui.activity.ReportRedEnvelopeDialogActivity";
                } else {
                    // 应用回到前台后再处理
                    BackStackManager.getInstance()
                            .registerOnActivityStatusCallBack(new BackStackManager.OnActivityStatusCallBack() {
                                @Override
                                public void onActivityStatusCallBack(Activity activity, Lifecycle.Event event) {
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        // Removed before replaying, so a later resume cannot
                                        // trigger the same push twice through this listener.
                                        BackStackManager.getInstance().unregisterOnActivityStatusCallBack(this);
                                        dispatcherAppMsg(context, extrasBean);
                                    }
                                }
                            });
                }
            } catch (Exception e) {
                LogUtil.d("PushMessageReceiver:Exception  = " + e.getMessage());
            }
        } else if (extrasBean.getMsgType() == 83) {
            // 系统通知
            try {
                // Type 83 opens the system message list with argument 1, the same target as types
                // 3, 28, 30, 33 and 88.
                SysMsgListActivity.start(context, 1);
                controllerName = SysMsgListActivity.class.getName();

            } catch (Exception e) {
                LogUtil.d("PushMessageReceiver Exception = " + e.getMessage());
            }
        } else if (extrasBean.getMsgType() == 84) {
            // 二手房委托推送
            final ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            // Type 84 needs both a data object and a FragmentActivity context.
            if (extrasData != null && context instanceof FragmentActivity) {
                String entrustId = extrasData.getObjectId();
                int type = extrasData.getType();
                int objectId = NumberUtil.stringToInt(entrustId);
                // The payload's type field picks the flag: only type 2 passes true. For example,
                // objectId "301" with type 2 opens detail 301 with true.
                Router.app.secondHand.startSecondHandDetailActivity((FragmentActivity) context, objectId, type == 2);
                controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity";
            }
        } else if (extrasBean.getMsgType() == 86) {
            // vr 房源推送
            final ExtrasBean.ExtrasData extrasData = extrasBean.getData(); // 包含 vr 房源信息
            // Type 86 is ignored entirely in the customer app, with no controller name and true
            // returned.
            if (extrasData != null
                    && !App.isCustomer()) {
                String linkUrl = extrasData.getLink();
                // The room id is taken from the room_id query parameter of the payload's link. An
                // empty value means no VR screen is opened.
                Map<String, String> linkDataMap = UrlUtil.urlParse(linkUrl);
                String roomId = linkDataMap.get("room_id");
                if (!TextUtils.isEmpty(roomId)) {
                    // The VR screen is launched from the first BaseActivity found in
                    // BackStackManager's list rather than from the incoming context. If the list
                    // holds none, nothing starts.
                    for (Activity activity : BackStackManager.getInstance().getActivityList()) {
                        if (activity instanceof BaseActivity) {
                            VrActivity.startWithWatching(activity, StartVrWatchData.createWithAgent(roomId));
                            break;
                        }
                    }
                }
                // Recorded whenever the data object exists in the broker app, even when room_id
                // was missing or no BaseActivity was found.
                controllerName = "com.example.yunjj.business.ui.VrActivity";
            }
        } else if (extrasBean.getMsgType() == 87) {
            // Type 87 opens the main screen with argument 2.
            Router.app.main.startMainActivity(context, 2);
            controllerName = "com.example.yunjj.yunbroker.MainActivity";
        } else if (extrasBean.getMsgType() == 88) {
            // 系统通知列表
            SysMsgListActivity.start(context, 1);
            // Type 88 shares the system message list target with types 3, 28, 30, 33 and 83. Type
            // 89 below only shows a dialog and records no controller.
            controllerName = SysMsgListActivity.class.getName();
        } else if (extrasBean.getMsgType() == 89) {
            // 回收用户通知
            Router.app.other.showRecallUserDialog(context);
        } else if (extrasBean.getMsgType() == 90 && context instanceof FragmentActivity) {
            // 共同客户关系审核通知
            String customerId = extrasBean.getData().getCustomerId();
            // Type 90 is matched only when the context is a FragmentActivity. From any other
            // context no later branch matches 90, so it reaches the generic msgId/objectId
            // fallback at the end of the chain.
            String customerUserId = extrasBean.getData().getUserId();
            int customerIdInt = NumberUtil.stringToInt(customerId);
            // customerId is converted to int while userId is passed as a string, and both reach
            // the customer-info page through the Activity resolved from the context.
            Router.app.customer.toCustomerInfo(ActivityUtils.getActivityByContext(context), customerUserId, customerIdInt);
            controllerName = "com.example.yunjj.app_business.ui.activity.CustomerInfoActivity";
        } else if (extrasBean.getMsgType() == 91) {
            final ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                String rentHouseId = extrasData.getObjectId(); // 租房房源id
                // Type 91 treats objectId as a rental house id and opens its detail whenever the
                // data object exists.
                int houseIdInt = NumberUtil.stringToInt(rentHouseId);
                Router.app.rentHouse.startRentHouseDetailActivity(context, houseIdInt);
                controllerName = "com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity";
            }
        } else if (extrasBean.getMsgType() == 95) {
            final ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                String shId = extrasData.getObjectId(); // 房源id
                int houseIdInt = NumberUtil.stringToInt(shId);
                // Type 95 treats objectId as a second-hand listing id and opens its follow-up
                // details.
                Router.app.secondHand.startShFollowDetailsActivity(context, houseIdInt);
                controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity";
            }
        } else if (extrasBean.getMsgType() == 96) {
            // 二手房 委托标准化 跳转对应详情
            final ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                String shId = extrasData.getObjectId(); // 房源id
                // The branch needs both a positive id and a positive shType. Values 1, 2 and 3
                // pick the select, add or edit audit screen.
                int shType = extrasData.getType(); // 1 选盘 2 新增房源 3 编辑房源
                int houseIdInt = NumberUtil.stringToInt(shId);
                if (houseIdInt > 0 && shType > 0) {
                    if (shType == 1) {
                        Router.app.other.startShAuditDetailActivityForSelect(context, houseIdInt);
                    } else if (shType == 2) {
                        Router.app.other.startShAuditDetailActivityForAdd(context, houseIdInt);
                    } else if (shType == 3) {
                        Router.app.other.startShAuditDetailActivityForEdit(context, houseIdInt);
                    }
                    // Recorded for any positive shType, so a value such as 4 logs the audit screen
                    // even though none of the three routes ran.
                    controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 200) {
            // 消息的小红点
            final ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            // Type 200 only updates badges: the payload type selects the badge, objectId is
            // attached to it, and the badge event is posted. A type of 0 or less, or missing data,
            // does nothing.
            if (extrasData != null && extrasData.getType() > 0) {
                BadgeEvent.BadgeEnum badgeEnum = BadgeEvent.BadgeEnum.valueOf(extrasData.getType());
                badgeEnum.objectId = NumberUtil.stringToInt(extrasData.getObjectId());
                BadgeEvent.post(badgeEnum);
            }
            //小红点不需要跳转界面
        } else if (extrasBean.getMsgType() == 311) {
            /**
             * 新增客户
             */
            if (extrasBean.getData() != null) {
                ExtrasBean.ExtrasData item = extrasBean.getData();
                // The customer-needs screen is pre-filled from the payload's user fields, with
                // source fixed at 13.
                CrmCustomerDetails details = new CrmCustomerDetails();
                details.name = item.getUserName();
                details.userId = item.getUserId();
                details.phone = item.getUserPhone();
                details.source = 13;
                // This route needs an Activity. getActivityByContext is null-checked, so a context
                // that resolves to no Activity opens nothing.
                Activity activity = ActivityUtils.getActivityByContext(context);
                if (activity != null) {
                    // Opens in add mode, with mode 1 and a null fourth argument alongside the
                    // pre-filled details.
                    Router.app.other.startCustomerNeedsActivityWithAdd(1, activity, item.getUserId(), null, details);
                    controllerName = "com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 312 || extrasBean.getMsgType() == 313) {
            if (extrasBean.getData() != null) {
                String userId = extrasBean.getData().getUserId();
                Activity activity = ActivityUtils.getActivityByContext(context);
                if (activity != null) {
                    // Types 312 and 313 open customer info by userId alone, which is a different
                    // overload from the one type 90 uses.
                    Router.app.customer.toCustomerInfo(activity, userId);
                    controllerName = "com.example.yunjj.app_business.ui.activity.CustomerInfoActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 314) {
            int rentHouseId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity != null) {
                // Type 314 starts the select screen for a result with mode 1… specifically mode 2
                // and the fixed value 888, and it records no controller name.
                Router.app.rentHouse.startForResultSelect(activity, 2, rentHouseId, 888);
            }
        } else if (extrasBean.getMsgType() == 315 || extrasBean.getMsgType() == 100) {
            int rentHouseId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
            // dataType is converted to decide the owner-role argument for type 100. A dataType of
            // "1" passes 2, and any other value passes 0.
            int type = NumberUtil.stringToInt(extrasBean.getData().dataType);
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity != null) {
                if (extrasBean.getMsgType() == 100) {
                    Router.app.rentHouse.startForResultAddEditRoleOwner(activity, 1, type == 1 ? 2 : 0, rentHouseId, 888);
                } else {
                    // Type 315 uses the same select route as 314 but with mode 1, and like 314 it
                    // records no controller name.
                    Router.app.rentHouse.startForResultSelect(activity, 1, rentHouseId, 888);
                }
            }
        } else if (extrasBean.getMsgType() == 316) {
            int shId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
            // Types 316–318 route objectId to three collate-audit screens. 316 and 318 record the
            // same controller name even though they call different routes.
            Router.app.secondHand.toCollateAuditDetail(context, shId);
            controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.ShCollateAuditDetailActivity";
        } else if (extrasBean.getMsgType() == 317) {
            int shId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
            Router.app.secondHand.toCollateReportAuditDetail(context, shId);
            controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.ShCollateReportDetailActivity";
        } else if (extrasBean.getMsgType() == 318) {
            int shId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
            Router.app.secondHand.toCollateErrorAuditDetail(context, shId);
            controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.ShCollateAuditDetailActivity";
        } else if (extrasBean.getMsgType() == 400) {  // 二手房成交 跳转详情
            ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                // Type 400 needs both data and an Activity resolved from the context before
                // opening the deal detail.
                int shDealId = NumberUtil.stringToInt(extrasData.getObjectId());
                Activity activity = ActivityUtils.getActivityByContext(context);
                if (activity != null) {
                    Router.app.secondHand.startShDealDetailActivity(activity, shDealId);
                    controllerName = "com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 401) { // 收款/回款审核详情
            ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                int id = NumberUtil.stringToInt(extrasData.getObjectId());
                // Types 401 and 402 skip navigation unless the converted id is positive, so
                // objectId "0" records nothing.
                if (id > 0) {
                    Router.app.secondHand.startShDealCollectionAndPayDetailActivity(context, id);
                    controllerName = "com.example.yunjj.app_business.sh_deal.ShDealCollectionAndPayAuditActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 402) {  // 业绩到账
            ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                int id = NumberUtil.stringToInt(extrasData.getObjectId());
                if (id > 0) {
                    Router.app.secondHand.startShDealAchievementActivity(context, id);
                    controllerName = "com.example.yunjj.app_business.sh_deal.detail.ShDealAchievementActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 405) {  // 分账审核详情
            Activity activity = ActivityUtils.getActivityByContext(context);
            ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            // Type 405 requires data, an Activity and a positive id before opening the split-bill
            // audit.
            if (extrasData != null && activity != null) {
                int id = NumberUtil.stringToInt(extrasData.getObjectId());
                if (id > 0) {
                    Router.app.secondHand.toSplitBillAuditDetail(activity, id);
                    controllerName = "com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillAuditDetailActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 1001) {
            // 报告申请成功
            ExtrasBean.ExtrasData extrasData = extrasBean.getData();
            if (extrasData != null) {
                int reportId = NumberUtil.stringToInt(extrasData.getObjectId());

                // Type 1001 passes the converted report id straight to the router, with no
                // positivity check.
                Router.app.deal.toRePortDetailActivity(context, reportId);
                controllerName = "com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity";
            }
        } else if (extrasBean.getMsgType() == 1004) {
            // 认证重新通过
            Router.app.agent.toCertificationResult(context);
            // Here the page opens before the refresh event is posted, the reverse of the order
            // used for types 20–22.
            RefreshCertificationEvent.post();
            controllerName = "com.example.yunjj.app_business.ui.activity.CertificationResultActivity";
        } else if (extrasBean.getMsgType() == 1005) {
            // 一条普通推送消息
            SysMsgListActivity.start(context, 0);
            controllerName = SysMsgListActivity.class.getName();
        } else if (extrasBean.getMsgType() == 1006) {
            // 申请钱包解冻
            WebActivity.start(context, extrasBean.getData().getLink(), "解冻金额");
            controllerName = WebActivity.class.getName();
        } else if (extrasBean.getMsgType() == 1007) {
            // 无需跳转
        } else if (extrasBean.getMsgType() == 1012) {
            // 申请中采购单发票信息补充
            WaitOpenInvoiceDetailActivity.start(context, extrasBean.getData().getInvoiceId());
            // The invoice id comes from its own payload field rather than from objectId.
            controllerName = WaitOpenInvoiceDetailActivity.class.getName();
        } else if (extrasBean.getMsgType() == 1106 || extrasBean.getMsgType() == 94) {
            if (context instanceof FragmentActivity) {
                // Types 1106 and 94 open the purchase-order screen through the other router, and
                // only from a FragmentActivity context.
                Router.app.other.toPurchaseOrderActivity((FragmentActivity) context);
                controllerName = "com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity";
            }
        } else if (extrasBean.getMsgType() == 1107) {
            // Types 1107 and 2102 skip everything when data or objectId is missing, yet still
            // return true and log the click.
            if ( (extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                // do nothing
            } else {
                int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());

                Router.app.agent.toPosterDetail(context,objectId);
                controllerName = "com.example.yunjj.app_business.ui.activity.AdvertPosterShareActivity";
            }
        } else if (extrasBean.getMsgType() == 1112) {
            // 学院首页
            Router.app.agent.CollegePageActivity_start(context);
            controllerName = "com.example.yunjj.app_business.ui.activity.college.CollegePageActivity";
        } else if (extrasBean.getMsgType() == 2102) {
            if ( (extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                // do nothing
            } else {
                int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());

                Router.app.deal.toKcDetailActivity(context, objectId);
                controllerName = "com.example.yunjj.app_business.ui.activity.deal.KcDetailActivity";
            }
        } else if (extrasBean.getData() != null) {
            // Generic fallback for unmatched types, mirroring the customer path: a positive msgId
            // wins, then a non-empty objectId is used as the message id, otherwise false.
            String objectId = extrasBean.getData().getObjectId();

            if (extrasBean.getData().getMsgId() > 0) {
                // 根据消息id 跳转
                controllerName = WebStart.toMsgDetail(context, String.valueOf(extrasBean.getData().getMsgId()));
            } else if (!TextUtils.isEmpty(objectId)) {
                // 跳转消息详情, 此时objectId是消息id
                controllerName = WebStart.toMsgDetail(context, objectId);
            } else {
                processSuccess = false;
            }
        } else {
            // No data at all for an unmatched type: nothing opens and false is returned, though
            // the click is still logged below.
            processSuccess = false;
        }

        // Deferred start for the lottery branch. No other branch assigns the intent, so all others
        // skip this block.
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        // Same analytics record as the customer path. controllerName is null for event-only and
        // skipped branches, which the record keeps as is.
        PushClick click = new PushClick();
        click.push_msg_type = extrasBean.getMsgType() + "";
        click.push_msg_extras = JsonUtil.beanToJson(extrasBean.getData());
        click.push_msg_group = TextUtils.isEmpty(extrasBean.getMsgGroup()) ? getGroupName(extrasBean.getMsgType()) : extrasBean.getMsgGroup();
        ExtrasBean.ExtrasData data = extrasBean.getData();
        if (data != null) {
            click.push_msg_id = String.valueOf(data.getMsgId());
        }
        click.push_msg_controler = controllerName;
        click.push_msg_title = extrasBean.notificationTitle;
        click.push_msg_content = extrasBean.notificationContent;
        click.PushClick_source = "1";
        AppStatisticsManage.getInstance().event(click);

        return processSuccess;
    }

    /**
     * Receives the bean that getExtrasBean manages to parse. It is never called when parsing
     * yields null.
     */
    public interface AnalysisCallback {
        void analysis(ExtrasBean extrasBean);
    }

    /**
     * 用来跳转中转页提取通知栏参数
     */
    public static void getExtrasBean(final Context context, Intent intent, AnalysisCallback callback) {
        // A null intent ends the call without invoking the callback.
        if (intent == null) {
            // do nothing
            return;
        }
        LogUtil.v(TAG, "data=", intent.getDataString());

        // The extra is present when toMainActivity started the main screen. It holds the bean as
        // JSON and is parsed back with the same JsonUtil.
        if (intent.hasExtra(KEY_EXTRA_BEAN)) {
            // The callback runs synchronously within this call, and only when both the parsed bean
            // and the callback are non-null.
            ExtrasBean extrasBean = JsonUtil.jsonToBean(ExtrasBean.class, intent.getStringExtra(KEY_EXTRA_BEAN));
            if (extrasBean != null && callback != null) {
                callback.analysis(extrasBean);
            }
        } else {
            // Without the extra, the intent is handed to the push SDK's PopupNotifyClick, whose
            // onCreate reads the vendor-channel notification from it and calls back with title,
            // content and the extra map.
            new PopupNotifyClick((title, content, extraMap) -> {
                LogUtil.d(TAG, "解析厂商通道推送结果, title: " + title + ", content: " + content + ", extraMap: " + String.valueOf(extraMap));

                // ExtrasBean.create builds the bean from the vendor extra map. A null result, like
                // a null callback, means no callback at all.
                ExtrasBean extrasBean = ExtrasBean.create(extraMap);

                if (extrasBean != null && callback != null) {
                    callback.analysis(extrasBean);
                }
            }).onCreate(context, intent);
        }
    }

    /**
     * 如果主页面在运行且在前台, 直接发送跳转事件, 否则跳转到主页面, 并且携带数据
     *
     * @return true: 已经处理, false: 未找到主界面类
     */
    public static boolean toMainActivity(final Context context, ExtrasBean extrasBean) {
        // The main screen is chosen by name so that each build resolves only its own class.
        String mainActivityClass;

        if (App.isCustomer()) {
            mainActivityClass = "cn.calmeto.app.customer.MainActivity";
        } else {
            mainActivityClass = "com.example.yunjj.yunbroker.MainActivity";
        }
        try {
            final Class<?> clazz = Class.forName(mainActivityClass);

            // Both checks are needed: the main screen must be in the back stack and the app must
            // be in the foreground for an in-process event to reach a visible handler.
            boolean checkActivityIsRun = BackStackManager.getInstance().checkActivityIsRun(clazz);
            boolean isRunningForeground = BackStackManager.getInstance().isRunningForeground(context);

            if (checkActivityIsRun && isRunningForeground) {
                // 再次封装成本地的消息 并直接发送事件
                PushMsgJumpEvent.post(extrasBean);
                return true;
            }

            // Otherwise the main screen is started with NEW_TASK, since the context may not be an
            // Activity, and the bean is carried as JSON under KEY_EXTRA_BEAN for getExtrasBean to
            // read.
            Intent intent = new Intent(context, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String json = JsonUtil.beanToJson(extrasBean);
            intent.putExtra(KEY_EXTRA_BEAN, json);

            LogUtil.v(TAG, "中转到MainActivity：" + json);

            context.startActivity(intent);

            // Returns true once the start call is made. false comes only from a
            // ClassNotFoundException, when the chosen main screen class cannot be resolved.
            return true;

        } catch (ClassNotFoundException e) {
            // ignore
            return false;
        }
    }

    /**
     * 处理由广播抽取出来的公共消息
     *
     * @return 是否处理完
     */
    private static boolean dispatcherCommonMsg(Context context, ExtrasBean extrasBean) {
        // Handles types 1100–1105 and 1108–1110 for both apps; 1106 and 1107 are not matched here
        // and fall to the final else. Any matched type returns true even when its guard skips
        // navigation.
        String controllerName = null;

        if (extrasBean.getMsgType() == 1100) {
            // 使用统一的跳转链接字段来跳转
            /*
                {
                  "androidController": "class path",  // class path 即 class.getName(). 直接跳转
                  "link": "",   // 跳转链接
                }
              */
            if (extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getLink())) {
                // do nothing
            } else {
                // The link itself doubles as the recorded controller name for type 1100.
                String link = extrasBean.getData().getLink();
                WebActivity.start(context, link);
                controllerName = link;
            }
        } else if (extrasBean.getMsgType() == 1101) {
            // 使用统一的跳转外部控制器跳转
            /*
                {
                  "androidController": "class path",  // class path 即 class.getName(). 直接跳转
                  "link": "",   // 跳转链接
                }
              */
            if (extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getAndroidController())) {
                // do nothing
            } else {
                String androidController = extrasBean.getData().getAndroidController();
                try {
                    // Type 1101 starts whatever class name the payload supplies. Only
                    // ClassNotFoundException is caught; it is logged and leaves controllerName
                    // null.
                    final Class<?> clazz = Class.forName(androidController);
                    context.startActivity(new Intent(context, clazz));
                    controllerName = clazz.getName();
                } catch (ClassNotFoundException e) {
                    LogUtil.error(TAG, "启动Activity 失败:" + androidController, e);
                }
            }
        } else if (extrasBean.getMsgType() == 1102) {
            /*
                {
                  "objectId": "楼盘id"
                }
             */
            if ( (extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                // do nothing
            } else {
                try {
                    int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());

                    // Types 1102–1105 pick the customer or broker router by App.isCustomer, so the
                    // same push lands on each app's own detail screen.
                    if (App.isCustomer()) {
                        Router.customer.project.startProjectDetailWithNewTask(context, objectId);
                        controllerName = "com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity";
                    } else {
                        Router.app.project.startProjectDetailActivityWithNewTask(context, objectId);
                        controllerName = "com.example.yunjj.app_business.ui.activity.ProjectDetailActivity";
                    }

                } catch (Exception e) {
                    LogUtil.error(TAG, "解析楼盘id失败", e);
                }
            }
        } else if (extrasBean.getMsgType() == 1103) {
            /*
                {
                  "objectId": "特价房id"
                }
             */
            if ( (extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                // do nothing
            } else {
                try {
                    int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());

                    if (App.isCustomer()) {
                        Router.customer.project.startSpecialPriceRoomDetailActivity(context, objectId);
                        controllerName = "com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity";
                    } else {
                        Router.app.project.startSpecialRoomDetailActivityWithNewTask(context, objectId);
                        controllerName = "com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity";
                    }

                } catch (Exception e) {
                    LogUtil.error(TAG, "解析特价房id失败", e);
                }
            }
        } else if (extrasBean.getMsgType() == 1104) {
            /*
                {
                  "objectId": "二手房id"
                }
             */
            if ((extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                // do nothing
            } else {
                try {
                    int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());

                    if (App.isCustomer()) {
                        Router.customer.secondHand.startSecondHandRoomDetailActivity(context, objectId);
                        controllerName = "com.example.yunjj.customer_business.ui.activity.SecondHandRoomDetailActivity";
                    } else {
                        // In the broker app, type 1104 opens second-hand detail only from a
                        // FragmentActivity context, passing false as the flag.
                        if (context instanceof FragmentActivity) {
                            Router.app.secondHand.startSecondHandDetailActivity((FragmentActivity) context, objectId, false);
                            controllerName = "com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity";
                        }
                    }

                } catch (Exception e) {
                    LogUtil.error(TAG, "解析二手房id失败", e);
                }
            }
        } else if (extrasBean.getMsgType() == 1105) {
            // 二手房列表
            if (App.isCustomer()) {
                Router.customer.secondHand.startSecondHandRoomActivity(context);
                controllerName = "com.example.yunjj.customer_business.ui.activity.second_hand.SHMainActivity";
            } else {
                // The broker list route for type 1105 likewise needs a FragmentActivity; the
                // customer route takes any context.
                if (context instanceof FragmentActivity) {
                    Router.app.secondHand.startSecondHandList((FragmentActivity) context);
                    controllerName = "com.example.yunjj.app_business.ui.activity.SecondHandHouseListActivity";
                }
            }
        } else if (extrasBean.getMsgType() == 1108) {
            /*
                {
                    "objectId": "小区id"
                }
             */
            if ((extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                // do nothing
            } else {
                // Type 1108 goes through the customer router in both apps, since no App.isCustomer
                // check is made here.
                int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
                Router.customer.secondHand.startSmallAreaDetailActivity(context, objectId);
                controllerName = "com.example.yunjj.customer_business.ui.activity.SmallAreaDetailActivity";
            }
        } else if (extrasBean.getMsgType() == 1109) {
            /*
                {
                    "objectId": "租房房源id"
                }
             */
            if (App.isCustomer()) {
                // Type 1109 opens rental detail only in the customer app. In the broker app it is
                // consumed with no navigation and a null controller.
                if ((extrasBean.getData() == null || TextUtils.isEmpty(extrasBean.getData().getObjectId()))) {
                    // do nothing
                } else {
                    int objectId = NumberUtil.stringToInt(extrasBean.getData().getObjectId());
                    Router.customer.rental.startRentHouseDetail(context, objectId);
                    controllerName = "com.example.yunjj.customer_business.ui.activity.rent_house.RHDetailActivity";
                }
            } else {
                // 中介暂时不需要跳转 ..
            }
        } else if (extrasBean.getMsgType() == 1110) {
            // 租房首页
            if (App.isCustomer()) {
                Router.customer.rental.startRHMainActivity(context);
                controllerName = "com.example.yunjj.customer_business.ui.activity.rent_house.RHMainActivity";
            } else {
                if (context instanceof FragmentActivity) {
                    // In the broker app, type 1110 first runs the real-name check and continues
                    // only if it returns true. A missing head image then shows a toast instead of
                    // the list. controllerName is never set on this path.
                    boolean isRealName = CheckRealNameDialog.check((FragmentActivity) context);
                    if (isRealName) {
                        if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                            AppToastUtil.toast("需要上传头像并且头像通过审核");
                        } else {
                            Router.app.rentHouse.startRentHouseListActivity((FragmentActivity) context);
                        }
                    }
                }
            }
        } else {
            // 未做处理
            return false;
        }

        // One analytics record for every type this method matched. The types it does not match
        // return false above and are logged by whichever dispatcher handles them.
        PushClick click = new PushClick();
        click.push_msg_type = extrasBean.getMsgType() + "";
        click.push_msg_extras = JsonUtil.beanToJson(extrasBean.getData());
        click.push_msg_group = TextUtils.isEmpty(extrasBean.getMsgGroup()) ? getGroupName(extrasBean.getMsgType()) : extrasBean.getMsgGroup();
        ExtrasBean.ExtrasData data = extrasBean.getData();
        if (data != null) {
            click.push_msg_id = String.valueOf(data.getMsgId());
        }
        click.push_msg_controler = controllerName;
        click.push_msg_title = extrasBean.notificationTitle;
        click.push_msg_content = extrasBean.notificationContent;
        click.PushClick_source = "1";
        AppStatisticsManage.getInstance().event(click);
        
        // true tells both public dispatchers that navigation and logging are finished for this
        // bean.
        return true;
    }
}
