/*
 * Stand-in for com.baidu.mapapi.map.BaiduMapOptions of the Baidu Map SDK (BaiduMapSDK_Map), which
 * can't be had here. Settings a MapView / TextureMapView is created with; they are read when the
 * view is made (changes afterwards do not reach an existing view, as in the real SDK).
 */
package com.baidu.mapapi.map;

public final class BaiduMapOptions {
    boolean rotateGesturesEnabled = true;
    boolean zoomGesturesEnabled = true;

    public BaiduMapOptions() {
    }

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public BaiduMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        return this;
    }

    /** Taken and ignored: the stand-in draws no scale bar. */
    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        return this;
    }

    /** Taken and ignored: the stand-in shows no zoom buttons. */
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
