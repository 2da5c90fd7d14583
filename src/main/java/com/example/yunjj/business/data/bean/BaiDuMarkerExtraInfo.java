/*
 * Plain holder pairing a LatLng center, a count and an area name with one of two town map models.
 */
package com.example.yunjj.business.data.bean;

import cn.calmeto.http.model.RhTownMapModel;
import cn.calmeto.http.model.ShProjectTownMapModel;

import com.baidu.mapapi.model.LatLng;

/**
 * 百度地图 marker 标点 附加信息
 */
public class BaiDuMarkerExtraInfo {

    public ShProjectTownMapModel shProjectTownMapModel;
    public RhTownMapModel rhTownMapModel;

    public LatLng centerLatLng;

    public int numberCount;

    public String areaName;

}
