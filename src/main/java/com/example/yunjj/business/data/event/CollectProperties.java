/*
 * Carries a project's id and name, with a flag telling whether it was collected, under the event
 * name CollectProperties. The fields are public and can be reassigned after construction.
 */
package com.example.yunjj.business.data.event;

// 收藏楼盘
public class CollectProperties extends SensorsEvent {
    public String project_id;
    public String project_name;
    public boolean is_collected;

    public CollectProperties(String project_id, String project_name, boolean is_collected) {
        this.project_id = project_id;
        this.project_name = project_name;
        this.is_collected = is_collected;
    }

    @Override
    public String getEventName() {
        return "CollectProperties";
    }
}
