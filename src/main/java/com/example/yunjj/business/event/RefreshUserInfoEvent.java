/*
 * Field-less event posted on the default EventBus to trigger a reload of user info.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新用户信息事件
 */
public class RefreshUserInfoEvent {

    public static void post(){
        EventBus.getDefault().post(new RefreshUserInfoEvent());
    }
}
