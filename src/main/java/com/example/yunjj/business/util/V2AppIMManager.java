package com.example.yunjj.business.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;

import com.example.yunjj.business.R;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.view.im.CustomMessageType;
import com.example.yunjj.business.view.im.TipMsgController;
import com.example.yunjj.business.view.im.VRMsgController;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.SessionWrapper;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpCodeResultManager;
import com.solvitor.commonlib.http.HttpRetCode;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.PathConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide IM entry point: one instance holds login state, login-status listeners and per-peer
 * push titles used for local notifications and offline push info.
 */
public class V2AppIMManager {

    private static final String TAG = V2AppIMManager.class.getName();

    // 腾讯云 IM SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely on the first getInstance
     * call.
     */
    private static class SingletonHolder{
        private static final V2AppIMManager instance = new V2AppIMManager();
    }


    public static V2AppIMManager getInstance() {
        return SingletonHolder.instance;
    }
    private ChatManagerKit.OfflinePushInfoSetting defOfflinePushInfoSetting;
    private boolean isLogin = false;
    /**
     * True while a sign request and SDK login are in flight, so repeated login calls are dropped;
     * cleared when the sign request fails or the SDK login reports success or error.
     */
    private boolean isWaiting;


    /**
     * Kept in registration order; add ignores a listener that is already present.
     */
    private final List<IIMLoginStatusChangeListener> iimLoginStatusChangeListeners = new ArrayList<>();

    /**
     * Peer user ID to push title for messages sent to that peer; emptied whenever a logged-out
     * status is reported.
     */
    private final Map<String, String> offlinePushTitleMap = new HashMap<>();

    /**
     * Called for each outgoing message. It starts from a copy of the defaults so per-message edits
     * never change the shared default, which means initOfflinePushInfo must have run first.
     */
    private final ChatManagerKit.IGetOfflinePushInfoSetting iGetOfflinePushInfoSetting = new ChatManagerKit.IGetOfflinePushInfoSetting() {
        @Override
        public ChatManagerKit.OfflinePushInfoSetting getSetting(String dstUserId, MessageInfo msgInfo) {
            ChatManagerKit.OfflinePushInfoSetting setting = defOfflinePushInfoSetting.clone();
            if (!TextUtils.isEmpty(dstUserId) && offlinePushTitleMap.containsKey(dstUserId)) {
                setting.title = offlinePushTitleMap.get(dstUserId);
            }
            setting.content = getMsgSimpleContent(msgInfo.getTimMessage());

            // Runs after the title is chosen because the invitation text is built from it.
            if(getCustomMessageType(msgInfo.getTimMessage()) == CustomMessageType.InvitationElem) {
                setting.content = setting.title + "特邀您对带看服务做出评价，您的反馈会让TA做得更好";
            }
            return setting;
        }
    };

    public void init() {
        // Only the main process sets up the SDK, push defaults and listeners; other processes
        // leave them unset.
        if (!SessionWrapper.isMainProcess(App.getApp().getApplicationContext())) {
            // 非主进程返回
            return;
        }

        final GeneralConfig config = new GeneralConfig();
        // Read receipts are shown only when the app is not the customer build.
        config.setShowRead(!App.isCustomer());
        config.enableLogPrint(false);
        config.setLogLevel(V2TIMManager.V2TIM_LOG_DEBUG);
        config.setAppCacheDir(PathConstant.getCacheDir());

        TUIKitConfigs configs = TUIKitConfigs.getConfigs();
        configs.setGeneralConfig(config);

        TUIKit.init(App.getApp(), SDK_APP_ID, configs);

        TUIKit.getConfigs().setGeneralConfig(config);

        // Must run before any message is sent or notified, since getSetting and showNotification
        // read these defaults.
        initOfflinePushInfo();
        initIMListener();
    }

    private void initOfflinePushInfo() {
        defOfflinePushInfoSetting = new ChatManagerKit.OfflinePushInfoSetting();
        defOfflinePushInfoSetting.title = "消息提醒";
        defOfflinePushInfoSetting.content = "您收到一条新消息";

        defOfflinePushInfoSetting.notificationChannelId = "im_new_msg";
        defOfflinePushInfoSetting.iosSound = "push_news.mp3";

        C2CChatManagerKit.getInstance().setIGetOfflinePushInfoSetting(iGetOfflinePushInfoSetting);
    }

