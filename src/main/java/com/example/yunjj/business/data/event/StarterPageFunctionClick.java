/*
 * Records a click on a starter page function. The type code and banner fields stay null unless the
 * caller sets them.
 */
package com.example.yunjj.business.data.event;

/**
 * 启动页功能点击事件
 */
public class StarterPageFunctionClick extends SensorsEvent{

    public String StarterPageFunctionClick_type;


    public String banner_id;
    public String banner_title;

    @Override
    public String getEventName() {
        return "StarterPageFunctionClick";
    }

}
