/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/** What line and radar series share: line width, fill and highlight lines. */
public interface ILineRadarDataSet<T extends Entry> extends IDataSet<T> {

    int getFillColor();

    Drawable getFillDrawable();

    int getFillAlpha();

    /** Line width in pixels. */
    float getLineWidth();

    boolean isDrawFilledEnabled();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    /** Width of the highlight lines in pixels. */
    float getHighlightLineWidth();

    int getHighLightColor();
}
