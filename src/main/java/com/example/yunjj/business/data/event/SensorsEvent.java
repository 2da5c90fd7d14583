/*
 * Base for tracking events. Each subclass returns a fixed event name, and the parameters come from
 * the JSON text that JsonUtil.beanToJson(this) produces, parsed into a JSONObject.
 */
package com.example.yunjj.business.data.event;

import com.solvitor.commonlib.http.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SensorsEvent {

    // 当前事件的唯一key
    private transient String duringEventUniqueKey;

    public abstract String getEventName();

    /**
     * If the JSON text cannot be parsed, this prints the stack trace and returns null, so callers
     * must handle a null result.
     */
    public JSONObject getEvenParams() {
        JSONObject params = null;
        try {
            params = new JSONObject(JsonUtil.beanToJson(this));
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return params;
    }

    public String getDuringEventUniqueKey() {
        return duringEventUniqueKey;
    }

    public void setDuringEventUniqueKey(String duringEventUniqueKey) {
        this.duringEventUniqueKey = duringEventUniqueKey;
    }

    @Override
    public String toString() {
        return "SensorsEvent{" +
                "eventName='" + getEventName() + '\'' +
                "eventParam='" + JsonUtil.beanToJson(this) + '\'' +
                "duringEventUniqueKey='" + duringEventUniqueKey + '\'' +
                '}';
    }
}
