/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

/**
 * One message. Whether it is "self" and which user is the peer are answered for the user logged in
 * now, so the same kept message reads right from either side of a one-to-one chat.
 */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    public static final int V2TIM_ELEM_TYPE_TEXT = V2TIMElem.V2TIM_ELEM_TYPE_TEXT;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM;

    final int elemType;
    final V2TIMElem elem;
    String msgID;
    String sender;
    String receiver;
    long seq;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean readByReceiver;
    V2TIMOfflinePushInfo offlinePushInfo;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    /** A fresh, unsent message with the same content (for sending one message to several users). */
    V2TIMMessage copyContent() {
        return new V2TIMMessage(elemType, elem);
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of this one-to-one message, seen from the user logged in now. */
    public String getUserID() {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && me.equals(sender)) {
            return receiver;
        }
        return sender;
    }

    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return sender == null || (me != null && me.equals(sender));
    }

    /** Read by me (for messages I received), or by the peer (for messages I sent). */
    public boolean isRead() {
        return isSelf() || readByReceiver;
    }

    public boolean isPeerRead() {
        return isSelf() && readByReceiver;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elem instanceof V2TIMVideoElem ? (V2TIMVideoElem) elem : null;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", receiver=" + receiver
                + ", elemType=" + elemType + ", status=" + status + ", timestamp=" + timestamp + "}";
    }
}
