/*
 * Adds a String-valued put overload; the event id, the agentId entry and sending all come from
 * EventBuilder.
 */
package com.example.yunjj.business.util.mobclick;

public class CustomerEventBuilder extends EventBuilder {

    public CustomerEventBuilder(String name) {
        super(name);
    }


    public EventBuilder put(String key, String value) {
        map.put(key, value);
        return this;
    }

}
