/*
 * Asks the user to confirm a switch to a city, with the title built from the switch_city string
 * plus the city name. The isConfirm flag gives the listener one result per showing: onClick(true)
 * from the confirm button, or onClick(false) from onDismiss when the dialog closes any other way.
 */
package com.example.yunjj.business.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogSwitchCityBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 切换城市对话框
 */
public class SwitchCityDialog extends BaseCenterDialog {
    private DialogSwitchCityBinding binding;
    private OnClickListener listener;
    private String city;  // 要切换到哪个城市

    /**
     * Reset in bindView and set only by the confirm button; onDismiss reads it to decide whether
     * to report a cancel.
     */
    private boolean isConfirm;   // 是否确认了

    public SwitchCityDialog() {
        // With an empty city, the title is the switch_city string alone.
        this("");
    }

    public SwitchCityDialog(String city) {
        this.city = city;
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (view.getId() == R.id.tv_confirm) {
            // Set before dismiss so that onDismiss sees it and skips the false callback; confirm
            // gives onClick(true) once, and cancel gives onClick(false) once.
            isConfirm = true;
            if (listener != null) {
                listener.onClick(true);
            }
        }

        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Covers the cancel button and any dismissal made in code.
        if (listener != null && !isConfirm) {
            // 如果不是确认的话就执行监听的取消方法
            listener.onClick(false);
        }
        super.onDismiss(dialog);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSwitchCityBinding.inflate(inflater, container, false);
        return binding;
    }

    public interface OnClickListener {
        /**
         * 确认监听
         *
         * @param isConfirm true：确认，false：取消
         */
        void onClick(boolean isConfirm);
    }

    @Override
    public void bindView(View v) {
        initListener();
        // Back press and outside taps are turned off, so the user can close the dialog only with
        // the two buttons.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        isConfirm = false;
        String content = getResources().getString(R.string.switch_city) + city;
        binding.tvTitle.setText(content);
    }

    public SwitchCityDialog clickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
