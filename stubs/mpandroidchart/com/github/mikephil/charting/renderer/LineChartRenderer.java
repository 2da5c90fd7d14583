/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** Draws a line chart: straight lines between the points, optional fill, circles, values, highlights. */
public class LineChartRenderer extends LineRadarRenderer {

    protected LineChart mChart;
    protected Paint mCirclePaintInner;
    private final Path mLinePath = new Path();
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    private int visibleCount(ILineDataSet set) {
        return Math.max(0, Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX())));
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        // Every series is mapped through the left axis transformer. MPAndroidChart uses the
        // transformer of each set's own axis dependency, so series tied to the right axis are
        // placed differently there.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseY = mAnimator.getPhaseY();
        int count = visibleCount(dataSet);
        if (count < 1) {
            return;
        }
        mLinePath.reset();
        boolean first = true;
        float firstX = 0;
        float lastX = 0;
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float x = trans.xToPixel(e.getX());
            float y = trans.yToPixel(e.getY() * phaseY);
            if (first) {
                mLinePath.moveTo(x, y);
                firstX = x;
                first = false;
            } else {
                mLinePath.lineTo(x, y);
            }
            lastX = x;
        }
        if (dataSet.isDrawFilledEnabled() && !first) {
            Path fill = new Path(mLinePath);
            // The fill always closes at the left axis minimum. MPAndroidChart takes the closing
            // line from the set's fill formatter.
            float bottom = trans.yToPixel(mChart.getAxisLeft().getAxisMinimum());
            fill.lineTo(lastX, bottom);
            fill.lineTo(firstX, bottom);
            fill.close();
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                drawFilledPath(c, fill, drawable);
            } else {
                drawFilledPath(c, fill, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        // The line is always solid and straight between points. MPAndroidChart applies the set's
        // dash path effect and its cubic or stepped mode.
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(mLinePath, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getData();
        if (lineData == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0) + Utils.convertDpToPixel(4f);
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = trans.xToPixel(e.getX());
                float y = trans.yToPixel(e.getY() * mAnimator.getPhaseY());
                if (mViewPortHandler.isInBounds(x, y)) {
                    // Values are always formatted with the fixed one-decimal pattern.
                    // MPAndroidChart formats them with the set's value formatter.
                    c.drawText(mValueFormat.format(e.getY()), x, y - offset, mValuePaint);
                }
            }
        }
    }

    /** Draws the circles at the points. */
    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getData();
        if (lineData == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            boolean hole = set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                float x = trans.xToPixel(e.getX());
                float y = trans.yToPixel(e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds(x, y)) {
                    continue;
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(x, y, radius, mRenderPaint);
                if (hole) {
                    c.drawCircle(x, y, holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getData();
        if (lineData == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            MPPointF pix = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw(pix.x, pix.y);
            drawHighlightLines(c, pix.x, pix.y, set);
        }
    }
}
