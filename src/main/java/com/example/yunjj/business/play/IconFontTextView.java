/*
 * Sets an icon typeface loaded once per process from the app's assets; if loading fails, the view
 * keeps its default font.
 */
package com.example.yunjj.business.play;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for icon glyphs: uses the icon font from assets/iconfont.ttf when the app ships one,
 * the normal font otherwise.
 */
public class IconFontTextView extends AppCompatTextView {

    private static Typeface iconFont;
    private static boolean iconFontLoaded;

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = loadIconFont(context);
        // null means the font could not be loaded.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * synchronized so the flag and font are set once even when views are built on several threads;
     * a failed load is remembered and never retried.
     */
    private static synchronized Typeface loadIconFont(Context context) {
        if (!iconFontLoaded) {
            iconFontLoaded = true;
            try {
                iconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont.ttf");
            } catch (RuntimeException e) {
                iconFont = null;
            }
        }
        return iconFont;
    }
}
