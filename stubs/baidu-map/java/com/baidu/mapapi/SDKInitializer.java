/*
 * Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu Map SDK (BaiduMapSDK_Map), which can't
 * be had here. Keeps the privacy consent and the coordinate type; the stand-in map needs no other set-up.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static volatile boolean agreed;
    private static volatile boolean initialized;
    private static volatile CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        if (type != null) coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
