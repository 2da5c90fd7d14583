/*
 * Stand-in for com.tencent.cos.xml.utils.StringUtils of Tencent Cloud's COS Android SDK, which can't
 * be had here.
 */
package com.tencent.cos.xml.utils;

import java.util.regex.Pattern;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** True if the whole input matches the regular expression; false for a null argument. */
    public static boolean isMatch(String regex, String input) {
        if (regex == null || input == null) return false;
        return Pattern.matches(regex, input);
    }
}
