/*
 * Event named HomePagePopAdvClick. Callers fill in its public banner id, title and type fields
 * after using the default constructor.
 */
package com.example.yunjj.business.data.event;

/**
 * 首页 弹窗广告 点击
 */
public class HomePagePopAdvClick extends SensorsEvent {

    public String banner_id;
    public String banner_title;
    public String HomePagePopAdvClick_type;



    @Override
    public String getEventName() {
        return "HomePagePopAdvClick";
    }
}
