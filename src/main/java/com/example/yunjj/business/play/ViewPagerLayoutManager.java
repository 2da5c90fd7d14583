/*
 * Turns a LinearLayoutManager into a pager that moves one page at a time. When attached, it hooks
 * a PagerSnapHelper and a child attach listener to the RecyclerView. The first child attach
 * reports init, once. Each child detach reports a page release, with the direction taken from the
 * last scroll delta. Each time scrolling goes idle, the snapped page is reported as selected if it
 * differs from the one reported before. The two scroll overrides only record that delta and then
 * delegate, so drift always holds the most recent requested scroll.
 */
package com.example.yunjj.business.play;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直整页翻动的 LayoutManager：PagerSnapHelper 让每次滑动停在整页上，停下时报告选中的页，
 * 页面滑出时报告释放。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    /** onInitComplete 只报一次 */
    private boolean initReported;
    /** 最近一次滑动的方向，大于等于 0 为向下（去下一页） */
    private int drift;
    /** 上一次报告选中的页，-1 为还没有 */
    private int selectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // 第一页挂上来即初始化完成
                    if (onViewPagerListener != null && !initReported) {
                        initReported = true;
                        onViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (onViewPagerListener != null) {
                        // drift is the last requested dx or dy, so a detach during a scroll toward
                        // later items (positive delta) is reported as isNext; a zero delta also
                        // counts as next.
                        onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // 同一个 RecyclerView 只挂一次 SnapHelper，否则它会抛异常
        if (view.getOnFlingListener() == null) {
            pagerSnapHelper.attachToRecyclerView(view);
        }
        // Removing first keeps re-attachment of the same RecyclerView from registering the
        // listener twice, which would report every init and release twice.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // The snap helper picks the child nearest the snap point; it is null when there are no
        // children, so nothing is reported.
        View snapView = pagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // A drag that snaps back to the same page ends idle on an unchanged position, and this
        // keeps it from being reported again.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onViewPagerListener != null) {
            // isBottom is true only for the last index: with 5 items, only position 4 reports it.
            onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested delta is stored before delegating, whether or not all of it is consumed; a
        // positive value means scrolling toward later items.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
