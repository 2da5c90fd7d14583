/*
 * Fills TextViews with prefix + value + suffix and shows "--" when the value is missing. It also
 * holds small string helpers: full-width conversion, joining with "、", trimming the last
 * character, and mapping decoration codes to labels.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class CustomerTextUtils {
    public static final String replace = "--";
    public static final String tag_split = " | ";

    /**
     * setText(tv, "0", "m") shows "--m", because the prefix and suffix are still added around the
     * replacement.
     */
    public static TextView setText(TextView textView, String value) {
        return setTextValue(textView, value, replace, "", "");
    }

    public static TextView setText(TextView textView, String value, String suffix) {
        return setTextValue(textView, value, replace, "", suffix);
    }

    public static TextView setText(TextView textView, String value, String prefix, String suffix) {
        return setTextValue(textView, value, replace, prefix, suffix);
    }

    public static TextView setTextPrefix(TextView textView, String value, String prefix) {
        return setTextValue(textView, value, replace, prefix, "");
    }

    private static TextView setTextValue(TextView textView, String value, String replace, String prefix, String suffix) {
        textView.setText(
                new StringBuffer()
                        .append(prefix)
                        .append(judgeNullString(value, replace))
                        .append(suffix)
        );
        return textView;
    }

    public static String judgeNullString(String tile) {
        return judgeNullString(tile, replace);
    }

    public static String judgeNullString(String tile, String replace) {
        // A null value, an empty value, and the exact string "0" all fall back to replace. "00" or
        // "0.0" are kept as they are.
        return !TextUtils.isEmpty(tile) && !tile.isEmpty() && !tile.equals("0") ? tile : replace;
    }

    /**
     * 半角转全角
     */
    public static String ToSBC(String input) {
        // Maps each ASCII character below 127 to its full-width form by adding 65248, so 'A' (65)
        // becomes 65313. A space instead becomes U+3000, the ideographic space. Characters from
        // 127 up are left unchanged. A null input throws.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] < '\177')
                c[i] = (char) (c[i] + 65248);
        }
        return new String(c);
    }

    //顿号分割
    public static void appendList(StringBuffer sendText, List<String> lists){
        // Every item, including the last one, is followed by "、". Callers strip the trailing
        // separator with removeEndChars.
        for (String s : lists) {
            sendText.append(s).append("、");
        }
    }

    /**
     * Drops exactly one character. An empty buffer or string throws
     * StringIndexOutOfBoundsException in both overloads.
     */
    public static StringBuffer removeEndChars(StringBuffer sendText) {
        return sendText.deleteCharAt(sendText.length() - 1);
    }
    public static String removeEndChars(String sendText) {
        return sendText.substring(0, sendText.length() - 1);
    }

    /**
     * Codes 1 to 4 map to the four decoration labels. Any other code returns an empty string.
     */
    public static String decorationFormat(int isDecoration) {
        String value = "";
        switch (isDecoration) {
            case 1:
                value = "毛坯";
                break;
            case 2:
                value = "精装修";
                break;
            case 3:
                value = "简装";
                break;
            case 4:
                value = "豪装";
                break;
        }
        return value;
    }

}
