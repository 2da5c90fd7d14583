/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

/** A snapshot of one one-to-one conversation of the user logged in. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return false;
    }
}
