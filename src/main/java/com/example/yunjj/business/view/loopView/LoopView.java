/*
 * Draws a wheel picker from a single float offset: item i is centred at offset i × itemHeight, and
 * looping maps any step to an index modulo the item count. Drags change the offset directly
 * through the GestureDetector. Flings and taps hand motion to an OverScroller, whose positions
 * computeScroll copies back each frame. When a gesture ends or the scroller finishes, settle snaps
 * the offset onto a whole step and sets selectedItem; apart from setCurrentPosition, this is the
 * only place the selection changes.
 */
package com.example.yunjj.business.view.loopView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items are drawn as a vertical wheel with the selected one in the middle
 * between two lines. Drag or fling to turn it; it settles on the nearest item. By default the
 * wheel loops (after the last item comes the first); {@link #setNotLoop()} stops at both ends.
 */
public class LoopView extends View {

    /**
     * Measured height fits five rows; drawing also covers extra rows at both edges.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    /**
     * Each row is 40dp tall.
     */
    private float itemHeight;
    /** Scroll offset in pixels; item i is centred when offset == i * itemHeight. */
    private float offset;
    /**
     * Stays on the last settled item while the offset lies between items.
     */
    private int selectedItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        textPaint.setColor(Color.parseColor("#AFAFAF"));
        textPaint.setTextSize(15 * sp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.parseColor("#333333"));
        centerTextPaint.setTextSize(17 * sp);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        itemHeight = 40 * getResources().getDisplayMetrics().density;
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or snap, so the wheel follows the finger.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so the offset grows and later
                // items move into the centre.
                offset = clampOffset(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // When looping, the bounds are half the int range, which leaves room for offset
                // arithmetic; otherwise they are the first and last item.
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight);
                // Velocity is negated, because a downward fling (positive velocity) must lower the
                // offset.
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre turns the wheel to the tapped item.
                float dy = e.getY() - getHeight() / 2f;
                // Number of whole rows between the tap and the centre. Example: itemHeight 120 and
                // a tap 250 px below the centre give 2 rows down.
                int steps = Math.round(dy / itemHeight);
                // The current step is rounded too, so a tap while the wheel sits between items
                // still lands on a whole item.
                smoothScrollTo(Math.round(offset / itemHeight) + steps);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        // Copied, so later changes to the caller's list do not affect the wheel; null becomes an
        // empty list.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        scroller.forceFinished(true);
        // Keeps the old selection if it is still in range, otherwise takes the last item; an empty
        // list resets it to 0.
        setCurrentPosition(Math.min(selectedItem, Math.max(this.items.size() - 1, 0)));
        requestLayout();
    }

    /** 不循环：滚到首尾即停 */
    public void setNotLoop() {
        loop = false;
        // Brings an offset that lies outside [0, (n − 1) × itemHeight] back to the nearest end.
        offset = clampOffset(offset);
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (items.isEmpty()) {
            selectedItem = 0;
            offset = 0;
            invalidate();
            return;
        }
        // Out-of-range positions select the first or last item.
        selectedItem = Math.max(0, Math.min(position, items.size() - 1));
        offset = selectedItem * itemHeight;
        invalidate();
    }

    /** 当前选中项的下标 */
    public int getSelectedItem() {
        return selectedItem;
    }

    private float clampOffset(float value) {
        // A looping wheel, or an empty one, has no bounds.
        if (loop || items.isEmpty()) {
            return value;
        }
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }

    private int indexAt(int step) {
        int n = items.size();
        if (n == 0) {
            return -1;
        }
        if (loop) {
            // The double modulo keeps negative steps in range. Example: with 5 items, step −1
            // gives ((−1 % 5) + 5) % 5 = 4.
            return ((step % n) + n) % n;
        }
        // -1 marks steps past either end; drawing and settle skip them.
        return step >= 0 && step < n ? step : -1;
    }

    private void smoothScrollTo(int step) {
        if (!loop && !items.isEmpty()) {
            step = Math.max(0, Math.min(step, items.size() - 1));
        }
        int target = Math.round(step * itemHeight);
        // Animates from the current offset to the target pixel over 250 ms; computeScroll drives
        // the frames.
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, 250);
        postInvalidateOnAnimation();
    }

    private void settle() {
        // Nearest whole step to the current offset.
        int step = Math.round(offset / itemHeight);
        int index = indexAt(step);
        if (index < 0) {
            return;
        }
        // More than half a pixel off: animate there first; computeScroll calls settle again when
        // that scroll finishes.
        if (Math.abs(offset - step * itemHeight) > 0.5f) {
            smoothScrollTo(step);
            return;
        }
        offset = step * itemHeight;
        selectedItem = index;
        // Keep the offset small when looping.
        if (loop) {
            // Maps a looped step onto the same item's base step. Example: step 12 with 5 items
            // becomes index 2, at offset 2 × itemHeight, so the offset stays small.
            offset = index * itemHeight;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamped, so a non-looping wheel never shows space past its ends.
            offset = clampOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The gesture detector runs first, so a fling on this UP has already started the scroller;
        // settling now happens only when no fling started, otherwise computeScroll settles when it
        // ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps parents such as scrolling containers from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float maxText = 0;
        for (String s : items) {
            maxText = Math.max(maxText, centerTextPaint.measureText(s == null ? "" : s));
        }
        // The widest item measured with the larger centre text, plus one row height of room.
        int desiredWidth = (int) maxText + getPaddingLeft() + getPaddingRight() + (int) itemHeight;
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // floor, so negative offsets in loop mode still give the row at or above the centre.
        int centerStep = (int) Math.floor(offset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        // Steps from centreStep − 3 to centreStep + 4, which covers the partly visible rows at
        // both edges.
        for (int step = centerStep - half; step <= centerStep + half + 1; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            // Screen y of this row: distance from the centre line is step × itemHeight − offset.
            float y = centerY + step * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            if (distance > getHeight() / 2f + itemHeight) {
                continue;
            }
            // Only the row within half a row of the centre uses the larger, darker paint.
            Paint paint = distance < itemHeight / 2f ? centerTextPaint : textPaint;
            // Rows shrink with distance, down to a floor of 0.6. Example: height 600, itemHeight
            // 120, distance 240 gives 1 − 240/720 ≈ 0.67.
            float scale = Math.max(0.6f, 1f - distance / (getHeight() + itemHeight));
            canvas.save();
            // Scales about the row's own baseline area, so the row does not drift toward the
            // centre.
            canvas.scale(1f, scale, centerX, y);
            Paint.FontMetrics fm = paint.getFontMetrics();
            String text = items.get(index);
            canvas.drawText(text == null ? "" : text, centerX, y - (fm.ascent + fm.descent) / 2f, paint);
            canvas.restore();
        }
    }
}
