/*
 * Builds a vertical pair in code: a single-line title TextView, and 3 dp below it a 16 by 3 dp
 * rounded bar that starts invisible. Selection calls change the title's size, colour and boldness
 * and show or hide the bar. INVISIBLE rather than GONE keeps the bar's room, so the title does not
 * shift when selection changes. setFixWidthTitle pins a minimum width from bold text, and
 * setViewTopViewBg swaps the bar's background for a resource and resizes the bar to fit it.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * A tab title with a short line under it. Selected: larger bold text in the selected colour and
 * the line shown; unselected: smaller normal text and no line.
 */
public class TitleSmallLineView extends LinearLayout {

    /**
     * Fill of the default bar drawable until setViewTopViewBg replaces the background.
     */
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#3C78FF");

    private final TextView titleView;
    private final View lineView;

    public TitleSmallLineView(Context context) {
        this(context, null);
    }

    public TitleSmallLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        lineView = new View(context);
        GradientDrawable line = new GradientDrawable();
        line.setColor(DEFAULT_LINE_COLOR);
        // A 1.5 dp radius is half the 3 dp bar height, which gives fully rounded ends.
        line.setCornerRadius(DensityUtil.dp2px(context, 1.5f));
        lineView.setBackground(line);
        LayoutParams lineLp = new LayoutParams(DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 3));
        lineLp.topMargin = DensityUtil.dp2px(context, 3);
        addView(lineView, lineLp);
        lineView.setVisibility(INVISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * colorRes must be a colour resource id; ContextCompat resolves it against this view's
     * context.
     */
    public void setTitleColorResource(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * 设置标题，并按 sizeSp 粗体时的宽度固定标题宽度，选中与否时宽度不变（sizeSp 不大于 0 时不固定）
     */
    public void setFixWidthTitle(String title, int sizeSp) {
        titleView.setText(title);
        // An empty title or a non-positive size clears the minimum width, so a width fixed by an
        // earlier call does not linger.
        if (sizeSp <= 0 || TextUtils.isEmpty(title)) {
            titleView.setMinWidth(0);
            return;
        }
        // Measuring is done on a copy, so the size and typeface set here do not touch the title's
        // real text paint.
        Paint paint = new Paint(titleView.getPaint());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Width is the bold text width rounded up, plus the title's left and right padding.
        // Example: 61.2 px of text and no padding gives 62 px.
        int width = (int) Math.ceil(paint.measureText(title)) + titleView.getPaddingLeft() + titleView.getPaddingRight();
        titleView.setMinWidth(width);
        // Both TextView's own minimum width and the View-level minimum are set to the same pixel
        // value.
        titleView.setMinimumWidth(width);
    }

    /**
     * 选中：selectSize 粗体 selectColor，显示下划线；未选中：unselectSize 常规 unselectColor，不显示下划线
     */
    public void setSelectAndSizeAndColor(boolean select, int selectSizeSp, int unselectSizeSp, int selectColor, int unselectColor) {
        // Sizes are in sp. For the width fixed by setFixWidthTitle to hold, the selected size
        // should not exceed the sizeSp given there.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? selectSizeSp : unselectSizeSp);
        titleView.setTextColor(select ? selectColor : unselectColor);
        // Boldness and the bar's visibility are delegated to setSelect, so the two methods stay
        // consistent.
        setSelect(select);
    }

    /**
     * Changes only typeface and bar visibility; size and colour stay as they were.
     */
    public void setSelect(boolean select) {
        titleView.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        lineView.setVisibility(select ? VISIBLE : INVISIBLE);
    }

    /**
     * 下划线换成资源 res（图片或颜色）并显示
     */
    public void setViewTopViewBg(int res) {
        lineView.setBackgroundResource(res);
        // The bar was added to this LinearLayout, so its params are LinearLayout params and the
        // cast holds.
        LayoutParams lp = (LayoutParams) lineView.getLayoutParams();
        // A plain View given WRAP_CONTENT fills what its parent offers, so the line takes the
        // image's own size.
        Drawable bg = lineView.getBackground();
        // A missing background gives the bar zero size; otherwise it takes the drawable's
        // intrinsic size in pixels.
        lp.width = bg == null ? 0 : bg.getIntrinsicWidth();
        lp.height = bg == null ? 0 : bg.getIntrinsicHeight();
        // Colour drawables report an intrinsic width of -1, so a colour resource falls back to the
        // default 16 by 3 dp bar.
        if (bg != null && bg.getIntrinsicWidth() <= 0) {
            lp.width = DensityUtil.dp2px(getContext(), 16);
            lp.height = DensityUtil.dp2px(getContext(), 3);
        }
        lineView.setLayoutParams(lp);
        // The bar is shown whatever the selection state; a later setSelect(false) hides it again.
        lineView.setVisibility(VISIBLE);
    }
}
