/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.utils;

/** Colour constants. */
public class ColorTemplate {

    /** Means "no colour": such strokes or fills are not drawn. */
    public static final int COLOR_NONE = 0x00112233;
}
