/*
 * Reusable centered dialog with a message and two buttons, configured through chained setters
 * before it is shown. Settings are kept in fields and only applied in bindView, so setters called
 * after binding have no visible effect until the view is bound again. Either button runs its
 * optional listener and then dismisses the dialog; the left listener belongs to btnCancel and the
 * right one to btnOk.
 */
package com.example.yunjj.business.dialog;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogCommonConfirmLayoutBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 通用的两个按钮对话框。
 */

public class CommonConfirmDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogCommonConfirmLayoutBinding binding;

    /**
     * message and messageResId may both be set; a non-empty message wins because bindView applies
     * it after the resource.
     */
    private String message;
    private int messageResId;


    private LeftButtonClickListener leftButtonClickListener;
    private RightButtonClickListener rightButtonClickListener;


    private String leftButtonText;
    private String rightButtonText;

    /**
     * Zero means keep the layout's color, so a color value of 0 cannot be applied through these
     * fields.
     */
    private int leftButtonTextColor = 0;
    private int rightButtonTextColor = 0;


    /**
     * Height in pixels of the divider between the buttons; 0 keeps the layout's own size.
     */
    private int centerLineHeight = 0;


    /**
     * @param messageResId 显示的内容，使用资源字符串
     */
    public CommonConfirmDialog(@StringRes int messageResId) {
        this.messageResId = messageResId;
    }


    public CommonConfirmDialog() {
    }


    public CommonConfirmDialog(String message) {
        this.message = message;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCommonConfirmLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        // Returns null instead of failing when the dialog is not attached to a context.
        if (getContext() == null) {
            return null;
        }
        return ContextCompat.getDrawable(getContext(), R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View v) {

        // When neither message source is set, the layout's own text stays.
        if (messageResId != 0) {
            binding.tvMessage.setText(messageResId);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
        }

        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        if (!TextUtils.isEmpty(leftButtonText)) {
            binding.btnCancel.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            binding.btnOk.setText(rightButtonText);
        }

        if (leftButtonTextColor != 0) {
            binding.btnCancel.setTextColor(leftButtonTextColor);
        }

        if (rightButtonTextColor != 0) {
            binding.btnOk.setTextColor(rightButtonTextColor);
        }


        if (centerLineHeight != 0) {
            // The divider is 0.5 dp wide and vertically centered; e.g. setCenterLineShort makes it
            // 30 dp tall.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(0.5f), centerLineHeight);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            binding.centerLine.setLayoutParams(layoutParams);
        }


        if (getDialog() != null && getDialog().getWindow() != null) {
            // Turns off the window's enter and exit animations for this dialog.
            getDialog().getWindow().setWindowAnimations(R.style.NotAnimation);
        }

    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }


        // For both buttons the listener runs first and dismiss follows; clicks from any other view
        // id do nothing.
        if (v.getId() == R.id.btn_ok) {

            if (rightButtonClickListener != null) {
                rightButtonClickListener.onClick(v);
            }

            dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            if (leftButtonClickListener != null) {
                leftButtonClickListener.onClick(v);
            }

            dismiss();
        }
    }


    public CommonConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }


    public CommonConfirmDialog setMessageResId(@StringRes int messageResId) {
        this.messageResId = messageResId;
        return this;
    }

    public CommonConfirmDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    public CommonConfirmDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }


    public CommonConfirmDialog setLeftButtonTextColor(@ColorInt int leftButtonTextColor) {
        this.leftButtonTextColor = leftButtonTextColor;
        return this;
    }


    public CommonConfirmDialog setRightButtonTextColor(@ColorInt int rightButtonTextColor) {
        this.rightButtonTextColor = rightButtonTextColor;
        return this;
    }


    /**
     * Takes pixels, not dp, so pass a converted value such as one from DensityUtil.dp2px.
     */
    public CommonConfirmDialog setCenterLineHeight(int centerLineHeight) {
        this.centerLineHeight = centerLineHeight;
        return this;
    }


    public CommonConfirmDialog setCenterLineShort() {
        this.centerLineHeight = DensityUtil.dp2px(30F);
        return this;
    }


    public LeftButtonClickListener getLeftButtonClickListener() {
        return leftButtonClickListener;
    }

    public CommonConfirmDialog setLeftButtonClickListener(LeftButtonClickListener leftButtonClickListener) {
        this.leftButtonClickListener = leftButtonClickListener;
        return this;
    }

    public RightButtonClickListener getRightButtonClickListener() {
        return rightButtonClickListener;
    }

    public CommonConfirmDialog setRightButtonClickListener(RightButtonClickListener rightButtonClickListener) {
        this.rightButtonClickListener = rightButtonClickListener;
        return this;
    }


    @Override
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager);
    }


    public interface LeftButtonClickListener {
        /**
         * 回调方法。
         */
        void onClick(View v);
    }


    public interface RightButtonClickListener {
        /**
         * 回调方法。
         */
        void onClick(View v);
    }
}
