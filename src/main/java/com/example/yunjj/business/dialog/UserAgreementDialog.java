/*
 * A non-cancelable agreement prompt. Its body text carries two clickable spans that open the
 * registration agreement page and the privacy policy page. The close button and the disagree
 * button both dismiss the dialog and report to OnAgreeListener: close sends true and disagree
 * sends false. The spans sit at fixed character offsets into the built sentence, so any edit to
 * that text must move the offsets too.
 */
package com.example.yunjj.business.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogUserAgreementBinding;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class UserAgreementDialog extends BaseCenterDialog {

    private DialogUserAgreementBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogUserAgreementBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    /**
     * The listener is kept in a field, so it must be set before a button is tapped, and it is not
     * kept across fragment recreation.
     */
    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        mOnAgreeListener = onAgreeListener;
    }

    @Override
    public void bindView(@NonNull View root) {
        setCancelable(false);

        // The offsets below depend on these pieces. The first piece is 21 characters, the
        // agreement title with its quotes and surrounding spaces is 14, the next piece is 9 and
        // the last piece is 6, for a total of 50.
        StringBuffer stringBuffer = new StringBuffer("点击“我同意”，即代表您已阅读、理解并接受")
                .append(" “无忧找房用户注册协议” ")
                .append("与 “隐私政策” ")
                .append("的全部内容。");
        SpannableString spannableString = new SpannableString(stringBuffer);
        // Covers characters 21 to 35, the whole 14-character agreement piece including its quotes
        // and spaces. A click opens the registration page.
        spannableString.setSpan(new HyperlinksURLSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebStart.toRegister(widget.getContext());
            }
        }, 21, 21 + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts at 36, skipping the one character before the policy title's space, and ends at 50
        // - 6 = 44, just before the closing 6-character piece.
        spannableString.setSpan(new HyperlinksURLSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebStart.toPrivate(widget.getContext());
            }
        }, 21 + 14 + 1, spannableString.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        // The spans receive clicks only with LinkMovementMethod set. The transparent highlight
        // hides the pressed background on the link text.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);

        // Close counts as agreeing and reports true. The dialog is dismissed before the callback
        // runs.
        binding.tvClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
            if (mOnAgreeListener != null) {
                mOnAgreeListener.isAgree(true);
            }
        });
        // Disagree reports false, again after dismissing.
        binding.tvDisagree.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
            if (mOnAgreeListener != null) {
                mOnAgreeListener.isAgree(false);
            }
        });

    }

    private OnAgreeListener mOnAgreeListener;

    public interface OnAgreeListener {
        /**
         * @param isAgree 是否同意
         */
        void isAgree(boolean isAgree);
    }


    /**
     * Colorful URLSpan
     */
    abstract class HyperlinksURLSpan extends ClickableSpan {


        /**
         * Keeps the base link styling from ClickableSpan, including the underline, and only
         * replaces the text color with the theme color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.customer_theme_color));

        }
    }
}
