/*
 * Delivers the StartVrWatchData of a VR house-viewing request to EventBus subscribers; post sets
 * the public field on a new instance before sending it.
 */
package com.example.yunjj.business.event;

import com.example.yunjj.business.data.bean.StartVrWatchData;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起vr看房通知
 */
public class StartVrWatchEvent {

    public StartVrWatchData vrData;

    /**
     * 发起vr看房通知
     * @param vrData
     */
    public static void post(StartVrWatchData vrData) {
        StartVrWatchEvent event = new StartVrWatchEvent();
        event.vrData = vrData;
        EventBus.getDefault().post(event);
    }
}
