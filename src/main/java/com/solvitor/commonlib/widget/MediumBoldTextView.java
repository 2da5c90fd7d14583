/*
 * Draws text at medium weight. If creating the condensed-medium family gives a typeface other than
 * the default, that typeface is set. Otherwise onDraw thickens the glyphs by stroking as well as
 * filling them.
 */
package com.solvitor.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvitor.commonlib.R;

public class MediumBoldTextView extends AppCompatTextView {
    public static final boolean USE_FONT_MEDIUM = true;
    public static final float STROKE_WIDTH = 0.618f;

    private boolean isMedium = true;
    /**
     * Fixed per instance; it decides which of the two paths every call takes.
     */
    private final boolean hasMediumFontFamily = !Typeface.DEFAULT.equals(Typeface.create("sans-serif-condensed-medium", Typeface.NORMAL));

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        // Field initializers have run by this point, so setMedium sees the final
        // hasMediumFontFamily value.
        setMedium(a.getBoolean(R.styleable.MediumBoldTextView_isMedium, USE_FONT_MEDIUM));
        a.recycle();
    }

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasMediumFontFamily) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Example: medium text gets a 0.618-pixel stroke around each glyph, and normal text
            // gets width 0.
            paint.setStrokeWidth(isMedium
                    ? STROKE_WIDTH
                    : 0);
        }
        super.onDraw(canvas);
    }

    public void setMedium(boolean medium) {
        isMedium = medium;
        if (hasMediumFontFamily) {
            Typeface typeface = Typeface.create("sans-serif-condensed-medium", Typeface.NORMAL);
            // A null typeface returns non-medium text to the default typeface.
            setTypeface(medium ? typeface : null);
        } else {
            invalidate();
        }
    }

    public boolean isMedium() {
        return isMedium;
    }
}
