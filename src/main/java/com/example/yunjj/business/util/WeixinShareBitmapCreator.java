/*
 * Renders an inflated card layout to a Bitmap, first letting the caller fill its views and, when
 * an avatar URL is given, waiting for that image to load. createCardBitmap inflates the layout and
 * calls CallBack.bindView to bind data and name the avatar view. It then loads the avatar through
 * AppImageUtil with radioHeadOptions and hands the finished snapshot to CallBack.createBitmap.
 * Without an avatar the bitmap is produced before the method returns; otherwise it arrives from
 * the image load callback.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

public class WeixinShareBitmapCreator {

    /**
     * Fallback avatar load size in pixels, converted from dp once when the class loads.
     */
    private final static int VIEW_WIDTH = DensityUtil.dp2px(210);
    private final static int VIEW_HEIGHT = DensityUtil.dp2px(172);
    /**
     * Shared image options: centre crop, the default avatar as both placeholder and error image, a
     * GlideRoundTransform(3), and no animation.
     */
    public static RequestOptions radioHeadOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_def_no_man)//加载占位
            .error(R.drawable.ic_def_no_man)//加载错误时显示图片
            .transform(new GlideRoundTransform(3))
            .dontAnimate();

    /**
     * 创建用于微信分享的bitmap
     *
     * @param inflateLayoutResId 卡片所需要得 layout 的布局资源id
     * @param callBack           加载布局完毕后，经纪人的信息绑定逻辑所需得回调函数
     */
    public static void createCardBitmap(Context context, int inflateLayoutResId, CallBack callBack) {
        // A null context or callback returns at once, so createBitmap is never called.
        if (context == null || callBack == null) return;
        FrameLayout rootView = new FrameLayout(context);
        // Inflated into a new FrameLayout that is never attached to a window here.
        View.inflate(context, inflateLayoutResId, rootView);

        AvatarHolder avatarHolder = callBack.bindView(rootView);
        // With no holder or an empty URL, the snapshot is taken immediately on the calling thread.
        if (avatarHolder == null || TextUtils.isEmpty(avatarHolder.avatarUrl)) {
            callBack.createBitmap(generateBitmap(rootView));
            return;
        }
        // A detached view reports 0 width and height unless bindView laid it out, so the measured
        // size is tried next and then the fixed fallback.
        int imageWidth = avatarHolder.avatar.getWidth();
        int imageHeight = avatarHolder.avatar.getHeight();
        // The fallback applies only when both sides are non-positive; a view with width 100 and
        // height 0 keeps 100 x 0.
        if (imageWidth <= 0 && imageHeight <= 0) {
            imageWidth = avatarHolder.avatar.getMeasuredWidth();
            imageHeight = avatarHolder.avatar.getMeasuredHeight();
        }
        if (imageWidth <= 0 && imageHeight <= 0) {
            imageWidth = VIEW_WIDTH;
            imageHeight = VIEW_HEIGHT;
        }

        AppImageUtil.getDrawableWithUrl(context,
                avatarHolder.avatarUrl,
                radioHeadOptions,
                imageWidth,
                imageHeight,
                new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The loaded drawable replaces the avatar, then the whole root is
                        // snapshotted.
                        avatarHolder.avatar.setImageDrawable(resource);
                        callBack.createBitmap(generateBitmap(rootView));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The card is still rendered and delivered when the avatar cannot be
                        // loaded, using whatever errorDrawable is passed in.
                        avatarHolder.avatar.setImageDrawable(errorDrawable);
                        callBack.createBitmap(generateBitmap(rootView));
                    }

                    // Nothing to release, since the view is only read when a load finishes.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private static Bitmap generateBitmap(View view) {
        return AppImageUtil.view2Bitmap(view);
    }


    /**
     * Pairs the ImageView to fill with its image URL; the fields are package-private and read by
     * createCardBitmap.
     */
    public static final class AvatarHolder {
        final ImageView avatar;
        final String avatarUrl;

        public AvatarHolder(ImageView avatar, String avatarUrl) {
            this.avatar = avatar;
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * bindView runs synchronously right after inflation, while createBitmap may run later from the
     * image load callback.
     */
    public interface CallBack {
        /**
         * 布局加载完毕后，对 inflate 布局内得控件进行绑定经纪人的字段
         *
         * @param rootView inflate 布局的 view
         * @return 返回经纪人的头像 ImageView
         */
        AvatarHolder bindView(View rootView);

        /**
         * 创建好 bitmap 后的回调
         *
         * @param bitmap 经纪人信息填充完毕的， inflate 布局的 bitmap
         */
        void createBitmap(Bitmap bitmap);

    }

}
