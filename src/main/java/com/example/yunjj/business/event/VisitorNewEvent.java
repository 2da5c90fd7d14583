/*
 * Carries the push message type of new visitor data over the default EventBus; the type is final
 * and can be read directly or through getPushMsgType.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新的访客数据推送消息 触发的事件
 */
public class VisitorNewEvent {

    // 推送消息类型
    public final int msgType;

    public int getPushMsgType() {
        return msgType;
    }

    public VisitorNewEvent(int msgTypeEnum) {
        this.msgType = msgTypeEnum;
    }

    public static void post(int msgType) {
        EventBus.getDefault().post(new VisitorNewEvent(msgType));
    }
}
