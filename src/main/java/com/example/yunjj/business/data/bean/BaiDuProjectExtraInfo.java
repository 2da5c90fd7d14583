/*
 * Plain holder pairing one of three map query models with the current center LatLng; callers
 * decide which model field is filled.
 */
package com.example.yunjj.business.data.bean;

import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.FindRhInMapModel;
import cn.calmeto.http.model.FindShProjectInMapModel;

import com.baidu.mapapi.model.LatLng;

/**
 * desc：百度当前地图 附加信息
 */
public class BaiDuProjectExtraInfo {

    public FindShProjectInMapModel findShProjectInMapModel;
    public FindRhInMapModel findRhInMapModel;
    public FindCityProjectInMapModel findCityProjectInMapModel;


    //中心点经纬度
    public LatLng centerLatLng;

}
