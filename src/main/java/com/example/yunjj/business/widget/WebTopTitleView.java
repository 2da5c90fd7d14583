/*
 * Builds a title bar for web pages from its own layout, reading a subset of the TopTitleView
 * attributes: title, right text, back visibility and bottom divider. It always offsets the content
 * below the status bar. The back image finishes nothing itself; a debounced click is forwarded to
 * an optional TitleBackOnClickListener. The separate close image finishes the hosting Activity. A
 * share icon, restyled on the customer side, is shown only once setRightShareView receives a
 * listener.
 */
package com.example.yunjj.business.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class WebTopTitleView extends FrameLayout implements View.OnClickListener {
    private TextView textTitle;
    private TextView topTitleRightText;
    private ImageView imgBack;
    private ImageView close;
    private ImageView rightShareView;
    private View titleEndLine;
    private View topTitleContent;
    private Context context;
    /**
     * Receives back clicks; while it is null, pressing back does nothing.
     */
    private TitleBackOnClickListener mTitleBackOnClickListener;

    public ImageView getImgBack() {
        return imgBack;
    }

    public void setTitleBackOnClickListener(TitleBackOnClickListener titleBackOnClickListener) {
        mTitleBackOnClickListener = titleBackOnClickListener;
    }

    public WebTopTitleView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public WebTopTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public WebTopTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    /**
     * Returns early when the current state already matches; false makes close GONE rather than
     * INVISIBLE.
     */
    public void setCloseShow(boolean b) {
        final boolean visible = close.getVisibility() == VISIBLE;
        if (visible == b) return;
        close.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * Child lookups run first because the customer restyling, the listeners and the attribute
     * handling all use these fields.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_common_web_title, this);
        textTitle = findViewById(R.id.top_text_title);
        imgBack = findViewById(R.id.img_back);
        close = findViewById(R.id.close);
        topTitleRightText = findViewById(R.id.top_title_right_text);
        titleEndLine = findViewById(R.id.title_end_line);
        topTitleContent = findViewById(R.id.top_title_content);
        rightShareView = findViewById(R.id.v_title_right_share);
        // 判断用户端
        if (App.isCustomer()) {
            rightShareView.setBackgroundResource(0);
            rightShareView.setImageResource(R.mipmap.icon_customer_project_share);
            rightShareView.setColorFilter(Color.BLACK);
            rightShareView.setPadding(DensityUtil.dp2px(context, 12), DensityUtil.dp2px(context, 12), DensityUtil.dp2px(context, 12), DensityUtil.dp2px(context, 12));
        }
        // Back clicks are debounced and only forwarded, so the host decides whether to go back in
        // the page or leave.
        imgBack.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;
            if (mTitleBackOnClickListener != null) mTitleBackOnClickListener.onBack();
        });
        // Close reuses onClick, which finishes the Activity.
        close.setOnClickListener(this);

        if (attrs != null) {
            // Reuses the TopTitleView styleable; unlike TopTitleView, show_end defaults to true
            // here.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopTitleView);
            String title = typedArray.getString(R.styleable.TopTitleView_title);
            String rightText = typedArray.getString(R.styleable.TopTitleView_right_text);
            boolean showBack = typedArray.getBoolean(R.styleable.TopTitleView_show_back, true);
            boolean showEnd = typedArray.getBoolean(R.styleable.TopTitleView_show_end, true);
            //是否显示底部线条
            if (showEnd) {
                titleEndLine.setVisibility(VISIBLE);
            } else {
                titleEndLine.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(title)) {
                textTitle.setText(title);
            } else {
                textTitle.setText("");
            }

            if (!TextUtils.isEmpty(rightText)) {
                topTitleRightText.setText(rightText);
                topTitleRightText.setVisibility(VISIBLE);
            } else {
                topTitleRightText.setVisibility(GONE);
            }

            if (showBack) {
                imgBack.setVisibility(VISIBLE);
            } else {
                imgBack.setVisibility(GONE);
            }
            typedArray.recycle();
        }
        // Called outside the attrs check, so a view built in code also gets the status-bar offset.
        changeLayout();
    }

    /**
     * Sets the top margin to the status-bar height, or 20dp when none is reported, and the height
     * to 48dp. For example, at density 3 with no reported height this gives a 60px margin and a
     * 144px height.
     */
    private void changeLayout() {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) topTitleContent.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int statusHeight = DensityUtil.getStatusHeight(context);
        if (statusHeight <= 0) {
            statusHeight = DensityUtil.dp2px(context, 20);
        }

        layoutParams.height = DensityUtil.dp2px(context, 48);
        layoutParams.topMargin = statusHeight;

        topTitleContent.setLayoutParams(layoutParams);
    }

    /**
     * A null listener clears the click handler and hides the share icon; any other listener shows
     * it.
     */
    public void setRightShareView(View.OnClickListener listener){
        if (listener != null) {
            rightShareView.setVisibility(VISIBLE);
            rightShareView.setOnClickListener(listener);
        }
        else {
            rightShareView.setOnClickListener(null);
            rightShareView.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public TextView getTopTitleRightText() {
        return topTitleRightText;
    }

    public void setRightText(String text) {
        topTitleRightText.setVisibility(VISIBLE);
        topTitleRightText.setText(text);

    }

    public void setTextTitle(String text) {
        if (textTitle != null) {
            textTitle.setText(text);
        }
    }

    /**
     * Returns null only when the title view was not found.
     */
    public String getTitle() {
        return textTitle != null ? TextViewUtils.getTextString(textTitle) : null;
    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public interface TitleBackOnClickListener {
        void onBack();
    }
}
