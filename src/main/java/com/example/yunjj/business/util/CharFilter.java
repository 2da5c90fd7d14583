/*
 * Builds an InputFilter that removes line feeds, carriage returns and tabs from any text entering
 * a field, typed or pasted.
 */
package com.example.yunjj.business.util;

import android.text.InputFilter;

/**
 * 输入过滤器
 */
public class CharFilter {

    /**
     * 去掉换行、回车与制表符（w: tab, n: \n, r: \r）
     */
    public static InputFilter wnrCharFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            boolean changed = false;
            // Only the inserted range source[start, end) is scanned; text already in dest is
            // untouched. If every character is removed, the empty string drops the whole
            // insertion.
            StringBuilder sb = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c == '\n' || c == '\r' || c == '\t') {
                    changed = true;
                } else {
                    sb.append(c);
                }
            }
            // null keeps the input as typed.
            return changed ? sb.toString() : null;
        };
    }
}
