/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Build;

/** Phone brand checks (offline push goes through the brand's push service). */
public class IMFunc {
    private static boolean brandIs(String... names) {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        for (String n : names) {
            if (brand.equalsIgnoreCase(n) || maker.equalsIgnoreCase(n)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return brandIs("huawei", "honor");
    }

    public static boolean isBrandMeizu() {
        return brandIs("meizu");
    }

    public static boolean isBrandOppo() {
        return brandIs("oppo", "realme", "oneplus");
    }

    public static boolean isBrandVivo() {
        return brandIs("vivo");
    }
}
