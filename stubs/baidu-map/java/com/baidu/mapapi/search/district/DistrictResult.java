/*
 * Stand-in for com.baidu.mapapi.search.district.DistrictResult of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here. A district's outline (polylines), centre and name.
 */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class DistrictResult extends SearchResult {
    public LatLng centerPt;
    public String cityName;
    private List<List<LatLng>> polylines;

    DistrictResult(ERRORNO error, String cityName) {
        super(error);
        this.cityName = cityName;
    }

    public List<List<LatLng>> getPolylines() {
        return polylines;
    }
}
