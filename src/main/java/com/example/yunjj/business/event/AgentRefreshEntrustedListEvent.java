/*
 * Carries an integer status to subscribers of the default EventBus so they can refresh the agent's
 * entrusted list; post builds the event and sends it in one call.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新经纪人的委托单列表
 */
public class AgentRefreshEntrustedListEvent {
    private int status;

    public AgentRefreshEntrustedListEvent(int ststus){
        this.status = ststus;
    }

    public int getStatus() {
        return status;
    }

    public static void post(int status){
        EventBus.getDefault().post(new AgentRefreshEntrustedListEvent(status));
    }
}
