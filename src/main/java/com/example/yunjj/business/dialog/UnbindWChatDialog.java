/*
 * A confirm dialog for unbinding. Cancel only dismisses it; ensure dismisses it and then notifies
 * the registered UnBindListener. The listener lives in a plain field set through setListener, so
 * it must be set before ensure is tapped, and it is not restored if the fragment is recreated.
 */
package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogUnbindWchatBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class UnbindWChatDialog extends BaseCenterDialog {

    private DialogUnbindWchatBinding binding;

    private UnBindListener listener;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogUnbindWchatBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(@NonNull View root) {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)) return;
                dismiss();
            }
        });
        binding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)) return;
                // The dialog is dismissed before the callback runs. With no listener set, the tap
                // only closes the dialog.
                dismiss();
                if (listener!=null){
                    listener.unbindWChatClick();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes ensure behave like cancel.
     */
    public void setListener(UnBindListener listener) {
        this.listener = listener;
    }

    /**
     * 解绑微信
     */
    public interface UnBindListener{
        void unbindWChatClick();
    }
}
