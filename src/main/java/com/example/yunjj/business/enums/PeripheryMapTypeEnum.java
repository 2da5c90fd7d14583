/*
 * Maps nearby-map category codes and their labels to icon resources. Both lookups fall back to
 * UNKNOWN and never return null, so callers can call getIconRes on the result without a null
 * check.
 */
package com.example.yunjj.business.enums;

import android.text.TextUtils;

import com.example.yunjj.business.R;

/**
 * 描述:周边地图类别
 */
public enum PeripheryMapTypeEnum {
    UNKNOWN(0, "",R.mipmap.icon_make_def),//未知
    TRAFFIC(1, "交通", R.mipmap.icon_make_bus),
    EDU(2, "教育", R.mipmap.icon_make_deuc),
    BANK(3, "银行",R.mipmap.icon_make_bank),
    SHOPPING(4, "购物", R.mipmap.icon_make_shop),
    MEDICAL(5, "医疗",R.mipmap.icon_make_hospital),
    LIFE(6, "生活", R.mipmap.icon_make_life),
    ENTERTAINMENT(7, "娱乐", R.mipmap.icon_make_entertainment);


    private int type;
    private String displayName;
    private int iconRes;

    PeripheryMapTypeEnum(int type, String displayName, int iconRes) {
        this.type = type;
        this.displayName = displayName;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose code matches. For
     * example, 3 returns BANK, while 9, or any other code with no entry, returns UNKNOWN.
     */
    public static PeripheryMapTypeEnum toMapTypeEnum(int type) {
        for (PeripheryMapTypeEnum pmte : PeripheryMapTypeEnum.values()) {
            if (pmte.type == type) {
                return pmte;
            }
        }
        return UNKNOWN;
    }

    public static PeripheryMapTypeEnum toMapTypeEnum(String displayName) {
        // Null or empty input returns UNKNOWN straight away, which also keeps UNKNOWN's empty
        // label from ever matching in the loop. Matching ignores case, so "银行" returns BANK.
        if (TextUtils.isEmpty(displayName)) {
            return UNKNOWN;
        }
        for (PeripheryMapTypeEnum pmte : PeripheryMapTypeEnum.values()) {
            if (pmte.displayName.equalsIgnoreCase(displayName)) {
                return pmte;
            }
        }
        return UNKNOWN;
    }
}
