package com.example.yunjj.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal row of a title text followed by small items (tags, icons). The items always keep
 * their own size; the title gets what is left and is cut with "…" when it does not fit.
 * The title is the first TextView child.
 */
public class EllipsizeLayout extends LinearLayout {

    /** The title already made single-line with an end ellipsis. */
    private TextView preparedTitle;

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private TextView findTitle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child.getVisibility() != GONE) {
                return (TextView) child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextView title = findTitle();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (title == null || widthMode == MeasureSpec.UNSPECIFIED || getOrientation() != HORIZONTAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (title != preparedTitle) {
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            preparedTitle = title;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int others = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == title || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            others += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        LayoutParams titleLp = (LayoutParams) title.getLayoutParams();
        int titleMax = Math.max(0, available - others - titleLp.leftMargin - titleLp.rightMargin);
        // setMaxWidth always requests another layout, so only when the limit changes.
        if (title.getMaxWidth() != titleMax) {
            title.setMaxWidth(titleMax);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
