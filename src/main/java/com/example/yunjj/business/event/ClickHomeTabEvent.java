/*
 * Broadcasts which home tab index was clicked; post builds the event on the default EventBus, and
 * subscribers read the index through getTabIndex.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击首页tab
 */
public class ClickHomeTabEvent {

    private int tabIndex;

    public ClickHomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static void post(int tabIndex){
        EventBus.getDefault().post(new ClickHomeTabEvent(tabIndex));
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
