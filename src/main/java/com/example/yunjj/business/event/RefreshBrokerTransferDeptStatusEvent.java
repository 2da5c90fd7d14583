/*
 * Field-less event for a change in a broker's department-transfer application; the constructor is
 * private, so instances come only from post.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 经纪人端申请转部门 申请状态更新事件
 */
public class RefreshBrokerTransferDeptStatusEvent {

    private RefreshBrokerTransferDeptStatusEvent() {

    }

    public static void post() {
        EventBus.getDefault().post(new RefreshBrokerTransferDeptStatusEvent());
    }
}
