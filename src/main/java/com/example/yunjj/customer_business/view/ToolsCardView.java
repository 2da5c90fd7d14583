/*
 * Card showing a title over a background image, plus an English name, inflated from
 * view_tools_card. The XML constructors take the initial title and image from the
 * view_tools_card_title and view_tools_card_bg_img attributes. The context-only constructor uses
 * the initView overload that only inflates and looks up views. The three setters change the views
 * later and ignore empty text or a zero resource, so none of them can clear a value.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yunjj.customer_business.R;

public class ToolsCardView extends FrameLayout {

    private TextView tvTitle;
    private ImageView rivBg;
    private TextView englishName;

    public ToolsCardView(Context context) {
        super(context);
        initView(context);
    }

    public ToolsCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ToolsCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_tools_card, this);
        tvTitle = findViewById(R.id.tv_title);
        rivBg = findViewById(R.id.riv_bg);
        englishName = findViewById(R.id.tv_english_name);

        String title = null;
        int bgId = 0;

        // With a null attribute set, the array returns defaults, leaving title null and bgId 0, so
        // whatever the layout defines stays.
        TypedArray attr = context.obtainStyledAttributes(attributeSet, R.styleable.ToolsCardView);
        try {
            title = attr.getString(R.styleable.ToolsCardView_view_tools_card_title);
            bgId = attr.getResourceId(R.styleable.ToolsCardView_view_tools_card_bg_img, 0);
        } finally {
            attr.recycle();
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (bgId != 0) {
            rivBg.setImageResource(bgId);
        }
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        tvTitle.setText(title);
    }

    /**
     * Overloads View.setBackground(Drawable) with an int and sets rivBg's image, not this view's
     * own background.
     */
    public void setBackground(int resourceId) {
        if (resourceId == 0) {
            return;
        }

        rivBg.setImageResource(resourceId);
    }

    public void setEnglishName(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        englishName.setText(title);
    }

    /**
     * Used only by the context-only constructor; no attributes are read, so the layout's content
     * remains until a setter runs.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_tools_card, this);
        tvTitle = findViewById(R.id.tv_title);
        rivBg = findViewById(R.id.riv_bg);
        englishName = findViewById(R.id.tv_english_name);
    }
}
