/*
 * Horizontal scroll view that ignores touch scrolling unless setSwipeable(true) is called. While
 * off, both touch methods return false without calling super, so children get the touches. An
 * IllegalArgumentException thrown by super is swallowed and reported as not handled.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class NoScrollHorizontalScrollView extends HorizontalScrollView {
    private boolean mIsSwipeable = false;

    public NoScrollHorizontalScrollView(Context context) {
        super(context);
    }

    public NoScrollHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean done = false;

        try {
            if (mIsSwipeable && super.onTouchEvent(ev)) {
                done = true;
            }
        } catch (IllegalArgumentException e) {
        }
        return done;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean done = false;

        try {
            if (mIsSwipeable && super.onInterceptTouchEvent(ev)) {
                done = true;
            }
        } catch (IllegalArgumentException e) {
        }
        return done;
    }

    public void setSwipeable(boolean swipeable) {
        this.mIsSwipeable = swipeable;
    }
}
