/*
 * Static factories for four view animations: scale, rotate, translate and fade. Each factory
 * builds the animation and applies its duration, plus a start offset where a parameter exists. It
 * returns the animation unstarted, so the caller attaches and starts it. Scale and translate
 * decelerate, while rotate and alpha keep the platform default interpolator.
 */
package com.example.yunjj.business.play;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    /**
     * 缩放
     * @param duration
     * @param startScale
     * @param endScale
     */
    public static ScaleAnimation scaleAnim(long duration, float startScale, float endScale,long offset) {
        // Uses the same factor on both axes with the pivot at the view's centre, so e.g. 1f to
        // 0.8f shrinks evenly toward the middle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(startScale, endScale, startScale, endScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Offset delays the start in milliseconds; e.g. offset 200 with duration 300 finishes
        // 500ms after starting.
        scaleAnimation.setStartOffset(offset);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setDuration(duration);
        return scaleAnimation;
    }

    /**
     * 旋转
     * @param time
     * @param startAngle
     * @param endAngle
     */
    public static RotateAnimation rotateAnim(long time, int startAngle, float endAngle) {
        // Turns about the view's centre, with both angles in degrees; going from 0 to 90 turns a
        // quarter clockwise.
        RotateAnimation rotateAnimation = new RotateAnimation(startAngle, endAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(time);

        return rotateAnimation;
    }

    /**
     * 平移动画
     * @param duration
     * @param fromXDelta
     * @param toXDelta
     * @param fromYDelta
     * @param toYDelta
     * @param offset
     * @return
     */
    public static TranslateAnimation translationAnim(long duration, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, long offset) {
        // Deltas are pixels relative to the view's current position; e.g. fromXDelta 0 to toXDelta
        // 100 slides the view 100px right.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setStartOffset(offset);
        return translateAnimation;
    }

    /**
     * 透明度动画
     * @param startAlpha
     * @param endAlpha
     * @param duration
     * @param offset
     * @return
     */
    public static AlphaAnimation alphaAnim(float startAlpha, float endAlpha, long duration, long offset) {
        // Alpha runs from 0 (transparent) to 1 (opaque). Unless the caller sets fill-after, the
        // view shows its own alpha again once the animation ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setStartOffset(offset);
        return alphaAnimation;
    }


}
