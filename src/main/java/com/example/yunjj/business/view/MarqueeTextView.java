/*
 * Forces a single-line marquee that repeats endlessly and starts without any user interaction. It
 * is selected at construction, and isFocused always answers true.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：不需要焦点也一直滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats without limit.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    /**
     * Reporting focus at all times keeps the marquee running even while another view actually
     * holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
