/*
 * Shows a title and a value from an inflated layout and fills them from XML attributes or from
 * setters. The constructors that take attrs style the title, value, line tint and background once,
 * while the context-only constructor just finds the two text views and leaves ll_item and leftView
 * as the layout has them. The instance setters and the static setTextValue helpers show "--" in
 * place of empty or zero input. A numeric suffix such as a unit is kept even when the value
 * becomes "--".
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * Title/value pair. Only constructors that take attrs apply the XML styling. The context-only
 * constructor just inflates the layout and finds the two text views.
 */
public class TitleAndValueView extends FrameLayout {

    public TitleAndValueView(Context context) {
        super(context);
        initView(context);
    }

    public TitleAndValueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleAndValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Set by both initView overloads, which run in every constructor. The getters and setters
     * below use them with no null check.
     */
    private TextView mTitle;
    private TextView mValue;

    /**
     * Exposes the inner view so callers can style the title beyond what the attributes cover.
     */
    public TextView getTitleView() {
        return mTitle;
    }

    public TextView getValueView() {
        return mValue;
    }

    private void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_up_down_title_and_value, this);
        mTitle = findViewById(R.id.view_up_down_title);
        mValue = findViewById(R.id.view_up_down_value);
        View llItem = findViewById(R.id.ll_item);
        View leftView = findViewById(R.id.leftView);
        // Declared outside the try block because valueMaxline is still read after the TypedArray
        // is recycled. Both default to 1, meaning single line.
        int valueMaxline = 1;
        int titleMaxline = 1;
        int valueSize;
        int valueColor;
        int titleSize;
        int titleColor;
        int lineColor;
        int background;

        // attributeSet may be null here. Every read then falls back to the defaults given below.
        TypedArray attr = context.obtainStyledAttributes(attributeSet, R.styleable.TitleAndValueView);
        try {
            // getString returns null for an absent attribute. Null becomes "" further down, unlike
            // setTitle(), which shows "--" for empty input.
            String title = attr.getString(R.styleable.TitleAndValueView_title_and_value_view_title);
            String value = attr.getString(R.styleable.TitleAndValueView_title_and_value_view_value);
            // 自定义值显示行数
            valueMaxline = attr.getInteger(R.styleable.TitleAndValueView_title_and_value_view_value_max_line, 1);
            titleMaxline = attr.getInteger(R.styleable.TitleAndValueView_title_and_value_view_title_max_line, 1);
            // 自定义值大小和颜色
            valueSize = attr.getDimensionPixelSize(R.styleable.TitleAndValueView_title_and_value_view_value_size, DensityUtil.dp2px(getContext(), 16));
            valueColor = attr.getColor(R.styleable.TitleAndValueView_title_and_value_view_value_color, ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
            // 自定义标题大小和颜色
            titleSize = attr.getDimensionPixelSize(R.styleable.TitleAndValueView_title_and_value_view_title_size, DensityUtil.dp2px(getContext(), 14));
            titleColor = attr.getColor(R.styleable.TitleAndValueView_title_and_value_view_title_color, ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            // 自定义线条颜色
            lineColor = attr.getColor(R.styleable.TitleAndValueView_title_and_value_view_line_color, ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
            // 自定义背景颜色
            background = attr.getColor(R.styleable.TitleAndValueView_title_and_value_view_background, ResourcesCompat.getColor(getResources(), R.color.white, null));
            // 自定义值是否隐藏
            boolean hideValue = attr.getBoolean(R.styleable.TitleAndValueView_title_and_value_view_hide_value, false);
            // 自定义标题字体样式
            int titleTextStyle = attr.getInt(R.styleable.TitleAndValueView_title_and_value_view_title_text_style, 0);
            // 0 gives normal, 1 bold, 2 italic sans-serif. 3 and any other value keep the layout's
            // typeface.
            switch (titleTextStyle) {
                case 1:
                    mTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    break;

                case 0:
                    mTitle.setTypeface(Typeface.DEFAULT);
                    break;

                case 2:
                    mTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
                    break;

                case 3:
                default:
                    break;
            }
            //修改线条颜色
            if (leftView.getBackground() != null) {
                // mutate() keeps the tint from reaching other views that share this drawable's
                // state. SRC_ATOP recolours only the drawable's opaque pixels.
                Drawable dw = leftView.getBackground().mutate();
                dw.setColorFilter(new PorterDuffColorFilter(lineColor, PorterDuff.Mode.SRC_ATOP));
                leftView.setBackground(dw);
            }
            //xml自定义属性，将结果集表征的信息，设置到外层
            mTitle.setText(title == null ? "" : title);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            mTitle.setTextColor(titleColor);
            mValue.setText(value == null ? "" : value);
            mValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            mValue.setTextColor(valueColor);
            // The colour goes on ll_item, not on this FrameLayout, so any padding around ll_item
            // keeps the parent's background.
            llItem.setBackgroundColor(background);
            // GONE also removes the value's space from the layout. INVISIBLE would keep it.
            mValue.setVisibility(hideValue ? GONE : VISIBLE);
            // A max line of 1 or less leaves the layout's own line settings untouched.
            if (titleMaxline > 1) {
                //允许多行
                mTitle.setSingleLine(false);
                mTitle.setMaxLines(titleMaxline);
            }

        } finally {
            attr.recycle();
        }

        // A value_max_line of 3, for example, turns off single-line mode and caps the value at 3
        // lines. 1 or less keeps the layout's setting.
        if (valueMaxline > 1) {
            //允许多行
            mValue.setSingleLine(false);
            mValue.setMaxLines(valueMaxline);
        }
    }

    /**
     * Reads no attributes, so the title, value, sizes, colours and typeface all stay as the layout
     * defines them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_up_down_title_and_value, this);
        mTitle = findViewById(R.id.view_up_down_title);
        mValue = findViewById(R.id.view_up_down_value);
    }

    public String getTitle() {
        return TextViewUtils.getTextString(mTitle);
    }

    /**
     * Null or empty text shows "--". Any other text, even a blank space, is shown as given.
     */
    public void setTitle(String title) {
        mTitle.setText(TextUtils.isEmpty(title) ? "--" : title);
    }

    public void setValue(String value) {
        mValue.setText(TextUtils.isEmpty(value) ? "--" : value);
    }

    public void setValue(double value) {
        // 0 shows "--". Otherwise String.valueOf is used, so 12.0 shows as "12.0".
        mValue.setText(value == 0 ? "--" : String.valueOf(value));
    }

    /**
     * 0 shows "--", and any other int, negatives included, is shown as is, so 5 shows "5".
     */
    public void setValue(int value) {
        mValue.setText(value == 0 ? "--" : String.valueOf(value));
    }

    /**
     * Both 0f and -0f compare equal to 0 and show "--", while 2.5f shows "2.5".
     */
    public void setValue(float value) {
        mValue.setText(value == 0 ? "--" : String.valueOf(value));
    }

    public static void setTextValue(TitleAndValueView titleAndValueView, String value) {
        // An empty suffix means "0", "0.00", "" and null all show plain "--".
        setTextValue(titleAndValueView, value, "");
    }

    public static void setTextValue(TitleAndValueView titleAndValueView, String value, String suffix) {
        if (titleAndValueView == null) {
            return;
        }
        // Numeric zeros such as "0.00" become "--". The suffix is still appended, so "0.00" with
        // suffix "㎡" shows "--㎡".
        if (NumberUtil.isNumber(value) && Double.parseDouble(value) == 0) {
            value = "--";
        }

        // Needed because value + suffix would otherwise yield "null㎡" or "㎡", which setValue()
        // would not treat as empty.
        if (value == null || value.isEmpty() || value.equals("0")) {
            value = "--";
        }

        // A value of "120" with the suffix "㎡" shows "120㎡". The suffix is always appended, so the
        // result is never empty and setValue() never swaps it for "--".
        titleAndValueView.setValue(value + suffix);
    }

    public static void setTextValue(TitleAndValueView titleAndValueView, int value, String suffix) {
        if (titleAndValueView == null) {
            return;
        }

        // 0 with suffix "套" shows "--套".
        if (value == 0) {
            // The early return keeps the zero from falling through to the append below, which
            // would show "0套".
            titleAndValueView.setValue("--" + suffix);
            return;
        }

        // 12 with the suffix "套" shows "12套". Negative numbers are not replaced.
        titleAndValueView.setValue(value + suffix);
    }
}
