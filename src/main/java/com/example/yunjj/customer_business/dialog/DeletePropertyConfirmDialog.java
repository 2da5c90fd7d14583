/*
 * Shows a centred confirm dialog with two text buttons. When the debounce helper lets a click
 * through, the dialog is dismissed and then the matching listener method is called: tvClick1 leads
 * to toSelectClick1 and tvClick2 to toSelectClick2.
 */
package com.example.yunjj.customer_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.databinding.DialogDeletePropertyConfirmBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class DeletePropertyConfirmDialog extends BaseCenterDialog {

    private DialogDeletePropertyConfirmBinding binding;
    private SelectClickListener listener;

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container) {
        binding = DialogDeletePropertyConfirmBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.tvClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                // Dismissal happens before the callback, so a listener that opens another dialog
                // or screen does so while this one is already closing.
                dismiss();
                if (null != listener) {
                    listener.toSelectClick1();
                }
            }
        });

        binding.tvClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                dismiss();
                if (null != listener) {
                    listener.toSelectClick2();
                }
            }
        });
    }

    public interface SelectClickListener {
        void toSelectClick1();
        void toSelectClick2();
    }

    /**
     * Returns this so the listener can be set in the same chain that builds the dialog. With a
     * null listener, both buttons only dismiss.
     */
    public DeletePropertyConfirmDialog setListener(SelectClickListener listener) {
        this.listener = listener;
        return this;
    }
    /**
     * Returns null until createViewBinding has run, so callers that restyle the buttons must wait
     * until the view exists; getTextRight follows the same rule.
     */
    public TextView getTextLeft(){
        if(binding!=null){
            return binding.tvClick1;
        }
        return null;
    }

    public TextView getTextRight(){
        if(binding!=null){
            return binding.tvClick2;
        }
        return null;
    }
}
