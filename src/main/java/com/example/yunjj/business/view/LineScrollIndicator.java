/*
 * Draws a rounded bar that slides horizontally across the view according to a 0 to 100 percent.
 * init reads the bar size, color, corner radius and size ratios from XML attributes. The size
 * values fall back to dp defaults. onMeasure makes the view larger than the bar when the bar would
 * fill it. onDraw places the bar from the current percent, and setPercent clamps the value and
 * requests a redraw.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.DensityUtil;

public class LineScrollIndicator extends View {

    /**
     * Bar width and height defaults are in dp and are converted to pixels in init.
     */
    private static final int DEFAULT_SLIDER_WIDTH = 15;
    private static final int DEFAULT_SLIDER_HEIGHT = 3;
    /**
     * Passed straight to getDimension as the fallback, so this default is used as pixels, not dp.
     */
    private static final float DEFAULT_SLIDER_CORNER_RADIUS = 1;
    private static final int DEFAULT_SLIDER_COLOR = Color.BLUE;
    private static final float MAX_PERCENT = 100f;

    /**
     * When the measured size is no larger than the bar, the view becomes bar size divided by this
     * ratio, so the bar fills that fraction of it.
     */
    private static final float DEFAULT_SLIDER_WIDTH_RATIO = 0.5f;
    private static final float DEFAULT_SLIDER_HEIGHT_RATIO = 0.9f;

    private Paint mSliderPaint;
    private final RectF mSliderRect = new RectF();

    private int sliderWidth;
    private int sliderHeight;
    private float sliderCornerRadius;
    private int sliderColor;

    private float sliderWidthRatio;
    private float sliderHeightRatio;

    /**
     * Always kept within 0 to 100 by setPercent.
     */
    private int percent = 0;

    public LineScrollIndicator(Context context) {
        this(context, null);
    }

    public LineScrollIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineScrollIndicator);

        sliderCornerRadius = typedArray.getDimension(R.styleable.LineScrollIndicator_slider_cornerRadius, DEFAULT_SLIDER_CORNER_RADIUS);
        sliderColor = typedArray.getColor(R.styleable.LineScrollIndicator_slider_color, DEFAULT_SLIDER_COLOR);

        // 设置滑块的宽高.
        sliderWidth = typedArray.getDimensionPixelSize(R.styleable.LineScrollIndicator_slider_width, DensityUtil.dp2px(context, DEFAULT_SLIDER_WIDTH));
        sliderHeight = typedArray.getDimensionPixelSize(R.styleable.LineScrollIndicator_slider_height, DensityUtil.dp2px(context, DEFAULT_SLIDER_HEIGHT));

        sliderWidthRatio = typedArray.getFloat(R.styleable.LineScrollIndicator_slider_width_ratio, DEFAULT_SLIDER_WIDTH_RATIO);
        sliderHeightRatio = typedArray.getFloat(R.styleable.LineScrollIndicator_slider_height_ratio, DEFAULT_SLIDER_HEIGHT_RATIO);


        // android:background is read from this view's own styleable and applied only when it is
        // present.
        Drawable background = typedArray.getDrawable(R.styleable.LineScrollIndicator_android_background);
        if (background != null) {
            ViewCompat.setBackground(this, background);
        }
        typedArray.recycle();

        mSliderPaint = new Paint();
        mSliderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mSliderPaint.setColor(sliderColor);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();

        int viewWidth = measureWidth(minimumWidth, widthMeasureSpec);
        int viewHeight = measureHeight(minimumHeight, heightMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * For example, with a 45 px bar and ratio 0.5, AT_MOST gives 45, which is not above the bar,
     * so the width becomes 90. EXACTLY 300 stays 300, but EXACTLY 30 is also raised to 90.
     */
    private int measureWidth(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // 具体的尺寸, 直接使用.
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // 最大模式, 使用滑块的宽度.
                result = sliderWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                // 不限制模式, 取较大值.
                result = Math.max(size, specSize);
                break;
        }
        // A zero result, such as UNSPECIFIED with no minimum and spec size 0, falls back to the
        // bar width before the ratio step.
        if (result == 0) {
            result = sliderWidth;
        }

        //判断是否需要压缩. 以宽的为基准.
        if (result <= sliderWidth
                && sliderWidthRatio > 0
                && sliderWidthRatio <= 1) {
            result = (int) (sliderWidth / sliderWidthRatio);
        }

        return result;
    }


    /**
     * 与measureWidth相同, 针对高度.
     */
    private int measureHeight(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // 具体的尺寸, 直接使用.
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // 最大模式, 使用滑块的高度.
                result = sliderHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
                // 不限制模式, 取较大值.
                result = Math.max(size, specSize);
                break;
        }
        if (result == 0) {
            result = sliderHeight;
        }

        //判断是否需要压缩. 以高的为基准.
        if (result <= sliderHeight
                && sliderHeightRatio > 0
                && sliderHeightRatio <= 1) {
            result = (int) (sliderHeight / sliderHeightRatio);
        }

        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Float division keeps fractions: width 200, bar 45 and percent 50 give left 77.5. The bar
        // is centered vertically.
        float left = (getWidth() - sliderWidth) * percent / MAX_PERCENT;
        float top = (getHeight() - sliderHeight) / 2F;
        float right = left + sliderWidth;
        float bottom = top + sliderHeight;

        mSliderRect.set(left, top, right, bottom);

        canvas.drawRoundRect(mSliderRect, sliderCornerRadius, sliderCornerRadius, mSliderPaint);
    }


    /**
     * Values below 0 become 0 and values above 100 become 100 before the redraw.
     */
    public void setPercent(int percent) {
        this.percent = percent;
        if (this.percent < 0) {
            this.percent = 0;
        }

        if (this.percent > 100) {
            this.percent = 100;
        }

        invalidate();
    }

    public int getPercent() {
        return percent;
    }
}
