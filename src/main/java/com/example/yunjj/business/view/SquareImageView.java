/*
 * The image view measures normally, then the result is replaced by a square whose side is the
 * measured width.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 高度等于宽度的图片
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Whatever height was measured is discarded, so 240 by 180 becomes 240 by 240 regardless
        // of the height spec.
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
