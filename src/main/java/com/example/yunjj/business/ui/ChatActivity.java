/*
 * Opens a one-to-one IM chat with another user and configures the chat layout for the current
 * role, customer or agent. The static start methods check the target id, the login state and the
 * chat permissions, then pass the target id and any payloads to send at once as intent extras. On
 * every resume the ChatViewModel reloads the other user's profile. The first successful result
 * builds the chat layout, avatars, input actions and function entries, then sends the queued
 * payloads once. After that, the activity sends the houses, projects and media the user picks in
 * other screens as messages, and refreshes the profile when phone authorization or badge events
 * arrive.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cc.shinichi.library.bean.ImageInfo;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ReportChick;
import com.example.yunjj.business.databinding.ActivityChatBinding;
import com.example.yunjj.business.dialog.IMComplaintsReportDialog;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.event.CallPhoneAuthResultEvent;
import com.example.yunjj.business.event.StartVrWatchEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.fragment.IMCommonWordView;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.SensitiveFilterUtil;
import com.example.yunjj.business.util.V2AppIMManager;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.CustomMessageType;
import com.example.yunjj.business.view.im.CustomMsgDrawHelper;
import com.example.yunjj.business.view.im.CustomMsgUtil;
import com.example.yunjj.business.viewModel.ChatViewModel;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.enums.TIMElemType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayoutSendMessageCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.GsonUtils;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends DefActivity {

    /**
     * Required extra: beforeInitView finishes the activity when it is missing or empty, so every
     * start overload sets it.
     */
    public static final String KEY_USER_ID = "KEY_USER_ID";

    // 发送房源数据
    private static final String SEND_HOUSES_DATA = "SEND_HOUSES_DATA";

    // 发送文本数据
    private static final String SEND_TEXT_DATA = "SEND_TEXT_DATA";

    // 携带的数据为 true:经纪人 false:客户
    private static final String KEY_OTHER_IS_AGENT = "KEY_OTHER_IS_AGENT";

    // 发送结构信息
    private static final String SEND_DATA_MAP = "SEND_DATA_MAP";

    /**
     * Carries a raw custom-message JSON string that is sent unchanged as a custom message once the
     * chat layout is built.
     */
    private static final String SEND_CUSTOMIZE_MSG_JSON = "send_customize_msg_json";

    /**
     * 启动函数
     */
    public static void start(Context context, String userId) {
        // All start overloads share this guard order: null context, invalid or self user id, then
        // toLoginPage. Each check returns without launching anything.
        if (context == null) {
            return;
        }
        if (!isValidUserId(userId)) {
            return;
        }
        if (toLoginPage(context)) {
            return;
        }
        // The intent is built and started only inside the permission callback, so nothing opens if
        // the permissions are refused.
        checkPermissionAndRun(() -> {
            final Intent intent = new Intent(context, ChatActivity.class);
            // NEW_TASK lets callers pass a non-Activity context, such as the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            context.startActivity(intent);
        });
    }

    /**
     * Asks for storage, camera and microphone through the first BaseActivity found on the back
     * stack. If the stack holds no BaseActivity, onFinish is never run and the chat is not opened.
     */
    private static void checkPermissionAndRun(Runnable onFinish) {
        List<Activity> activityList = BackStackManager.getInstance().getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof BaseActivity) {
                AppPermissionHelper.with(((BaseActivity) activity))
                        .setRationale("进行聊天会话需要您授予录音、存储、相机权限")
                        .permission(Permission.EXTERNAL_STORAGE, Permission.CAMERA, Permission.MICROPHONE)
                        .requestAndRun(onFinish);
                // Returning here means the request goes through the earliest BaseActivity in the
                // list, and at most one request is made per call.
                return;
            }
        }
    }

    /**
     * 启动方法
     */
    public static void start(Context context,
                             String userId,
                             HousesData sendData) {
        if (context == null) {
            return;
        }
        if (!isValidUserId(userId)) {
            return;
        }
        // Unlike the SendList overload, a null house payload cancels the launch instead of opening
        // a plain chat.
        if (sendData == null) {
            return;
        }
        if (toLoginPage(context)) {
            return;
        }
        checkPermissionAndRun(() -> {
            final Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(SEND_HOUSES_DATA, sendData);
            context.startActivity(intent);
        });
    }

    /**
     * 自定义消息，发送 json 字符串消息
     */
    public static boolean startWithCustomizeMsgJson(Context context, String userId, String customizeMsgJsonStr) {
        // Returns false when any guard rejects the call. Otherwise it returns true as soon as the
        // permission request is issued, not after the activity actually opens.
        if (context == null) {
            return false;
        }
        if (!isValidUserId(userId)) {
            return false;
        }
        if (TextUtils.isEmpty(customizeMsgJsonStr)) {
            return false;
        }
        if (toLoginPage(context)) {
            return false;
        }
        checkPermissionAndRun(() -> {
            final Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(SEND_CUSTOMIZE_MSG_JSON, customizeMsgJsonStr);
            context.startActivity(intent);
        });
        // True only means the launch was handed to the permission flow; a refused permission still
        // leaves the chat closed.
        return true;
    }

    /**
     * 启动方法
     *
     * @param context
     * @param userId
     * @param defSendDataList 如果不为空，会发送详情选中数据
     */

    public static void start(Context context,
                             String userId,
                             SendList defSendDataList) {
        if (context == null) {
            return;
        }
        if (!isValidUserId(userId)) {
            return;
        }
        if (toLoginPage(context)) {
            return;
        }
        checkPermissionAndRun(() -> {
            final Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            // A null list opens a plain chat with nothing queued to send.
            if (defSendDataList != null) {
                // The list travels as a JSON string and is parsed back into a SendList in
                // beforeInitView.
                intent.putExtra(SEND_DATA_MAP, GsonUtils.toJson(defSendDataList));
            }
            context.startActivity(intent);
        });
    }

    public static void start(Context context, String userId, String sendText) {
        if (context == null) {
            return;
        }
        if (!isValidUserId(userId)) {
            return;
        }
        if (toLoginPage(context)) {
            return;
        }
        // Null becomes an empty string. beforeInitView keeps it, but trySendMessageByDefault skips
        // empty text, so nothing is sent for it.
        String _sendText = sendText == null ? "" : sendText;
        checkPermissionAndRun(() -> {
            final Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(SEND_TEXT_DATA, _sendText);
            context.startActivity(intent);
        });
    }

    /**
     * 启动Activity
     *
     * @param context
     * @param userId     目标聊天对象
     * @param isAgentUid 与 userId 关联，表示 userId 是否为经济人、VR
     */
    public static void start(Context context, String userId, boolean isAgentUid) {
        if (context == null) {
            return;
        }
        if (!isValidUserId(userId)) {
            return;
        }
        if (toLoginPage(context)) {
            return;
        }
        checkPermissionAndRun(() -> {
            final Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_OTHER_IS_AGENT, isAgentUid);
            intent.putExtra(KEY_USER_ID, userId);
            context.startActivity(intent);
        });
    }

    /**
     * Rejects an empty id and the logged-in user's own id, so a user can never open a chat with
     * themselves.
     */
    private static boolean isValidUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (Objects.equals(userId, AppUserUtil.getInstance().getUserId())) {
            return false;
        }
        return true;
    }


    //============== Activity 内容

    private static final int REQ_CODE_SELECT_COOPERATE_PROJECT = 10000;
    /**
     * Each request code is paired with its result code in onActivityResult. Both must match before
     * the returned data is processed.
     */
    private static final int REQ_CODE_SELECT_SH = 10100;

    // 返回添加的 项目List
    public static final String RESULT_PROJECT_LIST = "key_project_list";
    // 返回添加的 选中的数据
    public static final String RESULT_SH_LIST = "key_select_list";
    /**
     * Result codes the selection screens must set, together with the RESULT_ keys above, for their
     * picks to be sent.
     */
    public static final int RESULT_CODE_SELECT_COOPERATE_PROJECT = 10001;
    public static final int RESULT_CODE_SELECT_SH = 11000;


    /**
     * Assigned in createViewBinding. The IM listener and setGoneOfTopSetting check it for null
     * before use.
     */
    private ActivityChatBinding binding;
    /**
     * Id of the other party. It is the C2C conversation id and the key for every profile refresh.
     */
    private String mUserId;
    private ChatViewModel chatViewModel;
    /**
     * One-shot payloads read from the intent. trySendMessageByDefault sends each one and nulls the
     * single-value ones, so a payload never goes out twice.
     */
    private HousesData mSendHousesData = null;
    private SendList sendList;
    private String mSendTextData = null;
    private String customizeMsgJsonStr = null;
    /**
     * Becomes true the first time processUserInfoModel runs. It separates the one-time layout
     * setup from later refreshes, and a failed or non-IM profile only closes the screen while it
     * is still false.
     */
    private boolean isChatLayoutInitialized = false;
    /**
     * Kept so onDestroy can unregister the same instance it added to TUIKit.
     */
    private IMEventListener imEventListener;


    @Override
    public ViewBinding createViewBinding() {
        // The binding is captured here so the rest of the activity can reach the chat layout and
        // the top bar views.
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        return binding;
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // Activity-scoped, so views and helpers created with this activity share the same
        // otherUserInfo.
        chatViewModel = getActivityScopeViewModel(ChatViewModel.class);

        mUserId = getIntent().getStringExtra(KEY_USER_ID);
        // Without a target id there is no conversation, so the screen closes before registering
        // for events or reading payloads.
        if (TextUtils.isEmpty(mUserId)) {
            finish();
            return;
        }

        // EventBus subscriptions are the three @Subscribe methods below. onDestroy unregisters
        // them.
        EventBusUtil.register(this);

        {
            // The instanceof check means a missing or wrongly typed extra just leaves
            // mSendHousesData null.
            Object sendData = getIntent().getSerializableExtra(SEND_HOUSES_DATA);
            if (sendData instanceof HousesData) {
                mSendHousesData = (HousesData) sendData;
            }
        }

        mSendTextData = getIntent().getStringExtra(SEND_TEXT_DATA);
        customizeMsgJsonStr = getIntent().getStringExtra(SEND_CUSTOMIZE_MSG_JSON);

        {
            String sendDataListJson = getIntent().getStringExtra(SEND_DATA_MAP);
            if (!TextUtils.isEmpty(sendDataListJson)) {
                // Only parsed when present; otherwise sendList stays null and the list branch of
                // trySendMessageByDefault is skipped.
                sendList = JsonUtil.jsonToBean(SendList.class, sendDataListJson);
            }
        }

        // Reset so the first profile result always runs the full layout setup.
        isChatLayoutInitialized = false;
    }

    /**
     * Sends the payloads in a fixed order: house card, text, raw custom JSON, then the SendList
     * items in list order. It is called only from the first-time setup in processUserInfoModel,
     * after the chat layout and ChatInfo exist.
     */
    private void trySendMessageByDefault() {
        if (mSendHousesData != null) {
            sendMessage(CustomMsgUtil.buildCustomMessageInfo(mSendHousesData));

            // 已经发送了一次则置空
            mSendHousesData = null;
        }
        if (!TextUtils.isEmpty(mSendTextData)) {
            sendMessage(MessageInfoUtil.buildTextMessage(mSendTextData));

            // 已经发送了一次则置空
            mSendTextData = null;
        }

        if (!TextUtils.isEmpty(customizeMsgJsonStr)) {
            sendMessage(MessageInfoUtil.buildCustomMessage(customizeMsgJsonStr));

            // 已经发送了一次则置空
            customizeMsgJsonStr = null;
        }

        if (sendList != null && !sendList.isEmpty()) {
            for (Pair<String, Object> sendParam : sendList) {
                // Entries are matched by their type string. Text and Image use TIMElemType names,
                // and any other type string is treated as a custom message type. Entries whose
                // value is not a String are skipped.
                if (TIMElemType.Text.name().equals(sendParam.first) && (sendParam.second instanceof String)) {
                    // 文本消息
                    sendMessage(MessageInfoUtil.buildTextMessage(((String) sendParam.second)));
                } else if (TIMElemType.Image.name().equals(sendParam.first) && (sendParam.second instanceof String)) {
                    // 图片
                    sendMessage(MessageInfoUtil.buildImageMessage(Uri.parse(((String) sendParam.second)), true));
                } else if (sendParam.second instanceof String) {
                    // 自定义消息
                    CustomMessageType customMsgTypeEnum =
                            CustomMessageType.getByMsgType(sendParam.first);
                    // The custom message type maps the type string to a controller class, and Gson
                    // rebuilds that controller from the stored JSON. An Unknown type yields null
                    // and nothing is sent.
                    BaseCustomerMsgController baseCustomerMsgController = (customMsgTypeEnum != CustomMessageType.Unknown)
                            ? new Gson().fromJson(((String) sendParam.second), customMsgTypeEnum.controller)
                            : null;
                    if (baseCustomerMsgController != null) {
                        sendMessage(CustomMsgUtil.buildCustomMessageInfo(baseCustomerMsgController));
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        {
            // The chat layout's own title bar is hidden because the activity uses its own top bar,
            // bound below to back, call and settings.
            TitleBarLayout titleBar = binding.chatLayout.getTitleBar();
            if (titleBar != null) {
                titleBar.setVisibility(View.GONE);
            }
        }

        // Agents start with the settings icon hidden, customers with it shown.
        // processUserInfoModel shows it again for an agent talking to another agent.
        setGoneOfTopSetting(!App.isCustomer());
        initListener();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume. The false flag is echoed back as the result's extra
        // object, which lets the observer skip a refresh when the data has not changed.
        getChatViewModel().getUserInfo(mUserId, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is playing, so audio does not continue once the chat is in
        // the background.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        // Null when beforeInitView finished early, because initView never ran to create the
        // listener.
        if (imEventListener != null) {
            TUIKit.removeIMEventListener(imEventListener);
        }

        // Leaves the conversation before unregistering from EventBus and before the base class
        // tears down.
        binding.chatLayout.exitChat();
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open input panel consumes the first back press, so back closes the panel before it
        // leaves the chat.
        if (binding.chatLayout.getPanelSwitchHelper() != null && binding.chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initStatusBar() {
        // The white status bar color is applied only when light mode could be set, which keeps
        // dark icons from landing on a dark bar. The light-status-bar flag is set either way.
        if (StatusBarHelper.statusBarLightMode(this) > 0) {
            StatusBarHelper.setWindowStatusBarColor(this, Color.WHITE);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void initListener() {
        binding.flTopTitleCustomerInfo.setOnClickListener(this::onClickViews);
        binding.imgBack.setOnClickListener(this::onClickViews);
        binding.ivTopCall.setOnClickListener(this::onClickViews);
        binding.ivTopSetting.setOnClickListener(this::onClickViews);

        // The listener is global to TUIKit, so it checks this activity's state on every message
        // rather than assuming it is alive.
        imEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                ActivityChatBinding viewBinding = binding;
                // Removes itself if it fires after the activity is destroyed, so no profile reload
                // is started for a closed screen.
                if ((viewBinding == null || isDestroyed())) {
                    TUIKit.removeIMEventListener(this);
                    return;
                }
                // The custom element bytes are decoded as a string to read the message type. Only
                // a PhoneAuthElem message triggers a profile reload; every other incoming message
                // is ignored here.
                if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null
                        && CustomMessageType.getCustomMessageType(new String(msg.getCustomElem().getData())) == CustomMessageType.PhoneAuthElem) {
                    chatViewModel.getUserInfo(mUserId);
                }
            }
        };
        TUIKit.addIMEventListener(imEventListener);
    }


    private void onClickViews(View v) {
        // Debounce first, then network check, so a rapid double tap is dropped silently instead of
        // producing a second network toast.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }

        if (v.getId() == R.id.fl_top_title_customer_info) {
            Router.app.customer.toCustomerInfo(ChatActivity.this, mUserId);
        } else if (v.getId() == R.id.iv_top_call) {
            // A customer always uses the authorized call flow. An agent calls a customer the same
            // way, and calls anyone else straight on their phone number. Nothing happens while
            // otherUserInfo is still null.
            if (App.isCustomer()) {
                // 客户电话授权
                AppCallPhoneHelper.call(this, mUserId);
            } else if (chatViewModel.otherUserInfo != null) {
                // User type 1 here follows the customer branch used in processUserInfoModel.
                if (chatViewModel.otherUserInfo.getUserType() == 1) {
                    // 经纪人电话授权
                    AppCallPhoneHelper.call(this, mUserId);
                } else {
                    // 经纪人直接给电话
                    AppCallPhoneHelper.callRealPhone(this, chatViewModel.otherUserInfo.getPhone());
                }
            }
        } else if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_top_setting) {
            if (App.isCustomer()) {
                // 客户 进入聊天设置页面
                Router.customer.chat.startAgentDetailSettingActivity(this, mUserId);
            } else {
                // 经纪人 进入客户设置页面
                Router.app.other.ChatSettingActivity_start(getActivity(), mUserId);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other pairing, including a cancelled selection, is ignored.
        if (requestCode == REQ_CODE_SELECT_COOPERATE_PROJECT && resultCode == RESULT_CODE_SELECT_COOPERATE_PROJECT) {
            processSelectCooperateProject(data);
        } else if (requestCode == REQ_CODE_SELECT_SH && resultCode == RESULT_CODE_SELECT_SH) {
            processSelectSh(data);
        }
    }

    private void processSelectSh(Intent data) {
        if (data == null) {
            return;
        }
        try {
            // The extra is cast without a check. Any cast or read failure falls to the catch below
            // and sends nothing.
            List<ShProjectPageVO> shPageVOList = (List<ShProjectPageVO>) data.getSerializableExtra(RESULT_SH_LIST);
            if (shPageVOList == null || shPageVOList.isEmpty()) {
                return;
            }
            for (ShProjectPageVO shInfo : shPageVOList) {
                HousesData sendData = new HousesData();

                // Placeholder shown when the total price is missing, zero or negative.
                String price = "暂无";
                // The total is divided by 10000 for display in 万元. For example, 1,500,000 becomes
                // 150.0 before NumberUtil.formatLast0 formats it and 万元 is appended.
                if (shInfo.sumPrice != null && shInfo.sumPrice.floatValue() > 0f) {
                    price = NumberUtil.formatLast0(shInfo.sumPrice.floatValue() / 10000) + "万元";
                }

                // Type 4 marks the card as a second-hand listing for the custom-message builder,
                // while processSelectCooperateProject uses type 1 for new-house projects.
                sendData.setType(4);
                sendData.setPrice(price);
                sendData.setCoverUrl(shInfo.coverUrl);
                sendData.setProjectId(shInfo.id);
                sendData.setStructName(shInfo.struct);
                sendData.setArea(NumberUtil.formatLast0(shInfo.area));
                sendData.setVillageName(shInfo.communityName);
                sendData.setShTitle(shInfo.shTitle);
                sendData.setStatus(shInfo.saleStatus);
                // Each selected listing becomes its own card message, sent in list order.
                sendMessage(CustomMsgUtil.buildCustomMessageInfo(sendData));
            }
        } catch (Exception ignored) {
        }
    }

    private void processSelectCooperateProject(Intent data) {
        if (data == null) {
            return;
        }
        try {
            // Wrapped as unmodifiable for reading only. A failed cast or read is swallowed by the
            // catch below.
            List<ProjectBean> selectList = Collections.unmodifiableList((List<ProjectBean>) data.getSerializableExtra(RESULT_PROJECT_LIST));
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    ProjectBean project = selectList.get(i);
                    HousesData sendData = new HousesData();
                    // The address is city and area joined by one space, and the project's VR link
                    // goes into the card.
                    sendData.setType(1);
                    sendData.setProjectId(project.getProjectId());
                    sendData.setStatus(project.getStatus());
                    sendData.setProjectName(project.getProjectName());
                    sendData.setCoverUrl(project.getCoverUrl());
                    sendData.setSku(project.getRooms());
                    sendData.setAddress(project.getCityName() + " " + project.getAreaName());
                    sendData.setPrice(project.getPrice());
                    sendData.setVrLink(project.getVRUrl());
                    sendMessage(CustomMsgUtil.buildCustomMessageInfo(sendData));
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void initObserver() {
        // Single handler for every profile result. Load states are ignored, a success builds or
        // refreshes the chat, and a failure closes the screen only if the chat was never built.
        getChatViewModel().getUserInfoData().observe(this, result -> {
            if (result == null) {
                return;
            }
            // Loading emissions carry no data, so they are skipped to keep the screen unchanged.
            if (result.isLoad()) {
                // 忽略。
            } else if (result.isSuccess() && result.getData() != null) {
                // A target that is not an IM user closes the screen on the first load. After the
                // chat exists, such a result is just ignored.
                if (!result.getData().isImUser()) {
                    if (!isChatLayoutInitialized) {
                        toast("该用户不支持消息聊天");
                        finish();
                    }
                    return;
                }
                GetIMUserInfoModel userInfoModel = result.getData();

                // Only for results tagged with a Boolean false, from the resume reload, when a
                // previous profile exists. Both are serialized with Gson and compared, so an
                // unchanged profile does not redraw the chat.
                if ((result.getExtraObj() != null && !((Boolean) result.getExtraObj())) && getChatViewModel().otherUserInfo != null) {
                    String oldJson = GsonUtils.getGson().toJson(getChatViewModel().otherUserInfo);
                    String newJson = GsonUtils.getGson().toJson(userInfoModel);
                    // 使用 json 字符串进行比较。
                    if (Objects.equals(oldJson, newJson)) {
                        LogUtil.d(TAG, "用户数据一样，不刷新");
                        return;
                    }
                }

                // Stored before any view work so later clicks, custom-message drawing and error
                // tips see the newest profile.
                getChatViewModel().otherUserInfo = userInfoModel;

                // 聊天信息已设置时，等待 1 秒再刷新
                if (binding.chatLayout.getChatInfo() == null) {
                    processUserInfoModel(userInfoModel);
                } else {
                    // The first load runs at once so the chat layout is built without delay.
                    // Refreshes of an already set chat are applied one second later.
                    binding.chatLayout.postDelayed(() -> processUserInfoModel(userInfoModel), 1000);
                }
            } else {
                // Error text falls back to a fixed message when the server gave none.
                if (!isChatLayoutInitialized) {
                    toast(TextUtils.isEmpty(result.getMsg()) ? "获取用户信息失败" : result.getMsg());
                    finish();
                }
            }
        });
        // Fed by the album and camera actions through postValue. Each posted list is sent item by
        // item on the main thread.
        getChatViewModel().getSendMediaUriListData().observe(this, new Observer<List<Uri>>() {
            @Override
            public void onChanged(List<Uri> list) {
                processSelectedMediaList(list);
            }
        });

        // 通知隐私电话的授权结果
        getChatViewModel().notifyPrivacyAuthResult.observe(this, result -> {
            // handleDefaultLoad handles the loading state of the request. Success, or error code
            // 6601, then reloads the profile.
            handleDefaultLoad(result);

            if (!result.isLoad()) {
                if (result.isSuccess() || result.getCode() == 6601) {
                    // 刷新对方信息
                    chatViewModel.getUserInfo(mUserId);
                }
            }
        });
    }


    /**
     * 选择发送的 图片 视频
     */
    private void processSelectedMediaList(List<Uri> list) {
        // Each URI is handled on its own, so one skipped or oversized video does not stop the rest
        // of the list.
        if (list == null || list.isEmpty()) {
            return;
        }

        for (Uri uri : list) {
            // URIs with an empty string form are skipped.
            if (TextUtils.isEmpty(uri.toString())) {
                continue;
            }
            String path = FileUtil.getPathFromUri(uri);
            // The MIME type comes from the path's extension when it has one, and from the
            // ContentResolver otherwise.
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType;
            if (!TextUtils.isEmpty(extension)) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            } else {
                mimeType = getContentResolver().getType(uri);
            }

            // Only a MIME type containing video is sent as a video. Anything else, including an
            // unknown null type, is sent as an image.
            if (mimeType != null && mimeType.contains("video")) {
                long videoSize = FileUtil.getFileSize(new File(path));
                // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. A file above that gets a
                // toast and is not sent.
                if (videoSize > 100 * 1024 * 1024) {
                    AppToastUtil.toast("请发送小于100M的视频");
                } else {
                    MessageInfo messageInfo = buildVideoMessage(path);
                    sendMessage(messageInfo);
                }
            } else {
                // The true flag is passed to the TUIKit image builder for every picked image.
                MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                sendMessage(info);
            }
        }
    }

    /**
     * 构建视频消息
     *
     * @param videoPath 视频地址
     */
    private MessageInfo buildVideoMessage(String videoPath) {
        // Reads the duration and a cover frame from the local file to build the video message.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Takes the first sync frame at or after time 0 as the cover. With no frame, null is
            // returned and no message is sent.
            Bitmap bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                LogUtil.e(TAG, "buildVideoMessage() bitmap is null");
                return null;
            }
            // The cover is saved to disk because the video message takes the image path, not the
            // bitmap.
            String imagePath = FileUtil.saveBitmap("JCamera", bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // METADATA_KEY_DURATION is in milliseconds. A null or non-numeric duration throws,
            // which the catch below turns into a null result.
            return MessageInfoUtil.buildVideoMessage(imagePath, videoPath, width, height, Long.parseLong(duration));
        } catch (Exception e) {
            LogUtil.e(TAG, "MediaMetadataRetriever exception " + e);
        } finally {
            // Released on every path, including the early null return. (API 29 and later declare
            // an IOException here.)
            try {
                mmr.release();
            } catch (java.io.IOException e) {
                LogUtil.e(TAG, "MediaMetadataRetriever release exception " + e);
            }
        }
        // Reached after any exception; sendMessage ignores the null.
        return null;
    }

    /**
     * Applies a profile to the screen: push title, top bar, demand marquee, block notice and
     * function entries. The first call also builds the chat layout and sends the queued payloads;
     * later calls only reapply the existing ChatInfo.
     */
    private void processUserInfoModel(GetIMUserInfoModel userInfoModel) {
        if (userInfoModel == null) {
            return;
        }

        // 把推送的助手名字存入
        V2AppIMManager.getInstance().putOfflinePushTitle(userInfoModel.getUid(), userInfoModel.getPushTitle());

        // The nickname replaces the title on every refresh, not only the first one.
        binding.topTextTitle.setText(userInfoModel.getNickName());

        // The demand marquee is only shown on the agent side, and only when the profile has demand
        // text.
        if (!TextUtils.isEmpty(userInfoModel.getDemandInfo()) && !isCustomer()) {
            binding.tvMarquee.setText(userInfoModel.getDemandInfo());
            binding.tvMarquee.setVisibility(View.VISIBLE);
        } else {
            binding.tvMarquee.setVisibility(View.GONE);
        }

        List<FunctionEntryEnum> fcnEntryList;
        // The customer-info button is hidden by default and shown again only when an agent is
        // talking to a customer.
        binding.flTopTitleCustomerInfo.setVisibility(View.GONE);
        // 判断是客户或者经纪人

        List<FunctionEntryEnum> def = new ArrayList<FunctionEntryEnum>() {{
            add(FunctionEntryEnum.COMMON_WORD);
        }};
        // Customer view result: COMMON_WORD only. For an agent talking to someone who is neither
        // type 1 nor an agent, the default list becomes COMMON_WORD and COMPLAINTS_REPORT after
        // the check below.
        fcnEntryList = def;

        if (isCustomer()) {
            binding.tvAlreadyBlock.setVisibility(userInfoModel.isBlock() ? View.VISIBLE : View.GONE);

        } else {
            // 经纪人角度
            if (userInfoModel.getUserType() == 1) {
                // 对方为客户
                binding.flTopTitleCustomerInfo.setVisibility(View.VISIBLE);
                // All entries except SH_HOUSE. This gives COMMON_WORD, REPORT_CUSTOMER,
                // RECOMMEND_AS_NEED, NEW_HOUSE, RENT_HOUSE and COMPLAINTS_REPORT. Dropping
                // SH_HOUSE also leaves the text_custom_0 view, which both entries use, to
                // COMMON_WORD alone.
                fcnEntryList = new ArrayList<>(Arrays.asList(FunctionEntryEnum.values()));
                fcnEntryList.remove(FunctionEntryEnum.SH_HOUSE);
            } else if (isAgentUser(userInfoModel)) {
                // 对方为经纪人
                fcnEntryList = new ArrayList<FunctionEntryEnum>() {{
                    // Agent to agent: only the second-hand listing entry, plus COMPLAINTS_REPORT
                    // added below. The settings icon is shown again for this case.
                    add(FunctionEntryEnum.SH_HOUSE);
                }};
                setGoneOfTopSetting(false);
                binding.tvAlreadyBlock.setVisibility(userInfoModel.isBlock() ? View.VISIBLE : View.GONE);
            }

            // Every agent-side list ends with COMPLAINTS_REPORT. The contains check stops the
            // all-values list from getting it twice.
            if (!fcnEntryList.contains(FunctionEntryEnum.COMPLAINTS_REPORT)) {
                fcnEntryList.add(FunctionEntryEnum.COMPLAINTS_REPORT);
            }
        }

        // The one-time setup order matters: avatars and ChatInfo must exist before the input
        // actions and entries are added, and before trySendMessageByDefault sends through the chat
        // layout.
        if (!isChatLayoutInitialized) {
            // 初始化
            isChatLayoutInitialized = true;
            initMessageAvatar(userInfoModel);
            initChatLayout();
            initInputLayoutAction();
            initFunctionEntryLayout(fcnEntryList);

            // 初始化发送默认消息
            trySendMessageByDefault();
        } else {
            // Setting the same ChatInfo again makes the chat layout reapply it, so a refreshed
            // profile shows in the conversation. The function entries built on the first call are
            // not rebuilt.
            binding.chatLayout.setChatInfo(binding.chatLayout.getChatInfo());
        }

    }

    /**
     * Type 2 is the agent type. The block error tip in initChatLayout uses the same value.
     */
    private boolean isAgentUser(GetIMUserInfoModel userInfoModel) {
        return userInfoModel.getUserType() == 2;
    }

    /**
     * A true argument hides the settings icon and its spacer; false shows both.
     */
    private void setGoneOfTopSetting(boolean visibility) {
        if (binding == null) {
            return;
        }
        binding.ivTopSetting.setVisibility(visibility ? View.GONE : View.VISIBLE);
        binding.space.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    // 使用自定义头像
    private void initMessageAvatar(GetIMUserInfoModel otherUserInfo) {
        // Left avatars belong to the other party, from the profile. Right avatars belong to the
        // logged-in user.
        MessageLayout messageLayout = binding.chatLayout.getMessageLayout();
        messageLayout.setLeftAvatarLogoUrl(otherUserInfo.getAvatar());
        String rightHead;
        // A customer's own avatar comes from the user model and falls back to an empty URL when
        // that model is missing. An agent's comes from the broker info.
        if (App.isCustomer()) {
            GetUserInfoModel user = AppUserUtil.getInstance().getUser();
            if (user != null && user.getUser() != null) {
                rightHead = user.getUser().getAvatarUrl();
            } else {
                rightHead = "";
            }
        } else {
            rightHead = AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage();
        }
        messageLayout.setRightAvatarLogoUrl(rightHead);
    }

    private void initChatLayout() {
        // initDefault must run before setChatInfo and the listeners are attached to its message
        // and input layouts.
        binding.chatLayout.initDefault();

        ChatInfo chatInfo = new ChatInfo();
        // A one-to-one conversation whose id is the target user id.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(mUserId);
        binding.chatLayout.setChatInfo(chatInfo);

        // 发送自定义消息
        initCustomMsgDraw();

        // Tapping an image opens a preview and tapping a video opens the player. Long-press opens
        // the item menu, and a customer tapping the other side's avatar opens the broker detail
        // page.
        binding.chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            /**
             * 消息点击事件处理
             *
             * @param view 被点击中的消息内容
             * @param position 消息所在位置
             * @param messageInfo 消息
             */
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                // Only image and video messages react to a tap. All other element types do
                // nothing.
                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                int elemType = v2TIMMessage.getElemType();
                if (elemType == V2TIMElem.V2TIM_ELEM_TYPE_IMAGE) {
                    boolean useOrigin = false;
                    List<V2TIMImageElem.V2TIMImage> imgList = v2TIMMessage.getImageElem().getImageList();

                    // 图片预览
                    ArrayList<ImageInfo> list = new ArrayList<>();
                    ImageInfo imageInfo = new ImageInfo();

                    // For messages this user sent, a local file outside the IM download folder is
                    // shown directly as both the original and the thumbnail.
                    if (messageInfo.isSelf()) {
                        // 优先使用本地的图片
                        String dataPath = messageInfo.getDataPath();
                        if (!TextUtils.isEmpty(dataPath)) {
                            if (!dataPath.contains(TUIKitConstants.IMAGE_DOWNLOAD_DIR)) {
                                File file = new File(dataPath);
                                if (file.exists() && file.isFile()) {
                                    useOrigin = true;
                                    imageInfo.setOriginUrl(dataPath);
                                    imageInfo.setThumbnailUrl(dataPath);
                                }
                            }
                        }
                    }

                    // Otherwise the local data path is the starting value, then the server
                    // thumbnail and original URLs replace it when the image element lists them.
                    if (!useOrigin) {
                        // 优先使用原图，否则使用缩略图，都没有则使用本地图片
                        imageInfo.setOriginUrl(messageInfo.getDataPath());
                        imageInfo.setThumbnailUrl(messageInfo.getDataPath());
                        for (V2TIMImageElem.V2TIMImage image : imgList) {
                            if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                                imageInfo.setThumbnailUrl(image.getUrl());
                            } else if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                                imageInfo.setOriginUrl(image.getUrl());
                            }
                        }
                    }

                    // Null URLs become empty strings before the list is passed to PreviewActivity.
                    if (imageInfo.getOriginUrl() == null) {
                        imageInfo.setOriginUrl("");
                    }
                    if (imageInfo.getThumbnailUrl() == null) {
                        imageInfo.setThumbnailUrl("");
                    }

                    list.add(imageInfo);

                    // A one-item list opened at index 0.
                    PreviewActivity.start(getActivity(), list, 0);

                } else if (v2TIMMessage.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_VIDEO) {
                    V2TIMVideoElem videoElem = v2TIMMessage.getVideoElem();
                    boolean useSrc = false;

                    // A video this user sent plays from its local file when the file still exists.
                    if (messageInfo.isSelf()) {
                        String srcPath = videoElem.getVideoPath();
                        if (!TextUtils.isEmpty(srcPath)) {
                            File file = new File(srcPath);
                            if (file.exists() && file.isFile()) {
                                VideoPlayActivity.start(getActivity(), videoElem.getVideoPath());
                                useSrc = true;
                            }
                        }
                    }

                    // The URL is fetched from the SDK asynchronously. The player opens in the
                    // callback, and a failure shows a toast instead.
                    if (!useSrc) {
                        // 本地没有该视频文件，获取网络地址播放
                        videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                VideoPlayActivity.start(getActivity(), s);
                            }

                            @Override
                            public void onError(int i, String s) {
                                toast("播放视频失败.");
                            }
                        });
                    }
                } else {
                    switch (v2TIMMessage.getElemType()) {

                    }
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The row position is passed minus one to showItemPopMenu.
                binding.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            /**
             * 用户头像点击事件处理
             *
             * @param view 被点击中的用户头像
             */
            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {
                // Only a customer tapping the other party's avatar does anything; agents' and the
                // user's own avatar taps are ignored.
                if (App.isCustomer() && !info.isSelf()) {
                    Router.customer.project.startBrokerDetail(view.getContext(), info.getFromUser());
                }
            }
        });
        binding.chatLayout.setSendMessageCallBack(new IChatLayoutSendMessageCallBack() {
            // Returning true blocks the send. A text message, type 0, whose content matches the
            // sensitive-word filter is blocked with a long toast. For every message that passes,
            // the counter below reports the first send of this activity to MobclickConstant.
            @Override
            public boolean sendBeforeMessageFilter(MessageInfo messageInfo) {
                // 过滤敏感内容
                if (messageInfo.getMsgType() == 0 &&
                        !TextUtils.isEmpty(SensitiveFilterUtil.matchOnce(messageInfo.getExtra().toString(), true))) {
                    ToastUtil.toastLongMessage("消息含有敏感内容，系统已屏蔽您的消息");
                    return true;
                }
                // The check comes before the increment, so only the first message that passes the
                // filter in this activity instance is reported.
                if (weChatSendNumber == 0) {
                    MobclickConstant.wechatSend(getActivity(), mUserId);
                }
                weChatSendNumber++;

                return false;
            }

            @Override
            public boolean handleErrorAfterSendMessage(int errCode, String errMsg) {
                // Error code 20007 is handled here with a role-specific toast, and true is
                // returned. The tip depends on the viewer and on the other user's type, and is
                // empty when the profile is unknown or of another type.
                if (errCode == 20007) {
                    String tip;
                    if (App.isCustomer()) {
                        tip = "您已被该用户屏蔽，无法发送消息";
                        toast(tip);
                    } else {
                        GetIMUserInfoModel otherUserInfo = getChatViewModel().otherUserInfo;
                        if (otherUserInfo != null) {
                            if (otherUserInfo.getUserType() == 2) {
                                tip = "您已被该经纪人屏蔽，无法发送消息";
                            } else if (otherUserInfo.getUserType() == 1) {
                                tip = "您已被该用户屏蔽，无法发送消息";
                            } else {
                                tip = "";
                            }
                        } else {
                            tip = "";
                        }
                        toast(tip);
                    }
                    // True tells the chat layout this error was handled here. Any other code
                    // returns false and is left to the layout.
                    return true;
                } else
                {
                    return false;
                }
            }
        });
        // The common-word panel is attached as the chat layout's custom panel.
        binding.chatLayout.setCustomPanelView(new IMCommonWordView(this, binding.chatLayout));
    }

    private void initInputLayoutAction() {
        InputLayout inputLayout = binding.chatLayout.getInputLayout();
        // Returns early when the layout has no input area. Otherwise emoji input and the built-in
        // capture and record actions are turned off, and the album and camera actions below
        // replace them.
        if (inputLayout == null) {
            return;
        }
        // 禁用表情
        inputLayout.disableEmojiInput(true);

        // 禁用相机和摄像
        inputLayout.disableCaptureAction(true);
        inputLayout.disableVideoRecordAction(true);

        // java中实现拍照，调用相册
        View.OnClickListener albumAndCameraOnClickLit = v -> {

            // Both the album and the camera entries share this listener, so both open the same
            // photo-or-video picker.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Picked items are converted to Uris and posted to the view model's media LiveData.
            // The observer in initObserver then sends them through processSelectedMediaList.
            AppImageUtil.selectPhotoOrVideo(this, 1, new AppImageUtil.IOnResultCallbackListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    List<Uri> list = new ArrayList<>();
                    for (LocalMedia item : result) {
                        // Uses each LocalMedia path converted by UriUtils.
                        list.add(UriUtils.convert2Uri(item.getPath()));
                    }
                    if (list.size() > 0) {
                        // postValue hands the list to the main thread, where the observer sends
                        // each item.
                        getChatViewModel().getSendMediaUriListData().postValue(list);
                    }
                }
            });
        };

        // 相册
        InputMoreActionUnit albumUnit = new InputMoreActionUnit();
        albumUnit.setAction("相册");
        albumUnit.setTitleId(R.string.pic);
        albumUnit.setIconResId(R.drawable.ic_chat_select_pic);
        albumUnit.setOnClickListener(albumAndCameraOnClickLit);
        // The album action is added before the camera action, and they appear in that order in the
        // input area.
        inputLayout.addAction(albumUnit);

        // 拍照
        InputMoreActionUnit cameraUnit = new InputMoreActionUnit();
        cameraUnit.setAction("拍照");
        cameraUnit.setTitleId(R.string.photo);
        cameraUnit.setIconResId(R.drawable.ic_chat_take_photo);
        cameraUnit.setOnClickListener(albumAndCameraOnClickLit);

        inputLayout.addAction(cameraUnit);
    }

    /**
     * Shows only the given entries in the input area's text_custom_ slots. Each shown entry gets
     * its label, icon, background and its enum as the view tag, which is what the shared click
     * listener reads.
     */
    private void initFunctionEntryLayout(List<FunctionEntryEnum> fcnEntryList) {
        InputLayout inputLayout = binding.chatLayout.getInputLayout();
        if (inputLayout == null) {
            return;
        }

        // 先全部隐藏不声明点击事件
        FunctionEntryEnum[] values = FunctionEntryEnum.values();
        // All slots are hidden first, so any entry not in the list stays hidden even though its
        // slot exists in the layout.
        for (FunctionEntryEnum value : values) {
            View textView = inputLayout.findViewById(value.textResId);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
        for (FunctionEntryEnum value : fcnEntryList) {
            View textView = inputLayout.findViewById(value.textResId);
            // Entries whose slot is missing or not a TextView are skipped.
            if (!(textView instanceof TextView)) {
                continue;
            }

            TextView tvView = (TextView) textView;
            tvView.setVisibility(View.VISIBLE);
            tvView.setBackgroundResource(R.drawable.bg_15corner_in_ffffff_out_e6e6e6);
            tvView.setText(value.name);
            tvView.setCompoundDrawablesWithIntrinsicBounds(value.drawableId, 0, 0, 0);
            tvView.setTag(value);

            // Entries with a panel get no click listener from this activity. Only COMMON_WORD has
            // a panel, and its slot gets no listener here.
            if (!value.hasPanel) {
                tvView.setOnClickListener(functionEntryClickListener);
            }
        }
    }

    /**
     * Shared by every entry. The enum stored in the view's tag picks the action, so no per-view
     * listener is needed.
     */
    private final View.OnClickListener functionEntryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (v.getTag() instanceof FunctionEntryEnum) {
                processFunctionEntryClick(((FunctionEntryEnum) v.getTag()));
            }
        }
    };

    /**
     * Maps each entry to its action. New-house and second-hand picks come back through
     * onActivityResult and are sent as house cards.
     */
    private void processFunctionEntryClick(FunctionEntryEnum clickedFunctionEntry) {
        switch (clickedFunctionEntry) {
            case COMMON_WORD:
                commonWord();
                break;
            case REPORT_CUSTOMER:
                reportCustomer();
                break;
            case RECOMMEND_AS_NEED:
                recommendAsNeeded();
                break;
            case NEW_HOUSE:
                toNewHouse();
                break;
            case RENT_HOUSE:
                recommendAsNeededForRental();
                break;
            case SH_HOUSE:
                toShHouse();
                break;
            case COMPLAINTS_REPORT:
                // The complaints dialog is shown over this activity, with nothing passed to it.
                IMComplaintsReportDialog dialog = new IMComplaintsReportDialog();
                dialog.show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Counts messages that passed sendBeforeMessageFilter. Only the zero value matters, to fire
     * the first-send report.
     */
    private int weChatSendNumber = 0;

    private void commonWord() {
    }

    private void reportCustomer() {
        // Uses the latest profile held by the LiveData. If there is no successful result with data
        // yet, nothing happens.
        HttpResult<GetIMUserInfoModel> resultData = getChatViewModel().getUserInfoData().getValue();
        if (resultData == null || !resultData.isSuccess() || resultData.getData() == null) {
            return;
        }
        GetIMUserInfoModel userInfo = resultData.getData();
        if (userInfo == null) {
            return;
        }

        ReportCustomerData reportCustomerData = new ReportCustomerData();
        reportCustomerData.setCustomerName(userInfo.getNickName());
        reportCustomerData.setCustomerPhone(userInfo.getPhone());
        reportCustomerData.setPublicUserId(userInfo.getUid());
        // Records a report statistics event with the argument "3" before opening the report page
        // with the customer's name, phone and uid.
        AppStatisticsManage.getInstance().event(new ReportChick("3"));

        Router.app.agent.toRePortActivity(this, reportCustomerData);
    }

    private void recommendAsNeeded() {
        // The target user id is passed with -1 as the extra argument. The rental variant below
        // does the same.
        Router.app.project.startRecommendAsNeedActivity(this, mUserId, -1);
    }

    private void recommendAsNeededForRental() {
        Router.app.project.startRecommendAsNeedForRentalActivity(this, mUserId, -1);
    }

    private void toNewHouse() {
        // The selection is returned under REQ_CODE_SELECT_COOPERATE_PROJECT and handled by
        // processSelectCooperateProject.
        Router.app.project.selectCooperateProject(this, REQ_CODE_SELECT_COOPERATE_PROJECT, null, 5, 3);
    }

    /**
     * Builds a filtered second-hand listing search for the picker, with the source, filter and
     * shelves controls hidden. The result comes back under REQ_CODE_SELECT_SH.
     */
    private void toShHouse() {
        SecondHandHouseListParam param = new SecondHandHouseListParam();
        param.houseType = 1;
        param.shelves = 1;
        param.privateType = 2;
        // 数据源
        if (!AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
            // The agent source filter is set only for brokers who are not owners. Owners search
            // with it unset.
            param.agentSource = 2;
        }

        SecondHandHouseListParamHolder secondHandHouseListParamHolder = new SecondHandHouseListParamHolder(param);
        secondHandHouseListParamHolder.hideSource = true;
        secondHandHouseListParamHolder.hideFilter = true;
        secondHandHouseListParamHolder.isHideShelves = true;

        Router.app.secondHand.selectShProjectListWithReturn(this, REQ_CODE_SELECT_SH, null, 5, secondHandHouseListParamHolder);
    }

    /**
     * Function entries shown in the input area. Each one holds a label, an icon, the id of its
     * slot view, and whether it opens a panel instead of a click action.
     */
    private enum FunctionEntryEnum {
        /**
         * SH_HOUSE and COMMON_WORD share the text_custom_0 slot. The lists built in
         * processUserInfoModel contain at most one of the two.
         */
        SH_HOUSE("二手房", R.drawable.icon_chat_input_layuot_sh, R.id.text_custom_0, false),
        COMMON_WORD("常用语", R.drawable.icon_commend_say, R.id.text_custom_0, true),
        REPORT_CUSTOMER("报备", R.drawable.icon_report_customer, R.id.text_custom_1, false),
        RECOMMEND_AS_NEED("购房推荐", R.drawable.icon_recommend_as_need, R.id.text_custom_2, false),
        NEW_HOUSE("新房", R.drawable.icon_chat_input_layuot_project, R.id.text_custom_3, false),
        RENT_HOUSE("租房推荐", R.drawable.icon_chat_input_layuot_rental, R.id.text_custom_4, false),
        COMPLAINTS_REPORT("举报", R.drawable.icon_complaints_report, R.id.text_custom_5, false);
        /**
         * Set only through the constructor and read by initFunctionEntryLayout.
         */
        String name;
        int drawableId;
        int textResId;
        boolean hasPanel;

        FunctionEntryEnum(String name, int drawableId, int textResId, boolean hasPanel) {
            this.name = name;
            this.drawableId = drawableId;
            this.textResId = textResId;
            this.hasPanel = hasPanel;
        }
    }

    /**
     * 初始化 自定义聊天类型
     */
    private void initCustomMsgDraw() {
        // Only custom elements are drawn here, by CustomMsgDrawHelper, which also gets the other
        // user's current profile. Other element types keep the chat layout's default rendering.
        binding.chatLayout.getMessageLayout().setOnCustomMessageDrawListener((viewGroup, messageInfo) -> {
            // 自定义消息渲染时会回调此接口
            if (messageInfo.getTimMessage().getElemType() != V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }

            // otherUserInfo is read when each message is drawn, so the drawing uses the profile
            // current at that moment.
            CustomMsgDrawHelper.dispatcher(this, viewGroup, messageInfo, getChatViewModel().otherUserInfo);
        });
    }

    /**
     * 发送消息
     */
    private void sendMessage(MessageInfo messageInfo) {
        // Builders like buildVideoMessage may return null, so callers can pass their result
        // straight in.
        if (messageInfo == null) {
            return;
        }
        binding.chatLayout.sendMessage(messageInfo, false);
    }

    /**
     * Exposes the conversation's target id to code that holds this activity.
     */
    public String getOtherUserId() {
        return mUserId;
    }

    /**
     * 接受隐私授权结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCallPhoneAuthResultEvent(CallPhoneAuthResultEvent event) {
        // Forwards the authorization result to the view model. Its notifyPrivacyAuthResult
        // LiveData is observed in initObserver, which reloads the profile.
        getChatViewModel().notifyPrivacyAuthResult(event.logId, event.isAuthorization);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent event) {
        // Only the refreshOtherInfoWithIm badge reloads the profile. Other badge kinds are
        // ignored.
        if (event.badgeEnum == BadgeEvent.BadgeEnum.refreshOtherInfoWithIm) {
            // 刷新对方信息
            getChatViewModel().getUserInfo(mUserId);
            LogUtil.d(TAG, "收到自定义消息刷新当前对方的信息");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartVrWatchEvent(StartVrWatchEvent event) {
        LogUtil.d(TAG, "收到发起VR 带看的消息");
        // VR watching starts only when the event carries data that passes checkData.
        if (event.vrData != null && event.vrData.checkData()) {
            VrActivity.startWithWatching(this, event.vrData);
        }
    }

    /**
     * 默认发送的消息列表，每项为 (消息类型, 内容)
     */
    public static class SendList extends LinkedList<Pair<String, Object>> {
        /**
         * Each list holds its own Gson, used by putCustomer to serialize controllers.
         */
        private final Gson gson = GsonUtils.getGson();

        /**
         * Private, so lists are built through create and the chained put methods.
         */
        private SendList() {
        }

        /**
         * Entry point for the chained builder, for example
         * SendList.create().putText("hi").putImg(url).
         */
        public static SendList create() {
            return new SendList();
        }

        /**
         * Tagged with the Text element name, which trySendMessageByDefault sends as a text
         * message.
         */
        public SendList putText(String text) {
            add(Pair.create(TIMElemType.Text.name(), text));
            return this;
        }

        /**
         * The controller is stored as JSON under its custom message type. trySendMessageByDefault
         * uses Gson to rebuild it from that type's controller class.
         */
        public SendList putCustomer(BaseCustomerMsgController baseCustomerMsgController) {
            CustomMessageType byController = CustomMessageType.getByController(baseCustomerMsgController);
            // Controllers with no known type are left out, and the list is returned unchanged.
            if (byController != CustomMessageType.Unknown) {
                put(byController.msgType, gson.toJson(baseCustomerMsgController));
            }
            return this;
        }

        /**
         * The value is parsed as a Uri when sent, so it should be a string Uri.parse accepts.
         */
        public SendList putImg(String imgUrl) {
            return put(TIMElemType.Image.name(), imgUrl);
        }

        /**
         * Raw append. Only String values are sent later; any other value type is skipped by
         * trySendMessageByDefault.
         */
        public SendList put(String typeStr, Object object) {
            add(Pair.create(typeStr, object));
            return this;
        }
    }
}
