/*
 * A single-method interface, so a lambda can implement it.
 */
package com.solvitor.commonlib.widget.dialog;

import android.view.View;

/**
 * 弹窗按钮的点击回调，view 为被点的按钮
 */
public interface DialogClickListener {
    void dialogClick(View view);
}
