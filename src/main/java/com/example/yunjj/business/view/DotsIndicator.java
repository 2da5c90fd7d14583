package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * 一排圆点，随 ViewPager 的页切换高亮当前页（当前页为长条）
 */
public class DotsIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int NORMAL_COLOR = 0x80FFFFFF;

    private ViewPager viewPager;

    /**
     * True only while setViewPager itself has hidden the dots for a single page, so a later
     * multi-page pager shows them again but a hide by the caller stays.
     */
    private boolean hiddenForSinglePage;

    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(realPosition(position));
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(listener);
        }
        viewPager = pager;
        removeAllViews();
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager instanceof CycleViewPager ? ((CycleViewPager) pager).getRealCount() : pager.getAdapter().getCount();
        int size = DensityUtil.dp2px(getContext(), 5);
        int margin = DensityUtil.dp2px(getContext(), 3);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            addView(dot, lp);
        }
        if (count <= 1) {
            hiddenForSinglePage |= getVisibility() != GONE;
            setVisibility(GONE);
        } else if (hiddenForSinglePage) {
            hiddenForSinglePage = false;
            setVisibility(VISIBLE);
        }
        pager.addOnPageChangeListener(listener);
        select(realPosition(pager.getCurrentItem()));
    }

    private int realPosition(int position) {
        return viewPager instanceof CycleViewPager ? ((CycleViewPager) viewPager).toRealPosition(position) : position;
    }

    private void select(int index) {
        int size = DensityUtil.dp2px(getContext(), 5);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == index;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(size / 2f);
            bg.setColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            dot.setBackground(bg);
            LayoutParams lp = (LayoutParams) dot.getLayoutParams();
            lp.width = selected ? size * 3 : size;
            dot.setLayoutParams(lp);
        }
    }
}
