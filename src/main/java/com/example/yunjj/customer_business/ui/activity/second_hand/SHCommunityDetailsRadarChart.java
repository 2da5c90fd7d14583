/*
 * Draws a radar chart whose web, data-point circles and axis labels are drawn by custom renderers
 * installed at init time. The chart stores one selected slice index in its label renderer. Single
 * taps and setSelectedIndex both set that index, redraw the view, and notify an optional listener,
 * which learns whether the change came from a tap. Label drawing uses static text buffers that
 * every instance shares, and it nudges each label sideways depending on its angle around the
 * center.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class SHCommunityDetailsRadarChart extends RadarChart {
    public SHCommunityDetailsRadarChart(Context context) {
        super(context);
    }

    public SHCommunityDetailsRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SHCommunityDetailsRadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the index stored by doSetSelectedIndex: fromUser is true when it came from a single
     * tap and false when it came from setSelectedIndex.
     */
    public interface OnSelectedIndexListener {
        void onSelectedIndexListener(int selectedIndex, boolean fromUser);
    }

    private OnSelectedIndexListener onSelectedIndexListener;
    public void setOnSelectedIndexListener(OnSelectedIndexListener onSelectedIndexListener) {
        this.onSelectedIndexListener = onSelectedIndexListener;
    }

    @Override
    protected void init() {
        super.init();
        // super.init has already created default renderers, so replacing them here makes every
        // later draw use the custom ones; doSetSelectedIndex casts mXAxisRenderer back to
        // MyXAxisRendererRadarChart, so assigning another renderer later would make that cast
        // throw.
        mRenderer = new MyRadarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new MyXAxisRendererRadarChart(mViewPortHandler, mXAxis, this);

        // Tap selection depends on this listener; a later setOnChartGestureListener call replaces
        // it and taps stop changing the selection.
        setOnChartGestureListener(new SimpleOnChartGestureListener() {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                float x = me.getX();
                float y = me.getY();
                int index = getIndexByXY(x, y);
                doSetSelectedIndex(index, true);
            }
        });
    }

    /**
     * Uses only the angle of the point around the chart center, not its distance, so a tap near
     * the center or outside the web still maps to the slice whose direction it lies in, with the
     * chart rotation taken into account by getIndexForAngle.
     */
    public int getIndexByXY(float x, float y) {
        float angle = getAngleForPoint(x, y);

        return getIndexForAngle(angle);
    }

    public void setSelectedIndex(int index) {
        doSetSelectedIndex(index, false);
    }

    /**
     * The index is stored without a range check: a value that matches no label, such as -1, leaves
     * every label in the normal text color. The listener fires on every call, even when the index
     * is unchanged.
     */
    private void doSetSelectedIndex(int index, boolean fromUser) {
        MyXAxisRendererRadarChart myXAxisRendererRadarChart = (MyXAxisRendererRadarChart) mXAxisRenderer;
        myXAxisRendererRadarChart.setSelectedIndex(index);
        invalidate();

        if (onSelectedIndexListener != null) {
            onSelectedIndexListener.onSelectedIndexListener(index, fromUser);
        }
    }

    /**
     * No-op implementation of every gesture callback, so init only needs to override the single
     * tap.
     */
    private static class SimpleOnChartGestureListener implements OnChartGestureListener {

        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartLongPressed(MotionEvent me) {

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {

        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {

        }
    }

    private static class MyXAxisRendererRadarChart extends XAxisRendererRadarChart {
        private final RadarChart mChart;

        public MyXAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
            super(viewPortHandler, xAxis, chart);
            mChart = chart;
        }

        /**
         * -1 means nothing is selected, because the label loop starts at index 0.
         */
        private int selectedIndex = -1;
        private final int COLOR_SELECTED_TEXT = Color.parseColor("#FF4A2E");

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        /**
         * Places each label on a circle just outside the web. The label whose index equals
         * selectedIndex is painted in the selected color, and drawing goes through this class's
         * drawXAxisValue, which also receives the label angle.
         */
        @Override
        public void renderAxisLabels(Canvas c) {

            if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
                return;

            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

            MPPointF drawLabelAnchor = MPPointF.getInstance(0.5f, 0.25f);

            // calculate the factor that is needed for transforming the value to pixels
            final float factor = mChart.getFactor();

            // Outer web radius plus half the rotated label width; for example, a y range of 100
            // with a factor of 1.5 gives 150 px, and a 40 px wide label puts the label circle at
            // 170 px.
            final float labelRadius = mChart.getYRange() * factor + mXAxis.mLabelRotatedWidth/2.f;

            final MPPointF center = mChart.getCenterOffsets();
            final MPPointF pOut = MPPointF.getInstance(0,0);
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());

            float sliceAngle = mChart.getSliceAngle();

            for (int i = 0; i < mChart.getData().getMaxEntryCountSet().getEntryCount(); i++) {

                // With 5 entries the slice angle is 72 degrees; with a rotation of 270, label 1
                // sits at (72 + 270) % 360 = 342 degrees, which is just above the right-hand
                // horizontal.
                final float angle = (sliceAngle * i + mChart.getRotationAngle()) % 360f;

                final String label = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);

                Utils.getPosition(
                        center,
                        labelRadius,
                        angle,
                        pOut
                );

                // The color is reset on every pass so that the selected color cannot carry over to
                // the labels drawn after the selected one.
                mAxisLabelPaint.setColor(mXAxis.getTextColor());
                if (selectedIndex == i) {
                    mAxisLabelPaint.setColor(COLOR_SELECTED_TEXT);
                }

                // The anchor of (0.5, 0.25) centers the text horizontally on the point, and the y
                // value is raised by half the rotated label height.
                drawXAxisValue(
                        c,
                        label,
                        pOut.x,
                        pOut.y - mXAxis.mLabelRotatedHeight / 2.f,
                        mAxisLabelPaint,
                        drawLabelAnchor,
                        angle
                );
            }

            // These points come from the library's object pool, including the one returned by
            // getCenterOffsets, so they are handed back after use.
            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
            MPPointF.recycleInstance(drawLabelAnchor);
        }
    }

    private static class MyRadarChartRenderer extends RadarChartRenderer {
        public MyRadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int highlightIndex) {
            // The circles are drawn right after each data set's shape so they sit on top of it;
            // drawHighlighted(Canvas) walks every data set, not only the one just drawn.
            super.drawDataSet(c, dataSet, highlightIndex);
            drawHighlighted(c);
        }

        @Override
        protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
            // Below API 18 this override draws nothing at all, so no drawable fill appears there.
            if (Utils.getSDKInt() >= 18) {
                int saveId = c.save();
                // The drawable is stretched over the whole content area, and the clip limits it to
                // the data polygon; restoreToCount removes the clip before other drawing happens.
                c.clipPath(filledPath);

                // A fixed alpha of 135 out of 255 is applied no matter which drawable the data set
                // supplies.
                drawable.setAlpha(135);

                drawable.setBounds(
                        (int) mViewPortHandler.contentLeft(),
                        (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(),
                        (int) mViewPortHandler.contentBottom()
                );
                drawable.draw(c);

                c.restoreToCount(saveId);
            }
        }

        @Override
        protected void drawWeb(Canvas c) {

            float sliceAngle = mChart.getSliceAngle();

            // calculate the factor that is needed for transforming the value to
            // pixels
            float factor = mChart.getFactor();

            float rotationangle = mChart.getRotationAngle();

            MPPointF center = mChart.getCenterOffsets();

            // draw the web as nested filled polygons with rounded corners
            mWebPaint.setStyle(Paint.Style.FILL);
            mWebPaint.setColor(mChart.getWebColor());
            mWebPaint.setPathEffect(cornerPathEffect);

            final MPPointF p = MPPointF.getInstance(0,0);

            // Ring i has radius factor * yRange * (1 - i/6): with a factor of 2 and a range of 100
            // that gives 200, 166.7, 133.3 and 100 px. Each smaller polygon is filled over the
            // larger one, so a translucent web color builds up darker toward the center.
            for (int i = 0; i < HEXAGON_NUMBER; i++) {
                webPath.reset();
                boolean isFirst = true;

                // Each polygon gets one vertex per entry as counted by the chart data, at the same
                // angles used for the data points.
                for (int j = 0; j < (mChart.getData()).getEntryCount(); j++) {

                    float r = factor * mChart.getYRange() * (1 - (HEXAGON_STEP * i));
                    float currentSliceAngle = sliceAngle * j + rotationangle;

                    Utils.getPosition(center, r, currentSliceAngle,
                            p);

                    // The first vertex starts the subpath and close() joins the last vertex back
                    // to it; the 4 px CornerPathEffect then rounds every corner, including the
                    // closing one.
                    if (isFirst) {
                        isFirst = false;
                        webPath.moveTo(p.x, p.y);
                    } else {
                        webPath.lineTo(p.x, p.y);
                    }
                }

                webPath.close();

                mWebPaint.setStyle(Paint.Style.FILL);
                c.drawPath(webPath, mWebPaint);
            }

            MPPointF.recycleInstance(p);
        }

        /**
         * Number of nested web polygons drawn by drawWeb.
         */
        private final int HEXAGON_NUMBER = 4;
        /**
         * Fraction of the full radius removed for each inner polygon.
         */
        private final float HEXAGON_STEP = 1f / 6;
        /**
         * Reused for every ring and reset before each one, so drawing the web does not allocate
         * paths.
         */
        private final Path webPath = new Path();
        private final CornerPathEffect cornerPathEffect = new CornerPathEffect(4);

        /**
         * Left empty so touch highlights from the library draw nothing; the circles come only from
         * drawHighlighted(Canvas), which runs after each data set is drawn.
         */
        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
        }

        /**
         * Draws the highlight circle for every entry of every data set.
         *
         * @param c the canvas to draw on
         */
        public void drawHighlighted(Canvas c) {

            float sliceAngle = mChart.getSliceAngle();

            float factor = mChart.getFactor();

            MPPointF center = mChart.getCenterOffsets();
            final MPPointF pOut = MPPointF.getInstance(0, 0);

            List<IRadarDataSet> dataSets = mChart.getData().getDataSets();

            for (IRadarDataSet dataSet : dataSets) {

                if (dataSet == null) {
                    continue;
                }

                for (int j = 0; j < dataSet.getEntryCount(); j++) {

                    RadarEntry e = dataSet.getEntryForIndex(j);

                    if(!isInBoundsX(e, dataSet)) continue;

                    // Radius and angle are scaled by the animator's phases, so during an animation
                    // both grow from 0 to 1 and the circles move outward and sweep around together
                    // with the data shape.
                    Utils.getPosition(
                            center,
                            (e.getY() - mChart.getYChartMin()) * factor
                                    * mAnimator.getPhaseY(),
                            j * sliceAngle * mAnimator.getPhaseX()
                                    + mChart.getRotationAngle(),
                            pOut
                    );

                    if (dataSet.isDrawHighlightCircleEnabled()) {

                        // Points with a NaN position, for example from a NaN entry value, are
                        // skipped.
                        if (!Float.isNaN(pOut.x) && !Float.isNaN(pOut.y)) {

                            int strokeColor = dataSet.getHighlightCircleStrokeColor();

                            // Because of this substitution, the stroke-color check in
                            // drawHighlightCircle always passes for calls made from here, so a
                            // stroke is always drawn.
                            if(strokeColor == ColorTemplate.COLOR_NONE) {
                                strokeColor = Color.WHITE;
                            }

                            drawHighlightCircle(
                                    c,
                                    pOut,
                                    dataSet.getHighlightCircleInnerRadius(),
                                    dataSet.getHighlightCircleOuterRadius(),
                                    dataSet.getHighlightCircleFillColor(),
                                    strokeColor,
                                    dataSet.getHighlightCircleStrokeWidth()
                            );
                        }
                    }
                }
            }

            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
        }

        @Override
        public void drawHighlightCircle(Canvas c, MPPointF highlightedCircleCenter, float highlightedCircleInnerRadius, float highlightedCircleOuterRadius, int highlightedCircleFillColor, int highlightedCircleStrokeColor, float highlightedCircleStrokeWidthDp) {
            c.save();

            // Both radii arrive in dp; at a density of 2, an outer radius of 5 dp and an inner
            // radius of 3 dp become 10 px and 6 px.
            float bounding = Utils.convertDpToPixel(highlightedCircleOuterRadius);
            float circleInnerRadius = Utils.convertDpToPixel(highlightedCircleInnerRadius);

            if(highlightedCircleStrokeColor != ColorTemplate.COLOR_NONE) {
                mHighlightCirclePaint.setColor(highlightedCircleStrokeColor);
                mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
                mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(highlightedCircleStrokeWidthDp));

                // The stroke is drawn before the fill, so the fill covers the inner half of the
                // stroke width.
                c.drawCircle(highlightedCircleCenter.x, highlightedCircleCenter.y, bounding, mHighlightCirclePaint);
            }

            if(highlightedCircleFillColor != ColorTemplate.COLOR_NONE) {
                // build the (ring) path of the filled area
                Path mDrawHighlightCirclePathBuffer = this.mDrawHighlightCirclePathBuffer;
                mDrawHighlightCirclePathBuffer.reset();

                mDrawHighlightCirclePathBuffer.addCircle(
                        highlightedCircleCenter.x,
                        highlightedCircleCenter.y,
                        bounding,
                        Path.Direction.CW
                );

                // The inner circle is added counter-clockwise against the clockwise outer one, so
                // the default nonzero fill rule leaves it as a hole and only a ring is filled; at
                // the radii above that ring is 4 px thick.
                if(circleInnerRadius > 0f) {
                    mDrawHighlightCirclePathBuffer.addCircle(
                            highlightedCircleCenter.x,
                            highlightedCircleCenter.y,
                            circleInnerRadius,
                            Path.Direction.CCW
                    );
                }

                mHighlightCirclePaint.setColor(highlightedCircleFillColor);
                mHighlightCirclePaint.setStyle(Paint.Style.FILL);

                c.drawPath(mDrawHighlightCirclePathBuffer, mHighlightCirclePaint);
            }

            c.restore();
        }
    }

    /**
     * Static buffers shared by every chart instance, reused so measuring each label needs no new
     * objects.
     */
    private static final Rect mDrawTextRectBuffer = new Rect();
    private static final Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();
    /**
     * A horizontal push of 6 dp, converted to pixels once when the class loads.
     */
    private static final float LABEL_OFFSET_X = DensityUtil.dp2px(6.0F);
    private static void drawXAxisValue(
            Canvas c,
            String text,
            float x,
            float y,
            Paint paint,
            MPPointF anchor,
            float angleDegrees) {
        Paint.FontMetrics fontMetricsBuffer = mFontMetricsBuffer;
        // The buffer is filled by getFontMetrics, and the returned value is the font's line
        // height, which is used for the vertical anchor.
        float height = paint.getFontMetrics(mFontMetricsBuffer);

        final int mStatic_length = text.length();

        Rect drawTextRectBuffer = mDrawTextRectBuffer;
        paint.getTextBounds(text, 0, mStatic_length, drawTextRectBuffer);
        float width = drawTextRectBuffer.width();

        // Subtracting the bounds' left edge and adding the ascent makes the glyphs start at x and
        // their top line up with y, before the anchor shifts are applied.
        float xoffset = 0f - drawTextRectBuffer.left;
        float yoffset = - fontMetricsBuffer.ascent;

        Paint.Align originalTextAlign = paint.getTextAlign();
        // Offsets assume left-aligned text, so alignment is forced to LEFT here and the paint's
        // own alignment is restored after drawing.
        paint.setTextAlign(Paint.Align.LEFT);

        if(anchor.x != 0.f || anchor.y != 0.f) {
            xoffset -= width * anchor.x;
            yoffset -= height * anchor.y;
        }

        // push labels on the left side further left and labels on the right side further right
        float mod = angleDegrees % 360f;
        // Angles grow clockwise from the right-hand horizontal, so 100 to 260 degrees is the left
        // side and the text moves left by 6 dp. For example, 342 falls in the right-side branch
        // and moves right, while angles from 80 to 100 (bottom) and from 260 to 280 (top) stay in
        // place.
        if(mod > 100 && mod < 260) {
            xoffset -= LABEL_OFFSET_X;
        } else if((mod > 280 && mod <= 360) || (mod >= 0 && mod < 80 )) {
            xoffset += LABEL_OFFSET_X;
        }

        c.drawText(text, xoffset + x, yoffset + y, paint);

        paint.setTextAlign(originalTextAlign);
    }
}
