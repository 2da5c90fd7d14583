/*
 * Stand-in for com.qmuiteam.qmui.layout.QMUIMediumTextView, which the app uses but which is missing
 * from the served QMUI 2.0.1. Own code: a QMUITextView drawn in a medium weight (fake-bold paint),
 * which setMedium(false) turns back into the regular weight.
 */
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

public class QMUIMediumTextView extends QMUITextView {

    public QMUIMediumTextView(Context context) {
        super(context);
        setMedium(true);
    }

    public QMUIMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMedium(true);
    }

    public QMUIMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMedium(true);
    }

    public void setMedium(boolean medium) {
        if (getPaint().isFakeBoldText() != medium) {
            getPaint().setFakeBoldText(medium);
            requestLayout();
            invalidate();
        }
    }
}
