/*
 * Stand-in for com.baidu.location.BDAbstractLocationListener of the Baidu Location SDK
 * (BaiduLBS_Android), which can't be had here. Receives the fixes of a LocationClient.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
