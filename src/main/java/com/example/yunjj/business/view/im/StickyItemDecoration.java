/*
 * Draws pinned group headers over a RecyclerView and handles taps on them. onDrawOver walks the
 * visible children and asks OnTagListener for each child's group name. It paints a header for the
 * first visible child of every group whose name is not empty. The item at layout position 0 gets a
 * 38dp title band; any other group gets a 68dp band with a title and two selectable chips.
 * getItemOffsets reserves matching space above adapter positions 0 and 1. Each draw stores the
 * header and chip rectangles in fields, and onEventDown hit-tests touches against those stored
 * rectangles, flipping selectFollow and notifying the listener.
 */
package com.example.yunjj.business.view.im;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.solvitor.commonlib.App;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies group names and receives chip selections; every draw, offset query and tap calls
     * it, so it must not be null.
     */
    private OnTagListener onTagListener;
    private final Paint bgPaint;
    private final Paint linePaint;
    private final Paint selectPaint;
    private final Paint unSelectPaint;
    private final Paint selectTextPaint;
    private final Paint unSelectTextPaint;
    private final Paint textPaint;

    /**
     * Band heights: the title-only band above position 0 and the taller band with chips above
     * other groups.
     */
    private int platformHeight = ScreenUtil.dip2px(38);
    private int msgHeight = ScreenUtil.dip2px(68);
    /**
     * Bounds of the last-drawn headers; null until each kind has been drawn once, and onEventDown
     * consumes nothing until both exist.
     */
    private RectF msgRectF;
    private RectF platformRectF;
    /**
     * True when the second chip is selected; decides which chip gets the selected paints on the
     * next draw.
     */
    private boolean selectFollow = false;
    private RectF selectFollowRectF;
    private RectF selectAllRectF;

    public StickyItemDecoration(OnTagListener onTagListener) {
        this.onTagListener = onTagListener;
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#ffffff"));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#FF4A2E"));

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(Color.parseColor("#FFF4F2"));

        unSelectPaint = new Paint();
        unSelectPaint.setAntiAlias(true);
        unSelectPaint.setColor(Color.parseColor("#fafafa"));

        selectTextPaint = new Paint();
        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setColor(Color.parseColor("#FF4A2E"));
        // 文本字体大小
        selectTextPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, App.getApp().getResources().getDisplayMetrics()));

        unSelectTextPaint = new Paint();
        unSelectTextPaint.setAntiAlias(true);
        unSelectTextPaint.setColor(Color.parseColor("#999999"));
        // 文本字体大小
        unSelectTextPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, App.getApp().getResources().getDisplayMetrics()));

        selectFollowRectF = new RectF();
        selectAllRectF = new RectF();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#333333"));
        // 文本字体大小
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, App.getApp().getResources().getDisplayMetrics()));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Group of the last header drawn in this pass, so only the first visible child of each
        // group gets one.
        String lastGroupName = null;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int childLeft = view.getLeft() + view.getPaddingLeft();
            int childPosition = parent.getChildLayoutPosition(view);
            // getGroupName must not return null for a visible position, since isEmpty is called on
            // it; an empty name means no header.
            if (!TextUtils.equals(lastGroupName, onTagListener.getGroupName(childPosition)) && !onTagListener.getGroupName(childPosition).isEmpty()) {
                //显示悬停的tag布局,此处抽取了类似悬停效果
                if (childPosition == 0) {

                    lastGroupName = onTagListener.getGroupName(childPosition);
                    int viewBottom = view.getBottom();
                    // Pins the header: its bottom edge is the larger of the band height and the
                    // child's top, so while the child scrolls above the band the header stays at
                    // the top of the list. Example at density 1: band 68 and child top -100 give
                    // top 68, a header spanning 0 to 68.
                    int top = Math.max(childPosition == 0 ? platformHeight : msgHeight, view.getTop());
                    if (childPosition + 1 < count) {
                        String nextGroupName = onTagListener.getGroupName(childPosition + 1);
                        // When the next item starts another group and this child's bottom is above
                        // the pinned edge, the header follows that bottom up and is pushed off.
                        // Example: band 68 and child bottom 40 give a header from -28 to 40.
                        if (!TextUtils.equals(lastGroupName, nextGroupName)) {
                            if (viewBottom < top) {
                                top = viewBottom;
                            }
                        }
                    }
                    platformRectF = new RectF(left, top - (childPosition == 0 ? platformHeight : msgHeight)
                            , right, top);
                    c.drawRect(platformRectF, bgPaint);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    // Centers the text box (fontMetrics bottom minus top) in the band and turns it
                    // into a baseline: band bottom, minus half the spare height, minus
                    // fontMetrics.bottom.
                    float offsetY = top - ((childPosition == 0 ? platformHeight : msgHeight) - fontTotalHeight) / 2 - fontMetrics.bottom;
                    int radius = ScreenUtil.dip2px(2);
                    int width = ScreenUtil.dip2px(5);
                    int textPadding = ScreenUtil.dip2px(10);
                    c.drawRoundRect(ScreenUtil.dip2px(15), top - (childPosition == 0 ? platformHeight : msgHeight) + textPadding,
                            ScreenUtil.dip2px(19), top - textPadding, radius, radius, linePaint);

                    c.drawText(lastGroupName.toUpperCase(), childLeft + ScreenUtil.dip2px(25), offsetY, textPaint);
                } else {
                    lastGroupName = onTagListener.getGroupName(childPosition);
                    int viewBottom = view.getBottom();
                    int top = Math.max(childPosition == 0 ? platformHeight : msgHeight, view.getTop());
                    if (childPosition + 1 < count) {
                        String nextGroupName = onTagListener.getGroupName(childPosition + 1);
                        if (!TextUtils.equals(lastGroupName, nextGroupName)) {
                            if (viewBottom < top) {
                                top = viewBottom;
                            }
                        }
                    }
                    msgRectF = new RectF(left, top - (childPosition == 0 ? platformHeight : msgHeight)
                            , right, top);
                    c.drawRect(msgRectF, bgPaint);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    // The title is centered as if in the 38dp band and then lifted 30dp, so it
                    // sits in the upper part of the 68dp band and leaves room for the chips below.
                    // The accent bar drawn next uses the same 30dp lift.
                    float offsetY = top - (platformHeight - fontTotalHeight) / 2 - fontMetrics.bottom - ScreenUtil.dip2px(30);
                    int radius = ScreenUtil.dip2px(2);
                    int width = ScreenUtil.dip2px(5);
                    int textPadding = ScreenUtil.dip2px(10);
                    c.drawRoundRect(ScreenUtil.dip2px(15), top - platformHeight + textPadding - ScreenUtil.dip2px(30),
                            ScreenUtil.dip2px(19), top - textPadding - ScreenUtil.dip2px(30), radius, radius, linePaint);
                    c.drawText(lastGroupName.toUpperCase(), childLeft + ScreenUtil.dip2px(25), offsetY, textPaint);


                    // Chips are 52dp wide and 22dp tall, starting 15dp below the title baseline,
                    // at x 15dp and 82dp (15 + 52 + 15). Their labels sit on a baseline 30dp below
                    // the title's.
                    int margin = ScreenUtil.dip2px(15);
                    int width2 = ScreenUtil.dip2px(52);
                    int height = ScreenUtil.dip2px(22);
                    int positionTop = ScreenUtil.dip2px(30);
                    // Assigning the rects inline records exactly where each chip was drawn for
                    // onEventDown; selectFollow swaps the selected and unselected paints between
                    // the two chips.
                    c.drawRoundRect(selectAllRectF = new RectF(ScreenUtil.dip2px(15), offsetY + margin, ScreenUtil.dip2px(15 + 52), offsetY + margin + height), radius, radius, selectFollow ? unSelectPaint : selectPaint);
                    // Width is measured with the unselected text paint; both text paints use 12dp,
                    // so it fits either label. Label x = chip left + (26dp - width / 2), which
                    // centers it in the chip.
                    float measureText = unSelectTextPaint.measureText("全部");
                    c.drawText("全部", ScreenUtil.dip2px(15) + (width2 / 2 - measureText / 2.0f), offsetY + positionTop, selectFollow ? unSelectTextPaint : selectTextPaint);
                    c.drawRoundRect(selectFollowRectF = new RectF(ScreenUtil.dip2px(15 + 52 + 15), offsetY + margin, ScreenUtil.dip2px(15 + 52 + 15 + 52), offsetY + margin + height), radius, radius, selectFollow ? selectPaint : unSelectPaint);
                    float followMeasureText = unSelectTextPaint.measureText("已关注");
                    c.drawText("已关注", ScreenUtil.dip2px(15 + 52 + 15) + (width2 / 2 - followMeasureText / 2.0f), offsetY + positionTop, selectFollow ? selectTextPaint : unSelectTextPaint);
                }

            }
        }
    }

    /**
     * 获取ItemOffsets
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Only adapter positions 0 and 1 get space, and only when they start a group; the heights
        // match the bands onDrawOver paints.
        if (onTagListener.isGroupFirst(position)) {
            //预留出画头部分笔触
            if (position == 0) {
                outRect.top = platformHeight;
            } else if (position == 1) {
                outRect.top = msgHeight;
            }
        }
    }

    public interface OnTagListener {
        //返回一个折叠标记的实例
        String getGroupName(int position);

        //判断当前item是否为悬浮布局的第一个item
        boolean isGroupFirst(int position);


        void selectFollow();

        void selectAll();
    }

    /**
     * Returns false until both header rects exist, and also when the touch lies outside both.
     * Otherwise it returns true, consuming any touch inside a header even if it misses both chips.
     * The rects are those of the last draw, and this method requests no redraw after changing
     * selectFollow.
     */
    public boolean onEventDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (msgRectF == null || platformRectF == null) {
            return false;
        }

        if (!msgRectF.contains(x, y) && !platformRectF.contains(x, y)) {
            return false;
        }

        if (selectFollowRectF != null && selectFollowRectF.contains(x, y)) {
            selectFollow = true;
            onTagListener.selectFollow();
        } else if (selectAllRectF != null && selectAllRectF.contains(x, y)) {
            selectFollow = false;
            onTagListener.selectAll();
        }
        return true;
    }

    /**
     * Always returns false, so up events are never consumed here.
     */
    public boolean onEventUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return false;
    }
}
