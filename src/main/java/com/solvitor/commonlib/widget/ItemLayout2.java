/*
 * A second settings-row view with a left icon and text, right text and divider lines. It reads
 * ItemLayout's attribute set but inflates its own layout first. onFinishInflate applies the stored
 * values through initData, and onVisibilityAggregated reapplies the right text or hint each time
 * the view becomes visible. The rightText, hint and colour fields are therefore shared state for
 * the setters and that callback. A value set only on the TextView is overwritten the next time the
 * view is shown.
 */
package com.solvitor.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.commonlib.R;

public class ItemLayout2 extends LinearLayout {

    private LinearLayout itemLayout;
    private View topLine;
    private View bottomLine;
    private TextView tvLeftText;
    private TextView tvRightText;
    private ImageView ivLeftIcon;

    private int leftIcon;

    private String leftText;
    private int leftTextSize;
    private int leftTextColor;
    private String rightText;
    private int rightTextColor;
    private int rightTextSize;
    private int lineColor;
    private int lineHeight;
    private int lineMarginStart;
    private int lineMarginEnd;
    private String rightHintText;
    private int rightHintTextColor;

    private boolean showLeftIcon;
    private boolean showTopLine;
    private boolean showBottomLine;

    private final View view;

    public ItemLayout2(Context context) {
        this(context,null);
    }

