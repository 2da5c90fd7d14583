/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes, sends and keeps messages. Every one-to-one message sent in this JVM is kept in memory
 * (in the order sent) and read back from the side of whoever is logged in, so a message sent to a
 * user is unread for that user until they read the conversation.
 */
public class V2TIMMessageManager {
    /** A revoke is refused after this many seconds, as on the IM server. */
    private static final long REVOKE_LIMIT_SECONDS = 120;

    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    /** user -> peer -> messages up to this seq are deleted for that user (conversation deleted). */
    private final Map<String, Map<String, Long>> clearedUpTo = new HashMap<>();
    /** user -> IDs of single messages that user deleted. */
    private final Map<String, Set<String>> deletedFor = new HashMap<>();
    private long lastSeq;

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_TEXT, elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        BitmapFactory.Options options = boundsOf(imagePath);
        return new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_IMAGE,
                new V2TIMImageElem(imagePath, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        BitmapFactory.Options options = boundsOf(snapshotPath);
        return new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, snapshotPath,
                duration, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)));
    }

    /** Width and height of an image file (0 when it can't be read). */
    private static BitmapFactory.Options boundsOf(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null && new File(path).isFile()) {
            try (InputStream in = new FileInputStream(path)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException ignored) {
                // no size
            }
        }
        return options;
    }

    /**
     * One-to-one only: groupID must be null. A message that was already sent is sent again as a new
     * message with the same content. Returns the new message ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (message == null) {
            V2TIMManager.postValueError(callback, 6017, "消息为空");
            return null;
        }
        if (me == null) {
            V2TIMManager.postValueError(callback, 6014, "未登录");
            return null;
        }
        if (groupID != null && !groupID.isEmpty()) {
            V2TIMManager.postValueError(callback, 10007, "不支持群聊");
            return null;
        }
        if (receiver == null || receiver.isEmpty()) {
            V2TIMManager.postValueError(callback, 6017, "接收方为空");
            return null;
        }
        final V2TIMMessage sent;
        final boolean isNew;
        synchronized (this) {
            sent = message.msgID == null ? message : message.copyContent();
            isNew = visibleMessages(me, receiver).isEmpty();
            sent.sender = me;
            sent.receiver = receiver;
            sent.seq = ++lastSeq;
            sent.msgID = me + "-" + sent.seq + "-" + System.currentTimeMillis();
            sent.timestamp = System.currentTimeMillis() / 1000;
            sent.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
            sent.readByReceiver = false;
            sent.offlinePushInfo = offlinePushInfo;
            messages.add(sent);
        }
        V2TIMManager.postToMain(() -> {
            sent.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(sent);
            }
        });
        notifyConversation(me, receiver, isNew);
        return sent.msgID;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        msgListeners.remove(listener);
    }

    /**
     * The receiving path, for the other side of a chat (a test or tool acting for the agent's app,
     * which sends through the IM server): sender sends message to receiver. It is kept like a message
     * sent here; when receiver is the user logged in here it arrives as the SDK delivers one:
     * onRecvNewMessage to the advanced message listeners, then the conversation changed. Nothing
     * answers it. Returns the message as kept (with its ID and time).
     */
    public V2TIMMessage deliver(String sender, String receiver, V2TIMMessage message) {
        if (sender == null || sender.isEmpty() || receiver == null || receiver.isEmpty() || message == null) {
            throw new IllegalArgumentException("sender, receiver and message are needed");
        }
        final V2TIMMessage kept;
        final boolean isNew;
        synchronized (this) {
            kept = message.msgID == null ? message : message.copyContent();
            isNew = visibleMessages(receiver, sender).isEmpty();
            kept.sender = sender;
            kept.receiver = receiver;
            kept.seq = ++lastSeq;
            kept.msgID = sender + "-" + kept.seq + "-" + System.currentTimeMillis();
            kept.timestamp = System.currentTimeMillis() / 1000;
            kept.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            kept.readByReceiver = false;
            messages.add(kept);
        }
        if (receiver.equals(V2TIMManager.getInstance().getLoginUser())) {
            V2TIMManager.postToMain(() -> {
                for (V2TIMAdvancedMsgListener l : msgListeners) {
                    l.onRecvNewMessage(kept);
                }
            });
            notifyConversation(receiver, sender, isNew);
        }
        return kept;
    }

    /** Messages with userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.postValueError(callback, 6014, "未登录");
            return;
        }
        // Read when the answer is delivered, as the SDK answers later from its store.
        V2TIMManager.postToMain(() -> {
            List<V2TIMMessage> result = new ArrayList<>();
            synchronized (this) {
                List<V2TIMMessage> visible = visibleMessages(me, userID);
                for (int i = visible.size() - 1; i >= 0 && (count <= 0 || result.size() < count); i--) {
                    V2TIMMessage m = visible.get(i);
                    if (lastMsg == null || m.seq < lastMsg.seq) {
                        result.add(m);
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, 6014, "未登录");
            return;
        }
        boolean changed = false;
        synchronized (this) {
            for (V2TIMMessage m : messages) {
                if (me.equals(m.receiver) && userID != null && userID.equals(m.sender) && !m.readByReceiver) {
                    m.readByReceiver = true;
                    changed = true;
                }
            }
        }
        V2TIMManager.postSuccess(callback);
        if (changed) {
            notifyConversation(me, userID, false);
        }
    }

    /** Own messages only, within two minutes of sending. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.postError(callback, 6014, "未登录");
            return;
        }
        if (message == null || message.msgID == null || !me.equals(message.sender)) {
            V2TIMManager.postError(callback, 6017, "只能撤回自己发送的消息");
            return;
        }
        if (System.currentTimeMillis() / 1000 - message.timestamp > REVOKE_LIMIT_SECONDS) {
            V2TIMManager.postError(callback, 20016, "消息已超过可撤回时间");
            return;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMManager.postSuccess(callback);
        notifyConversation(me, message.receiver, false);
    }

    /** Deletes one message for the user logged in. */
    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null || message == null || message.msgID == null) {
            V2TIMManager.postError(callback, 6017, "无效的消息");
            return;
        }
        synchronized (this) {
            deletedFor.computeIfAbsent(me, k -> new HashSet<>()).add(message.msgID);
        }
        V2TIMManager.postSuccess(callback);
        notifyConversation(me, message.getUserID(), false);
    }

    // ---- kept messages ----

    synchronized void clearConversation(String user, String peer) {
        List<V2TIMMessage> visible = visibleMessages(user, peer);
        if (!visible.isEmpty()) {
            clearedUpTo.computeIfAbsent(user, k -> new HashMap<>()).put(peer, visible.get(visible.size() - 1).seq);
        }
    }

    /** The conversation of user with peer (even when it has no message yet). */
    synchronized V2TIMConversation conversationOf(String user, String peer) {
        List<V2TIMMessage> visible = visibleMessages(user, peer);
        int unread = 0;
        for (V2TIMMessage m : visible) {
            if (user.equals(m.receiver) && !m.readByReceiver
                    && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                unread++;
            }
        }
        V2TIMMessage last = visible.isEmpty() ? null : visible.get(visible.size() - 1);
        return new V2TIMConversation(peer, unread, last);
    }

    /** Conversations of user that hold a message, newest first. */
    synchronized List<V2TIMConversation> conversationsOf(String user) {
        Map<String, Long> lastSeqByPeer = new LinkedHashMap<>();
        for (V2TIMMessage m : messages) {
            String peer = user.equals(m.sender) ? m.receiver : (user.equals(m.receiver) ? m.sender : null);
            if (peer != null && isVisible(user, peer, m)) {
                lastSeqByPeer.put(peer, m.seq);
            }
        }
        List<Map.Entry<String, Long>> entries = new ArrayList<>(lastSeqByPeer.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<V2TIMConversation> result = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            result.add(conversationOf(user, e.getKey()));
        }
        return result;
    }

    private List<V2TIMMessage> visibleMessages(String user, String peer) {
        List<V2TIMMessage> result = new ArrayList<>();
        if (user == null || peer == null) {
            return result;
        }
        for (V2TIMMessage m : messages) {
            boolean between = (user.equals(m.sender) && peer.equals(m.receiver))
                    || (peer.equals(m.sender) && user.equals(m.receiver));
            if (between && isVisible(user, peer, m)) {
                result.add(m);
            }
        }
        return result;
    }

    private boolean isVisible(String user, String peer, V2TIMMessage m) {
        Map<String, Long> cleared = clearedUpTo.get(user);
        if (cleared != null && cleared.containsKey(peer) && m.seq <= cleared.get(peer)) {
            return false;
        }
        Set<String> deleted = deletedFor.get(user);
        return deleted == null || !deleted.contains(m.msgID);
    }

    private void notifyConversation(String user, String peer, boolean isNew) {
        V2TIMConversation conversation = conversationOf(user, peer);
        V2TIMManager.getConversationManager().notifyChanged(conversation, isNew);
    }
}
