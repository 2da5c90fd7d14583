/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The conversation list of the user logged in, kept up to date from the SDK's conversation events,
 * and the total of unread messages, reported to every MessageUnreadWatcher when it changes.
 */
public class ConversationManagerKit {
    private static final String TAG = "ConversationManagerKit";
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final ConversationProvider provider = new ConversationProvider();
    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Loads every conversation; onSuccess gets the IConversationProvider that holds them. */
    public void loadConversation(final IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, 0, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    list.add(toConversationInfo(conversation));
                }
                provider.setDataSource(list);
                updateUnreadTotal();
                if (callBack != null) {
                    callBack.onSuccess(provider);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.w(TAG, "loadConversation failed: " + code + " " + desc);
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    /** From the SDK: these conversations changed (or are new). */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
        if (V2TIMManager.getInstance().getLoginUser() == null || conversations == null) {
            return;
        }
        List<ConversationInfo> changed = new ArrayList<>();
        List<String> emptied = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            if (conversation.getLastMessage() == null) {
                emptied.add(conversation.getUserID());
            } else {
                changed.add(toConversationInfo(conversation));
            }
        }
        for (String id : emptied) {
            provider.deleteConversation(id);
        }
        if (!changed.isEmpty()) {
            provider.updateConversations(changed);
        }
        updateUnreadTotal();
    }

    /** Deletes the conversation (and its messages) with this user for the user logged in. */
    public void deleteConversation(String id, boolean isGroup) {
        provider.deleteConversation(id);
        updateUnreadTotal();
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitLog.i(TAG, "deleteConversation success: " + id);
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.w(TAG, "deleteConversation failed: " + code + " " + desc);
            }
        });
    }

    /** Lets go of the list's adapter; after a log-out also of the kept conversations. */
    public void destroyConversation() {
        provider.attachAdapter(null);
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            provider.clear();
            updateUnreadTotal();
        }
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    private void updateUnreadTotal() {
        int total = 0;
        for (ConversationInfo info : provider.getDataSource()) {
            total += info.getUnRead();
        }
        unreadTotal = total;
        for (MessageUnreadWatcher watcher : unreadWatchers) {
            watcher.updateUnread(total);
        }
    }

    private static ConversationInfo toConversationInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.setType(conversation.getType());
        info.setConversationId(conversation.getConversationID());
        info.setId(conversation.getUserID());
        info.setTitle(conversation.getShowName());
        List<Object> icons = new ArrayList<>();
        if (conversation.getFaceUrl() != null && !conversation.getFaceUrl().isEmpty()) {
            icons.add(conversation.getFaceUrl());
        }
        info.setIconUrlList(icons);
        info.setUnRead(conversation.getUnreadCount());
        info.setTop(conversation.isPinned());
        MessageInfo last = MessageInfoUtil.createMessageInfo(conversation.getLastMessage());
        info.setLastMessage(last);
        info.setLastMessageTime(last == null ? 0 : last.getMsgTime());
        return info;
    }

    /** Hears the total of unread messages whenever the conversations change. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
