/*
 * Draws one timeline entry: line segments above and below a dot, a formatted time, a title, and a
 * content text that can be collapsed to three lines with an expand/collapse toggle. Call
 * `showOpen` before `setContent`, because `setContent` reads that flag to decide whether to
 * measure the text and offer the toggle. The toggle runs `doSetOpen`, which changes the toggle
 * label, the content's max lines and the arrow rotation, then tells `OpenListener` whether a tap
 * caused the change.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.R;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectDetailActionView extends FrameLayout implements View.OnClickListener {

    private View mLeftTopLine;
    private View mLeftBottomLine;
    private TextView tvTime;
    private TextView mTvContent;
    private View mVDot;
    private TextView tvTitle;
    private View llOpenClose;
    private TextView tvOpenClose;
    private ImageView ivOpenClose;
    private OpenListener openListener;

    /**
     * The current expanded state, written only by `doSetOpen`.
     */
    private boolean isOpen = false;
    /**
     * Read only by `setContent`, so a change takes effect on the next `setContent` call.
     */
    private boolean showOpen = false;

    public ProjectDetailActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProjectDetailActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_project_detail_action, this);
        mLeftTopLine = findViewById(R.id.v_left_top_line);
        mLeftBottomLine = findViewById(R.id.v_left_bottom_line);
        tvTime = findViewById(R.id.tv_time);
        mTvContent = findViewById(R.id.tv_content);
        mVDot = findViewById(R.id.v_dot);
        tvTitle = findViewById(R.id.tv_title);
        llOpenClose = findViewById(R.id.ll_open_or_close);
        tvOpenClose = findViewById(R.id.tv_open_or_close);
        ivOpenClose = findViewById(R.id.iv_open_or_close);
    }

    public void setTopLineHide() {
        mLeftTopLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Null becomes an empty string. `TimeUtil.formatTime` reformats between the two patterns; if
     * it returns null, the raw string is shown instead.
     */
    public void setTvTime(String timeString) {

        if (timeString == null) timeString = "";

        String dateString = TimeUtil.formatTime(timeString, TimeUtil.TIME_DETIAL, TimeUtil.TIME_DAY_STR);

        if (dateString != null) {
            tvTime.setText(dateString);
        } else {
            tvTime.setText(timeString);
        }
    }

    public void setBottomLineHide() {
        mLeftBottomLine.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String title) {
        // An empty or null title leaves the current title in place.
        if (TextUtils.isEmpty(title)) return;
        tvTitle.setText(title);
    }

    public void showOpen(boolean showOpen) {
        this.showOpen = showOpen;
    }

    public String getContent() {
        return TextViewUtils.getTextString(mTvContent);
    }

    public void setContent(String content) {

        if (content == null) content = "";

        mTvContent.setText(content);

        if (showOpen) {

            // The line count is valid only after the new text has been laid out, so the check is
            // posted to run after layout instead of running now.
            mTvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (mTvContent.getLineCount() > 3) {
                        llOpenClose.setVisibility(View.VISIBLE);
                        // Starts collapsed and notifies the listener with isClick false.
                        setOpen(false);
                    } else {
                        llOpenClose.setVisibility(GONE);
                    }
                }
            });

        } else {
            // Without the toggle the content is always cut to three lines with a trailing
            // ellipsis.
            llOpenClose.setVisibility(GONE);
            mTvContent.setMaxLines(3);
            mTvContent.setEllipsize(TextUtils.TruncateAt.END);
        }

        // Each `setContent` call replaces the previous handler; taps flip the current state and
        // report isClick true.
        llOpenClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            doSetOpen(!isOpen(), true);
        });
    }

    public void setVDot999Background() {
        setVDotBackground(R.drawable.bg_hollow_circle_999999);
    }

    public void setVDotDefBackground() {
        setVDotBackground(R.drawable.bg_hollow_circle_customer_theme_color);
    }

    public void setVDotBackground(int id) {
        mVDot.setBackgroundResource(id);
    }

    public void setOnOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public void setOpen(boolean open) {
        doSetOpen(open, false);
    }

    public boolean isOpen() {
        return isOpen;
    }

    private void doSetOpen(boolean open, boolean isClick) {
        if (open) {
            tvOpenClose.setText("收起");
            // 99 lines serves as the expanded limit; 3 matches the collapsed limit used in
            // `setContent`.
            mTvContent.setMaxLines(99);
            rotateIcon(ivOpenClose, 0f, 180f);
        } else {
            tvOpenClose.setText("展开");
            mTvContent.setMaxLines(3);
            rotateIcon(ivOpenClose, 180f, 0f);
        }
        // Recorded before the listener runs, so `isOpen()` already gives the new state inside the
        // callback.
        isOpen = open;
        if (openListener != null) {
            openListener.onOpen(open, isClick);
        }
    }

    public interface OpenListener {
        void onOpen(boolean isOpen, boolean isClick);
    }

    /**
     * Rotates about the icon's center for 200 ms; `setFillAfter` keeps the final angle, so the
     * arrow stays flipped after the animation ends.
     */
    private void rotateIcon(ImageView view, float fromDegrees, float toDegrees) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
    }

    /**
     * Does only the debounce check; it starts no other action.
     */
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
    }

}