    public ItemLayout2(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public ItemLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated and its children are bound before the attributes are read.
        view = LayoutInflater.from(context).inflate(R.layout.item_layout2, this);
        itemLayout = view.findViewById(R.id.itemLayout2);
        topLine = view.findViewById(R.id.topLine);
        bottomLine = view.findViewById(R.id.bottomLine);
        tvLeftText = view.findViewById(R.id.tvLeftText);
        tvRightText = view.findViewById(R.id.tvRightText);
        ivLeftIcon = view.findViewById(R.id.ivLeftIcon);
        // Only the attributes read here take effect. Unlike ItemLayout, lineMarginLeft and
        // lineMarginRight are not used as fallbacks.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        leftIcon = typedArray.getResourceId(R.styleable.ItemLayout_leftIcon,0);
        leftText = typedArray.getString(R.styleable.ItemLayout_leftText);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_leftTextSize,0);
        leftTextColor = typedArray.getColor(R.styleable.ItemLayout_leftTextColor, Color.parseColor("#282828"));
        rightText = typedArray.getString(R.styleable.ItemLayout_rightText);
        rightTextColor = typedArray.getColor(R.styleable.ItemLayout_rightTextColor, Color.parseColor("#282828"));
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_rightTextSize, 0);
        showLeftIcon = typedArray.getBoolean(R.styleable.ItemLayout_showLeftIcon, false);
        showTopLine = typedArray.getBoolean(R.styleable.ItemLayout_showTopLine, false);
        showBottomLine = typedArray.getBoolean(R.styleable.ItemLayout_showBottomLine, false);
        // The default divider height is 1 pixel, not a dp value.
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineHeight, 1);
        lineMarginStart = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineMarginStart, 0);
        lineMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineMarginEnd, 0);
        lineColor = typedArray.getColor(R.styleable.ItemLayout_lineColor, Color.parseColor("#e8e8e8"));
        rightHintText = typedArray.getString(R.styleable.ItemLayout_rightHintText);
        rightHintTextColor = typedArray.getColor(R.styleable.ItemLayout_rightHintTextColor, Color.parseColor("#282828"));

        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initData();
    }


    private void initData() {
        setViewVisible(topLine, showTopLine);
        setViewVisible(bottomLine, showBottomLine);
        setViewVisible(ivLeftIcon, showLeftIcon);
        // The icon is set as the image, not as the background.
        ivLeftIcon.setImageResource(leftIcon);
        if (leftTextColor != 0) {
            tvLeftText.setTextColor(leftTextColor);
        }
        if(leftTextSize>0){
            tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        tvLeftText.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
        if(rightTextSize>0){
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }

        // The hint is written as real text in the hint colour, not through setHint.
        // getRightTextView().getText() then returns the hint, while getRightText() still returns
        // the empty field.
        if (TextUtils.isEmpty(rightText) && !TextUtils.isEmpty(rightHintText)) {
            tvRightText.setText(rightHintText);
            if (rightHintTextColor != 0) {
                tvRightText.setTextColor(rightHintTextColor);
            }
        } else {
            if (rightTextColor != 0) {
                tvRightText.setTextColor(rightTextColor);
            }
            tvRightText.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
        }
        // Until a layout pass has run, the TextView has no layout and getLineCount returns 0, so
        // END gravity is chosen.
        if (tvRightText.getLineCount() <= 1) {
            tvRightText.setGravity(Gravity.END);
        } else {
            tvRightText.setSingleLine(true);
        }
        if (lineColor != 0) {
            topLine.setBackgroundColor(lineColor);
            bottomLine.setBackgroundColor(lineColor);
        }
        if (lineHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) topLine.getLayoutParams();
            layoutParams.height = lineHeight;
            topLine.setLayoutParams(layoutParams);
            ((LayoutParams) bottomLine.getLayoutParams()).height = lineHeight;
            bottomLine.setLayoutParams(bottomLine.getLayoutParams());
        }
        // Margins apply only when at least one of them is above 0; otherwise the layout's own
        // margins stay.
        if(lineMarginStart > 0 || lineMarginEnd > 0){
            LinearLayout.LayoutParams layoutParams = (LayoutParams) topLine.getLayoutParams();
            layoutParams.setMarginStart(lineMarginStart);
            layoutParams.setMarginEnd(lineMarginEnd);
            topLine.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams bottomLayoutParams = (LayoutParams) bottomLine.getLayoutParams();
            bottomLayoutParams.setMarginStart(lineMarginStart);
            bottomLayoutParams.setMarginEnd(lineMarginEnd);
            bottomLine.setLayoutParams(bottomLayoutParams);
        }

    }

    /**
     * Runs when this view or an ancestor changes visibility, and repeats initData's right-text
     * step. Example: call setRightTextColor with red, then hide and show the view; the text
     * returns to rightTextColor, because that call never stored the colour.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible){
            if (TextUtils.isEmpty(rightText) && !TextUtils.isEmpty(rightHintText)) {
                tvRightText.setText(rightHintText);
                if (rightHintTextColor != 0) {
                    tvRightText.setTextColor(rightHintTextColor);
                }
            } else {
                if (rightTextColor != 0) {
                    tvRightText.setTextColor(rightTextColor);
                }
                tvRightText.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
            }
        }
    }

    private void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the field, not the view's text, so it is null or empty while the hint is displayed.
     */
    public String getRightText() {
        return rightText;
    }

    /**
     * Storing the text keeps it across later visibility changes. Passing null or "" brings back
     * the hint, if there is one, on the next show.
     */
    public void setRightText(String text) {
        rightText = text;
        if (rightTextColor != 0) {
            tvRightText.setTextColor(rightTextColor);
        }
        tvRightText.setText(text);
    }

    /**
     * Reads the view, so it reflects both XML text and setLeftText; a null text gives "".
     */
    public String getLeftText(){
        return tvLeftText.getText() != null ? tvLeftText.getText().toString():"";
    }

    public void setLeftText(String text){
        leftText = text;
        tvLeftText.setText(text);
    }

    /**
     * The colour is not stored, so the next time the view becomes visible it is replaced.
     */
    public void setRightTextColor(int color) {
        tvRightText.setTextColor(color);
    }

    public TextView getRightTextView() {
        return tvRightText;
    }

    public void setLeftIconRes(int res_id) {
        ivLeftIcon.setImageResource(res_id);
    }

    public ImageView getIvLeftIcon() {
        return ivLeftIcon;
    }
}
