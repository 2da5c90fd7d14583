/*
 * Event named PushClick. Its public fields hold the push message content, extras, group, title,
 * id, source, push_msg_controler and type, all set by callers.
 */
package com.example.yunjj.business.data.event;

public class PushClick extends SensorsEvent{

    public String push_msg_content;

    public String push_msg_extras;

    public String push_msg_group;

    public String push_msg_title;


    public String push_msg_id;

    public String PushClick_source;

    public String push_msg_controler;

    public String push_msg_type;


    @Override
    public String getEventName() {
        return "PushClick";
    }
}
