/*
 * A ViewPager that cannot be paged by dragging until setSwipeable(true) is called; only the two
 * touch callbacks read the flag, so code-driven page changes still work.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so paging by drag starts off disabled.
     */
    private boolean mIsSwipeable = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        boolean res;
        try {
            // Disabled gives false, leaving the touch to the parent; an IllegalArgumentException
            // thrown by ViewPager is caught and treated as unhandled.
            res = !this.mIsSwipeable ? false : super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            res = false;
        }
        return res;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean res;
        try {
            res = !this.mIsSwipeable ? false : super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            res = false;
        }
        return res;
    }

    public void setSwipeable(boolean enable) {
        this.mIsSwipeable = enable;
    }
}
