/*
 * Field-less event posted on the default EventBus when the user logs out.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 退出登录
 */
public class LoginOutEvent {

    public static void post(){
        EventBus.getDefault().post(new LoginOutEvent());
    }
}
