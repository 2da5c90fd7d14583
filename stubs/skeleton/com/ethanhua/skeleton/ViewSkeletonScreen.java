/*
 * Stand-in for com.ethanhua.skeleton.ViewSkeletonScreen (Skeleton library by ethanhua), which no
 * registry here serves. Own implementation written from the app's callers: show() takes the bound view
 * out of its parent and puts the inflated placeholder layout in its place (same index and layout
 * params), optionally with a moving shimmer band; hide() puts the original view back.
 */
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {

    private final View actualView;
    private final int skeletonLayoutRes;
    private final int shimmerColor;
    private final boolean shimmer;
    private final int duration;
    private View skeletonView;
    private ViewGroup parent;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.skeletonLayoutRes = builder.skeletonLayoutRes;
        this.shimmer = builder.shimmer;
        this.duration = builder.duration;
        this.shimmerColor = builder.shimmerColor;
    }

    /**
     * show() is private in this stub and runs once from Builder.show(), unlike the library, where
     * ViewSkeletonScreen implements SkeletonScreen with a public show() and hide().
     */
    private void show() {
        if (skeletonView != null || !(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) actualView.getParent();
        int indexInParent = parent.indexOfChild(actualView);
        Context context = actualView.getContext();
        View placeholder = LayoutInflater.from(context).inflate(skeletonLayoutRes, parent, false);
        if (shimmer) {
            ShimmerLayout shimmerLayout = new ShimmerLayout(context, shimmerColor, duration);
            ViewGroup.LayoutParams lp = placeholder.getLayoutParams();
            shimmerLayout.addView(placeholder, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            placeholder = shimmerLayout;
            placeholder.setLayoutParams(lp);
        }
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(indexInParent);
        parent.addView(placeholder, indexInParent, params);
        skeletonView = placeholder;
    }

    public void hide() {
        if (skeletonView == null || parent == null) {
            return;
        }
        if (skeletonView instanceof ShimmerLayout) {
            ((ShimmerLayout) skeletonView).stop();
        }
        int index = parent.indexOfChild(skeletonView);
        if (index >= 0) {
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(actualView, index, params);
        }
        skeletonView = null;
        parent = null;
    }

    /**
     * This Builder has no angle() setter, unlike the library's; the stub's shimmer band is a
     * horizontal gradient that moves along the x axis with no tilt.
     */
    public static class Builder {
        private final View view;
        private int skeletonLayoutRes;
        private boolean shimmer = true;
        private int duration = 1000;
        private int shimmerColor = 0x66FFFFFF;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout shown instead of the view. */
        public Builder load(int skeletonLayoutRes) {
            this.skeletonLayoutRes = skeletonLayoutRes;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int shimmerColorRes) {
            this.shimmerColor = ContextCompat.getColor(view.getContext(), shimmerColorRes);
            return this;
        }

        /** Time in ms the shimmer band takes to cross the placeholder. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** A frame that draws a diagonal light band moving across its children. */
    private static final class ShimmerLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final int color;
        private final ValueAnimator animator;
        private float fraction;
        private LinearGradient gradient;
        private int gradientWidth;

        ShimmerLayout(Context context, int color, int duration) {
            super(context);
            this.color = color;
            setWillNotDraw(false);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(Math.max(100, duration));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                fraction = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            stop();
            super.onDetachedFromWindow();
        }

        void stop() {
            animator.cancel();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int w = getWidth();
            int h = getHeight();
            if (w == 0 || h == 0) {
                return;
            }
            int band = Math.max(1, w / 2);
            if (gradient == null || gradientWidth != band) {
                int clear = color & 0x00FFFFFF;
                gradient = new LinearGradient(0, 0, band, 0, new int[]{clear, color, clear},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
                gradientWidth = band;
                paint.setShader(gradient);
            }
            float x = -band + (w + band) * fraction;
            matrix.setTranslate(x, 0);
            gradient.setLocalMatrix(matrix);
            if (Color.alpha(color) != 0) {
                canvas.drawRect(x, 0, x + band, h, paint);
            }
        }
    }
}
