/*
 * Shows a centered notice with a message and a single OK button that only closes the dialog. The
 * message can be given as a string or as a resource id; bindView writes it into the inflated
 * layout and gives the window the bg_center_dialog background.
 */
package com.example.yunjj.business.dialog;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogDisclaimerLayoutBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class DisclaimerV1Dialog extends BaseCenterDialog implements View.OnClickListener {


    /**
     * 0 means no resource was given.
     */
    private int messageResId;

    private String message;


    private DialogDisclaimerLayoutBinding binding;

    public DisclaimerV1Dialog(String message) {
        this.message = message;
    }

    public DisclaimerV1Dialog(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogDisclaimerLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        // Supplies the window background to the base dialog instead of its default.
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View v) {

        if (messageResId != 0) {
            binding.tvMessage.setText(messageResId);
        }
        // A non-empty string overrides the resource id. With neither value set, the layout's own
        // text stays.
        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
        }

        binding.btnOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Only the OK button is wired to this listener, so this check is the only path that
        // dismisses.
        if (v.getId() == R.id.btn_ok) {
            dismiss();
        }
    }


}
