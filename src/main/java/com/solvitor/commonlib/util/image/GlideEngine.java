/*
 * Lets PictureSelector load images through Glide. The single instance is held in a nested class,
 * so it is created on the first createGlideEngine call, and class initialization makes that
 * thread-safe. Each method first asks ActivityCompatHelper.assertValidRequest about the context
 * and does nothing when the request is refused.
 */
package com.solvitor.commonlib.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.solvitor.commonlib.R;

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    private static final class Holder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return Holder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override(180, 180) scaled by sizeMultiplier(0.5f) requests a 90 by 90 pixel bitmap.
        // asBitmap decodes a still image, and GlideRoundTransform crops to the center itself
        // before rounding 8 dp corners.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180).centerCrop().sizeMultiplier(0.5f)
                        .transform(new GlideRoundTransform(8)).placeholder(R.drawable.ic_default))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200 by 200 pixels, center-cropped, with ic_default shown until the
        // image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ic_default).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming act on the request manager that Glide keeps for this context.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
