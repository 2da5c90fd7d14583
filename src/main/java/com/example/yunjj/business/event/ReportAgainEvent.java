/*
 * Field-less event posted on the default EventBus to start re-entering report information.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 重新填写信息报备
 */
public class ReportAgainEvent {

    public static void post() {
        EventBus.getDefault().post(new ReportAgainEvent());
    }
}
