/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Conversations of the user logged in, worked out from the kept messages. */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Newest conversation first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.postValueError(callback, 6014, "未登录");
            return;
        }
        // Read when the answer is delivered, as the SDK answers later from its store.
        V2TIMManager.postToMain(() -> {
            List<V2TIMConversation> all = V2TIMManager.getMessageManager().conversationsOf(me);
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
            List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
            if (callback != null) {
                callback.onSuccess(new V2TIMConversationResult(page));
            }
        });
    }

    /** Removes the conversation and its messages for the user logged in (the peer keeps them). */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, 6014, "未登录");
            return;
        }
        V2TIMManager.getMessageManager().clearConversation(me, peerOf(conversationID));
        V2TIMManager.postSuccess(callback);
    }

    void notifyChanged(V2TIMConversation conversation, boolean isNew) {
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(conversation);
        V2TIMManager.postToMain(() -> {
            for (V2TIMConversationListener l : listeners) {
                if (isNew) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            }
        });
    }

    static String peerOf(String conversationID) {
        if (conversationID != null && conversationID.startsWith("c2c_")) {
            return conversationID.substring(4);
        }
        return conversationID;
    }
}
