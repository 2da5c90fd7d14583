/*
 * Field-less event posted on the default EventBus so subscribers reload listing certification
 * info.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc：房源认证信息更新接口
 */
public class RefreshCertificationEvent {

    /**
     * 提交事件的方法
     */
    public static void post() {
        EventBus.getDefault().post(new RefreshCertificationEvent());
    }
}
