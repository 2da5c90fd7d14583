/*
 * Base of chat message payloads. It carries the sender id and send timestamp shared by every
 * message type, and each subclass must supply its own short summary text.
 */
package cn.calmeto.http.im;

import java.io.Serializable;

public abstract class BaseMsg implements Serializable {

    /** 发送者 id */
    private String Uid;

    /** 发送时间戳 */
    private long Timestamp;

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public long getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(long timestamp) {
        Timestamp = timestamp;
    }

    /** 会话列表里显示的消息摘要, 例如 "[图片]". */
    public abstract String getSimpleContent();
}
