/*
 * Composite input row built from the edittext_layout resource: an EditText with an optional text
 * button to its right. The constructor reads XML attributes into fields, filling in defaults for
 * colours, sizes and input type. onFinishInflate then binds the two child views and calls init,
 * which pushes those values onto them, so the attributes take effect only when the view comes
 * through XML inflation. After that, callers adjust the button through the setters or reach both
 * children directly through the getters.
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

public class EditTextLayout extends LinearLayout {
    private View view;
    private EditText etContent;
    private TextView tvRightBtn;
    private String hintText;
    private String rightBtnText;
    private int hintTextColor;
    private int contentTextColor;
    private int rightBtnTextColor;
    private int contentTextSize;
    private int rightBtnTextSize;
    private int contentInputType;
    private boolean showRightBtn;
    /**
     * Both flags override contentInputType in init. isPwType is checked first, so when both are
     * true the field becomes a text password field.
     */
    private boolean isPwType = false;
    private boolean isPhoneType = false;


    public EditTextLayout(Context context) {
        this(context, null);
    }

    public EditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as the attached root, inflate returns this view itself, so later
        // findViewById calls on view search its new children.
        view = inflate(context, R.layout.edittext_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextLayout);
        hintText = typedArray.getString(R.styleable.EditTextLayout_hintText);
        rightBtnText = typedArray.getString(R.styleable.EditTextLayout_rightBtnText);
        // The colour defaults are non-zero, so init's != 0 checks skip a colour only when the
        // attribute is given as fully transparent (0).
        hintTextColor = typedArray.getColor(R.styleable.EditTextLayout_hintTextColor, Color.parseColor("#cccccc"));
        contentTextColor = typedArray.getColor(R.styleable.EditTextLayout_contentTextColor, Color.parseColor("#333333"));
        rightBtnTextColor = typedArray.getColor(R.styleable.EditTextLayout_rightBtnTextColor, Color.parseColor("#333333"));
        // 17sp is converted to pixels with the current display metrics; with a scaledDensity of 2
        // this gives 34px. Both sizes default to it, so init's > 0 checks pass unless an attribute
        // gives zero.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        contentTextSize = typedArray.getDimensionPixelSize(R.styleable.EditTextLayout_contentTextSize, defaultTextSize);
        rightBtnTextSize = typedArray.getDimensionPixelSize(R.styleable.EditTextLayout_rightBtnTextSize, defaultTextSize);
        // An input type of 0 (TYPE_NULL) fails init's > 0 check, which leaves the resource's own
        // input type in place.
        contentInputType = typedArray.getInt(R.styleable.EditTextLayout_contentInputType, InputType.TYPE_CLASS_TEXT);
        isPwType = typedArray.getBoolean(R.styleable.EditTextLayout_isPwType, false);
        isPhoneType = typedArray.getBoolean(R.styleable.EditTextLayout_isPhoneType, false);
        showRightBtn = typedArray.getBoolean(R.styleable.EditTextLayout_showRightBtn, false);
        typedArray.recycle();
    }

    /**
     * The child fields are bound here rather than in the constructor, so init, the setters and the
     * getters all depend on the view having been inflated from XML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        etContent = view.findViewById(R.id.etContent);
        tvRightBtn = view.findViewById(R.id.tvRightBtn);
        init();
    }

    private void init() {
        if (!TextUtils.isEmpty(hintText)) {
            etContent.setHint(hintText);
        }
        if (!TextUtils.isEmpty(rightBtnText)) {
            tvRightBtn.setText(rightBtnText);
        }
        if (hintTextColor != 0) {
            etContent.setHintTextColor(hintTextColor);
        }
        if (contentTextColor != 0) {
            etContent.setTextColor(contentTextColor);
        }
        if (rightBtnTextColor != 0) {
            tvRightBtn.setTextColor(rightBtnTextColor);
        }
        // The sizes are already pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps them
        // from being scaled a second time.
        if (contentTextSize > 0) {
            etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        }
        if (rightBtnTextSize > 0) {
            tvRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightBtnTextSize);
        }
        if (showRightBtn) {
            tvRightBtn.setVisibility(View.VISIBLE);
        } else {
            tvRightBtn.setVisibility(View.GONE);
        }
        // This runs before the password and phone flags so that either flag replaces it.
        if (contentInputType > 0) {
            etContent.setInputType(contentInputType);
        }
        if (isPwType) {
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (isPhoneType) {
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and overrides whatever showRightBtn set during init.
     */
    public void setRightButtonVisible(int visible) {
        tvRightBtn.setVisibility(visible);
    }


    public void setRightButtonText(String text) {
        tvRightBtn.setText(text);
    }

    public void setRightButtonTextColor(int color) {
        tvRightBtn.setTextColor(color);
    }

    public EditText getEditText() {
        return etContent;
    }

    public TextView getRightButton() {
        return tvRightBtn;
    }


}
