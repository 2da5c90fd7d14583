/*
 * Shows a bottom dialog whose content comes entirely from its inflated layout.
 */
package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogSecondHandRoomNumStyleBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

/**
 * 户型选择弹窗
 */
public class SecondHandRoomNumStyleDialog extends BaseBottomDialog {

    private DialogSecondHandRoomNumStyleBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSecondHandRoomNumStyleBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Left empty, so the dialog shows the layout exactly as defined, with no texts or listeners
     * added.
     */
    @Override
    public void bindView(View v) {
    }
}
