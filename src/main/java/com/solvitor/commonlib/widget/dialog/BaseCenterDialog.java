/*
 * Centred dialog fragment that styles its window in two steps: onCreateView sets the background
 * (or drops the title bar when there is none) and the window animation before the bound view is
 * built, and onStart applies dim, width and height once the window exists. Subclasses override
 * getWindowBg, getWidth, getHeight and getDimAmount to change these. setAnimRes only takes effect
 * if called before the view is created. show resets DialogFragment's private shown flags by
 * reflection so the same instance can be added again.
 */
package com.solvitor.commonlib.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * 中间弹出框
 */
public abstract class BaseCenterDialog extends BaseDialog {

    private static final String TAG = "BaseCenterDialog";
    private static final float DEFAULT_DIM = 0.45f;
    private int animRes = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Drawable windowBg = getWindowBg();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestWindowFeature has to run before content is set, which is why this happens
            // before super builds the view.
            if (windowBg == null) {
                getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            } else {
                getDialog().getWindow().setBackgroundDrawable(windowBg);
            }
            if (animRes != 0) {
                getDialog().getWindow().getAttributes().windowAnimations = animRes;
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            // A value of 0 or less keeps the window's current size, except MATCH_PARENT for the width.
            if (getWidth() > 0 || getWidth() == WindowManager.LayoutParams.MATCH_PARENT) {
                params.width = getWidth();
            }
            if (getHeight() > 0) {
                params.height = getHeight();
            }
            window.setAttributes(params);
        }
    }

    /**
     * 设置窗口动画资源，为0时不设置
     *
     * @param animRes
     */
    public void setAnimRes(int animRes) {
        this.animRes = animRes;
    }

    // 重写 设置透明背景
    protected Drawable getWindowBg() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * 获取dialog的宽度值
     *
     * @return 小于等于0时不修改窗口宽度（MATCH_PARENT 除外）
     */
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * 获取dialog的高度值
     *
     * @return 小于等于0时不修改窗口高度
     */
    protected int getHeight() {
        // -1 equals MATCH_PARENT, but onStart only applies heights above 0, so by default the
        // window height is left unchanged.
        return -1;
    }

    /**
     * 背景阴影透明度
     *
     * @return
     */
    protected float getDimAmount() {
        return DEFAULT_DIM;
    }

    @Override
    public String getFragmentTag() {
        // The concrete subclass name is used, so each dialog type gets its own tag.
        return getClass().getName();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // 重置 Dismissed 状态，允许多次show
            Class dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
            Field dismissed = dialogFragmentClass.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            // Both flags are cleared so an instance that was dismissed before is treated as not
            // yet shown; if any reflection step throws, the error is only printed and nothing is
            // added.
            dismissed.set(this, false);
            Field shownByMe = dialogFragmentClass.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, false);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Allows the add to go through even after the host has saved its state.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
