/*
 * Centered verification-code dialog. The input reports a finished code, and the send button asks
 * the caller for a new code. The title, content, send-state and countdown setters store their
 * value and touch views only when the binding exists. bindView replays the stored values, so the
 * setters work before or after showing, and all callbacks go through OnVerCodeListener.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogVerificationCodeLayoutBinding;
import com.example.yunjj.business.view.VerCodeInputView;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 验证码弹框
 */
public class VerificationCodeDialog extends BaseCenterDialog {
    private DialogVerificationCodeLayoutBinding binding;

    private String title;
    private String content;
    private int countDown;
    /**
     * Drives only the send button's text color: theme color when true, grey when false.
     */
    private boolean state;

    @Override
    public void setAnimRes(int res) {
        // Ignores the resource passed in and always applies PopUpDialogAnim.
        super.setAnimRes(R.style.PopUpDialogAnim);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogVerificationCodeLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        initListener();
        // The completion lambda reads onVerCodeListener only when the code is complete, so that
        // listener can be set later.
        binding.vcInput.setOnCompleteListener(onCompleteListener);
        setTitle(title);
        setContent(content);
        setSendState(state);
        setCountDown(countDown);
    }

    private void initListener() {
        binding.tvSend.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (view.getId() == R.id.tv_send) {
            if (onVerCodeListener != null) {
                onVerCodeListener.send();
            }
            // Every accepted tap greys the button; the caller turns it back on with
            // setSendState(true).
            setSendState(false);
        }
    }

    private final VerCodeInputView.OnCompleteListener onCompleteListener = s -> {
        if (this.onVerCodeListener != null) {
            this.onVerCodeListener.onComplete(s);
        }
    };

    public EditText getEditText() {
        // Binding is null until createViewBinding runs, so this may only be called after the view
        // exists.
        return binding.vcInput.getEditText();
    }

    public VerificationCodeDialog setVerCodeListener(OnVerCodeListener onVerCodeListener) {
        this.onVerCodeListener = onVerCodeListener;
        return this;
    }

    private OnVerCodeListener onVerCodeListener;

    @Override
    public Drawable getWindowBg() {
        // Fully transparent window background, so only the layout's own shape is visible.
        return new ColorDrawable(Color.parseColor("#00000000"));
    }

    public VerificationCodeDialog setSendState(boolean state) {
        this.state = state;
        if (binding != null) {
            binding.tvSend.setTextColor(ResourcesCompat.getColor(getResources(),
                    state ? R.color.theme_color : R.color.color_cccccc, null));
        }
        return this;
    }

    public VerificationCodeDialog setTitle(String title) {
        this.title = title;
        // A null or empty title keeps the text already in the view instead of clearing it;
        // setContent follows the same rule.
        if (binding != null && !TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        return this;
    }

    public VerificationCodeDialog setContent(String content) {
        this.content = content;
        if (binding != null && !TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        return this;
    }

    public VerificationCodeDialog setCountDown(int countDown) {
        this.countDown = countDown;
        if (binding != null) {
            // Zero or negative clears the text; 60 shows "60秒后重新发送". The dialog has no timer, so
            // the caller must call this for each tick.
            if (countDown <= 0) {
                binding.tvCountDown.setText("");
            } else {
                binding.tvCountDown.setText(countDown + "秒后重新发送");
            }
        }
        return this;
    }

    public interface OnVerCodeListener {
        /**
         * 验证码输入结束时回调
         *
         * @param code 输入的验证码
         */
        void onComplete(String code);

        /**
         * 点击发送按钮回调
         */
        void send();
    }
}
