/*
 * Space is reserved under qualifying rows in getItemOffsets, and onDraw paints a filled rectangle
 * into that space. Both use the same hasLine test, so reserved room and drawn lines agree. The
 * configuration is filled through chained setters, and build() passes it to the constructor. The
 * paint colour is read from it only once, at construction. Before drawing, onDraw checks that the
 * layout manager really applied the bottom offset; if not, it schedules a fresh offset pass
 * instead of drawing.
 */
package com.example.yunjj.business.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the rows of a vertical list. Each row gets room below it for
 * lineMarginTop + line + lineMarginTop, and the line is drawn in the middle of that room,
 * inset by the left/right space. The first excludeStartSize rows (headers) and the last
 * excludeFooterSize rows (footers) get no line; the last row gets one only with lastLineShow.
 */
public class ItemDecorationLine extends RecyclerView.ItemDecoration {

    /**
     * Held by reference, so setter calls on the same configs after build change this decoration's
     * margins and exclusions, but not its colour.
     */
    private final OnLineConfigs configs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemDecorationLine(OnLineConfigs configs) {
        this.configs = configs;
        paint.setColor(configs.lineColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Used by both getItemOffsets and onDraw, and decides per row whether a line belongs below it.
     * Rows with NO_POSITION or no adapter get none. Example: 10 items, excludeStartSize 1,
     * excludeFooterSize 2 gives lastContent = 10 - 1 - 2 = 7. Positions 1 to 6 get lines, 7 gets
     * one only with lastLineShow, and 0, 8 and 9 never do.
     */
    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        int count = adapter.getItemCount();
        if (position < configs.excludeStartSize) {
            return false;
        }
        // When the exclusions cover every item, lastContent is negative and every position fails
        // the next test, so no line is drawn at all.
        int lastContent = count - 1 - configs.excludeFooterSize;
        if (position > lastContent) {
            return false;
        }
        if (position == lastContent && !configs.lastLineShow) {
            return false;
        }
        // With skimEmpty, a row gets no line if it is GONE, or if its laid-out and measured
        // heights are both 0. && binds tighter than ||, so one zero height alone is not enough.
        return !(configs.skimEmpty && (view.getVisibility() == View.GONE || view.getHeight() == 0 && view.getMeasuredHeight() == 0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasLine(view, parent)) {
            // Only the bottom offset is set. With lineMarginTop 8 and stroke 1 this reserves 17
            // px: 8 above the line, the line itself, and 8 below.
            outRect.bottom = configs.lineMarginTop * 2 + configs.lineStrokeWidth;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The horizontal extent is the same for every line: inside the list's padding, then inset
        // by leftSpace and rightSpace.
        int left = parent.getPaddingLeft() + configs.leftSpace;
        int right = parent.getWidth() - parent.getPaddingRight() - configs.rightSpace;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // getBottomDecorationHeight is the room RecyclerView actually reserved under this
            // child. If it is less than the line needs, drawing now would overlap the next row.
            if (lm == null || lm.getBottomDecorationHeight(child) < configs.lineMarginTop * 2 + configs.lineStrokeWidth) {
                // The offsets were taken before the row was measured: take them again, so the
                // line is drawn once its room is reserved.
                parent.post(parent::invalidateItemDecorations);
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line's top edge sits below the child's bottom margin, moves with translationY so
            // it follows item animations, and is pushed down by lineMarginTop. Example: bottom
            // 200, margin 0, translation 0, lineMarginTop 8 gives a rectangle from 208 to 209.
            float top = child.getBottom() + lp.bottomMargin + child.getTranslationY() + configs.lineMarginTop;
            c.drawRect(left, top, right, top + configs.lineStrokeWidth, paint);
        }
    }

    /**
     * 分隔线的配置（像素）
     */
    public static class OnLineConfigs {
        /**
         * Defaults give a light grey 1 px line with no margins or insets, no line under the last
         * row, and no exclusions.
         */
        int lineColor = Color.parseColor("#EEEEEE");
        int lineStrokeWidth = 1;
        int lineMarginTop = 0;
        int leftSpace = 0;
        int rightSpace = 0;
        boolean lastLineShow = false;
        boolean skimEmpty = false;
        int excludeFooterSize = 0;
        int excludeStartSize = 0;

        public OnLineConfigs lineColor(int color) {
            this.lineColor = color;
            return this;
        }

        public OnLineConfigs lineStrokeWidth(int width) {
            this.lineStrokeWidth = width;
            return this;
        }

        /** 线上方（也作线下方）的间距 */
        public OnLineConfigs lineMarginTop(int margin) {
            this.lineMarginTop = margin;
            return this;
        }

        /** 线的左右缩进 */
        public OnLineConfigs space(int space) {
            this.leftSpace = space;
            this.rightSpace = space;
            return this;
        }

        public OnLineConfigs leftSpace(int space) {
            this.leftSpace = space;
            return this;
        }

        public OnLineConfigs rightSpace(int space) {
            this.rightSpace = space;
            return this;
        }

        /** 最后一行下面是否也画线 */
        public OnLineConfigs lastLineShow(boolean show) {
            this.lastLineShow = show;
            return this;
        }

        /** 隐藏或高度为 0 的行不画线 */
        public OnLineConfigs skimEmpty(boolean skim) {
            this.skimEmpty = skim;
            return this;
        }

        /** 末尾不画线的行数（footer） */
        public OnLineConfigs excludeFooterSize(int size) {
            // Negative counts are clamped to 0, so lastContent in hasLine never exceeds count - 1.
            this.excludeFooterSize = Math.max(size, 0);
            return this;
        }

        /** 开头不画线的行数（header） */
        public OnLineConfigs excludeStartSize(int size) {
            this.excludeStartSize = Math.max(size, 0);
            return this;
        }

        public ItemDecorationLine build() {
            return new ItemDecorationLine(this);
        }
    }
}
