/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Runs the x and y phase animations (0 -> 1) of a chart; the renderers multiply the data by the
 * phases, so the data grows into place. Each frame calls the update listener (the chart redraws).
 */
public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setInterpolator(easing);
        animatorX.setDuration(durationMillis);
        animatorX.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        if (mListener != null) {
            animatorX.addUpdateListener(mListener);
        }
        mPhaseX = 0f;
        animatorX.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
                          Easing.EasingFunction easingY) {
        // Only the longer animation redraws the chart, so each frame is drawn once.
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setInterpolator(easingX);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setInterpolator(easingY);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
        if (mListener != null) {
            (durationMillisX > durationMillisY ? animatorX : animatorY).addUpdateListener(mListener);
        }
        mPhaseX = 0f;
        mPhaseY = 0f;
        animatorX.start();
        animatorY.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public float getPhaseX() {
        return mPhaseX;
    }
}
