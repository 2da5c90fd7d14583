/*
 * Confirms a logout using the shared common layout, keeping whatever texts that layout defines,
 * since bindView only wires the buttons. Confirm calls OnLogoutListener.onConfirm when set, cancel
 * adds nothing, and both then close the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogCommonLayoutBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class LogoutDialog extends BaseCenterDialog {

    private DialogCommonLayoutBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogCommonLayoutBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        initListener();

    }

    private void initListener() {

        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvCancel.setOnClickListener(this::onViewClick);

    }

    private void onViewClick(View view){

        // A click rejected by the debounce check returns before the ID check, so neither the
        // listener nor dismiss runs.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        if(id == R.id.tv_confirm){
            if(onLogoutListener != null){
                onLogoutListener.onConfirm();
            }
        }else if(id == R.id.tv_cancel){

        }

        dismiss();


    }


    private OnLogoutListener onLogoutListener;

    /**
     * The field is read at click time, so a listener set after the dialog is shown is still
     * called.
     */
    public void setOnLogoutListener(OnLogoutListener onLogoutListener) {
        this.onLogoutListener = onLogoutListener;
    }

    public interface OnLogoutListener{
        void onConfirm();
    }


}
