/*
 * Shows a left and a right label from textview_item_layout, configured through the
 * TextViewItemLayout XML attributes. The constructor inflates the layout and reads the attributes
 * into fields. onFinishInflate then binds the two text views and applies those values in init.
 * Later setters and getters act on the bound views directly and do not update the stored attribute
 * fields.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;

public class TextViewItemLayout extends LinearLayout
{
    private View view;
    private TextView tvLeftText, tvRightText;
    
    private String leftText, rightText;
    private int leftTextTextColor, rightTextColor;
    private int leftTextSize, rightTextSize, leftTextGravity, rightTextGravity, rightTextLeft;
    // 0 默认   1加粗   2超级加粗
    private int leftTextBoldType, rightTextBoldType;
    
    public TextViewItemLayout(Context context)
    {
        this(context, null);
    }
    
    public TextViewItemLayout(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
    }
    
    public TextViewItemLayout(Context context, AttributeSet attributeSet, int style)
    {
        super(context, attributeSet, style);
        view = inflate(context, R.layout.textview_item_layout, this);
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TextViewItemLayout);
        leftText = typedArray.getString(R.styleable.TextViewItemLayout_leftText);
        rightText = typedArray.getString(R.styleable.TextViewItemLayout_rightText);
        leftTextTextColor = typedArray.getColor(R.styleable.TextViewItemLayout_leftTextColor, Color.parseColor("#999999"));
        rightTextColor = typedArray.getColor(R.styleable.TextViewItemLayout_rightTextColor, Color.parseColor("#333333"));
        // A size of 0 means unset; init only applies sizes above 0.
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TextViewItemLayout_leftTextSize, 0);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TextViewItemLayout_rightTextSize, 0);
        leftTextGravity = typedArray.getInt(R.styleable.TextViewItemLayout_leftTextGravity, Gravity.LEFT);
        rightTextGravity = typedArray.getInt(R.styleable.TextViewItemLayout_rightTextGravity, Gravity.LEFT);
        rightTextLeft = typedArray.getDimensionPixelSize(R.styleable.TextViewItemLayout_rightTextLeft, 0);
        leftTextBoldType = typedArray.getInt(R.styleable.TextViewItemLayout_leftTextBoldType, 0);
        rightTextBoldType = typedArray.getInt(R.styleable.TextViewItemLayout_rightTextBoldType, 0);
        typedArray.recycle();
    }
    
    /**
     * The views are bound here rather than in the constructor. The framework calls onFinishInflate
     * when this layout is inflated from XML, so the setters and getters only work after that call.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        tvLeftText = view.findViewById(R.id.tv_leftText);
        tvRightText = view.findViewById(R.id.tv_rightText);
        init();
    }
    
    private void init()
    {
        tvLeftText.setText(leftText);
        tvRightText.setText(rightText);
        
        // A color attribute of 0, fully transparent, is treated as unset and keeps the layout's
        // own color. The parsed defaults are never 0, so they apply when the attribute is absent.
        if (leftTextTextColor != 0)
        {
            tvLeftText.setTextColor(leftTextTextColor);
        }
        if (rightTextColor != 0)
        {
            tvRightText.setTextColor(rightTextColor);
        }
        if (leftTextSize > 0)
        {
            tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        if (rightTextSize > 0)
        {
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // The default Gravity.LEFT is above 0, so gravity is applied even when the attribute is
        // absent; only an explicit 0 skips it.
        if (rightTextGravity > 0)
        {
            tvRightText.setGravity(rightTextGravity);
        }
        if (leftTextGravity > 0)
        {
            // The cast needs the text view's parent to be a LinearLayout. The params object is
            // changed in place, without a call to setLayoutParams.
            LayoutParams params = (LayoutParams) tvLeftText.getLayoutParams();
            params.gravity = leftTextGravity;
        }
        
        if (rightTextLeft > 0)
        {
            LayoutParams params = (LayoutParams) tvRightText.getLayoutParams();
            params.leftMargin = rightTextLeft;
            tvRightText.setLayoutParams(params);
        }
    
        // Example: type 1 strokes the glyph outlines at 1.2px, and type 2 or any other nonzero
        // value strokes them at 2px. FILL_AND_STROKE draws that stroke on top of the fill, which
        // thickens the text.
        if (leftTextBoldType != 0)
        {
            TextPaint paint = tvLeftText.getPaint();
            paint.setStrokeWidth(leftTextBoldType == 1 ? 1.2f : 2f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        if (rightTextBoldType != 0)
        {
            TextPaint paint = tvRightText.getPaint();
            paint.setStrokeWidth(rightTextBoldType == 1 ? 1.2f : 2f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }
    
    public void setLeftText(String text)
    {
        tvLeftText.setText(text);
    }
    
    public void setRightText(String text)
    {
        // Null or empty text is ignored and keeps the current right text, unlike setLeftText,
        // which always overwrites.
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        
        tvRightText.setText(text);
    }
    
    public void setLeftTextColor(int color)
    {
        tvLeftText.setTextColor(color);
    }
    
    public void setRightTextColor(int rightTextColor)
    {
        this.tvRightText.setTextColor(rightTextColor);
    }
    
    public TextView getLeftTextView()
    {
        return tvLeftText;
    }
    
    public TextView getRightTextView()
    {
        return tvRightText;
    }
}
