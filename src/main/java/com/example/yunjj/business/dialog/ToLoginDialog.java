/*
 * A centered dialog that cannot be cancelled. Its apply button opens the login jump address as an
 * ACTION_VIEW intent and then closes the dialog. createViewBinding stores the binding that
 * bindView later uses.
 */
package com.example.yunjj.business.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.databinding.DialogToLoginBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ToLoginDialog extends BaseCenterDialog {

    private DialogToLoginBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogToLoginBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(@NonNull View root) {
        binding.textApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click the debounce helper rejects ends here, so no intent is started for it.
                if(!DebouncedHelper.isDeBounceTrack(v)) return;
                String loginJump = JumpConstant.getLoginJump();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginJump));
                startActivity(intent);

                // The dialog is closed only after the intent has been started.
                dismiss();
            }
        });
        // Back press cannot dismiss it; in this class only the apply button closes it.
        setCancelable(false);
    }
}
