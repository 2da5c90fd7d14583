/*
 * An ImageView whose height follows its width: onMeasure takes the width from the spec and
 * multiplies it by a height/width ratio, taken from the ratio attribute or setRatio, or else from
 * the drawable's intrinsic size. The result plus vertical padding is then clamped by the optional
 * maxHeight and minHeight; with no ratio and no drawable the normal ImageView measurement is used.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.yunjj.business.R;

/**
 * 可以根据图片的原型比例或者用户开发者指定的比例来改变自身尺寸的ImageView。
 *
 * <ul>
 * <li>
 * 默认先获取设置的ratio自定义属性的值，如果不存在或未设置，则根据图片原型的尺寸获得图片的比例。
 * </li>
 * <li>
 * 如果既未设置ratio的值，也未设置图片资源，那么就调用父类的测量方法。
 * </li>
 * <li>
 * 最后根据方案1进行图片比例，或者spec指定的尺寸，会被padding影响，所以在最后再加上垂直方向的padding。
 * </li>
 * </ul>
 *
 * @see #onMeasure(int, int)
 */
public class ResizableImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Height divided by width; 0 means unset, so the drawable's own proportions are used.
     */
    private float ratio;
    /**
     * 最大高度
     */
    private float maxHeight;
    /**
     * 最小高度
     */
    private float minHeight;

    /**
     * Zero means no upper limit; the limit is compared against the height including padding.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }
    //
    // 构造
    //

    public ResizableImageView(Context context) {
        super(context);
        init(null);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Without attributes ratio stays 0, so the drawable's proportions decide.
        if (attrs == null) {
            return;
        }
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ResizableImageView);
            ratio = ta.getFloat(R.styleable.ResizableImageView_ratio, 0f);
            ta.recycle();
        }
    }

    //
    // 绘制
    //

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        float rat = ratio;

        if (rat == 0) {
            // 根据资源中的比例大小重新计算尺寸
            Drawable mDrawable = getDrawable();
            if (null != mDrawable) {
                rat = 1f * mDrawable.getIntrinsicHeight() / mDrawable.getIntrinsicWidth();
            }
        }

        if (rat != 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 300px and ratio 0.5 give ceil(150) = 150; with 10px top and bottom
            // padding the height becomes 170, and a maxHeight of 160 would cut it to 160.
            int height = (int) Math.ceil(width * rat);
            // 加上padding高度
            height += (getPaddingTop() + getPaddingBottom());

            // 如果设置了最大高度，height最大应该为maxHeight
            if (maxHeight != 0 && height > maxHeight) {
                // maxHeight is checked first, so if both limits are set and conflict, maxHeight
                // wins.
                setMeasuredDimension(width, (int) maxHeight);
            } else if (minHeight != 0 && height < minHeight) {
                setMeasuredDimension(width, (int) minHeight);
            } else {
                setMeasuredDimension(width, height);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    //
    // 开放接口
    //

    /**
     * 修改图片/View的比例，比例为高/宽
     *
     * @param ratio 图片比例，为0时，取图片本身的比例。
     */
    public void setRatio(float ratio) {
        // Only stores the value; it is applied at the next measure pass.
        this.ratio = ratio;
    }
}
