package com.example.yunjj.business.util;

import com.baidu.mapapi.model.LatLng;

/**
 * 百度坐标 (bd09ll) 与高德/腾讯坐标 (gcj02) 的换算
 */
public class TransBaiduGaodePoint {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标转高德坐标，高德和腾讯地图都用 gcj02
     */
    public static LatLng baidu_to_gaode(LatLng baidu) {
        double x = baidu.longitude - 0.0065;
        double y = baidu.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
