/*
 * Reports a phone-call permission answer and its call log id over the default EventBus; post fills
 * the two public fields on a fresh instance, then sends it.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc：在app从后台拉起时监听打电话界面的弹窗按钮 获取权限来源(同意或者拒绝和对应的logId)
 * <p>
 */

public class CallPhoneAuthResultEvent {
    public boolean isAuthorization;  // 是否授权(true:授权,false:未授权)
    public int logId;   // 打电话流水id

    /**
     * 提交事件的方法
     *
     * @param logId           打电话流水id
     * @param isAuthorization 授权结果
     */
    public static void post(int logId, boolean isAuthorization) {
        CallPhoneAuthResultEvent event = new CallPhoneAuthResultEvent();
        event.isAuthorization = isAuthorization;
        event.logId = logId;
        EventBus.getDefault().post(event);
    }
}
