/*
 * Passes only the report id of a pushed report update to EventBus subscribers; post wraps the id
 * in one step.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 报备中推送事件 只需要报备ID
 */
public class ReportPushEvent {

    public int reportId;

    public ReportPushEvent(int reportId) {
        this.reportId = reportId;
    }

    public static void post(int reportId) {
        EventBus.getDefault().post(new ReportPushEvent(reportId));
    }
}
