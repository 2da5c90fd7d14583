/*
 * Event named ProjectCharacteristicDetail. Its public characteristic type, project name and
 * project id fields are assigned by callers after construction.
 */
package com.example.yunjj.business.data.event;

/**
 * 楼盘特色详情页
 */
public class ProjectCharacteristicDetail extends SensorsEvent {


    public String project_characteristic_type;

    public String project_name;

    public String project_id;


    @Override
    public String getEventName() {
        return "ProjectCharacteristicDetail";
    }

}
