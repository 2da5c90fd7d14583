/*
 * Touchable span that carries one bean of type T and, when clicked, hands the clicked view and
 * that bean to onTopicCLick, which each subclass implements.
 */
package com.example.yunjj.customer_business.view;

import android.view.View;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

public abstract class WeiboQMUITouchableSpan<T> extends QMUITouchableSpan {

    private T bean;

    public WeiboQMUITouchableSpan(T bean, int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
        this.bean = bean;
    }

    @Override
    public void onSpanClick(View view) {
        onTopicCLick(view, bean);
    }

    public abstract void onTopicCLick(View view, T bean);
}
