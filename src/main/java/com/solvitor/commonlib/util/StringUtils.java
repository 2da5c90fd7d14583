package com.solvitor.commonlib.util;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 整个字符串是否匹配正则；input 为 null 时为 false
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && regex != null && Pattern.matches(regex, input);
    }
}
