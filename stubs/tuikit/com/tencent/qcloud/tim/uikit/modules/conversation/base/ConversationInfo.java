/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One row of the conversation list. Two infos of the same conversation are equal. */
public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {
    private int type;
    private int unRead;
    private String conversationId;
    private String id;
    private List<Object> iconUrlList = new ArrayList<>();
    private String title;
    private boolean top;
    private long lastMessageTime;
    private MessageInfo lastMessage;

    public void setType(int type) {
        this.type = type;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The peer's user ID (one-to-one chats). */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Pinned first, then newest first. */
    @Override
    public int compareTo(ConversationInfo other) {
        if (top != other.top) {
            return top ? -1 : 1;
        }
        return Long.compare(other.lastMessageTime, lastMessageTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationInfo)) {
            return false;
        }
        ConversationInfo that = (ConversationInfo) o;
        return conversationId != null ? conversationId.equals(that.conversationId) : that.conversationId == null && id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return conversationId != null ? conversationId.hashCode() : (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConversationInfo{conversationId='" + conversationId + "', id='" + id + "', title='" + title
                + "', unRead=" + unRead + ", top=" + top + ", lastMessageTime=" + lastMessageTime + "}";
    }
}
