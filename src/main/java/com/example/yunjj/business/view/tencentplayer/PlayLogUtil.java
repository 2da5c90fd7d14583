/*
 * Static logging hooks that QJTVideoPlayer calls with a message, optionally preceded by a tag.
 */
package com.example.yunjj.business.view.tencentplayer;

/**
 * 日志 utils
 */

public class PlayLogUtil {

    private static final String TAG = "PlayLogUtil";

    public static void v(String logInfo) {
    }

    public static void v(String prefix, String logInfo) {
    }
}
