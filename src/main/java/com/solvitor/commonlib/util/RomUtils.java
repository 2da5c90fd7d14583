/*
 * Reports whether the lower-cased device brand or manufacturer contains "huawei" or "honor"; a
 * null build field counts as empty.
 */
package com.solvitor.commonlib.util;

import android.os.Build;

public class RomUtils {

    public static boolean isHuawei() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor")
                || manufacturer.contains("huawei") || manufacturer.contains("honor");
    }
}
