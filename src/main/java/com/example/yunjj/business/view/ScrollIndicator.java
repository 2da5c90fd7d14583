/*
 * Draws a row of rounded bars in which the one at selectPosition is wider and in the theme colour
 * and the rest are narrower and grey. onMeasure sizes the view to fit mIncSize bars with their
 * gaps, and onDraw walks the same spacing left to right, so the two must change together.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.business.R;

import java.util.ArrayList;

public class ScrollIndicator extends View {
    private ArrayList<View> mViewList;
    private Paint mPaint;

    /**
     * Uses the system display density and truncates, so at density 2 dp2px(3.33f) gives 6.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    private int radius =dp2px(2.33f);
    private RectF unSelect;
    private int selectPosition = 0;
    /**
     * Number of bars; 3 until initView or showIndicator sets it.
     */
    private int mIncSize = 3;

    public ScrollIndicator(Context context, int size) {
        super(context);
        mPaint = new Paint();
        unSelect = new RectF(0, 0, dp2px(10), dp2px(4.66f));
        initView(size);
    }

    public ScrollIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        unSelect = new RectF(0, 0, dp2px(10), dp2px(4.66f));
    }

    public ScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        unSelect = new RectF(0, 0, dp2px(10), dp2px(4.66f));
    }

    public void showIndicator(int size) {
        // Only stores the count; unlike initView it requests no layout or redraw.
        mIncSize = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: the wide first slot is 6 + 26 = 32 and each further slot adds 6 +
        // 12 = 18, so 3 bars measure 68 by 9 pixels; the measure specs are ignored.
        int width = dp2px(3.33f) + dp2px(13);
        for (int k = 0; k < mIncSize - 1; k++) {
            width += dp2px(3.33f) + dp2px(6.33f);
        }
        setMeasuredDimension(width, dp2px(4.66f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The single RectF is reused; resetting right to 0 makes each bar start one gap after the
        // previous bar's right edge.
        unSelect.left = 0;
        unSelect.right = 0;
        for (int i = 0; i < mIncSize; i++) {
            mPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.color_eee, null));
            // If selectPosition is outside 0..mIncSize-1, no bar matches and all are drawn grey.
            if (selectPosition == i) {
                mPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                unSelect.left = unSelect.right + dp2px(3.33f);
                unSelect.right = unSelect.left + dp2px(13);
            } else {
                unSelect.left = unSelect.right + dp2px(3.33f);
                unSelect.right = unSelect.left + dp2px(6.33f);
            }
            canvas.drawRoundRect(unSelect, radius, radius, mPaint);
        }
    }

    public void initView(int size) {
        mIncSize = size;
        requestLayout();
        invalidate();
    }

    public void select(int selectPosition) {
        // Only a redraw is needed, since the measured width does not depend on which bar is
        // selected.
        this.selectPosition = selectPosition;
        invalidate();
    }
}
