/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayoutSendMessageCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.PanelSwitchHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * A one-to-one chat: title bar, the message list and the input. Shows the kept messages of the
 * chat set by setChatInfo, sends what is typed or handed to sendMessage, and adds what arrives.
 */
public class ChatLayout extends LinearLayout implements IChatLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final PanelSwitchHelper panelSwitchHelper;
    private final ChatProvider provider = new ChatProvider();
    private ChatInfo chatInfo;
    private IChatLayoutSendMessageCallBack sendMessageCallBack;
    private boolean initialized;

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tuikit_chat_layout, this, true);
        titleBar = findViewById(R.id.tuikit_chat_title_bar);
        messageLayout = findViewById(R.id.tuikit_chat_message_layout);
        inputLayout = findViewById(R.id.tuikit_chat_input_layout);
        panelSwitchHelper = new PanelSwitchHelper(inputLayout);
    }

    /** Wires the message list and the input to this chat. */
    @Override
    public void initDefault() {
        if (initialized) {
            return;
        }
        initialized = true;
        messageLayout.setDataProvider(provider);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        messageLayout.setOnPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onSendMessageClick(MessageInfo msg, boolean retry) {
                sendMessage(msg, retry);
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
                C2CChatManagerKit.getInstance().deleteMessage(msg, null);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo msg) {
                C2CChatManagerKit.getInstance().revokeMessage(msg, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage(getContext().getString(R.string.tuikit_revoke_fail) + errMsg);
                    }
                });
            }
        });
        inputLayout.getInputText().setOnClickListener(v -> messageLayout.scrollToEnd());
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        initDefault();
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chatInfo, provider);
        kit.loadChatMessages(null);
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setSendMessageCallBack(IChatLayoutSendMessageCallBack callBack) {
        this.sendMessageCallBack = callBack;
    }

    /**
     * Sends msg to this chat's user. The app's sendBeforeMessageFilter may stop it; a send error the
     * app does not handle is shown as a toast.
     */
    @Override
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (msg == null) {
            return;
        }
        if (sendMessageCallBack != null && sendMessageCallBack.sendBeforeMessageFilter(msg)) {
            return;
        }
        if (chatInfo == null) {
            ToastUtil.toastLongMessage(getContext().getString(R.string.tuikit_send_fail));
            return;
        }
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        if (kit.getCurrentChatInfo() != chatInfo) {
            kit.setCurrentChatInfo(chatInfo, provider);
        }
        kit.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                messageLayout.scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (sendMessageCallBack == null || !sendMessageCallBack.handleErrorAfterSendMessage(errCode, errMsg)) {
                    ToastUtil.toastLongMessage(getContext().getString(R.string.tuikit_send_fail) + "：" + errMsg);
                }
            }
        });
    }

    /** The app's panel, opened from the input's first entry (text_custom_0). */
    public void setCustomPanelView(View view) {
        inputLayout.setCustomPanelView(view);
    }

    public PanelSwitchHelper getPanelSwitchHelper() {
        return panelSwitchHelper;
    }

    /** A dialog over the chat closed: the panels work again. */
    public void panelSwitchLayoutInvoke_onAttachedToWindow() {
        panelSwitchHelper.setPanelsEnabled(true);
    }

    /** A dialog opens over the chat: the panels stay as they are until it closes. */
    public void panelSwitchLayoutInvoke_onDetachedFromWindow() {
        panelSwitchHelper.setPanelsEnabled(false);
    }

    @Override
    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        C2CChatManagerKit.getInstance().destroyChat(provider);
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    @Override
    public InputLayout getInputLayout() {
        return inputLayout;
    }

    @Override
    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
