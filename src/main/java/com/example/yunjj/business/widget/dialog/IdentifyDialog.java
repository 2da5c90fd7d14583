/*
 * Asks the user to complete identity verification, reusing the shared common layout and filling in
 * its title, message and confirm label in bindView. The confirm button calls OnIdentifyListener,
 * if one is set, and closes; cancel only closes.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogCommonLayoutBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class IdentifyDialog extends BaseCenterDialog {

    private DialogCommonLayoutBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogCommonLayoutBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        initListener();

        // Set explicitly rather than relying on the shared layout's default visibility for the
        // title.
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("身份认证");
        binding.tvContent.setText("使用现金劵需要完成身份认证");
        binding.tvConfirm.setText("去认证");

    }

    private void initListener() {

        binding.tvConfirm.setOnClickListener(this::toIdentify);
        binding.tvCancel.setOnClickListener(this::onCancel);

    }

    private void toIdentify(View view){

        // Clicks the debounce check rejects leave the dialog open.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        if (onIdentifyListener != null) {
            onIdentifyListener.toIdentify();
        }

        dismiss();

    }

    private void onCancel(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        dismiss();

    }


    private OnIdentifyListener onIdentifyListener;

    /**
     * Returns void, so unlike ConfirmDialog this setter cannot be chained.
     */
    public void setOnIdentifyListener(OnIdentifyListener onIdentifyListener) {
        this.onIdentifyListener = onIdentifyListener;
    }

    public interface OnIdentifyListener{
        void toIdentify();
    }


}
