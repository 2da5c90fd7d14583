/*
 * Static helpers for images and media: they load remote or local images into ImageViews and custom
 * targets through Glide, open the PictureSelector gallery and the system file picker, save bitmaps
 * to the album, and render views into bitmaps. Many URL loaders first find a target size, either
 * from their arguments or from the view. They turn the URL into a sized path with
 * OsThumbUtil.getThumb and finish in the private loadImage(RequestManager, ...), which adds
 * placeholder and error requests built from the same options. Shared RequestOptions fields fix the
 * scaling, the placeholder and error drawables and the corner transforms, so a caller picks a
 * style by picking a field. Many entry points first call isActivityDestroy so that no request
 * starts for a destroyed Activity. Media selection runs reqPermission, then a selectMedia
 * overload, then configMediaSelector, and results return on an IOnResultCallbackListener.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.image.GlideCircleTransform;
import com.solvitor.commonlib.util.image.GlideCornerTransform;
import com.solvitor.commonlib.util.image.GlideEngine;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.solvitor.commonlib.util.image.GlideTopRoundTransform;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppImageUtil {

    public static final String DEF_PROJECT_IMAGE_URL = "https://images.example/ProjectDefault.jpeg";

    /**
     * Computed once, when the class is initialised, by converting 100 dp to pixels for the current
     * screen density; every head-image overload without an explicit size requests a thumbnail of
     * this width and height.
     */
    public static final int HEAD_DEFAULT_WIDTH = DensityUtil.dp2px(100);
    /**
     * Used by isImgUrl with matches(), so the whole string must end in one of the listed
     * extensions, in lower case: "a/b.jpg" matches, while "a/b.JPG" or "a/b.jpg?x=1" does not; the
     * lazy prefix lets anything come before the extension.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    /**
     * Shared option presets, each a single static instance reused by every caller; these fields
     * are public and not final, so reassigning one changes every later load that uses it. Where a
     * number is passed to GlideRoundTransform it sets the corner size, centerCrop, fitCenter and
     * centerInside pick the scaling, and dontAnimate turns off Glide's transition.
     */
    public static RequestOptions notCropHeadOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_def_man).error(R.drawable.ic_def_man).dontAnimate();
    public static RequestOptions notCropOptions = new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).dontAnimate();
    public static RequestOptions defaultOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).dontAnimate();
    public static RequestOptions topRadioOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).transform(new GlideTopRoundTransform(5)).dontAnimate();
    public static RequestOptions radioOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).transform(new GlideRoundTransform(5)).dontAnimate();
    public static RequestOptions radioFitCenterOptions2 = new RequestOptions().fitCenter().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).transform(new GlideRoundTransform(2)).dontAnimate();
    public static RequestOptions radioFitCenterOptions4 = new RequestOptions().fitCenter().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).transform(new GlideRoundTransform(4)).dontAnimate();
    public static RequestOptions radioCenterCropOptions4 = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).transform(new GlideRoundTransform(4)).dontAnimate();
    public static RequestOptions radioHeadOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_def_no_man).error(R.drawable.ic_def_no_man).transform(new GlideRoundTransform(6)).dontAnimate();
    public static RequestOptions circleHeadOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_def_man_circle).error(R.drawable.ic_def_man_circle).transform(new GlideCircleTransform()).dontAnimate();
    /**
     * Sets no placeholder or error drawable, so both ids stay 0 and loadImage adds no thumbnail or
     * error request for this preset.
     */
    public static RequestOptions circleOptions = new RequestOptions().centerCrop().transform(new GlideCircleTransform()).dontAnimate();
    public static RequestOptions defaultManHeadOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_def_man).error(R.drawable.ic_def_man).transform(new GlideRoundTransform(4)).dontAnimate();
    public static RequestOptions centerInsideOptions = new RequestOptions().centerInside().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).dontAnimate();
    /**
     * Private fit-center preset, used by loadFitCenter and by the File overload of load.
     */
    private static RequestOptions fileOptions = new RequestOptions().fitCenter().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).dontAnimate();
    /**
     * Builds a fresh center-crop preset on each call, with errRes as both the placeholder and the
     * error image; an errRes of 0 leaves both ids at 0, so loadImage then skips its thumbnail and
     * error requests.
     */
    public static @NonNull
    RequestOptions getNormalOptions(int errRes) {
        return new RequestOptions().centerCrop().placeholder(errRes).error(errRes).dontAnimate();
    }

    /**
     * Finds a pixel size for the view and hands over to the sized overload that builds the
     * thumbnail path. The sources are tried in order: current size, measured size, then layout
     * params. A size counts as known when either side is non-zero, so width 0 with height 120 goes
     * straight to the sized load.
     */
    private static void loadThumb(final ImageView imageView, final String url, @NonNull final RequestOptions requestOptions, boolean isGif) {
        if (!isGif) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width == 0 && height == 0) {
                width = imageView.getMeasuredWidth();
                height = imageView.getMeasuredHeight();
            }
            if (width == 0 && height == 0) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    width = layoutParams.width;
                    height = layoutParams.height;
                }
            }
            // Nothing is known yet, so the load is posted to the view's message queue and retried
            // when it runs; each side then falls back to its measured value if the laid-out one is
            // still 0.
            if (width == 0 && height == 0) {
                imageView.post(() -> {
                    int width1 = imageView.getWidth();
                    int height1 = imageView.getHeight();
                    loadThumb(imageView, url, width1 == 0 ? imageView.getMeasuredWidth() : width1,
                            height1 == 0 ? imageView.getMeasuredHeight() : height1, requestOptions);
                });
            } else {
                loadThumb(imageView, url, width, height, requestOptions);
            }
        } else {
            // GIF sources skip the sizing and getThumb entirely, and the URL is loaded exactly as
            // given.
            loadImage(Glide.with(imageView.getContext()), imageView, url, requestOptions, null);
        }
    }

    private static void loadThumb(final ImageView imageView, final String url, int width, int height, @NonNull final RequestOptions requestOptions) {
        // Checked again here because this overload may run later from the posted retry, after the
        // Activity has finished.
        if (isActivityDestroy(imageView.getContext())) {
            return;
        }
        // Converts the URL into a thumbnail path for the resolved width and height before loading.
        String path = OsThumbUtil.getThumb(url, width, height);
        loadImage(Glide.with(imageView.getContext()), imageView, path, requestOptions, null);
    }

    public static void load(Context context, ImageView view, String url) {
        // Checks the passed context rather than the view's own before starting a sized center-crop
        // load with defaultOptions.
        if (isActivityDestroy(context)) {
            return;
        }
        loadThumb(view, url, defaultOptions, false);
    }

    public static void load(ImageView view, String url) {
        if (isActivityDestroy(view.getContext())) {
            return;
        }
        loadThumb(view, url, defaultOptions, false);
    }

    public static void loadRadio(ImageView view, String url) {
        if (isActivityDestroy(view.getContext())) {
            return;
        }
        loadThumb(view, url, radioOptions, false);
    }

    public static void loadRadio(ImageView view, String url, int radio) {
        if (isActivityDestroy(view.getContext())) {
            return;
        }
        // Builds a new preset on each call so the corner size can differ per view; the shared
        // radioOptions keeps the fixed value 5.
        loadThumb(view, url, new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).transform(new GlideRoundTransform(radio)).dontAnimate(), false);
    }

    public static void loadCorner(ImageView view, String url, int resDrawable, int width, int height, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (isActivityDestroy(view.getContext())) {
            return;
        }
        // The corner radii go to GlideCornerTransform one by one, clockwise from top left. Unlike
        // loadRadio, the thumbnail size comes from the width and height arguments, not from the
        // view, so the load starts at once even before layout. resDrawable serves as both
        // placeholder and error image.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(resDrawable).error(resDrawable)
                .transform(new GlideCornerTransform(topLeft, topRight, bottomRight, bottomLeft)).dontAnimate();
        loadThumbImage(view, url, width, height, requestOptions);
    }

    public static void loadTopRadio(Context context, ImageView view, String url) {
        if (isActivityDestroy(context)) {
            return;
        }
        loadThumb(view, url, topRadioOptions, false);
    }

    /**
     * Fragment overloads bind the Glide request to the fragment's lifecycle through
     * Glide.with(fragment) and do no destroyed check of their own; a null fragment turns the load
     * into a no-op inside loadImage.
     */
    public static void loadHead(Fragment fragment, ImageView imageView, String url) {
        loadHead(fragment, imageView, url, HEAD_DEFAULT_WIDTH, HEAD_DEFAULT_WIDTH);
    }

    public static void loadHead(Fragment fragment, ImageView imageView, String url, int requestWidth, int requestHeight) {
        loadThumbImage(fragment, imageView, url, requestWidth, requestHeight, defaultManHeadOptions);
    }

    public static void loadHead(Fragment fragment, ImageView imageView, String url, RequestOptions requestOptions) {
        loadThumbImage(fragment, imageView, url, HEAD_DEFAULT_WIDTH, HEAD_DEFAULT_WIDTH, requestOptions);
    }

    public static void loadThumbImage(Fragment fragment, ImageView imageView, String url, int requestWidth, int requestHeight, RequestOptions requestOptions) {
        loadThumbImage(fragment, imageView, url, requestWidth, requestHeight, requestOptions, null);
    }

    public static void loadThumbImage(Fragment fragment, ImageView imageView, String url, int requestWidth, int requestHeight, RequestOptions requestOptions, RequestListener<Drawable> requestListener) {
        // The size always comes from the arguments, so the thumbnail path does not depend on the
        // view having been laid out.
        String path = OsThumbUtil.getThumb(url, requestWidth, requestHeight);
        loadImage(fragment, imageView, path, requestOptions, requestListener);
    }

    public static void loadHeadRadio(Fragment fragment, ImageView view, String url) {
        loadHeadRadio(fragment, view, url, HEAD_DEFAULT_WIDTH, HEAD_DEFAULT_WIDTH);
    }

    public static void loadHeadRadio(Fragment fragment, ImageView view, String url, int width, int height) {
        loadThumbImage(fragment, view, url, width, height, radioHeadOptions);
    }

    /**
     * View overloads mirror the fragment ones above but key the request on the view's context
     * through loadImage(ImageView, ...).
     */
    public static void loadHead(ImageView imageView, String url) {
        loadHead(imageView, url, HEAD_DEFAULT_WIDTH, HEAD_DEFAULT_WIDTH);
    }

    public static void loadHead(ImageView view, String url, int width, int height) {
        loadThumbImage(view, url, width, height, defaultManHeadOptions);
    }

    public static void loadHead(ImageView view, String url, RequestOptions requestOptions) {
        loadThumbImage(view, url, HEAD_DEFAULT_WIDTH, HEAD_DEFAULT_WIDTH, requestOptions);
    }

    public static void loadThumbImage(ImageView imageView, String url, int width, int height, RequestOptions requestOptions) {
        loadThumbImage(imageView, url, width, height, requestOptions, null);
    }

    public static void loadThumbImage(ImageView view, String url, int width, int height, RequestOptions requestOptions, RequestListener<Drawable> requestListener) {
        // No destroyed check runs on this path; Glide.with on the view's context is its only
        // lifecycle binding.
        String path = OsThumbUtil.getThumb(url, width, height);
        loadImage(view, path, requestOptions, requestListener);
    }

    public static void loadHeadRadio(ImageView view, String url) {
        loadHeadRadio(view, url, HEAD_DEFAULT_WIDTH, HEAD_DEFAULT_WIDTH);
    }

    public static void loadHeadRadio(ImageView view, String url, int width, int height) {
        loadThumbImage(view, url, width, height, radioHeadOptions);
    }

    public static void loadImage(ImageView imageView, String url, RequestOptions requestOptions) {
        loadImage(imageView, url, requestOptions, null);
    }

    public static void loadImage(ImageView imageView, String url, RequestOptions requestOptions, RequestListener<Drawable> requestListener) {
        // Public entry with no size work: the URL is loaded exactly as given, unless a caller has
        // already converted it.
        loadImage(Glide.with(imageView.getContext()), imageView, url, requestOptions, requestListener);
    }

    public static void loadImage(Fragment fragment, ImageView imageView, String url, RequestOptions requestOptions) {
        // Returns quietly for a null fragment, because Glide.with needs a real fragment to bind
        // to.
        if (fragment == null) return;
        loadImage(Glide.with(fragment), imageView, url, requestOptions, null);
    }

    /**
     * The end point for most ImageView loads in this class. When a listener is given, it is
     * attached to the main request only, and the placeholder and error requests added below carry
     * none.
     */
    private static void loadImage(RequestManager requestManager, ImageView imageView, String url, RequestOptions requestOptions, RequestListener<Drawable> requestListener) {
        RequestBuilder<Drawable> requestBuilder;
        if (null != requestListener) {
            requestBuilder = requestManager.load(url).apply(requestOptions).listener(requestListener);
        } else {
            requestBuilder = requestManager.load(url).apply(requestOptions);
        }
        // A positive placeholder id adds a thumbnail request that loads that drawable with the
        // same options, so the placeholder is cropped and rounded like the final image; the id is
        // 0 when no placeholder resource was set.
        if (requestOptions.getPlaceholderId() > 0) {
            requestBuilder = requestBuilder.thumbnail(requestManager.load(requestOptions.getPlaceholderId()).apply(requestOptions));
        }
        // Likewise, a positive error id replaces the plain error drawable with an error request
        // that is transformed by the same options.
        if (requestOptions.getErrorId() > 0) {
            requestBuilder = requestBuilder.error(requestManager.load(requestOptions.getErrorId()).apply(requestOptions));
        }
        requestBuilder.into(imageView);
    }

    public static void loadImage(Fragment fragment, ImageView imageView, String url, RequestOptions requestOptions, RequestListener<Drawable> requestListener) {
        if (fragment == null) return;
        loadImage(Glide.with(fragment), imageView, url, requestOptions, requestListener);
    }

    /**
     * Loads a resource id with no options and no size work, so Glide picks the decoding, animated
     * or not, from the resource data; loadRes below does exactly the same.
     */
    public static void loadGif(final ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + resId);
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadRes(final ImageView imageView, int resId) {
        Context context = imageView.getContext();
        if (isActivityDestroy(context)) {
            return;
        }
        LogUtil.v("url:" + resId);
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadFitCenter(Context context, ImageView view, String url, boolean... isGif) {
        if (isActivityDestroy(context)) {
            return;
        }
        // The varargs flag is optional: when it is omitted it means false and the image is sized
        // like any other, while passing true loads the raw URL without getThumb.
        loadThumb(view, url, fileOptions, isGif.length > 0 ? isGif[0] : false);
    }

    public static void load(Context context, ImageView view, File file) {
        if (isActivityDestroy(context)) {
            return;
        }
        // Local files are loaded directly with fileOptions, without getThumb.
        Glide.with(context).load(file).apply(fileOptions).into(view);
    }

    /**
     * Uses the same size search as loadThumb, but the result goes into a caller-supplied
     * ImageViewTarget, so the caller decides how the drawable is shown. When no size is known, it
     * waits for a global layout pass instead of posting.
     */
    public static void load(final ImageView iv, final RequestOptions options, String url, boolean isGif, final ImageViewTarget<Drawable> target) {
        if (isActivityDestroy(iv.getContext())) {
            return;
        }
        if (!isGif) {
            int width = iv.getWidth();
            int height = iv.getHeight();
            if (width == 0 && height == 0) {
                width = iv.getMeasuredWidth();
                height = iv.getMeasuredHeight();
            }
            if (width == 0 && height == 0) {
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                if (layoutParams != null) {
                    width = layoutParams.width;
                    height = layoutParams.height;
                }
            }
            if (width == 0 && height == 0) {
                // The listener removes itself first, so it acts only on the first layout pass;
                // without that line, every later layout would start another Glide load into the
                // same target.
                iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = iv.getWidth();
                        int height = iv.getHeight();
                        if (width == 0) {
                            width = iv.getMeasuredWidth();
                        }
                        if (height == 0) {
                            height = iv.getMeasuredHeight();
                        }
                        String thumbUrl = OsThumbUtil.getThumb(url, width, height);
                        Glide.with(iv.getContext()).load(thumbUrl).apply(options).into(target);
                    }
                });
            } else {
                String thumbUrl = OsThumbUtil.getThumb(url, width, height);
                Glide.with(iv.getContext()).load(thumbUrl).apply(options).into(target);
            }
        } else {
            // The GIF branch loads the raw URL as a Drawable with the caller's options and skips
            // getThumb.
            Glide.with(iv.getContext()).asDrawable().load(url).apply(options).into(target);
        }
    }

    /**
     * Returns true for a null context and for an Activity that is already destroyed. Any other
     * context counts as alive, including a wrapper around an Activity, because it is not
     * unwrapped.
     */
    private static boolean isActivityDestroy(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    /**
     * 华为机型上先申请存储和相机权限再执行
     */
    private static void reqPermission(Object obj, Runnable runnable) {
        // On devices where the RomUtils check is false, the action runs at once and nothing is
        // asked.
        if (!RomUtils.isHuawei()) {
            runnable.run();
            return;
        }
        // Only BaseActivity and BaseFragment hosts can drive AppPermissionHelper; any other host,
        // such as a plain Fragment, also runs the action straight away.
        boolean baseActivity = obj instanceof BaseActivity;
        if (!(baseActivity || obj instanceof BaseFragment)) {
            runnable.run();
            return;
        }
        (baseActivity
                ? AppPermissionHelper.with((BaseActivity) obj)
                : AppPermissionHelper.with((BaseFragment) obj))
                .setRationale("选择图片、视频需要您授予存储权限和相机权限")
                .permission(Permission.EXTERNAL_STORAGE, Permission.CAMERA)
                .requestAndRun(runnable);
    }

    public static void selectPhoto(Fragment fragment, int maxCount, IOnResultCallbackListener resultCallback) {
        // Every select method wraps the gallery launch in a Runnable, so on the permission path
        // the picker opens only when requestAndRun runs it; the chosen media arrive on
        // resultCallback.
        reqPermission(fragment, () -> selectMedia(fragment, SelectMimeType.ofImage(), maxCount).forResult(resultCallback));
    }

    public static void selectPhoto(Activity activity, int maxCount, IOnResultCallbackListener resultCallback) {
        reqPermission(activity, () -> selectMedia(activity, SelectMimeType.ofImage(), maxCount).forResult(resultCallback));
    }

    public static void selectPhotoOrVideo(Activity activity, int maxCount, IOnResultCallbackListener resultCallback) {
        reqPermission(activity, () -> selectMedia(activity, SelectMimeType.ofAll(), maxCount).forResult(resultCallback));
    }

    public static void selectVideo(Activity activity, int maxCount, IOnResultCallbackListener resultCallback) {
        // Shorthand for the five-argument form, passing a duration of 0 seconds and a size of 0.
        selectVideo(activity, maxCount, 0, resultCallback, 0L);
    }

    public static void selectPhotoOrVideo(Activity activity, int maxCount, IOnResultCallbackListener resultCallback, int videoSecond, long videoMaxSize) {
        // Opens the mixed image and video gallery and passes videoSecond and videoMaxSize to the
        // selector's duration and file size limits.
        reqPermission(activity, () -> selectMedia(activity, SelectMimeType.ofAll(), maxCount)
                .setSelectMaxDurationSecond(videoSecond) //可选择的视频最长时间
                .setSelectMaxFileSize(videoMaxSize)
                .forResult(resultCallback));
    }

    public static void selectVideo(Activity activity, int maxCount, int videoSecond, IOnResultCallbackListener resultCallback, long videoMaxSize) {
        // Main video entry that the shorter overloads feed, with 0 filling in any limit they leave
        // out.
        reqPermission(activity, () -> selectMedia(activity, SelectMimeType.ofVideo(), maxCount)
                .setSelectMaxDurationSecond(videoSecond) //可选择的视频最长时间
                .setSelectMaxFileSize(videoMaxSize)
                .forResult(resultCallback));
    }

    public static void selectVideo(Activity activity, int maxCount, int videoSecond, IOnResultCallbackListener resultCallback) {
        // Fills in a size limit of 0.
        selectVideo(activity, maxCount, videoSecond, resultCallback, 0);
    }

    public static void selectVideo(Activity activity, int maxCount, IOnResultCallbackListener resultCallback, long videoMaxSize) {
        // Fills in a duration of 0 seconds.
        selectVideo(activity, maxCount, 0, resultCallback, videoMaxSize);
    }
    /**
     * The Activity, Fragment and Context overloads differ only in how PictureSelector is created,
     * which decides where the gallery is launched from and where its result returns; all three
     * share configMediaSelector.
     */
    private static PictureSelectionModel selectMedia(Activity activity,
                                                     int type,
                                                     int maxCount) {
        return configMediaSelector(PictureSelector.create(activity), type, maxCount);
    }
    private static PictureSelectionModel selectMedia(Fragment fragment,
                                                     int type,
                                                     int maxCount) {
        return configMediaSelector(PictureSelector.create(fragment), type, maxCount);
    }
    private static PictureSelectionModel selectMedia(Context context,
                                                     int type,
                                                     int maxCount) {
        return configMediaSelector(PictureSelector.create(context), type, maxCount);
    }
    private static PictureSelectionModel configMediaSelector(PictureSelector selector,
                                                             int type,
                                                             int maxCount) {
        // Opens the gallery for the given type, draws thumbnails through the Glide engine, limits
        // the queried MIME types to ALLOW_IMAGE_MIMETYPE and caps the selection at maxCount. The
        // model is returned unfinished so that callers can add limits before forResult.
        return selector
                .openGallery(type)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setQueryOnlyMimeType(ALLOW_IMAGE_MIMETYPE)
                .setMaxSelectNum(maxCount);

    }

    public static final int MAX_VIDEO_DURATION = 90;

    /**
     * Passed to the selector as the only MIME types to query, with each type listed in both lower
     * and upper case.
     */
    public static final String[] ALLOW_IMAGE_MIMETYPE = {
            "image/png", "image/jpeg", "image/jpg",
            "image/PNG", "image/JPEG", "image/JPG"};


    /**
     * Reads one frame from a video URI using the application context. getFrameAtTime with no time
     * returns a representative frame and may return null. The finally block releases the retriever
     * whether the read succeeds or fails, and it swallows errors from release so that any
     * exception from setDataSource is the one thrown.
     */
    public static Bitmap getVideoThumbnail(Uri fileUri) {
        Bitmap bitmap;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(App.getApp(), fileUri);
            bitmap = retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    /**
     * 选择文件
     */
    public static void selectFile(Activity activity, int requestCode) {
        // Opens the system content picker for any type. CATEGORY_OPENABLE limits it to items that
        // can be opened as a stream, and the chosen Uri returns to the activity's onActivityResult
        // under requestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isImgUrl(String url) {
        // Null, empty and all-blank input returns false; only this check trims, so " a.png " with
        // a trailing space still fails the match below.
        if (null == url || url.trim().length() == 0) {
            return false;
        }
        Matcher m = IMG_URL.matcher(url);
        return m.matches();
    }

    public static void getBitmapWithUrl(Context context, String url, CustomTarget<Bitmap> target) {
        // Delivers a Bitmap to the custom target without using Glide's memory cache, so each call
        // decodes again; on failure the target receives ic_default through its load-failed
        // callback.
        Glide.with(context).asBitmap().load(url)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default)
                .into(target);
    }

    public static void getBitmapWithUrl(Context context, String oldUrl, int w, int h, CustomTarget<Bitmap> target) {
        // Same as above, except that oldUrl is first turned into a sized thumbnail path with w and
        // h.
        String url = OsThumbUtil.getThumb(oldUrl, w, h);
        Glide.with(context).asBitmap().load(url)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default)
                .into(target);
    }

    public static void getDrawableWithUrl(Context context, String url, int errorId, CustomTarget<Drawable> target) {
        // errorId is used as given, so passing 0 sets no error drawable.
        Glide.with(context).asDrawable().load(url)
                .skipMemoryCache(true)
                .error(errorId)
                .into(target);
    }

    public static void getDrawableWithUrl(@NonNull android.content.Context context, @NonNull String oldUrl, @NonNull RequestOptions options, int w, int h, @NonNull CustomTarget<Drawable> target) {
        // The thumbnail path and the decode size both use w and h. options is applied last, so any
        // size, cache or transform setting inside it takes precedence over the override and
        // skipMemoryCache(false) set before it.
        String url = OsThumbUtil.getThumb(oldUrl, w, h);
        Glide.with(context).asDrawable().load(url)
                .override(w, h)
                .skipMemoryCache(false)
                .apply(options)
                .into(target);
    }

    public static void getDrawableWithUrl(@NonNull android.content.Context context, @DrawableRes int resId, @NonNull RequestOptions options, @NonNull CustomTarget<Drawable> target) {
        // Resource version: loads resId through the memory cache with the given options.
        Glide.with(context).asDrawable().load(resId).skipMemoryCache(false).apply(options).into(target);
    }

    public static void getDrawableWithUrl(Context context, String oldUrl, int w, int h, CustomTarget<Drawable> target) {
        // Plain thumbnail load with Glide's default settings: no options are applied and the
        // memory cache stays in use.
        String url = OsThumbUtil.getThumb(oldUrl, w, h);
        Glide.with(context).asDrawable()
                .load(url)
                .into(target);
    }

    public static String saveBitmapIntoAlbum(Bitmap bm) {
        return saveBitmapIntoAlbum(bm, false);
    }

    public static String saveBitmapIntoAlbum(Bitmap bm, boolean isRecycle) {
        // Writes the bitmap as a quality-100 JPEG into the fixed album folder through
        // ImageUtil.save2Album and hands isRecycle on to it; the result is the file's absolute
        // path, or null when no file comes back.
        File file = ImageUtil.save2Album(bm, "calmeto_img", Bitmap.CompressFormat.JPEG, 100, isRecycle);
        return file != null ? file.getAbsolutePath() : null;
    }

    public static Uri saveToAlbumKt(Bitmap bm) {
        return saveToAlbumKt(bm, false);
    }

    public static Uri saveToAlbumKt(Bitmap bm, boolean isRecycle) {
        // A null or already recycled bitmap is logged and yields null before anything is written.
        if (bm == null || bm.isRecycled()) {
            LogUtil.e("ImageUtils", "bitmap is null or recycled.");
            return null;
        }
        // The name joins the current time, the fixed quality 100 and the format name; a time of
        // 12345 gives "12345-100.JPEG".
        String fileName = System.currentTimeMillis() + "-" + 100 + "." + Bitmap.CompressFormat.JPEG.name();
        Uri uri = ImageExt.saveToAlbum(bm, App.getApp(), fileName, "calmeto_img", 100);
        // Recycling happens only after saveToAlbum returns and only when isRecycle is set, so a
        // caller that keeps using the bitmap must pass false.
        if (isRecycle && !bm.isRecycled()) {
            bm.recycle();
        }
        return uri;
    }

    public static void broadcastSystemMedia(Context activity, File pictureFile) {
        // Asks the media scanner to index the file by broadcasting its file Uri; the Context
        // parameter is used only to send the broadcast.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(pictureFile);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }


    /**
     * 模拟当前页面为第1页，获取长图
     *
     * @param mScrollView：要截取的ScrollView
     */
    public static Bitmap loadBitmapFromScrollView(ScrollView mScrollView) {
        // A null view yields a 1x1 bitmap instead of null, so this method never returns null. The
        // width is the ScrollView's own width and the height is the sum of its children's laid-out
        // heights, which covers the full scrolled content. Both must be non-zero, so call this
        // after layout.
        if (mScrollView == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < mScrollView.getChildCount(); i++) {
            h += mScrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(mScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white before draw makes any transparent area of the content come out white
        // instead of clear.
        canvas.drawColor(Color.WHITE);//清空画布
        mScrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 模拟当前页面为第1页，获取长图
     *
     * @param mScrollView：要截取的NestedScrollView
     */
    public static Bitmap loadBitmapFromScrollView(NestedScrollView mScrollView) {
        // Same capture as the ScrollView version, applied to a NestedScrollView.
        if (mScrollView == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < mScrollView.getChildCount(); i++) {
            h += mScrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(mScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);//清空画布
        mScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * ScrollView滚动截屏
     */
    public static Bitmap view2BitmapFromScrollViewChild(View scrollView) {
        // Meant to be given the scroll view's content child: the bitmap takes that view's measured
        // size, which for the child covers all the scrolled content. RGB_565 has no alpha, so
        // areas the view leaves transparent come out black.
        if (scrollView == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    /**
     * Returns null only for a null view. The view's drawing-cache flags are saved, switched on so
     * the cache can be read, and restored at the end.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        // Saved here so the two setters at the end put the view back into its previous caching
        // state.
        boolean originDrawingCacheState = view.isDrawingCacheEnabled();
        boolean originWillNotCache = view.willNotCacheDrawing();
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap;
        if (cache == null || cache.isRecycled()) {
            // No usable cache exists, so the view is measured with no constraints, which lets it
            // pick its own size even if it was never attached, then laid out at that size from 0,0
            // and cached again; this also moves its layout position to 0,0.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            cache = view.getDrawingCache();
            if (cache == null || cache.isRecycled()) {
                // When the cache is still missing, the view is drawn straight into a new RGB_565
                // bitmap of its measured size.
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
                final Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
            } else {
                // The result is taken from the cache before the flags are restored, because
                // turning caching off can destroy the cache.
                bitmap = Bitmap.createBitmap(cache);
            }
        } else {
            bitmap = Bitmap.createBitmap(cache);
        }
        view.setWillNotCacheDrawing(originWillNotCache);
        view.setDrawingCacheEnabled(originDrawingCacheState);
        return bitmap;
    }

    /**
     * @param srcBitmap 原图
     * @param color     背景色
     */
    public static Bitmap drawBg4Bitmap(Bitmap srcBitmap, int color) {
        // Returns a new bitmap with the source's size and config and the given colour painted
        // underneath, so pixels that were transparent in srcBitmap take that colour; the source
        // bitmap is not drawn on.
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap.Config bitmapConfig = srcBitmap.getConfig();
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), bitmapConfig);
        Canvas canvas = new Canvas(bitmap);
        // 背景
        canvas.drawRect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), paint);
        // 在 0，0坐标开始画入src
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        return bitmap;
    }

    /**
     * Lets callers implement only onResult: onCancel is already an empty method, so cancelling the
     * picker does nothing unless a subclass overrides it.
     */
    public abstract static class IOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onCancel() {

        }
    }
}
