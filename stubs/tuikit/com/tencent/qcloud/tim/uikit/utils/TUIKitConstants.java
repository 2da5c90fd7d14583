/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.io.File;

public class TUIKitConstants {
    /** Base folder of the kit's files: GeneralConfig's app cache dir, else the app's cache dir. */
    public static final String APP_DIR = appDir();
    public static final String MEDIA_DIR = APP_DIR + "/media";
    public static final String IMAGE_BASE_DIR = APP_DIR + "/image/";
    public static final String IMAGE_DOWNLOAD_DIR = IMAGE_BASE_DIR + "download/";

    private static String appDir() {
        String dir = TUIKitConfigs.getConfigs().getGeneralConfig().getAppCacheDir();
        if (dir == null || dir.isEmpty()) {
            Context context = TUIKit.getAppContext();
            dir = context != null ? context.getCacheDir().getAbsolutePath() : System.getProperty("java.io.tmpdir");
        }
        return dir + File.separator + "tuikit";
    }

    /** The name as it shows (quoted, in the kit's name colour) inside a message summary. */
    public static String covert2HTMLString(String original) {
        return "\"<font color=\"#5B6B92\">" + original + "</font>\"";
    }
}
