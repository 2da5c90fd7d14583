/*
 * Posts a broker's review status on the default EventBus so subscribers can refresh the
 * certification state; the constructor sets the value, and after that it is only read.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新经纪人认证状态
 */
public class RefreshBrokerApplyStatusEvent {
    private int reviewStatus;

    public int getReviewStatus() {
        return reviewStatus;
    }

    public RefreshBrokerApplyStatusEvent(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public static void post(int reviewStatus){
        EventBus.getDefault().post(new RefreshBrokerApplyStatusEvent(reviewStatus));
    }
}
