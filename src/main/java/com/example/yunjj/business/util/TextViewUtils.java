package com.example.yunjj.business.util;

import android.widget.TextView;

public class TextViewUtils {

    /**
     * TextView 的文字；view 或文字为 null 时返回空串
     */
    public static String getTextString(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString();
    }

    /**
     * 设置文字，null 显示为空
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
}
