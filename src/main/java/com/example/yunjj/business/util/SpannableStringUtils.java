/*
 * Wraps a string in a SpannableString with a single span over a half-open range. Null text becomes
 * empty, and a range that is reversed, empty or past the end leaves the text unstyled instead of
 * throwing.
 */
package com.example.yunjj.business.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

public class SpannableStringUtils {

    /**
     * [start, end) 段加删除线
     */
    public static SpannableString setTextStrikethrough(String text, int start, int end) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // Example: "¥120万" with 1..4 strikes "120", while end 10 on that 5-character text applies
        // nothing.
        if (start >= 0 && end <= span.length() && start < end) {
            span.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * [start, end) 段改为 color（如 "#ff6a4c"）
     */
    public static SpannableString setTextForeground(String text, int start, int end, String color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (start >= 0 && end <= span.length() && start < end) {
            // Color.parseColor throws IllegalArgumentException for an unparseable color; it is
            // only reached when the range is valid.
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
