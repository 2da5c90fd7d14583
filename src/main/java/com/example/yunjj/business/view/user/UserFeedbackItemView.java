/*
 * Shows a row with a left image, a top text, a bottom text and an end arrow, where tapping the
 * bottom text opens SuggestionActivity after a debounce check. The attribute constructors read the
 * texts, image, sizes and switches from XML; the one-argument constructor skips attributes and
 * always wires the click. Public methods then adjust the text-box margin, the top text and the
 * bottom text after construction.
 */
package com.example.yunjj.business.view.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.mine.SuggestionActivity;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class UserFeedbackItemView extends FrameLayout {
    private TextView feedback;
    private ImageView ivEndView;

    private LinearLayout llTextBox;

    private ImageView ivLeftImage;

    private TextView tvTopText;

    public UserFeedbackItemView(Context context) {
        super(context);
        initView(context);
    }

    public UserFeedbackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserFeedbackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_user_feedback_item, this);
        this.feedback = findViewById(R.id.feedbackText);
        this.tvTopText = findViewById(R.id.tv_top_text);
        this.ivEndView = findViewById(R.id.iv_end_view);
        this.llTextBox = findViewById(R.id.ll_text_box);
        this.ivLeftImage = findViewById(R.id.iv_left_image);
        //通过attrs获得相应的属性，并添加到view上
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.UserFeedbackItemView);
        String topText, bottomText;
        boolean hideEnd, bottomClick;
        int startImage, imageW, topTextSize;
        try {
            topText = arr.getString(R.styleable.UserFeedbackItemView_top_text);
            bottomText = arr.getString(R.styleable.UserFeedbackItemView_bottom_text);
            hideEnd = arr.getBoolean(R.styleable.UserFeedbackItemView_hide_arrow, false);
            bottomClick = arr.getBoolean(R.styleable.UserFeedbackItemView_bottom_click, true);
            startImage = arr.getResourceId(R.styleable.UserFeedbackItemView_left_image, 0);
            imageW = arr.getDimensionPixelOffset(R.styleable.UserFeedbackItemView_left_image_size, 0);
            // -1 is a sentinel; a declared size, already in pixels, replaces the layout's size at
            // the end of this method.
            topTextSize = arr.getDimensionPixelOffset(R.styleable.UserFeedbackItemView_top_text_size, -1);
        } finally {
            arr.recycle();
        }
        if (startImage != 0) {
            this.ivLeftImage.setImageResource(startImage);
        }
        if (imageW != 0) {
            this.ivLeftImage.getLayoutParams().width = imageW;
        }
        if (!TextUtils.isEmpty(topText)) {
            this.tvTopText.setText(topText);
        }
        if (!TextUtils.isEmpty(bottomText)) {
            this.feedback.setText(bottomText);
        }
        // GONE hides the arrow and also frees its space in the row.
        this.ivEndView.setVisibility(hideEnd ? GONE : VISIBLE);
        // With bottom_click="false" no listener is set, so tapping the bottom text does nothing.
        if (bottomClick) {
            this.feedback.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                SuggestionActivity.start(v.getContext());
            });
        }
        if (topTextSize != -1) {
            // COMPLEX_UNIT_PX because the attribute was already converted to pixels and must not
            // be scaled again.
            this.tvTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize);
        }
    }

    /**
     * The value is a dp count when isDp is true (e.g. 12 becomes dp2px(12)) and raw pixels
     * otherwise; nothing happens when llTextBox is null or its params are not
     * LinearLayout.LayoutParams.
     */
    public void setLlTextBox(int dp, boolean isDp) {
        if (this.llTextBox != null) {
            ViewGroup.LayoutParams layoutParams = this.llTextBox.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.leftMargin = isDp ? DensityUtil.dp2px(dp) : dp;
            }
        }
    }

    public ImageView getIvLeftImage() {
        return ivLeftImage;
    }

    /**
     * Null or empty text shows "--" instead of blanking the row.
     */
    public void setTvTopText(String topText) {
        if (TextUtils.isEmpty(topText)) {
            topText = "--";
        }
        this.tvTopText.setText(topText);
    }

    /**
     * Clears the bottom text and hides it, removing its space; nothing in this class makes it
     * visible again.
     */
    public void setFeedbackNull() {
        if (this.feedback == null) {
            return;
        }
        this.feedback.setText("");
        this.feedback.setVisibility(View.GONE);
    }

    /**
     * Used only by the code constructor. It looks up just the feedback text, the top text and the
     * arrow, so llTextBox and ivLeftImage stay null on views built this way.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_user_feedback_item, this);
        this.feedback = findViewById(R.id.feedbackText);
        this.tvTopText = findViewById(R.id.tv_top_text);
        this.ivEndView = findViewById(R.id.iv_end_view);
        this.feedback.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            SuggestionActivity.start(v.getContext());
        });
    }
}
