package com.example.yunjj.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list shown inside a scrolling page: it lays out all its rows (no own scrolling), so the page
 * scrolls it as one block.
 */
public class ChildPresenter extends RecyclerView {

    public ChildPresenter(Context context) {
        this(context, null);
    }

    public ChildPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Unbounded height: every row is laid out.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Rows still get taps; drags go to the page.
        return false;
    }
}
