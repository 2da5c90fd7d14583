/*
 * Shows a centered ad image with a close button that back press and outside taps cannot dismiss.
 * newInstance puts the image url into the fragment arguments; bindView reads it back, wires the
 * buttons and loads the image through AppImageUtil. Each accepted tap goes to the optional click
 * listener, and a close tap also goes to the cancel listener, before the dialog dismisses.
 */
package com.example.yunjj.business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogPopupAdsBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 弹窗广告对话框
 */
public class PopupAdsDialog extends BaseCenterDialog {
    private DialogPopupAdsBinding binding;
    private static final String KEY_URL = "KEY_URL";
    /**
     * Filled from the arguments in bindView, not set by newInstance directly.
     */
    private String url;      // 广告图片url
    private OnClickListener listener;
    private OnCancelListener cancelListener;

    /**
     * Lives only in this field, so set it with noImagePlaceholder before showing.
     */
    private boolean noPlaceholder = false;// 不加载图片占位符，默认false

    private void initListener() {
        binding.ivAdvert.setOnClickListener(this::onClick);
        binding.ivClose.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Called for both buttons: true for the image, false for close.
        if (listener != null) {
            listener.onClick(view.getId() == R.id.iv_advert);
        }

        // On close, the click listener runs first with false, then onClickCancel, then dismiss.
        if (cancelListener != null) {
            if (view.getId() == R.id.iv_close) {
                cancelListener.onClickCancel();
            }
        }
        dismiss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogPopupAdsBinding.inflate(inflater, container, false);
        return binding;
    }

    public interface OnClickListener {
        /**
         * 确认监听
         *
         * @param isClickAdvert 是否点击广告图片
         */
        void onClick(boolean isClickAdvert);
    }

    public interface OnCancelListener {
        /**
         * 点击取消监听
         */
        void onClickCancel();
    }

    public static PopupAdsDialog newInstance(String url) {
        PopupAdsDialog dialog = new PopupAdsDialog();
        Bundle bundle = new Bundle();
        // Stored in the arguments so that bindView can read it from the fragment's Bundle.
        bundle.putString(KEY_URL, url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bindView(View v) {
        Bundle arguments = getArguments();
        // Without arguments, url stays null and is still passed to the loader.
        if (arguments != null) {
            url = arguments.getString(KEY_URL);
        }

        initListener();
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        // With noPlaceholder set, explicit options apply a center crop, the ic_default error
        // image, rounded corners of 5 and no animation; otherwise the helper's loadRadio settings
        // are used.
        if (noPlaceholder) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.ic_default)
                    .transform(new GlideRoundTransform(5))
                    .dontAnimate();
            AppImageUtil.loadHead(binding.ivAdvert, url, requestOptions);
        } else {
            AppImageUtil.loadRadio(binding.ivAdvert, url);
        }
    }

    public PopupAdsDialog clickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PopupAdsDialog noImagePlaceholder(boolean noImagePlaceholder) {
        noPlaceholder = noImagePlaceholder;
        return this;
    }

    public PopupAdsDialog setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
