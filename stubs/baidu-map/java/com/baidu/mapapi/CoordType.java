/*
 * Stand-in for com.baidu.mapapi.CoordType of the Baidu Map SDK (BaiduMapSDK_Map), which can't be had
 * here. The coordinate systems the SDK knows.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
