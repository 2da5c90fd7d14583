/*
 * View-binding version of the timeline entry, with the same body-collapse rules as
 * ProjectActionView. Here the toggle is a divider, a label and an arrow that are shown or hidden
 * together, with a separate click area. The connector line is shortened by re-anchoring its
 * constraints to the dot instead of being hidden, and no listener is told about open changes.
 * Every public method except showOpen and isOpen returns early if binding is null.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ViewProjectAction2Binding;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectActionView2 extends FrameLayout {

    private ViewProjectAction2Binding binding;
    private boolean isOpen = false;
    private boolean showOpen = false;

    /**
     * All constructors end here, so the binding is inflated once and attached to this view as its
     * child.
     */
    public ProjectActionView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ProjectActionView2(@NonNull Context context) {
        this(context, null);
    }

    public ProjectActionView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        binding = ViewProjectAction2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTopLineHide() {
        if (binding == null) {
            return;
        }

        // Only ConstraintLayout params can be re-anchored; any other params type leaves the line
        // unchanged.
        ViewGroup.LayoutParams lp = binding.dividerView.getLayoutParams();
        if (!(lp instanceof ConstraintLayout.LayoutParams)) {
            return;
        }

        ((ConstraintLayout.LayoutParams) lp).topToTop = binding.vDot.getId();
    }

    public void setBottomLineHide() {
        if (binding == null) {
            return;
        }

        ViewGroup.LayoutParams lp = binding.dividerView.getLayoutParams();
        if (!(lp instanceof ConstraintLayout.LayoutParams)) {
            return;
        }

        ((ConstraintLayout.LayoutParams) lp).bottomToTop = binding.vDot.getId();
    }

    public void setTvTime(String createTime) {
        if (binding == null) {
            return;
        }

        createTime = createTime == null ? "" : createTime;
        // Same formatting as ProjectActionView: TIME_DETIAL into TIME_DAY_STR, with the raw string
        // shown when the result is null.
        String time = TimeUtil.formatTime(
                createTime,
                TimeUtil.TIME_DETIAL,
                TimeUtil.TIME_DAY_STR
        );
        if (time != null) {
            binding.tvDate.setText(time);
        } else {
            binding.tvDate.setText(createTime);
        }
    }

    public void setTitle(String title) {
        if (binding == null) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            return;
        }
        binding.tvTitle.setText(title);
    }

    /**
     * Only affects later setContent calls.
     */
    public void showOpen(boolean showUnfold) {
        showOpen = showUnfold;
    }

    public String getContent() {
        if (binding == null) {
            // Returns an empty string when no binding exists.
            return "";
        }
        return TextViewUtils.getTextString(binding.tvContent);
    }

    public void setContent(String content) {
        if (binding == null) {
            return;
        }
        content = content == null ? "" : content;
        binding.tvContent.setText(content);
        if (showOpen) {
            // Counts lines after layout; more than three shows all three toggle views and starts
            // collapsed.
            binding.tvContent.post(() -> {
                if (binding.tvContent.getLineCount() > 3) {
                    binding.vDivider.setVisibility(View.VISIBLE);
                    binding.tvExpand.setVisibility(View.VISIBLE);
                    binding.ivExpand.setVisibility(View.VISIBLE);
                    setOpen(false);
                } else {
                    binding.vDivider.setVisibility(View.GONE);
                    binding.tvExpand.setVisibility(View.GONE);
                    binding.ivExpand.setVisibility(View.GONE);
                }
            });
        } else {
            // Without the toggle, the body is always clamped to three lines with an ellipsis at
            // the end.
            binding.vDivider.setVisibility(View.GONE);
            binding.tvExpand.setVisibility(View.GONE);
            binding.ivExpand.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(3);
            binding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The separate click area is rebound on each call and flips the state without notifying
        // anyone.
        binding.vExpandClick.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            setOpen(!isOpen);
        });
    }

    public void setVDot999Background() {
        setVDotBackground(R.drawable.bg_hollow_circle_999999);
    }

    public void setVDotDefBackground() {
        setVDotBackground(R.drawable.bg_hollow_circle_customer_theme_color);
    }

    public void setVDotBackground(int res) {
        if (binding == null) {
            return;
        }
        binding.vDot.setBackgroundResource(res);
    }

    /**
     * Sets the label and line limit (99 lines when open, 3 when closed), turns the arrow and
     * stores the state; it does not check whether the state actually changed.
     */
    public void setOpen(boolean open) {
        if (binding == null) {
            return;
        }
        if (open) {
            binding.tvExpand.setText("点击收起");
            binding.tvContent.setMaxLines(99);
            rotateIcon(binding.ivExpand, 0f, 180f);
        } else {
            binding.tvExpand.setText("展开更多");
            binding.tvContent.setMaxLines(3);
            rotateIcon(binding.ivExpand, 180f, 0f);
        }
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Same 200 ms linear turn about the centre as ProjectActionView, with the final angle kept
     * after it ends.
     */
    private void rotateIcon(ImageView imageView, float startAng, float endAng) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                startAng,
                endAng,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
        );
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotateAnimation);
    }

}
