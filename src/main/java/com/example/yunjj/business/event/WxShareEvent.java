/*
 * Field-less event posted on the default EventBus to notify the WeChat share page.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :
 * <p>
 * <p>
 * 通知微信分享的页面
 */
public class WxShareEvent {

    public static void post(){
        EventBus.getDefault().post(new WxShareEvent());
    }
}
