/*
 * Shows a centred informational dialog on a rounded light background; its only behaviour is a
 * close text that dismisses it once the debounce helper accepts the click.
 */
package com.example.yunjj.customer_business.dialog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.DialogSecondHandHouseBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class SecondHandHouseDialog extends BaseCenterDialog {

    private DialogSecondHandHouseBinding binding;

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // bindView depends on this stored binding, so this must run before it.
        binding = DialogSecondHandHouseBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_11corner_solid_f6f7fb);
    }

    @Override
    public void bindView(View v) {

        // Rejected rapid repeat taps are dropped, so dismiss is not requested twice.
        binding.tvClose.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            dismiss();
        });
    }

}
