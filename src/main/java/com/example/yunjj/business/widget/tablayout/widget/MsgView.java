/*
 * Shows white 10sp text centred on a rounded coloured background. showMsg sets the count text and
 * a size 15dp tall and at least 15dp wide, so a single digit gives a round badge and longer text a
 * pill. A count of zero or less hides it.
 */
package com.example.yunjj.business.widget.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * Red badge on a tab: a plain dot, or a rounded label with the unread count (above 99: "99+").
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF4A2E"));
        // A 100dp radius is far larger than any badge, so both ends are fully rounded.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }

    /** 显示数字；num 不大于 0 时隐藏 */
    public void showMsg(int num) {
        if (num <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(NumberUtil.formatLimitNum(num, 100));
        int padding = DensityUtil.dp2px(getContext(), 4);
        int size = DensityUtil.dp2px(getContext(), 15);
        setPadding(padding, 0, padding, 0);
        setMinWidth(size);
        // Replaces whatever size the layout params held, such as a small dot size given by a
        // parent.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, size);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void setSize(int width, int height) {
        // Without layout params (not yet added to a parent) the size is left unchanged.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }
}
