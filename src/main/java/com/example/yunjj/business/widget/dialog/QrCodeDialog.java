/*
 * Shows an image loaded from the URL given to the constructor in the QR code view, with a single
 * button that closes the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogQrCodeBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class QrCodeDialog extends BaseCenterDialog {

    private String url;

    public QrCodeDialog(String url) {
        this.url = url;
    }

    private DialogQrCodeBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogQrCodeBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        initListener();
        // Loading starts only once the binding exists; the dialog itself is passed as the first
        // argument along with the shared default options.
        AppImageUtil.loadImage(this, binding.ivQrCode, url, AppImageUtil.defaultOptions);

    }

    private void initListener() {

        binding.tvConfirm.setOnClickListener(this::toConfirm);

    }

    private void toConfirm(View view){

        // Debounced like the other dialogs; a rejected click leaves it open.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        dismiss();

    }

}
