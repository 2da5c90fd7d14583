/*
 * Sends a canClick flag over the default EventBus to tell subscribers whether the listing
 * close-out entry may be clicked; post wraps the flag in one step.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源收盘点击Event
 */
public class InfoRecycleClickEvent {

    private boolean canClick;

    public InfoRecycleClickEvent(boolean canClick) {
        this.canClick = canClick;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public static void post(boolean canClick){
        EventBus.getDefault().post(new InfoRecycleClickEvent(canClick));
    }
}
