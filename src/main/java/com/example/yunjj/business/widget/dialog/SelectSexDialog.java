/*
 * Bottom dialog with male, female and cancel buttons. One click handler serves all three buttons.
 * A male or female tap reports the chosen value through the listener set with
 * setOnSelectSexListener, and every accepted tap then dismisses the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogSelectSexBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class SelectSexDialog extends BaseBottomDialog {

    private DialogSelectSexBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because initListener, run from bindView, reads it, so
        // this inflate must run before bindView.
        return binding = DialogSelectSexBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        initListener();
    }

    private void initListener() {
        binding.tvMan.setOnClickListener(this::onSelectSex);
        binding.tvWoman.setOnClickListener(this::onSelectSex);
        binding.tvCancel.setOnClickListener(this::onSelectSex);
    }

    private void onSelectSex(View view) {
        // Taps that the debounce helper rejects are dropped, so the listener fires at most once
        // per accepted tap.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (view.getId() == R.id.tv_man) {
            // A missing listener only skips the callback; the dialog still dismisses below.
            if (onSelectSexListener != null) {
                onSelectSexListener.onSelectedSex("男");
            }
        } else if (view.getId() == R.id.tv_woman) {
            if (onSelectSexListener != null) {
                onSelectSexListener.onSelectedSex("女");
            }
        } else if (view.getId() == R.id.tv_cancel) {
        }
        // Reached for every accepted tap, including cancel, which closes the dialog without
        // calling the listener.
        dismiss();
    }

    /**
     * Read only at click time, so it can be set before or after the dialog is shown.
     */
    private OnSelectSexListener onSelectSexListener;

    public interface OnSelectSexListener {
        void onSelectedSex(String sex);
    }

    public void setOnSelectSexListener(OnSelectSexListener onSelectSexListener) {
        this.onSelectSexListener = onSelectSexListener;
    }
}
