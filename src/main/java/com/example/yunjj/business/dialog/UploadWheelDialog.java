/*
 * A centered progress-style dialog without background dim that shows one line of text, which can
 * be changed while the dialog is visible. setShowText stores the text and also writes it to the
 * view once the binding exists, and bindView applies the stored text. Either call order therefore
 * ends with the latest text on screen. Outside taps do not close it.
 */
package com.example.yunjj.business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogUploadWheelBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.solvitor.commonlib.widget.dialog.BaseDialog;
import com.solvitor.commonlib.widget.dialog.OnDismissEvent;

public class UploadWheelDialog extends BaseCenterDialog {

    private DialogUploadWheelBinding binding;

    private String showText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window dim and blocks outside taps before the base class builds the view.
        // Both null checks cover the case where there is no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0f);
            getDialog().setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogUploadWheelBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(@NonNull View root) {
        // Applies text set before the view existed; a null field leaves the view empty.
        binding.tvShow.setText(showText);
    }

    /**
     * Returns this for chaining, e.g. new UploadWheelDialog().setShowText(text). Before bindView
     * the binding is null, so only the field is updated.
     */
    public UploadWheelDialog setShowText(String showText) {
        this.showText = showText;
        if (binding != null) {
            binding.tvShow.setText(showText);
        }
        return this;
    }

    @Override
    public BaseDialog setOnDismissEvent(OnDismissEvent dismissEvent) {
        return super.setOnDismissEvent(dismissEvent);
    }
}
