/*
 * Shows one image from a URL passed in the intent, with an optional title in the title bar. An
 * empty URL shows a toast and finishes before anything loads. Otherwise AppImageUtil loads a
 * bitmap sized to the screen width into a Glide CustomTarget. The ready bitmap is copied into a
 * new ResizableImageView that replaces whatever llImage holds.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySingleImageBinding;
import com.example.yunjj.business.view.ResizableImageView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class SingleImageActivity extends DefActivity {

    private static final String SINGLE_URL = "SINGLE_URL";
    private static final String SINGLE_URL_TITLE = "SINGLE_URL_TITLE";

    /**
     * url is required; a null or empty title keeps the layout's default title.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, SingleImageActivity.class);
        intent.putExtra(SINGLE_URL, url);
        intent.putExtra(SINGLE_URL_TITLE, title);
        context.startActivity(intent);
    }

    private ActivitySingleImageBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySingleImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        String singleUrl = getIntent().getStringExtra(SINGLE_URL);
        String singleUrlTitle = getIntent().getStringExtra(SINGLE_URL_TITLE);
        if (TextUtils.isEmpty(singleUrl)) {
            AppToastUtil.toast("图片路径为空");
            // The return is needed because finish does not stop initView from running on.
            finish();
            return;
        }
        if (!TextUtils.isEmpty(singleUrlTitle)) {
            binding.titleBar.setTextTitle(singleUrlTitle);
        }

        AppImageUtil.getBitmapWithUrl(this, singleUrl, DensityUtil.getScreenWidth(this), 0, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Works on a copy so the view does not hold the bitmap Glide manages;
                // onLoadCleared below does nothing, relying on this. Bitmap.copy returns null when
                // the copy can't be made, and then nothing is shown.
                Bitmap bitmap = resource.copy(resource.getConfig(), false);
                if (bitmap == null) {
                    return;
                }
                ResizableImageView imageView = new ResizableImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap);
                // Clearing first means a second delivery replaces the image instead of stacking
                // another view.
                binding.llImage.removeAllViews();
                binding.llImage.addView(imageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
