/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The open chat: loads its messages, sends, revokes and deletes, and adds what arrives for it.
 * The messages are marked read while the chat is open.
 */
public abstract class ChatManagerKit {
    private static final String TAG = "ChatManagerKit";

    protected ChatInfo mCurrentChatInfo;
    protected ChatProvider mCurrentProvider;
    private IGetOfflinePushInfoSetting offlinePushInfoSetting;

    public void setIGetOfflinePushInfoSetting(IGetOfflinePushInfoSetting setting) {
        this.offlinePushInfoSetting = setting;
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    /** Makes chatInfo the open chat, shown through provider, and loads its messages into it. */
    public void setCurrentChatInfo(ChatInfo chatInfo, ChatProvider provider) {
        mCurrentChatInfo = chatInfo;
        mCurrentProvider = provider;
    }

    public void loadChatMessages(final IUIKitCallBack callBack) {
        final ChatInfo chatInfo = mCurrentChatInfo;
        final ChatProvider provider = mCurrentProvider;
        if (chatInfo == null || provider == null) {
            return;
        }
        // This stub asks once for the whole history, with count 0 and no last message. The real
        // kit loads the history in pages of a fixed size, starting from the oldest message already
        // shown, as the list is scrolled up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 0, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (provider != mCurrentProvider) {
                    return;
                }
                // Messages already shown (e.g. one being sent) keep their MessageInfo.
                List<MessageInfo> list = new ArrayList<>();
                for (V2TIMMessage m : messages) {
                    MessageInfo shown = null;
                    for (MessageInfo info : provider.getDataSource()) {
                        if (info.getTimMessage() == m) {
                            shown = info;
                            break;
                        }
                    }
                    list.add(shown != null ? shown : MessageInfoUtil.createMessageInfo(m));
                }
                Collections.reverse(list);
                provider.setDataSource(list);
                markRead(chatInfo.getId());
                if (callBack != null) {
                    callBack.onSuccess(provider);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.w(TAG, "loadChatMessages failed: " + code + " " + desc);
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        final ChatInfo chatInfo = mCurrentChatInfo;
        final ChatProvider provider = mCurrentProvider;
        if (chatInfo == null || message == null || message.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            return;
        }
        message.setSelf(true);
        message.setRead(true);
        message.setFromUser(V2TIMManager.getInstance().getLoginUser());
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (provider != null) {
            if (retry) {
                provider.updateMessage(message);
            } else {
                provider.addMessage(message);
            }
        }
        String msgId = V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), chatInfo.getId(), null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, buildOfflinePushInfo(chatInfo.getId(), message),
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setTimMessage(v2TIMMessage);
                        message.setId(v2TIMMessage.getMsgID());
                        message.setMsgTime(v2TIMMessage.getTimestamp());
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        if (provider != null) {
                            provider.updateMessage(message);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(provider);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (provider != null) {
                            provider.updateMessage(message);
                        }
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                    }
                });
        if (msgId != null) {
            message.setId(msgId);
        }
    }

    public void revokeMessage(final MessageInfo message, final IUIKitCallBack callBack) {
        final ChatProvider provider = mCurrentProvider;
        V2TIMManager.getMessageManager().revokeMessage(message.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                message.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                if (provider != null) {
                    provider.updateMessage(message);
                }
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    public void deleteMessage(final MessageInfo message, final IUIKitCallBack callBack) {
        final ChatProvider provider = mCurrentProvider;
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (provider != null) {
                    provider.remove(message);
                }
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    /** A message arrived: shown (and read) when it belongs to the open chat. */
    public void onReceiveMessage(V2TIMMessage msg) {
        ChatInfo chatInfo = mCurrentChatInfo;
        ChatProvider provider = mCurrentProvider;
        // Only a message whose user ID equals the open chat's ID is shown. A group message has no
        // user ID, so it is dropped here, whereas the real kit also shows messages for an open
        // group chat.
        if (msg == null || chatInfo == null || provider == null || !chatInfo.getId().equals(msg.getUserID())) {
            return;
        }
        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
        if (info == null) {
            return;
        }
        provider.addMessage(info);
        markRead(chatInfo.getId());
    }

    /** Leaves the chat shown through provider (if it is still the open one). */
    public void destroyChat(ChatProvider provider) {
        if (provider == mCurrentProvider) {
            mCurrentChatInfo = null;
            mCurrentProvider = null;
        }
    }

    private void markRead(String userId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
    }

    protected V2TIMOfflinePushInfo buildOfflinePushInfo(String dstUserId, MessageInfo message) {
        GeneralConfig config = TUIKitImpl.getConfigs().getGeneralConfig();
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.content = message.getExtra() == null ? "" : message.getExtra().toString();
        entity.sender = message.getFromUser();
        entity.nickname = config.getUserNickname();
        entity.faceUrl = config.getUserFaceUrl();
        entity.sendTime = System.currentTimeMillis() / 1000;
        OfflineMessageContainerBean container = new OfflineMessageContainerBean();
        container.entity = entity;
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setExt(new Gson().toJson(container).getBytes(StandardCharsets.UTF_8));
        info.setAndroidOPPOChannelID("tuikit");
        if (offlinePushInfoSetting != null) {
            OfflinePushInfoSetting setting = offlinePushInfoSetting.getSetting(dstUserId, message);
            if (setting != null) {
                info.setTitle(setting.title);
                info.setDesc(setting.content);
                info.setIOSSound(setting.iosSound);
                info.setAndroidOPPOChannelID(setting.notificationChannelId);
            }
        }
        return info;
    }

    /** Title, text, channel and sound of the offline push of a message. */
    public static class OfflinePushInfoSetting implements Cloneable {
        public String title;
        public String content;
        public String notificationChannelId;
        public String iosSound;

        @Override
        public OfflinePushInfoSetting clone() {
            try {
                return (OfflinePushInfoSetting) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Gives the offline push setting for a message sent to dstUserId. */
    public interface IGetOfflinePushInfoSetting {
        OfflinePushInfoSetting getSetting(String dstUserId, MessageInfo msgInfo);
    }
}
