/*
 * Reads this app's version data and label from the package manager and compares dotted version
 * names. packageInfo is the one lookup behind the version getters; it maps a missing package to
 * null, and each getter turns that into its own default.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solvitor.commonlib.App;

public class PackageUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 本应用的版本名；取不到时为空串
     */
    public static String getAppVersionName() {
        return getVersionName(App.getApp());
    }

    public static int getAppVersionCode() {
        // Returns -1 when the package lookup fails. From Android P the long version code is read
        // and cast to int, which keeps only its low 32 bits.
        PackageInfo info = packageInfo(App.getApp());
        if (info == null) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 比较两个版本名：按 "." 分段，两边都是数字的段按数值比较，否则按忽略大小写的字符串比较；
     * 缺少的段按 "0" 计。a 较旧时返回负数。
     */
    public static int compareVersionName(String a, String b) {
        // Both names must be non-null. Segments are compared left to right and the first
        // difference decides: "1.10" vs "1.9" compares 10 with 9 and is positive, while "1.0" vs
        // "1" pads the missing segment with "0" and returns 0. If either segment is not a whole
        // number, such as "0a", both are compared as case-insensitive strings, so the result may
        // be any negative or positive value.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int r;
            try {
                r = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                r = p.compareToIgnoreCase(q);
            }
            if (r != 0) {
                return r;
            }
        }
        return 0;
    }

    public static String getAppName(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(appInfo);
        return label == null ? "" : label.toString();
    }
}
