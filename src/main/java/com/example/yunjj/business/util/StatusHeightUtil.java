/*
 * Moves top-of-screen views clear of the status bar, using the height given by DensityUtil. A
 * placeholder view can be sized to that height, or a view can get it added to its top margin or
 * top padding. The margin and padding methods mark the view with a tag after the first change, so
 * repeated calls on the same view, as when a screen binds again, add nothing more.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * 沉浸式状态栏下为标题栏让出状态栏的高度
 */
public class StatusHeightUtil {

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusHeight(context);
    }

    /**
     * 把占位 view 的高度设为状态栏高度
     */
    public static void changeStatusHeight(View statusView) {
        if (statusView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        int height = getStatusBarHeight(statusView.getContext());
        // A view not yet placed in a parent has no params, so full-width params of status-bar
        // height are created.
        if (lp == null) {
            statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            statusView.setLayoutParams(lp);
        }
    }

    /**
     * 在 root 中找到 id 为 statusViewId 的占位 view 并设为状态栏高度；找不到时不做什么
     */
    public static void changeStatusHeight(View root, int statusViewId) {
        if (root == null) {
            return;
        }
        changeStatusHeight(root.findViewById(statusViewId));
    }

    /**
     * 顶部外边距加上状态栏高度（只加一次）
     */
    public static void setMargin(Context context, View view) {
        // Only a view whose parent gave it MarginLayoutParams can take a margin; others are left
        // as they are.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        // Example: status bar 72 px and margin 16 give 88 on the first call; later calls see the
        // tag and keep 88.
        if (Boolean.TRUE.equals(view.getTag(com.example.yunjj.business.R.id.tag_status_margin))) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += getStatusBarHeight(context);
        view.setLayoutParams(lp);
        view.setTag(com.example.yunjj.business.R.id.tag_status_margin, Boolean.TRUE);
    }

    /**
     * 顶部内边距加上状态栏高度；固定高度的 view 同时加高，内容不被压缩（只加一次）
     */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null) {
            return;
        }
        if (Boolean.TRUE.equals(view.getTag(com.example.yunjj.business.R.id.tag_status_padding))) {
            return;
        }
        int statusHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height is grown, because MATCH_PARENT and WRAP_CONTENT are negative.
        // Example: a 150 px bar with a 72 px status bar becomes 222 px with 72 px more top
        // padding, so its inner area keeps 150 px.
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(com.example.yunjj.business.R.id.tag_status_padding, Boolean.TRUE);
    }
}
