/*
 * Builds a centered confirmation dialog with an optional title, a message and two buttons, or a
 * single right button when that mode is set. Callers set fields through the chained setters before
 * the dialog is shown, and bindView later copies them into the inflated
 * DialogCommonWithTitleBinding. Of the setters, only setShowRightButtonOnly also updates views
 * that already exist; the others just store values for bindView to read. A click on either button
 * runs its optional listener first, then dismisses the dialog.
 */
package com.example.yunjj.business.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogCommonWithTitleBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CommonWithTitleDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * A value of 0 means no resource was given; bindView then leaves the title text to the String
     * field or hides it.
     */
    private int titleResId;
    private int messageResId;

    private String title;
    private String message;

    private String leftButtonText;
    private String rightButtonText;
    /**
     * Height in pixels for the divider between the buttons; 0 keeps the height from the layout.
     */
    private int centerLineHeight = 0;
    /**
     * A value of 0 keeps the layout's colour, so a fully transparent colour (0) cannot be set
     * through this field.
     */
    private int leftButtonTextColor = 0;
    private int rightButtonTextColor = 0;
    private boolean showRightButtonOnly = false;

    /**
     * Null means the base dialog's touch-outside behaviour is left as it is; only a value set
     * through the setter is applied in bindView.
     */
    private Boolean canceledOnTouchOutside;

    private DialogCommonWithTitleBinding binding;

    private LeftButtonClickListener leftButtonClickListener;
    private RightButtonClickListener rightButtonClickListener;

    public CommonWithTitleDialog(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public CommonWithTitleDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Keeps the binding so bindView and updateByShowRightButtonOnly can reach the views; until
        // this runs, binding is null.
        binding = DialogCommonWithTitleBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        // The resource is applied first and a non-empty String then overwrites it, so the String
        // wins when both are set.
        if (titleResId != 0) {
            binding.tvTitle.setText(titleResId);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // The title is hidden only when neither a resource id nor a non-empty string was supplied.
        if (titleResId != 0 || !TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        // The message uses the same precedence as the title, but its visibility is never changed,
        // so with neither value set the layout's default text stays.
        if (messageResId != 0) {
            binding.tvMessage.setText(messageResId);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
        }

        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        // The left button is btnCancel and the right one is btnOk; empty or null text keeps the
        // text from the layout.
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

        // Applied again here because a call to setShowRightButtonOnly made before inflation
        // returned early while binding was still null.
        updateByShowRightButtonOnly();

        if (centerLineHeight != 0) {
            // The divider is 0.5dp wide and centerLineHeight pixels tall; for example,
            // setCenterLineShort stores dp2px(30), giving a 30dp line centred vertically between
            // the buttons.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(0.5f), centerLineHeight);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            binding.centerLine.setLayoutParams(layoutParams);
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Turns off the window's enter and exit animations.
            getDialog().getWindow().setWindowAnimations(R.style.NotAnimation);
        }

        if (canceledOnTouchOutside != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that the debounce helper rejects are dropped, so a quick double tap cannot run a
        // listener twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.btn_ok) {
            // The listener runs before dismiss(), so it still sees the dialog as showing.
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

    /**
     * In single-button mode the cancel button and divider are hidden, and btnOk's start is tied to
     * the parent so it can take the freed space. Otherwise it is tied to the end of the divider.
     * Returns early before inflation, and also when btnOk's parent is not a ConstraintLayout.
     */
    private void updateByShowRightButtonOnly() {
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = binding.btnOk.getLayoutParams();
        if (!(params instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
        if (showRightButtonOnly) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.centerLine.setVisibility(View.GONE);
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.centerLine.setVisibility(View.VISIBLE);
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToEnd = binding.centerLine.getId();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 对外方法
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void show(@NonNull FragmentManager fragmentManager) {
        super.show(fragmentManager);
    }

    public CommonWithTitleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonWithTitleDialog setMessageResId(int messageResId) {
        this.messageResId = messageResId;
        return this;
    }

    public CommonWithTitleDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    public CommonWithTitleDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    public CommonWithTitleDialog setLeftButtonTextColor(int leftButtonTextColor) {
        this.leftButtonTextColor = leftButtonTextColor;
        return this;
    }

    public CommonWithTitleDialog setRightButtonTextColor(int rightButtonTextColor) {
        this.rightButtonTextColor = rightButtonTextColor;
        return this;
    }

    /**
     * Safe to call before or after inflation: it takes effect at once when the views exist, and
     * otherwise when bindView runs.
     */
    public CommonWithTitleDialog setShowRightButtonOnly(boolean showRightButtonOnly) {
        this.showRightButtonOnly = showRightButtonOnly;
        updateByShowRightButtonOnly();
        return this;
    }

    public CommonWithTitleDialog setCenterLineHeight(int centerLineHeight) {
        this.centerLineHeight = centerLineHeight;
        return this;
    }

    /**
     * Converts 30dp to pixels with the current density; it overrides any earlier
     * setCenterLineHeight value.
     */
    public CommonWithTitleDialog setCenterLineShort() {
        this.centerLineHeight = DensityUtil.dp2px(30);
        return this;
    }

    public LeftButtonClickListener getLeftButtonClickListener() {
        return leftButtonClickListener;
    }

    public CommonWithTitleDialog setLeftButtonClickListener(LeftButtonClickListener leftButtonClickListener) {
        this.leftButtonClickListener = leftButtonClickListener;
        return this;
    }

    public RightButtonClickListener getRightButtonClickListener() {
        return rightButtonClickListener;
    }

    public CommonWithTitleDialog setRightButtonClickListener(RightButtonClickListener rightButtonClickListener) {
        this.rightButtonClickListener = rightButtonClickListener;
        return this;
    }

    /**
     * Stored as a boxed Boolean so that "never set" (null) can be told apart from false.
     */
    public CommonWithTitleDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public interface LeftButtonClickListener {
        void onClick(View v);
    }

    public interface RightButtonClickListener {
        void onClick(View v);
    }
}
