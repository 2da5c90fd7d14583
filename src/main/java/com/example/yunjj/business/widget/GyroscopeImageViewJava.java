/*
 * Shows an image with CENTER_CROP and shifts it sideways by progress × maxOffset at draw time.
 * maxOffset is half the amount by which the image, scaled to the view's height, is wider than the
 * view; it is recomputed on measure and whenever the drawable changes. The view joins the shared
 * observer while attached and leaves it on detach, and the observer pushes progress in through
 * updateProgress.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Panorama cover: the image is scaled to fill the height and may be wider than the view; the
 * tilt reported by {@link GyroscopeObserverJava} slides it sideways between its two edges.
 */
public class GyroscopeImageViewJava extends AppCompatImageView {

    private float progress;
    private float maxOffset;

    public GyroscopeImageViewJava(Context context) {
        this(context, null);
    }

    public GyroscopeImageViewJava(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    void updateProgress(float progress) {
        // Clamped to [−1, 1], so the shift never exceeds maxOffset in either direction.
        this.progress = Math.max(-1f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeOffset();
    }

    private void computeOffset() {
        Drawable d = getDrawable();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Any missing size makes maxOffset 0, which onDraw treats as nothing to shift.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || width <= 0 || height <= 0) {
            maxOffset = 0;
            return;
        }
        // Example: a 2000×500 image in a 400×300 view scales to 1200 wide, giving maxOffset =
        // (1200 − 400) / 2 = 400.
        float scaledWidth = d.getIntrinsicWidth() * (height / (float) d.getIntrinsicHeight());
        maxOffset = Math.max(0, (scaledWidth - width) / 2f);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        computeOffset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no image, in the layout preview, or with an image no wider than the view, draws
        // without a shift.
        if (getDrawable() == null || isInEditMode() || maxOffset <= 0) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate(progress * maxOffset, 0);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GyroscopeObserverJava.newInstance().addView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        GyroscopeObserverJava.newInstance().removeView(this);
        super.onDetachedFromWindow();
    }
}
