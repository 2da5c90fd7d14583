/*
 * A dropdown panel: show makes the view visible, slides layoutContent down from one parent height
 * above into place and fades viewOther in, while hide slides the content back up, fades viewOther
 * out and sets the view GONE once the slide ends. Tapping viewOther, the area outside the content,
 * calls hide after a debounce check, and switchover chooses show or hide from the current
 * visibility.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.calmeto.debounce.DebouncedHelper;

public class SelectLocationView extends FrameLayout implements View.OnClickListener {
    /**
     * 动画时长
     */
    public static int animTime = 300;
    /**
     * 布局 内容
     */
    private View layoutContent;
    /**
     * 内容以外的区域，点击后隐藏
     */
    private View viewOther;

    public SelectLocationView(@NonNull Context context) {
        super(context);

        init(context);
    }

    public SelectLocationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SelectLocationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_select_location, this);

        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);

        viewOther.setOnClickListener(this);
    }

    /**
     * 转变视图
     */
    public void switchover() {
        // During a hide animation the view is still VISIBLE, so calling this again then runs hide
        // again rather than show.
        if (getVisibility() == VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    public void show() {
        // The view becomes visible first so the slide and fade are drawn from their start.
        setVisibility(VISIBLE);

        // Y goes from -1 to 0 parent heights, so the content starts fully above its place and ends
        // in its layout position.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    public void hide() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);
        // GONE is set only when the slide ends, so the view stays visible while the content moves
        // out of sight.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public void onClick(View view) {
        // Taps rejected by DebouncedHelper.isDeBounceTrack are ignored.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (view == viewOther) {
            hide();
        }
    }
}
