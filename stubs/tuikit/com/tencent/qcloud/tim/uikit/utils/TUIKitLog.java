/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/** Kit log, silent when GeneralConfig.enableLogPrint(false). */
public class TUIKitLog {
    private static final String PREFIX = "TUIKit-";

    private static boolean on() {
        return TUIKitConfigs.getConfigs().getGeneralConfig().isLogPrint();
    }

    public static void v(String tag, String msg) {
        if (on()) {
            Log.v(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (on()) {
            Log.i(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (on()) {
            Log.w(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
