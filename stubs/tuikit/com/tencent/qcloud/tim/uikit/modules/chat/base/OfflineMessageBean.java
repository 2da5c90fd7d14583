/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/** The app's data carried in an offline push (as JSON). */
public class OfflineMessageBean {
    public static final int DEFAULT_VERSION = 1;
    public int version = DEFAULT_VERSION;
    public int chatType = 1;
    public int action = 1;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    public long sendTime = 0;

    @Override
    public String toString() {
        return "OfflineMessageBean{version=" + version + ", chatType=" + chatType + ", action=" + action
                + ", sender='" + sender + "', nickname='" + nickname + "', faceUrl='" + faceUrl
                + "', content='" + content + "', sendTime=" + sendTime + "}";
    }
}
