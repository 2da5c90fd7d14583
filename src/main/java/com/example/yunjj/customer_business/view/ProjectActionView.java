/*
 * Timeline entry view with a dot, connector lines above and below it, a title, a time and a body
 * text that can be folded to three lines. setContent decides how the body is shown. If showOpen
 * was enabled beforehand, it waits for layout to count lines and shows the expand toggle only for
 * more than three lines. Otherwise it always clamps the body to three lines with an ellipsis.
 * doSetOpen is the single place that changes the folded state: it updates the label, the line
 * limit and the arrow, stores isOpen, and notifies the OpenListener.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.R;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectActionView extends FrameLayout implements View.OnClickListener {
    private View mLeftTopLine;
    private View mLeftBottomLine;
    private TextView mTvContent;
    private View mVDot,llOpenClose;
    private TextView tvOpenClose,tvTime,tvTitle;
    private ImageView ivOpenClose;
    /**
     * Current folded state, changed only in doSetOpen.
     */
    private boolean isOpen = false;
    /**
     * Read only when setContent runs, so showOpen must be called before setContent to have any
     * effect.
     */
    private boolean showOpen = false;

    public ProjectActionView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ProjectActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProjectActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_project_action, this);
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
    public void setBottomLineHide() {
        mLeftBottomLine.setVisibility(View.INVISIBLE);
    }

    /**
     * A null or empty title is ignored and the previous title stays.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tvTitle.setText(title);
    }

    public void showOpen(boolean showUnfold){
        showOpen = showUnfold;
    }

    public String getContent(){
        return TextViewUtils.getTextString(mTvContent);
    }
    public void setContent(String content){
        // Null content is shown as an empty string.
        content = content == null ? "" : content;
        mTvContent.setText(content);
        if (showOpen){
            // getLineCount is only valid after the text has been laid out, so the check is posted
            // to run after layout.
            mTvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (mTvContent.getLineCount() > 3){
                        llOpenClose.setVisibility(View.VISIBLE);
                        // Starts collapsed and notifies the listener with fromUser false; the
                        // listener called is whichever one is set when the posted task runs.
                        setOpen(false);
                    }else {
                        llOpenClose.setVisibility(View.GONE);
                    }

                }
            });
        }else {
            llOpenClose.setVisibility(View.GONE);
            mTvContent.setMaxLines(3);
            mTvContent.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The toggle's listener is replaced on every setContent call; a click flips the state and
        // reports fromUser true.
        llOpenClose.setOnClickListener(v->{
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            doSetOpen(!isOpen(),true);
        });
    }

    public void setVDot999Background() {
        setVDotBackground(R.drawable.bg_hollow_circle_999999);
    }

    public void setVDotDefBackground() {
        setVDotBackground(R.drawable.bg_hollow_circle_customer_theme_color);
    }

    /**
     * res is a drawable resource id used as the dot's background.
     */
    public void setVDotBackground(int res) {
        mVDot.setBackgroundResource(res);
    }


    /**
     * Same lookups as the two-argument overload; both need to change together.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_project_action, this);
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

    public void setOnOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    private OpenListener openListener;

    public void setOpen(boolean open){
        doSetOpen(open,false);
    }

    public boolean isOpen(){
        return isOpen;
    }

    /**
     * fromUser is true only from the toggle click and false from setOpen; the listener is notified
     * even when the state does not change.
     */
    private void doSetOpen(boolean open, boolean fromUser){
        if (open){
            tvOpenClose.setText("收起");
            // Expanded mode allows up to 99 lines.
            mTvContent.setMaxLines(99);
            rotateIcon(ivOpenClose,0f,180f);
        }else {
            tvOpenClose.setText("展开");
            mTvContent.setMaxLines(3);
            rotateIcon(ivOpenClose,180f,0f);
        }
        isOpen = open;
        if (openListener != null){
            openListener.onOpen(open,fromUser);
        }
    }

    private void rotateIcon(ImageView imageView,float startAng,float endAng){

        // Rotates about the image's own centre; with setFillAfter the arrow keeps its final angle
        // after the 200 ms turn instead of snapping back.
        RotateAnimation rotateAnimation = new RotateAnimation(startAng,endAng, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotateAnimation);
    }



    @Override
    public void onClick(View v) {
        // Only passes the click to the debounce helper; no other action follows.
        DebouncedHelper.isDeBounceTrack(v);
    }

    public void setTvTime(String createTime) {
        createTime = createTime == null ? "" : createTime;
        // Reformats the time from the TIME_DETIAL pattern into the TIME_DAY_STR pattern; when
        // formatTime returns null, the raw string is shown unchanged.
        String time = TimeUtil.formatTime(
                createTime,
                TimeUtil.TIME_DETIAL,
                TimeUtil.TIME_DAY_STR
        );
        if (time != null){
            tvTime.setText(time);
        }else {
            tvTime.setText(createTime);
        }
    }


    /**
     * open is the new state; fromUser tells toggle clicks apart from calls made in code.
     */
    public interface OpenListener{
        void onOpen(boolean open,boolean fromUser);
    }
}
