/*
 * Registers and unregisters subscribers on the default EventBus. isRegistered is checked first,
 * since EventBus throws on a second register of the same subscriber; null subscribers are ignored.
 */
package com.solvitor.commonlib.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册/注销，重复注册与未注册的注销都被忽略
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
