/*
 * Input row built from the edittext_with_title_layout resource: an optional title on the left, an
 * EditText, and an optional text on the right. The constructor reads the XML attributes into
 * fields. onFinishInflate binds the three children and calls init, which applies each value only
 * when it was given or passes its unset check, and always sets both visibilities. Afterwards
 * callers change the title, input type and right text through the setters, or take the EditText
 * and right TextView from the getters and work on them directly.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;

public class EditTextWithTitleLayout extends LinearLayout {

    /**
     * Holds what inflate returns, which is this layout as root, so the children are looked up
     * through it.
     */
    private View view;
    private EditText etContent;
    private TextView tvTitle;
    private TextView tvRightText;
    private String hintText;
    private String titleText;
    private String rightText;
    private int hintTextColor;
    private int contentTextColor;
    private int titleTextColor;
    private int rightTextColor;
    private int contentTextSize;
    private int titleTextSize;
    private int rightTextSize;
    private int contentInputType;
    /**
     * Left margin in pixels for the EditText; 0 keeps the margin from the layout resource.
     */
    private int contentTextLeft;
    private boolean showRightBtn;
    /**
     * Unlike showRightBtn, this defaults to true, so the title shows unless the attribute turns it
     * off.
     */
    private boolean showLeftTitle;


    public EditTextWithTitleLayout(Context context) {

        this(context, null);
    }

    public EditTextWithTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = inflate(context, R.layout.edittext_with_title_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithTitleLayout);
        hintText = typedArray.getString(R.styleable.EditTextWithTitleLayout_hintText);
        titleText = typedArray.getString(R.styleable.EditTextWithTitleLayout_titleText);
        rightText = typedArray.getString(R.styleable.EditTextWithTitleLayout_rightText);
        // The fallbacks are non-zero, so init recolours every view unless an attribute is given as
        // 0.
        hintTextColor = typedArray.getColor(R.styleable.EditTextWithTitleLayout_hintTextColor, Color.parseColor("#cccccc"));
        contentTextColor = typedArray.getColor(R.styleable.EditTextWithTitleLayout_contentTextColor, Color.parseColor("#333333"));
        titleTextColor = typedArray.getColor(R.styleable.EditTextWithTitleLayout_titleTextColor, Color.parseColor("#333333"));
        rightTextColor = typedArray.getColor(R.styleable.EditTextWithTitleLayout_rightTextColor, Color.parseColor("#333333"));
        // These sizes default to 0, which init's > 0 checks treat as unset, keeping the sizes from
        // the layout resource.
        contentTextSize = typedArray.getDimensionPixelSize(R.styleable.EditTextWithTitleLayout_contentTextSize, 0);
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.EditTextWithTitleLayout_titleTextSize, 0);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.EditTextWithTitleLayout_rightTextSize, 0);
        contentInputType = typedArray.getInt(R.styleable.EditTextWithTitleLayout_contentInputType, InputType.TYPE_CLASS_TEXT);
        showRightBtn = typedArray.getBoolean(R.styleable.EditTextWithTitleLayout_showRightBtn, false);
        showLeftTitle = typedArray.getBoolean(R.styleable.EditTextWithTitleLayout_showLeftTitle, true);
        contentTextLeft = typedArray.getDimensionPixelSize(R.styleable.EditTextWithTitleLayout_contentTextLeft, 0);
        typedArray.recycle();
    }

    /**
     * The children are bound here, so init and every public method need the view to have come
     * through XML inflation.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        etContent = view.findViewById(R.id.etContent);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRightText = view.findViewById(R.id.tv_rightText);
        init();
    }

    private void init() {
        if (!TextUtils.isEmpty(hintText)) {
            etContent.setHint(hintText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRightText.setText(rightText);
        }
        if (hintTextColor != 0) {
            etContent.setHintTextColor(hintTextColor);
        }
        if (contentTextColor != 0) {
            etContent.setTextColor(contentTextColor);
        }
        if (titleTextColor != 0) {
            tvTitle.setTextColor(titleTextColor);
        }
        if (rightTextColor != 0) {
            tvRightText.setTextColor(rightTextColor);
        }
        if (contentTextSize > 0) {
            etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        }
        if (titleTextSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (rightTextSize > 0) {
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // Visibility is always written, so these two attributes replace any visibility the
        // resource gives the two views.
        tvRightText.setVisibility(showRightBtn ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(showLeftTitle ? View.VISIBLE : View.GONE);
        // The input type is TYPE_CLASS_TEXT by default; a value of 0 is ignored and the resource's
        // type stays.
        if (contentInputType > 0) {
            etContent.setInputType(contentInputType);
        }
        if (contentTextLeft > 0) {
            // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams, so the
            // EditText's parent in the resource must be a LinearLayout for this cast to succeed.
            // For example, a contentTextLeft of 24px sets leftMargin to 24, and setLayoutParams
            // requests a new layout.
            LayoutParams params = (LayoutParams) etContent.getLayoutParams();
            params.leftMargin = contentTextLeft;
            etContent.setLayoutParams(params);
        }
    }

    public void setShowLeftTitle(boolean showLeftTitle) {
        tvTitle.setVisibility(showLeftTitle ? VISIBLE : GONE);
    }

    public void setTitleText(String titleText) {
        tvTitle.setText(titleText);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setTitleText(int contentText) {
        tvTitle.setText(contentText);
    }

    public void setTitleTextColor(int titleTextColor) {
        tvTitle.setTextColor(titleTextColor);
    }

    public EditText getEditText() {
        return etContent;
    }

    public TextView getRightTextView() {
        return tvRightText;
    }

    /**
     * Replaces the type that contentInputType set during init.
     */
    public void setContentInputType(int inputType) {
        etContent.setInputType(inputType);
    }

    /**
     * Changes only the text; visibility still follows showRightBtn unless changed through
     * getRightTextView.
     */
    public void setRightButtonText(String text) {
        tvRightText.setText(text);
    }

    public void setRightButtonTextColor(int color) {
        tvRightText.setTextColor(color);
    }
}
