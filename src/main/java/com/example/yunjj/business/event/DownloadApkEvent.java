/*
 * Field-less event posted on the default EventBus to signal an APK download.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载apk事件
 */
public class DownloadApkEvent {

    public static void post(){
        EventBus.getDefault().post(new DownloadApkEvent());
    }
}
