/*
 * Stand-in for com.baidu.mapapi.search.district.OnGetDistricSearchResultListener of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here.
 */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult result);
}
