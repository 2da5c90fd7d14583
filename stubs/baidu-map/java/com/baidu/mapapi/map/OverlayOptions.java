/*
 * Stand-in for com.baidu.mapapi.map.OverlayOptions of the Baidu Map SDK, which can't be had here.
 * The description of an overlay; BaiduMap.addOverlay turns it into the Overlay it draws.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    abstract Overlay createOverlay();
}
