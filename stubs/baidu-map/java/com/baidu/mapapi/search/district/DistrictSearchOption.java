/*
 * Stand-in for com.baidu.mapapi.search.district.DistrictSearchOption of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here. The city and district to look up.
 */
package com.baidu.mapapi.search.district;

public final class DistrictSearchOption {
    String cityName;
    String districtName;

    public DistrictSearchOption() {
    }

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        this.districtName = districtName;
        return this;
    }
}
