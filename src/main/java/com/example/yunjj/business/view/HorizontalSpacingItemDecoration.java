/*
 * Adds a fixed gap after each item of a horizontal LinearLayoutManager list, optionally before the
 * first item and after the last too. When built with a colour, it fills those gaps with a
 * ColorDrawable drawn over the items. Offsets are decided by adapter position, while the fill is
 * decided by the currently laid-out children.
 */
package com.example.yunjj.business.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Stays null unless the colour constructor is used, in which case onDrawOver draws nothing.
     */
    private Drawable mDivider;
    private int spacing;
    private boolean startEdge;
    private boolean endEdge;

    public HorizontalSpacingItemDecoration(int spacing) {
        this(spacing, false, false);
    }

    public HorizontalSpacingItemDecoration(int spacing, boolean startEdge, boolean endEdge) {
        this.spacing = spacing;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
    }

    public HorizontalSpacingItemDecoration(int spacing, boolean startEdge, boolean endEdge, int dividerColor) {
        this.spacing = spacing;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        mDivider = new ColorDrawable(dividerColor);
    }

    /**
     * A layout manager that is neither grid nor linear passes both checks but gets no offsets.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Checked before the orientation test because GridLayoutManager extends
        // LinearLayoutManager and would otherwise pass it.
        if (layoutManager instanceof GridLayoutManager) {
            throw new RuntimeException("只支持LinearLayoutManager水平方向上(RecyclerView.HORIZONTAL)的竖直分割线");
        }
        boolean isLinearLayoutManager = layoutManager instanceof LinearLayoutManager;
        if (isLinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() != RecyclerView.HORIZONTAL) {
            throw new RuntimeException("只支持RecyclerView设置了水平方向上(RecyclerView.HORIZONTAL)的竖直分割线");
        }

        int currentPos = parent.getChildAdapterPosition(view);
        int itemCount = layoutManager.getItemCount();

        if (isLinearLayoutManager) {
            if (startEdge && currentPos == 0) {
                outRect.left = spacing;
            }
            // The pre-decrement turns itemCount into the last index. With 4 items, positions 0 to
            // 2 get a right gap, and position 3 gets one only when endEdge is set.
            if (currentPos < --itemCount || endEdge) {
                outRect.right = spacing;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mDivider != null) {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each fill spans from the parent's top padding to its bottom padding edge, just outside the
     * child's margin. For example, a child with right 300, right margin 8 and spacing 16 gets a
     * fill from 308 to 324.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // First and last are judged by child index among the laid-out views, not by adapter
            // position.
            if (startEdge && i == 0) {
                final int left = child.getLeft() - params.leftMargin - spacing;
                final int right = child.getLeft() - params.leftMargin;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (i < (childCount - 1) || endEdge) {
                final int left = child.getRight() + params.rightMargin;
                final int right = child.getRight() + params.rightMargin + spacing;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }
}
