/*
 * Field-less event on the default EventBus; subscribers react to its type alone, to upload user
 * behavior data.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc：向服务器定时上传用户行为数据事件
 */
public class BehaviorCountEvent {

    /**
     * 提交事件的方法
     */
    public static void post() {
        EventBus.getDefault().post(new BehaviorCountEvent());
    }
}
