/*
 * Adds vertical gaps of `spacing` pixels between the rows of a RecyclerView, with optional gaps
 * above the first row and below the last. It can also fill those gaps with a solid colour.
 * getItemOffsets reserves the space for each item. onDraw paints the space through drawVertical
 * and display, but only when the colour constructor was used. Linear and grid layout managers are
 * handled; a non-vertical LinearLayoutManager or GridLayoutManager throws an exception.
 */
package com.example.yunjj.business.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean topEdge;
    private boolean bottomEdge;
    /**
     * Stays null unless the colour constructor is used; onDraw then draws nothing.
     */
    private Drawable mDivider;

    /**
     * Gaps only between items, with no top or bottom gap and no colour.
     */
    public VerticalSpacingItemDecoration(int spacing) {
        this(spacing, false, false);
    }

    public VerticalSpacingItemDecoration(int spacing, boolean topEdge, boolean bottomEdge) {
        this.spacing = spacing;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
    }

    public VerticalSpacingItemDecoration(int spacing, boolean topEdge, boolean bottomEdge, @ColorInt int color) {
        this.spacing = spacing;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
        mDivider = new ColorDrawable(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With no layout manager the item gets no offset.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // GridLayoutManager extends LinearLayoutManager, so grids are checked for a vertical
        // orientation here as well.
        if (layoutManager instanceof LinearLayoutManager) {//只支持垂直布局
            if (((LinearLayoutManager) layoutManager).getOrientation() != RecyclerView.VERTICAL) {
                throw new RuntimeException("只支持RecyclerView设置了垂直方向(RecyclerView.VERTICAL)的水平分割线");
            }
        }
        int adapterPosition = parent.getChildAdapterPosition(view);//获取位置
        int itemCount = layoutManager.getItemCount();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int row = adapterPosition / spanCount;//所在行
            // For example, 7 items with spanCount 3 give ceil(7/3) = 3 rows. Position 6 is in row
            // 2, the last row, and gets no bottom gap unless bottomEdge is set. Position 4 is in
            // row 1 and does get one.
            int rowCount = (int) Math.ceil(itemCount * 1.0f / spanCount);//行数
            if (topEdge && row == 0) {//顶部的
                outRect.top = spacing;
            }
            if (row < rowCount - 1 || bottomEdge) {//除最后一行外，或需要底部间距
                outRect.bottom = spacing;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (topEdge && adapterPosition == 0) {//顶部的
                outRect.top = spacing;
            }
            // For example, with 5 items, positions 0 to 3 get a bottom gap and position 4 gets one
            // only when bottomEdge is set.
            if (adapterPosition < itemCount - 1 || bottomEdge) {//除最后一个外，或需要底部间距
                outRect.bottom = spacing;
            }
        }

    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Without a colour, the offsets leave a gap but nothing is painted in it.
        if (mDivider == null) {
            return;
        }
        drawVertical(c, parent);
    }


    /**
     * The band spans the RecyclerView's width between its left and right padding.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            display(c, parent, left, right, childCount, i);
        }

    }

    /**
     * 对每个子项进行绘制
     *
     * @param c          画布
     * @param parent     RecyclerView
     * @param left       左边值
     * @param right      右边值
     * @param childCount 子项数量
     * @param i          index
     */
    private void display(Canvas c, RecyclerView parent, int left, int right, int childCount, int i) {
        final View child = parent.getChildAt(i);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // i counts the attached children on screen, not adapter positions. The top band is drawn
        // above whichever child is attached first.
        if (i == 0 && topEdge) {//第一个，需要画上面的
            final int top = child.getTop() - params.topMargin - spacing;
            // This reduces to the child's top minus its top margin, so the band is exactly
            // `spacing` pixels tall.
            final int bottom = top + (child.getTop() - params.topMargin) - top;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean lastRow = false;
        // Only for grids, a child in the last adapter row is marked so that it gets no band below
        // it.
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int rowCount = (int) Math.ceil(layoutManager.getItemCount() * 1.0f / spanCount);
            lastRow = parent.getChildAdapterPosition(child) / spanCount >= rowCount - 1;
        }
        // With a linear layout, every attached child except the last gets a band below it. With a
        // grid, children in the last row are skipped as well. bottomEdge forces a band below every
        // child.
        if ((i < childCount - 1 && !lastRow) || bottomEdge) {//最后一个和中间的
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + spacing;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
