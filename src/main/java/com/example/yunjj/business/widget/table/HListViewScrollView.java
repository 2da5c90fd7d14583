/*
 * On each ACTION_DOWN the scroller marks itself as the table's current touch view. Afterwards only
 * that scroller's offset changes are forwarded to the table, which moves the others. Rows scrolled
 * by the table are not current, so their own changes are not echoed back.
 */
package com.example.yunjj.business.widget.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of one table row. The row the user touches drives the horizontal offset of
 * every other row of its {@link VHTableView}.
 */
public class HListViewScrollView extends HorizontalScrollView {

    private VHTableView table;

    public HListViewScrollView(Context context) {
        super(context);
    }

    public HListViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setTable(VHTableView table) {
        this.table = table;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked while intercepting too, because a child cell may consume the down event so that
        // onTouchEvent never sees it.
        if (table != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            table.setCurrentTouchView(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (table != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            table.setCurrentTouchView(this);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (table != null && table.isCurrentTouchView(this)) {
            table.onUIScrollChanged(l, t, oldl, oldt);
        }
    }
}
