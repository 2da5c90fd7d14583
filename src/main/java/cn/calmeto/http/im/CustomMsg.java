/*
 * Wraps one typed payload T with its type string, self and peer-read flags, a status code and the
 * sender's member info. The uid, preview text and timestamp are not stored here. They are read
 * from or written to the payload, and only when the payload is a BaseMsg. In every other case the
 * wrapper falls back to fixed defaults.
 */
package cn.calmeto.http.im;

public class CustomMsg<T> {

    private String msgId;

    private boolean isSelf;
    private boolean isPeerRead;
    private String MsgType;
    private T MsgContent;
    private int status;
    private MemberInfoMsg MemberInfo;//成员信息

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    public void setPeerRead(boolean peerRead) {
        isPeerRead = peerRead;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public T getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(T msgContent) {
        MsgContent = msgContent;
    }

    /**
     * 设置用户id
     *
     * @param uid 用户id
     */
    public void setUid(String uid) {
        // A null payload or one that is not a BaseMsg makes this a no-op. Call it after
        // setMsgContent, or the uid is lost.
        if (MsgContent == null) {
            return;
        }

        if (MsgContent instanceof BaseMsg) {
            ((BaseMsg) MsgContent).setUid(uid);
        }
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public String getUid() {
        // Returns null both when there is no payload and when the payload is a plain object, for
        // example a NoneMsg or a LikeNumMsg.
        if (MsgContent == null) {
            return null;
        }

        if (MsgContent instanceof BaseMsg) {
            return ((BaseMsg) MsgContent).getUid();
        }
        return null;
    }

    /**
     * 获取消息内容的文案
     */
    public String getMsgText() {
        // The two fallback texts differ: the one for a non-BaseMsg payload ends with a trailing
        // space. An exact string comparison against one of them will not match the other.
        if (MsgContent == null) {
            return "未知消息";
        }
        if (MsgContent instanceof BaseMsg) {
            return ((BaseMsg) MsgContent).getSimpleContent();
        }
        return "未知消息 ";
    }

    /**
     * 获取时间
     *
     * @return 返回发送的时间
     */
    public long getTimestamp() {
        // A result of 0 means no timestamp is available. For example, a LiveNumMsg payload yields
        // 0 because it does not extend BaseMsg.
        if (MsgContent == null) {
            return 0;
        }
        if (MsgContent instanceof BaseMsg) {
            return ((BaseMsg) MsgContent).getTimestamp();
        }
        return 0;
    }

    /**
     * 设置时间
     *
     * @param timestamp 时间戳
     */
    public void setTimestamp(long timestamp) {

        // As with setUid, a timestamp set before any BaseMsg payload is attached is dropped
        // silently.
        if (MsgContent == null) {
            return;
        }
        if (MsgContent instanceof BaseMsg) {
            ((BaseMsg) MsgContent).setTimestamp(timestamp);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MemberInfoMsg getMemberInfo() {
        return MemberInfo;
    }

    public void setMemberInfo(MemberInfoMsg memberInfo) {
        MemberInfo = memberInfo;
    }

    @Override
    public String toString() {
        // Prints only the type, payload and status. It leaves out msgId, both flags and
        // MemberInfo.
        return "CustomMsg{" +
                "MsgType='" + MsgType + '\'' +
                ", MsgContent=" + MsgContent +
                ", status=" + status +
                '}';
    }
}
