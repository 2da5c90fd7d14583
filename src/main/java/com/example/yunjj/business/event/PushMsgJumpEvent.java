/*
 * Hands the ExtrasBean of a received push to EventBus subscribers, which use it to open the
 * matching business page; post wraps it and sends it.
 */
package com.example.yunjj.business.event;

import com.example.yunjj.business.receiver.ExtrasBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收到推送应该跳转到具体业务的事件
 */
public class PushMsgJumpEvent {

    public ExtrasBean extrasBean;
    public PushMsgJumpEvent(ExtrasBean extrasBean) {
        this.extrasBean = extrasBean;
    }

    public static void post(ExtrasBean extrasBean){
        EventBus.getDefault().post(new PushMsgJumpEvent(extrasBean));
    }
}
