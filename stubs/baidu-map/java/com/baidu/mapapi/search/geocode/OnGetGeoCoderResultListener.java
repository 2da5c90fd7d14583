/*
 * Stand-in for com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
