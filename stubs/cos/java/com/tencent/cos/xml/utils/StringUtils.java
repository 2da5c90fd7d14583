/*
 * Stand-in for com.tencent.cos.xml.utils.StringUtils of Tencent Cloud's COS Android SDK, which can't
 * be had here.
 */
package com.tencent.cos.xml.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
