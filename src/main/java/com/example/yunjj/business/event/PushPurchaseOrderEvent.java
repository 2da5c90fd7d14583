/*
 * Carries the push message type of a new purchase order over the default EventBus; the type is
 * final and can be read through getPushMsgType.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的购买订单消息推送 触发的事件
 */
public class PushPurchaseOrderEvent {

    // 推送消息类型
    public final int msgType;

    public int getPushMsgType() {
        return msgType;
    }

    public PushPurchaseOrderEvent(int msgTypeEnum) {
        this.msgType = msgTypeEnum;
    }

    public static void post(int msgType) {
        EventBus.getDefault().post(new PushPurchaseOrderEvent(msgType));
    }
}
