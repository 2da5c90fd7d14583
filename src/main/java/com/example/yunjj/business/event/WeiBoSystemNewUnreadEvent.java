/*
 * Sends the latest count of unread system messages to EventBus subscribers; the count is a public
 * int that can be read directly or through getUnreadNum.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新系统消息未读条数
 */
public class WeiBoSystemNewUnreadEvent {

    public int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }

    public WeiBoSystemNewUnreadEvent(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public static void post(int unreadNum) {
        EventBus.getDefault().post(new WeiBoSystemNewUnreadEvent(unreadNum));
    }
}
