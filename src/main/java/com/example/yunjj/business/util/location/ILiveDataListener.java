/*
 * Exposes the latest Baidu location both as plain LiveData and as UnPeekLiveData for observers.
 */
package com.example.yunjj.business.util.location;

import androidx.lifecycle.LiveData;

import cn.calmeto.http.model.BaiduLocationModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

public interface ILiveDataListener {

    // 返回经纬度数据
    LiveData<BaiduLocationModel> getLocationModelLiveData();

    // 返回经纬度数据
    UnPeekLiveData<BaiduLocationModel> getLocationModelUnPeekLiveData();





}
