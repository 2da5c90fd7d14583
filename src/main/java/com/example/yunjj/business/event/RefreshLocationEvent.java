/*
 * Field-less event on the default EventBus asking subscribers to refresh location info.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 刷新地理位置信息
 */
public class RefreshLocationEvent {

    /**
     * 刷新位置
     */
    public static void post() {
        EventBus.getDefault().post(new RefreshLocationEvent());
    }
}
