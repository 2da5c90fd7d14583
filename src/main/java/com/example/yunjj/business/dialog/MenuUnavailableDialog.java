/*
 * Shows a centered notice that a menu feature is not available yet, with a single button that only
 * closes it.
 */
package com.example.yunjj.business.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.MenuUnavailableDialogLayoutBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 菜单不可用时的提示框
 */
public class MenuUnavailableDialog extends BaseCenterDialog {
    private MenuUnavailableDialogLayoutBinding binding;
    private String message;

    /**
     * Must be called before the view is bound; bindView only reads this value once.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = MenuUnavailableDialogLayoutBinding.inflate(inflater, container,false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        if (!TextUtils.isEmpty(message)) {
            // Appends a fixed suffix to the feature name. An empty or null name leaves the
            // layout's default text unchanged.
            binding.tvMessage.setText(message + "即将上线，敬请期待...");
        }

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounced clicks are ignored, so the dialog is dismissed at most once per tap
                // burst.
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }

                dismiss();
            }
        });
    }
}
