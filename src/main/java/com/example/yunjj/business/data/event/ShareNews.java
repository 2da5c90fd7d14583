/*
 * Share event for a news item, holding its id and name.
 */
package com.example.yunjj.business.data.event;

public class ShareNews extends SensorsEvent{
    public String news_id;
    public String news_name;
    @Override
    public String getEventName() {
        return "ShareNews";
    }
}
