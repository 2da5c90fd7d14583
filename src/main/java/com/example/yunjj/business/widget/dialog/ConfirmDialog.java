/*
 * Builds a centered two-button confirmation dialog whose texts, sizes, colors and styles are
 * gathered through chainable setters before it is shown. The setters only store values in fields,
 * and bindView reads them all once when the view is created, so a setter called after binding
 * shows no change until the view is bound again. The left button calls OnConfirmListener.onLeft,
 * the right calls OnRightListener.onRight, and either click then closes the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogConfirmLayoutBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ConfirmDialog extends BaseCenterDialog {

    private DialogConfirmLayoutBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogConfirmLayoutBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void setAnimRes(int layoutRes) {
        // The passed resource is ignored; this dialog always uses PopUpDialogAnim.
        super.setAnimRes(R.style.PopUpDialogAnim);
    }

    @Override
    public void bindView(View view) {

        initListener();
        binding.tvTitle.setText(titleText);
        binding.tvContent.setText(contentText);
        // Runs after the content text is applied, so it blanks the text while leaving the view in
        // place, unlike hideContent, which removes it with GONE.
        if (hideTvContent) {
            binding.tvContent.setText("");
        }
        // Zero means keep the layout's value for these colors and sizes, so a color whose int
        // value is 0 cannot be applied through these setters.
        if (rightTextColor != 0) {
            binding.tvDialogConfirmRight.setTextColor(rightTextColor);
        }
        if (contentTextColor != 0) {
            binding.tvContent.setTextColor(contentTextColor);
        }
        if (contentTextSize != 0) {
            // setTextSize with a single argument takes scaled pixels, so setTvContentSize(16)
            // gives 16sp.
            binding.tvContent.setTextSize(contentTextSize);
        }
        if (titleTextSize != 0) {
            binding.tvTitle.setTextSize(titleTextSize);
        }
        // A full line drops the box padding and the divider's top and bottom margins; the margins
        // are only cleared when the divider's layout params are LinearLayout ones, other kinds are
        // left unchanged.
        if (lineFull) {
            binding.rlBox.setPadding(0, 0, 0, 0);
            final ViewGroup.LayoutParams layoutParams = binding.vLine.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin = 0;
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin = 0;
            }
        }
        binding.tvDialogConfirmLeft.setText(leftText);
        binding.tvDialogConfirmRight.setText(rightText);
        binding.tvTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        binding.tvContent.setVisibility(hideContent ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvDialogConfirmLeft.setTypeface(leftTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvDialogConfirmRight.setTypeface(rightTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

    }

    /**
     * These defaults apply when no setter is called; null texts passed to the text setters leave
     * them in place.
     */
    private boolean hideTvContent = false;
    private String titleText = "取消委托";
    private String contentText = "是否取消委托房源";
    private boolean lineFull = false;
    private int titleTextSize = 0;
    private int contentTextSize = 0;
    private int contentTextColor = 0;
    private int rightTextColor = 0;
    private String leftText = "是";
    private String rightText = "否";
    private boolean hideTitle = false;
    private boolean hideContent = false;
    private boolean titleBold = false;
    private boolean leftTextBold = false;
    private boolean rightTextBold = false;

    /**
     * The style flags can only be switched on; nothing here turns them off again on the same
     * instance.
     */
    public ConfirmDialog rightTextBold() {
        rightTextBold = true;
        return this;
    }

    public ConfirmDialog leftTextBold() {
        leftTextBold = true;
        return this;
    }

    public ConfirmDialog titleBold() {
        titleBold = true;
        return this;
    }

    public ConfirmDialog hideContent() {
        hideContent = true;
        return this;
    }

    public ConfirmDialog hideTitle() {
        hideTitle = true;
        return this;
    }

    public ConfirmDialog setTvTitle(String tvTitle) {
        if (tvTitle != null) {
            titleText = tvTitle;
        }
        return this;
    }

    public ConfirmDialog setTvContent(String tvTitle) {
        if (tvTitle != null) {
            contentText = tvTitle;
        }
        return this;
    }

    public ConfirmDialog setTvContentSize(int size) {
        contentTextSize = size;
        return this;
    }

    public ConfirmDialog setTitleSize(int size) {
        titleTextSize = size;
        return this;
    }

    public ConfirmDialog setLineFull(boolean isFull) {
        lineFull = isFull;
        return this;
    }

    public ConfirmDialog setTvContentColor(int color) {
        contentTextColor = color;
        return this;
    }

    public ConfirmDialog setRightTextColor(int color) {
        this.rightTextColor = color;
        return this;
    }

    public ConfirmDialog setTvLeft(String tvLeft) {
        if (tvLeft != null) {
            leftText = tvLeft;
        }
        return this;
    }

    public ConfirmDialog setTvRight(String tvRight) {
        if (tvRight != null) {
            rightText = tvRight;
        }
        return this;
    }

    /**
     * Clears the content text in bindView, after contentText is set.
     */
    public ConfirmDialog hideTvContent() {
        hideTvContent = true;
        return this;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    private void initListener() {

        binding.tvDialogConfirmLeft.setOnClickListener(this::onClick);
        binding.tvDialogConfirmRight.setOnClickListener(this::onClick);

    }

    private void onClick(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        // Only the two button IDs are told apart; each listener is optional and the dialog closes
        // either way.
        if (id == R.id.tv_dialog_confirm_left) {
            if (onConfirmListener != null) {
                onConfirmListener.onLeft();
            }
        } else if (id == R.id.tv_dialog_confirm_right) {
            if (onRightListener != null) {
                onRightListener.onRight();
            }
        }

        // Reached on every click that passes the debounce check.
        dismiss();
    }

    /**
     * Called for the left button.
     */
    private OnConfirmListener onConfirmListener;

    public ConfirmDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public ConfirmDialog setOnRightListener(OnRightListener listener) {
        this.onRightListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onLeft();
    }

    private OnRightListener onRightListener;

    public interface OnRightListener {
        void onRight();
    }

}
