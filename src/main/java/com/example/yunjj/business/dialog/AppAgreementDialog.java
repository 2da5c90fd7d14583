/*
 * Non-cancelable centered dialog showing the agreement notice with two tappable links, reporting
 * agreement or refusal through IAgreement. Each link span opens a web page via WebStart; the close
 * button counts as agreeing and the other button as refusing, and both dismiss the dialog.
 */
package com.example.yunjj.business.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogAppAgreementBinding;
import com.example.yunjj.business.dialog.span.HyperlinksURLSpan;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class AppAgreementDialog extends BaseCenterDialog {

    private DialogAppAgreementBinding binding;
    private IAgreement iAgreement;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogAppAgreementBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View v) {
        // Back presses and outside taps cannot dismiss it, so one of the two buttons has to be
        // used.
        setCancelable(false);

        StringBuffer sb = new StringBuffer("点击“我同意”，即代表您已阅读、理解并接受");
        sb.append(" “无忧经纪人用户注册协议” 与 “隐私政策” 的全部内容。");

        SpannableString spannableString = new SpannableString(sb);
        // Offsets are fixed character positions in the sentence built above: 21 is the length of
        // the first fragment, so this span starts right after it and ends at 36; changing either
        // string shifts what the spans cover.
        spannableString.setSpan(new HyperlinksURLSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebStart.toRegister(widget.getContext());
            }
        }, 21, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This span starts at 37 and ends six characters before the end of the full text, leaving
        // the trailing words unlinked.
        spannableString.setSpan(new HyperlinksURLSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebStart.toPrivate(widget.getContext());
            }
        }, 37, spannableString.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannableString);

        // Without LinkMovementMethod the spans' onClick is never reached; the transparent
        // highlight hides the tap background on linked text.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);

        binding.tvClose.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }

            // Dismisses before reporting agreement, while refusal below reports first and then
            // dismisses.
            dismiss();
            if (iAgreement != null) {
                iAgreement.result(true);
            }
        });

        binding.tvAppAgreementUnAgreement.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }

            if (iAgreement != null) {
                iAgreement.result(false);
            }
            dismiss();
        });
    }


    public void setiAgreement(IAgreement iAgreement) {
        this.iAgreement = iAgreement;
    }

    public interface IAgreement {
        /**
         * 回调方法。
         *
         * @param isAgree      是否同意协议
         */
        void result(boolean isAgree);
    }
}
