/*
 * Shows a centered dialog with one text message and a single close control. Closing dismisses the
 * dialog and then notifies clickListener, when it is set.
 */
package com.example.yunjj.business.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogMessageBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class MessageDialog extends BaseCenterDialog{

    private DialogMessageBinding binding;
    /**
     * Null or empty keeps the layout's default text; changing it after bindView does not update
     * the visible view.
     */
    private String message;

    public MessageDialog() {
    }

    public MessageDialog(String message) {
        this.message = message;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogMessageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        if (!TextUtils.isEmpty(message)) {
            binding.tvContent.setText(message);
        }

        // The tvCancel view is the only control wired here.
        binding.tvCancel.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // The dialog is dismissed before the listener runs, so the listener is called with the
            // dialog already closing.
            dismiss();
            if (clickListener != null) {
                clickListener.dialogClick(view);
            }
        });
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
