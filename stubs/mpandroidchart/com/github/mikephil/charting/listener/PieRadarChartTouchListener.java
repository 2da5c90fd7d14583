/*
 * Stand-in for MPAndroidChart (PhilJay, com.github.mikephil.charting), which no registry here serves
 * (3.x is on JitPack only). Own code written from the app's callers and subclasses, with the class and
 * member names they use; it draws the given data with plain Canvas calls.
 */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieRadarChartBase;

/** Touch handling of radar charts: a drag turns the chart when rotation is enabled. */
public class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    private float mStartAngle;

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mChart.isTouchEnabled()) {
            return false;
        }
        mGestureDetector.onTouchEvent(event);
        if (!mChart.isRotationEnabled()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startAction(event);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                endAction(event);
            }
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mStartAngle = mChart.getAngleForPoint(x, y) - mChart.getRawRotationAngle();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastGesture = ChartGesture.ROTATE;
                if (mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                mChart.setRotationAngle(mChart.getAngleForPoint(x, y) - mStartAngle);
                mChart.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(false);
                }
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }
}
