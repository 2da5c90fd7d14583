/*
 * Part of the stand-in for the Baidu Map SDK (BaiduMapSDK_Map), which can't be had here. Not an SDK
 * class: remembers the application context (from the first map view, or the running application)
 * for BitmapDescriptorFactory.fromResource, as the real SDK does after SDKInitializer.initialize.
 */
package com.baidu.mapapi.map;

import android.content.Context;

final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    static void remember(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    static Context get() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) context = (Context) app;
            } catch (Throwable ignored) {
                // no running application
            }
        }
        return context;
    }
}
