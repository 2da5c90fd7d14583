/*
 * A Lottie view that sizes itself from its drawable's aspect ratio: the width comes from the
 * measure spec and the height is that width times intrinsic height divided by intrinsic width.
 * With no drawable it falls back to normal measuring.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 根据源文件宽高比自适应测量尺寸的动画View
 */
public class ResizableLottieAnimationView extends LottieAnimationView {
    public ResizableLottieAnimationView(Context context) {
        super(context);
    }

    public ResizableLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays 0.0 in this class, so each measure pass derives the ratio from the current drawable.
     */
    private float ratio = 0.0f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float ratio = this.ratio;
        if (ratio == 0.0f) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                // For example, a 200×100 drawable gives 0.5, so a width of 300 is measured with a
                // height of ceil(150) = 150.
                ratio = drawable.getIntrinsicHeight() * 1.0f / drawable.getIntrinsicWidth();
            }

        }

        if (ratio != 0.0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil(width * ratio);
            setMeasuredDimension(width, height);
        } else {
            // Without a usable ratio, the view measures the normal Lottie way.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
