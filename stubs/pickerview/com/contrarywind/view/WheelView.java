/*
 * Stand-in for com.contrarywind.view.WheelView (Android-PickerView library by Bigkoo / contrarywind),
 * which no registry here serves. Own implementation: a scrolling wheel drawn on a Canvas. It shows
 * a list of texts, the middle row between two divider lines is the selection (drawn in the centre
 * colour, the others in the outer colour), and it scrolls by drag and fling, snapping to a row.
 * The pickers of com.bigkoo.pickerview fill it and listen to it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Called when the wheel comes to rest on a row after the user scrolled it. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private OnItemSelectedListener listener;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Scroll position in pixels; row i is centred when offset == i * itemHeight. */
    private float offset;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTypeface(Typeface.MONOSPACE);
        outPaint.setTextSize(textSize);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTypeface(Typeface.MONOSPACE);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        applyColors();
    }

    // ---- configuration used by the pickers ----

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        scroller.forceFinished(true);
        int current = Math.round(offset / itemHeight());
        setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        if (items.isEmpty()) {
            offset = 0;
        } else {
            int i = Math.max(0, Math.min(index, items.size() - 1));
            offset = i * itemHeight();
        }
        invalidate();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round(offset / itemHeight());
        if (cyclic) {
            index = ((index % items.size()) + items.size()) % items.size();
        }
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        int current = getCurrentItem();
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        offset = current * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        applyColors();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        applyColors();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        applyColors();
    }

    /**
     * Any positive multiplier is taken as given in this stub, whereas the library's WheelView
     * clamps the line spacing multiplier to the range 1.0 to 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            int current = getCurrentItem();
            lineSpacingMultiplier = multiplier;
            offset = current * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps one row in the middle.
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    private void applyColors() {
        centerPaint.setColor(textColorCenter);
        outPaint.setColor(textColorOut);
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    // ---- measuring and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(textOf(item, true)));
        }
        int wantWidth = (int) (widest + getPaddingLeft() + getPaddingRight()
                + 16 * getResources().getDisplayMetrics().density);
        int wantHeight = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    private String textOf(String item, boolean center) {
        if (label == null || label.isEmpty()) {
            return item;
        }
        return centerLabel ? item : item + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = (int) Math.floor(offset / h) - visibleCount / 2 - 1;
        int last = (int) Math.ceil(offset / h) + visibleCount / 2 + 1;
        int n = items.size();
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centerY + (i * h - offset);
            boolean inCenter = Math.abs(y - centerY) < h / 2f;
            float distance = Math.abs(y - centerY) / (h * (visibleCount / 2f + 0.5f));
            if (distance > 1f) {
                continue;
            }
            Paint paint = inCenter ? centerPaint : outPaint;
            int save = canvas.save();
            // Rows further from the middle are drawn smaller, like on a turning drum.
            float scale = 1f - 0.25f * distance;
            canvas.scale(1f, scale, centerX, y);
            canvas.drawText(textOf(items.get(index), inCenter), centerX, y + baselineShift, paint);
            canvas.restoreToCount(save);
        }
        if (centerLabel && label != null && !label.isEmpty()) {
            float textWidth = centerPaint.measureText(items.get(getCurrentItem()));
            Paint.Align align = centerPaint.getTextAlign();
            centerPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + textWidth / 2f + 4 * getResources().getDisplayMetrics().density,
                    centerY + baselineShift, centerPaint);
            centerPaint.setTextAlign(align);
        }
    }

    // ---- scrolling ----

    private float minOffset() {
        return cyclic ? -Float.MAX_VALUE / 4 : 0;
    }

    private float maxOffset() {
        return cyclic ? Float.MAX_VALUE / 4 : Math.max(0, (items.size() - 1) * itemHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = lastY - event.getY();
                lastY = event.getY();
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = Math.max(minOffset() - itemHeight(), Math.min(maxOffset() + itemHeight(), offset + dy));
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float h = itemHeight();
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on a row above or below the middle moves that row to the middle.
                    float centerY = getHeight() / 2f;
                    int rows = Math.round((event.getY() - centerY) / h);
                    smoothScrollTo(Math.round(offset / h + rows) * h);
                } else {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float vy = velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFlingVelocity) {
                        fling(-vy);
                    } else {
                        smoothScrollTo(Math.round(offset / h) * h);
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                return true;
            }
            default:
                return true;
        }
    }

    private void fling(float velocity) {
        float h = itemHeight();
        // Work out where the fling would stop and snap that to a row.
        float distance = velocity * 0.35f;
        float target = Math.round((offset + distance) / h) * h;
        smoothScrollTo(target);
    }

    private void smoothScrollTo(float target) {
        target = Math.max(minOffset(), Math.min(maxOffset(), target));
        scroller.forceFinished(true);
        int start = Math.round(offset);
        int dy = Math.round(target) - start;
        if (dy == 0) {
            offset = target;
            invalidate();
            notifySelected();
            return;
        }
        scroller.startScroll(0, start, 0, dy, Math.min(600, 150 + Math.abs(dy)));
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                float h = itemHeight();
                offset = Math.round(offset / h) * h;
                notifySelected();
            }
            postInvalidateOnAnimation();
        } else if (!dragging && offset % itemHeight() != 0 && velocityTracker == null) {
            float h = itemHeight();
            float snapped = Math.round(offset / h) * h;
            if (Math.abs(snapped - offset) > 0.5f) {
                smoothScrollTo(snapped);
            } else {
                offset = snapped;
            }
        }
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(getCurrentItem());
        }
    }
}
