/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for the chart animations. */
public class Easing {

    /** An easing curve: maps the elapsed fraction [0, 1] to the animated fraction. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** The named curves of the older API (Easing.EasingOption.X). */
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic
    }

    public static final EasingFunction Linear = input -> input;
    public static final EasingFunction EaseInQuad = input -> input * input;
    public static final EasingFunction EaseOutQuad = input -> -input * (input - 2f);
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
    public static final EasingFunction EaseInCubic = input -> input * input * input;
    public static final EasingFunction EaseOutCubic = input -> {
        float t = input - 1f;
        return t * t * t + 1f;
    };
    public static final EasingFunction EaseInOutCubic = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t;
        }
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    };

    public static EasingFunction getEasingFunctionFromOption(EasingOption option) {
        if (option == null) {
            return Linear;
        }
        switch (option) {
            case EaseInQuad: return EaseInQuad;
            case EaseOutQuad: return EaseOutQuad;
            case EaseInOutQuad: return EaseInOutQuad;
            case EaseInCubic: return EaseInCubic;
            case EaseOutCubic: return EaseOutCubic;
            case EaseInOutCubic: return EaseInOutCubic;
            default: return Linear;
        }
    }
}
