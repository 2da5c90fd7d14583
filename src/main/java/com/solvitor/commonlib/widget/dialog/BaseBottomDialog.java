/*
 * A dialog fragment base that pins its window to the bottom of the screen, at full width, over a
 * transparent background. Subclasses set the height and the dim through getHeight and
 * getDimAmount, which onStart reads each time the dialog starts.
 */
package com.solvitor.commonlib.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 底部弹出框：贴在窗口底部、铺满宽度、透明窗口背景
 */
public abstract class BaseBottomDialog extends BaseDialog {

    private static final float DEFAULT_DIM = 0.45f;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // requestWindowFeature must run before the dialog gets its content, so it is called
            // here, before the view is created.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Example: a getHeight() of 600 gives a 600 px window; the default -1 gives
            // WRAP_CONTENT.
            params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * 弹框高度，小于等于 0 时按内容高度
     */
    protected int getHeight() {
        return -1;
    }

    protected float getDimAmount() {
        return DEFAULT_DIM;
    }

    @Override
    public String getFragmentTag() {
        // The class name serves as the tag, so each subclass has its own.
        return getClass().getName();
    }
}
