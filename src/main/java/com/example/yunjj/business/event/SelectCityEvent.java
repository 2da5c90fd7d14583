/*
 * Announces a chosen city, by name and id, over the default EventBus.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 选择城市事件
 * <p>
 */
public class SelectCityEvent {
    private String cityName;
    private int cityId;

    public SelectCityEvent() {
    }

    public SelectCityEvent(String cityName, int cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    /**
     * Posts an event with no city set, so getCityName returns null and getCityId returns 0;
     * subscribers must tell this apart from a real choice.
     */
    public static void post() {
        EventBus.getDefault().post(new SelectCityEvent());
    }

    public static void post(String cityName, int cityId) {
        EventBus.getDefault().post(new SelectCityEvent(cityName, cityId));
    }

    public String getCityName() {
        return cityName;
    }


    public int getCityId() {
        return cityId;
    }
}
