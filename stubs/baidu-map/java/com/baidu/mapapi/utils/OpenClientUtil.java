/*
 * Stand-in for com.baidu.mapapi.utils.OpenClientUtil of the Baidu Map SDK (BaiduMapSDK_Util), which
 * can't be had here. Opens the download page of the Baidu Map app in a browser, as the real one does.
 */
package com.baidu.mapapi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenClientUtil {
    private static final String DOWNLOAD_PAGE = "http://map.baidu.com/zt/client/index/";

    private OpenClientUtil() {
    }

    public static void getLatestBaiduMapApp(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DOWNLOAD_PAGE));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no browser
        }
    }
}