    private void initIMListener() {
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onForceOffline() {
                super.onForceOffline();
                isLogin = false;
                // Being kicked offline is handled like an expired HTTP token before listeners hear
                // the new status; an expired user sig only changes the status.
                HttpCodeResultManager.getInstance().handlerCode(HttpRetCode.TOKEN_EXPIRE);
                callLoginStatusChangeListener(isLogin);
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                isLogin = false;
                callLoginStatusChangeListener(isLogin);
            }

            @Override
            public void onRefreshConversation(List<V2TIMConversation> conversations) {
                super.onRefreshConversation(conversations);

                RefreshPushMsgUnreadNumEvent.post();
            }

            @Override
            public void onNewMessage(V2TIMMessage msg) {
                super.onNewMessage(msg);

                // Nothing is shown when there is no top activity or the message has no sender.
                Activity topActivity = BackStackManager.getInstance().getTopActivity();

                if(msg != null && !TextUtils.isEmpty(msg.getSender())
                        && topActivity != null) {

                    boolean runningForeground = BackStackManager.getInstance().isRunningForeground(topActivity);
                    boolean show = true;
                    // Suppressed only when the app is in the foreground on a chat with this
                    // sender.
                    if (runningForeground && topActivity instanceof ChatActivity) {
                        ChatActivity imChatActivity = (ChatActivity) topActivity;
                        if (msg.getSender().equals(imChatActivity.getOtherUserId())) {
                            show = false;
                        }
                    }

                    if(msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        // Custom payload bytes are decoded with the platform default charset.
                        CustomMessageType cmt = CustomMessageType.getCustomMessageType(
                                new String(msg.getCustomElem().getData()));
                        // Tip messages never raise a local notification.
                        if(cmt == CustomMessageType.TipElem) {
                            show = false;
                        }
                    }

                    if(show) {
                        showNotification(topActivity, msg);
                    }
                }
            }
        });
    }


    /**
     * Own messages and messages whose summary is empty produce no notification.
     */
    private void showNotification(Context context, V2TIMMessage msg) {
        if(msg == null) {
            return;
        }
        if(msg.isSelf()) {
            return;
        }
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Shares the offline-push channel ID; on Android 8+ the notification appears only if a
        // channel with this ID exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, defOfflinePushInfoSetting.notificationChannelId);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("KEY_USER_ID", msg.getSender());
        PendingIntent pendingIntent;
        // Android 12 and later require a mutability flag on every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        // The sender's offline push title wins when present; otherwise the default title is used.
        String title = defOfflinePushInfoSetting.title;

        V2TIMOfflinePushInfo oinfo = msg.getOfflinePushInfo();
        if(oinfo != null && !TextUtils.isEmpty(oinfo.getTitle())) {
            title = oinfo.getTitle();
        }

        String content = getMsgSimpleContent(msg);
        if(getCustomMessageType(msg) == CustomMessageType.InvitationElem) {
            content = title + "特邀您对带看服务做出评价，您的反馈会让TA做得更好";
        }

        if(TextUtils.isEmpty(content)) {
            return;
        }
        Notification notification = builder.setContentIntent(pendingIntent)
                .setNumber(1)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(TextUtils.isEmpty(content) ? defOfflinePushInfoSetting.content : content)
                .setAutoCancel(true).build();

        if (manager != null) {
            // The ID is derived from the sender's hashCode, so each sender has one slot and a
            // newer message replaces the older one; two senders with equal hashes share a slot.
            manager.notify(msg.getSender().hashCode(), notification);
        }
    }

    /**
     * Null and non-custom messages report Unknown.
     */
    private CustomMessageType getCustomMessageType(V2TIMMessage msg) {
        if(msg == null) {
            return CustomMessageType.Unknown;
        }
        if(msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return CustomMessageType.getCustomMessageType(
                    new String(msg.getCustomElem().getData()));
        }
        return CustomMessageType.Unknown;
    }


    /**
     * Returns null only for a null message. Any exception while parsing falls back to the Unknown
     * summary instead of propagating.
     */
    public String getMsgSimpleContent(V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }

        try {
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                CustomMessageType customMessageType = CustomMessageType.getCustomMessageType(
                        new String(msg.getCustomElem().getData()));

                if(customMessageType == CustomMessageType.TipElem) {
                    TipMsgController controller = (TipMsgController) CustomMessageType.getController(new String(msg.getCustomElem().getData()));
                    if(controller != null) {
                        // Tip messages carry separate text for the sender and the receiver.
                        return msg.isSelf() ? controller.senderShowText : controller.receiverShowText;
                    }
                }else if(customMessageType == CustomMessageType.VRElem) {
                    VRMsgController controller = (VRMsgController) CustomMessageType.getController(new String(msg.getCustomElem().getData()));
                    if(controller != null) {
                        return controller.getSimpleContent();
                    }
                }

                // Used for other custom types, or when a controller could not be built from the
                // payload.
                return customMessageType.simpleContent;
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                V2TIMTextElem textElem = msg.getTextElem();
                if (textElem == null) {
                    // A text message without a text element still gets a placeholder summary.
                    return "[文本]";
                }
                return textElem.getText();
            } else {
                // Other element types take their summary from the kit's MessageInfo extra.
                MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(msg);
                if(messageInfo != null) {
                    return messageInfo.getExtra().toString();
                }
            }

            return CustomMessageType.Unknown.simpleContent;

        } catch (Exception e) {
            LogUtil.w(TAG, "消息解析失败:" + msg.toString()+":"+e.getMessage());
            return CustomMessageType.Unknown.simpleContent;
        }
    }


    /**
     * 登录IM
     */
    public void login() {
        // Skips the attempt when no app user is logged in, when an attempt is in flight, or when
        // already logged in as this user; a different user ID forces a new login.
        String userId = AppUserUtil.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(TAG, "登录IM 失败：当前用户未登录");
            return;
        }
        if(isWaiting) {
            LogUtil.v(TAG, "正在登录IM，跳过本次调用");
            return;
        }
        if (isLogin && userId.equals(V2TIMManager.getInstance().getLoginUser())) {
            LogUtil.v(TAG, "im 已登录，不需要重复登录");
            return;
        }

        // Set before the asynchronous sign request so overlapping calls are rejected.
        isWaiting = true;
        HttpService.executeHttp(() -> {
            // Customer builds fetch the sign from the customer service; other builds use the agent
            // endpoint.
            HttpResult<String> httpResult = HttpUtil.excuteHttp(App.isCustomer() ?
                    HttpService.getRetrofitService().getIMSign(new BaseParam())
                    : HttpService.getBrokerRetrofitService().getAgentIMSign(new BaseParam()));
            if (!httpResult.isSuccess() || TextUtils.isEmpty(httpResult.getData())) {
                LogUtil.w(TAG, "IM 登录从服务器获取sign 失败：" + httpResult.getMsg());

                isWaiting = false;
                return;
            }

            String userSign = httpResult.getData();
            LogUtil.v(TAG, "获取sign 成功，开始登陆IM", userId);

            TUIKitImpl.login(userId, userSign, new IUIKitCallBack() {

                @Override
                public void onSuccess(Object data) {
                    LogUtil.v(TAG, "IM 登录成功");

                    isLogin = true;
                    isWaiting = false;

                    // Third-party push is set up only after a successful IM login.
                    AppIMOfflinePushHelper.initThirdPush();

                    callLoginStatusChangeListener(isLogin);

                    // im登录成功后， 发通知，刷新首页未读消息数量
                    loadConversation(new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            RefreshPushMsgUnreadNumEvent.post();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }
                    });
                }

                @Override
                public void onError(String module, int code, String desc) {
                    LogUtil.e(TAG, "IM 登录失败。 code: " + code + " errmsg: " + desc);
                    isLogin = false;
                    isWaiting = false;
                    toastIMLoginErrMsg(code, desc);

                    // 6206, which the toast maps to session expiry, also runs the app's
                    // token-expiry handling.
                    if(code == 6206) {
                        //登录失效
                        HttpCodeResultManager.getInstance().handlerCode(HttpRetCode.TOKEN_EXPIRE);
                    }
                }
            });
        });
    }

    public void logout() {
        // Cleared at once, before the SDK confirms; listeners are notified and titles cleared only
        // when logout succeeds.
        isLogin = false;

        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.v(TAG, "IM 登出成功");
                callLoginStatusChangeListener(false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtil.e(TAG, "IM 登出失败。 c6501b538b0d14150809dec722855cf01ode: " + errCode + " errmsg: " + errMsg);
            }
        });
    }

    /**
     * Titles are dropped on any logged-out status, so a later login does not reuse the previous
     * session's titles.
     */
    private void callLoginStatusChangeListener(boolean isLogin) {
        for(IIMLoginStatusChangeListener listener : iimLoginStatusChangeListeners) {
            listener.statusChange(isLogin);
        }
        if(!isLogin) {
            offlinePushTitleMap.clear();
        }
    }

    public void addLoginStatusChangeListener(IIMLoginStatusChangeListener listener) {
        if(!iimLoginStatusChangeListeners.contains(listener)) {
            iimLoginStatusChangeListeners.add(listener);
        }
    }

    public void removeLoginStatusChangeListener(IIMLoginStatusChangeListener listener) {
        iimLoginStatusChangeListeners.remove(listener);
    }

    /**
     * Codes not listed show the generic text; desc is not shown.
     */
    private void toastIMLoginErrMsg(int code, String desc) {
        String msg = "登录失败";
        switch (code) {
            case 6206:
                msg = "登录失效，请重新登录";
                break;
            case 70114:
                msg = "因安全原因被限制登录，请不要频繁登录。";
                break;
            case 70398:
                msg = "帐号数超限";
                break;
            case 70403:
                msg = "请求失败，需要 App 管理员权限。";
                break;
        }
        AppToastUtil.toast("IM " + msg);
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void deleteConversation(String id) {
        ConversationManagerKit.getInstance().deleteConversation(id, false);
    }


    public void loadConversation(IUIKitCallBack callBack) {
        ConversationManagerKit.getInstance().loadConversation(callBack);
    }

    /**
     * 发送消息
     *
     * @param message  待发的消息 {@link MessageInfo}
     *                 由 {@link MessageInfoUtil} 构造
     * @param userID   用户ID，C2C聊天时传入
     * @param callBack
     */
    public MessageInfo sendMessage(String userID, final MessageInfo message,
                                   final V2TIMSendCallback<V2TIMMessage> callBack) {
        // A null message is returned as is, and one already sending is returned untouched so it is
        // not sent twice.
        if (message == null || message.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            return message;
        }
        message.setSelf(true);
        message.setRead(true);

        // The push ext carries sender, nickname and face URL as JSON for the receiving device.
        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.content = message.getExtra().toString();
        entity.sender = message.getFromUser();
        entity.nickname = TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname();
        entity.faceUrl = TUIKitConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        containerBean.entity = entity;
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");

        // Applies the same per-peer title and summary rules as messages sent through the C2C kit.
        ChatManagerKit.OfflinePushInfoSetting setting = iGetOfflinePushInfoSetting.getSetting(userID, message);

        if(setting != null) {
            v2TIMOfflinePushInfo.setTitle(setting.title);
            v2TIMOfflinePushInfo.setDesc(setting.content);
            v2TIMOfflinePushInfo.setIOSSound(setting.iosSound);
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID(setting.notificationChannelId);
        }

        V2TIMMessage v2TIMMessage = message.getTimMessage();
        // A null group ID makes this a one-to-one send; onlineUserOnly false lets offline peers
        // get the push.
        String msgId = V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, v2TIMOfflinePushInfo,
                new V2TIMSendCallback<V2TIMMessage>() {

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        TUIKitLog.v(TAG, "发送消息成功:" + v2TIMMessage.getMsgID());
                        if (callBack != null) {
                            callBack.onSuccess(v2TIMMessage);
                        }
                        // The caller's callback runs before the MessageInfo status and time are
                        // updated.
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(v2TIMMessage.getTimestamp());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.v(TAG, "sendMessage fail:" + code + "=" + desc);
                        if (callBack != null) {
                            callBack.onError(code, desc);
                        }
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
        // The returned message carries the ID the SDK assigned.
        message.setId(msgId);
        return message;
    }

    public interface IIMLoginStatusChangeListener {
        void statusChange(boolean isLogin);
    }

    /**
     * 添加未读消息的监听器
     * @param messageUnreadWatcher
     */
    public void addUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher messageUnreadWatcher) {
        ConversationManagerKit.getInstance().addUnreadWatcher(messageUnreadWatcher);
    }


    /**
     * 取消消息监听器
     */
    public void removeUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher messageUnreadWatcher) {
        ConversationManagerKit.getInstance().removeUnreadWatcher(messageUnreadWatcher);
    }

    public int getUnreadTotal() {
        return ConversationManagerKit.getInstance().getUnreadTotal();
    }

    /**
     * 把会话标记为已读
     *
     * @param userId
     */
    public void clearUnread(String userId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, callback);
    }


    public void putOfflinePushTitle(String id, String title) {
        // Empty IDs or titles are ignored; a later title for the same ID replaces the earlier one.
        if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(title)) {
            offlinePushTitleMap.put(id, title);
        }
    }

}
