package com.example.yunjj.business.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 翻页动画的基类。每次变换前先把页面的位移和透明度复位，子类只写自己的效果，
 * 页面被复用时也不会带着上一次的状态。
 * position: 0 为当前页，-1 为左边一页，1 为右边一页。
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(1);
        onTransform(page, position);
    }

    protected abstract void onTransform(View page, float position);
}
