/*
 * Empty implementation of both Animator.AnimatorListener and Animation.AnimationListener, so a
 * subclass overrides only the callbacks it needs and can be passed to either animation system.
 */
package com.example.yunjj.business.listener;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * All seven callbacks are empty, so events that are not overridden do nothing.
 */
public class SimpleAnimListener implements Animator.AnimatorListener, Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
