/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here. The point found for an address (null when not found).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public final class GeoCodeResult extends SearchResult {
    private final LatLng location;

    GeoCodeResult(ERRORNO error, LatLng location) {
        super(error);
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
