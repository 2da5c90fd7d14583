/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.utils;

/** Maps values (x, y) of a bar/line chart to pixels of the content area and back. */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / yRange * mViewPortHandler.contentHeight();
    }

    public MPPointF getPixelForValues(float x, float y) {
        return MPPointF.getInstance(xToPixel(x), yToPixel(y));
    }

    /** The value (x, y) shown at the given pixel. */
    public MPPointF getValuesByTouchPoint(float x, float y) {
        float w = mViewPortHandler.contentWidth();
        float h = mViewPortHandler.contentHeight();
        float vx = xMin + (w == 0 ? 0 : (x - mViewPortHandler.contentLeft()) / w * xRange);
        float vy = yMin + (h == 0 ? 0 : (mViewPortHandler.contentBottom() - y) / h * yRange);
        return MPPointF.getInstance(vx, vy);
    }
}
