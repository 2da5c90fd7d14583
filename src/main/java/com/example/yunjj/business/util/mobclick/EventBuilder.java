/*
 * Collects parameters for one Umeng event and sends them with MobclickAgent.onEventObject. Unless
 * App.isCustomer() is true, each event starts with the current user id under agentId.
 */
package com.example.yunjj.business.util.mobclick;

import cn.calmeto.http.AppUserUtil;

import com.umeng.analytics.MobclickAgent;
import com.solvitor.commonlib.App;

import java.util.HashMap;

public class EventBuilder {
    public static final String AGENT_ID = "agentId";
    protected HashMap<String, Object> map = new HashMap<>();
    private String eventId;


    public EventBuilder(String eventId) {
        if (!App.isCustomer()) {
            map.put(AGENT_ID, AppUserUtil.getInstance().getUserId());
        }

        this.eventId = eventId;
    }

    public EventBuilder put(String key, Object value) {
        map.put(key, value);
        return this;
    }


    public void send() {
        // An event with no parameters is sent with a no-key/no-value pair instead.
        if (map != null && map.size() == 0) {
            map.put("no-key", "no-value");
        }
        MobclickAgent.onEventObject(App.getApp(), eventId, map);
    }


}
