/*
 * Controls location updates: start, stop, restart, query state, request a single fix and read the
 * last known one.
 */
package com.example.yunjj.business.util.location;

import cn.calmeto.http.model.BaiduLocationModel;

public interface ILocationController {

    // 开启、结束定位、是否开启、重启定位
    void start();

    void stop();

    boolean isStarted();

    void restart();


    /**
     * 请求一次定位
     */
    int requestLocation();

    //获取最新一次 百度经纬度
    BaiduLocationModel getLastKnownLocationMode();


}
