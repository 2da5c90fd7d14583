/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCodeOption of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here. The city and address to look up.
 */
package com.baidu.mapapi.search.geocode;

public final class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption() {
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
