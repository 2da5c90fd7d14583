/*
 * Field-less EventBus signal for subscribers to reload the unread count shown on the push message
 * list.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新 "推送消息列表" 顶部未读数量
 */
public class RefreshPushMsgUnreadNumEvent {

    public static void post(){
        EventBus.getDefault().post(new RefreshPushMsgUnreadNumEvent());
    }
}
