/*
 * Lets the user crop a photo to a fixed-ratio frame chosen by OverlayType and returns the cropped
 * image's Uri to the caller. A caller uses start, which passes the type by its id and the photo
 * Uri. checkIntent then turns those extras back into mOverlayType and mInputPhotoUri. initView
 * styles and sizes the overlay, loads the photo into the crop view, and waits for layout so
 * configCropRect can map the overlay onto the image. Confirming saves a JPEG through
 * cropAndSaveImage and finishes with RESULT_OK.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPhotoCropBinding;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.util.UUID;

public class PhotoCropActivity extends DefActivity {
    private static final String OUTPUT_CROPPED_IMAGE_NAME = "photoCrop.jpg";
    private static final String KEY_OVERLAY_TYPE_ID = "KEY_OVERLAY_TYPE_ID";
    private static final String KEY_INPUT_PHOTO_URI = "KEY_INPUT_PHOTO_URI";

    /**
     * Each frame kind carries the id sent through the Intent, an overlay drawable and a
     * ConstraintLayout dimension ratio. In a ratio such as "h,358:214", the leading h makes the
     * height follow the width: an overlay 358 px wide becomes 214 px tall.
     */
    public enum OverlayType {
        unknown(-1, 0, ""),
        avatar(1, R.mipmap.ic_overlay_avatar, "h,1:1"),
        card(2, R.mipmap.ic_overlay_card, "h,358:214"),
        idCard(3, R.mipmap.ic_overlay_card, "h,158:100"),
        shopCard(4, R.mipmap.ic_overlay_card, "h,75:41"),
        shopLogo(5, R.mipmap.ic_overlay_card, "h,1:1");

        private final int id;
        private final int bgResId;
        private final String constraintDimensionRatio;

        OverlayType(int id, int bgResId, String ratio) {
            this.id = id;
            this.bgResId = bgResId;
            this.constraintDimensionRatio = ratio;
        }

        public int getId() {
            return id;
        }

        public int getBgResId() {
            return bgResId;
        }

        public String getConstraintDimensionRatio() {
            return constraintDimensionRatio;
        }

        /**
         * Scans every constant for a matching id. A missing extra arrives as -1, which is
         * unknown's own id, so absent and unmatched ids both end as unknown.
         */
        public static OverlayType toOverlayType(int id){
            for(OverlayType type :values()){
                if(type.getId() == id){
                    return type;
                }
            }
            return unknown;
        }
    }


    /**
     * 通过 {@link Activity#startActivityForResult(Intent, int)} 启动
     * <p>
     * 成功时 result.data 中以 "com.yalantis.ucrop.OutputUri" 携带裁剪后照片的Uri
     *
     * @param context       发起的页面
     * @param requestCode   请求码
     * @param inputPhotoUri 待裁剪的图片
     * @param overlayType   遮罩类型
     */
    public static void start(Activity context, int requestCode, Uri inputPhotoUri, OverlayType overlayType) {
        Intent intent = new Intent(context, PhotoCropActivity.class);
        intent.putExtra(KEY_OVERLAY_TYPE_ID, overlayType.getId());
        intent.putExtra(KEY_INPUT_PHOTO_URI, inputPhotoUri);

        context.startActivityForResult(intent, requestCode);
    }

    private ActivityPhotoCropBinding binding;
    private OverlayType mOverlayType;
    private Uri mInputPhotoUri;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityPhotoCropBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        if (!checkIntent()) {
            finish();
        }
    }

    /**
     * Checks run in order: frame type, then a present Uri, then an existing file. The first
     * failure shows its own toast and stops the rest, so the user sees only one message.
     */
    private boolean checkIntent() {
        Intent intent = getIntent();
        int typeId = intent.getIntExtra(KEY_OVERLAY_TYPE_ID, -1);
        mInputPhotoUri = intent.getParcelableExtra(KEY_INPUT_PHOTO_URI);

        mOverlayType = OverlayType.toOverlayType(typeId);
        if (mOverlayType == OverlayType.unknown) {
            toast("选择照片类型错误!");
            return false;
        }
        if (mInputPhotoUri == null) {
            toast("选择照片错误!");
            return false;
        }
        if (!UriUtils.doesUriFileExist(mInputPhotoUri)) {
            toast("传入图片失败!");
            return false;
        }

        return true;
    }

    @Override
    public void initView() {
        initListener();

        // A failed checkIntent still leaves the type as unknown. This guard keeps its empty
        // background and empty ratio off the overlay.
        if (mOverlayType != OverlayType.unknown) {
            binding.vCropOverlay.setBackgroundResource(mOverlayType.getBgResId());

            if (binding.vCropOverlay.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vCropOverlay.getLayoutParams();
                // The ratio has to be in place before the first layout, because configCropRect
                // later reads the overlay's laid-out size as the crop area.
                layoutParams.dimensionRatio = mOverlayType.getConstraintDimensionRatio();
                binding.vCropOverlay.setLayoutParams(layoutParams);
            }
        }

        {
            // Each launch writes to a fresh randomly named file in the app cache, so one crop
            // never overwrites another.
            Uri uri = Uri.fromFile(new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg"));
            try {
                binding.imageViewCrop.setRotateEnabled(false);
                binding.imageViewCrop.setScaleEnabled(true);
                binding.imageViewCrop.setImageUri(mInputPhotoUri, uri, false);
            } catch (Exception e) {
                toast("加载照片错误!");
                finish();
                // Returning here skips the layout listeners, so configCropRect never runs against
                // a view that failed to load.
                return;
            }
        }

        globalLayoutListener();
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvConfirm.setOnClickListener(this::onClickView);
        binding.ivRotate.setOnClickListener(this::onClickView);
    }

    private void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_rotate) {
            rotate90();
        } else if (id == R.id.tv_confirm) {
            saveCropImage();
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

    private void rotate90() {
        // Turns the image a quarter turn counter-clockwise, then fits it back to the crop bounds.
        binding.imageViewCrop.postRotate(-90f);
        binding.imageViewCrop.setImageToWrapCropBounds();
    }

    /**
     * Both views get a one-shot listener, and each removes itself on its first layout.
     * configCropRect therefore runs once per view, and the last view to lay out sets the final
     * rectangle.
     */
    private void globalLayoutListener() {
        binding.imageViewCrop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.imageViewCrop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                configCropRect();
            }
        });

        binding.vCropOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.vCropOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                configCropRect();
            }
        });
    }

    /**
     * Converts the overlay's on-screen rectangle into the crop view's own coordinates. For
     * example, an overlay at (40,300)-(680,683) over an image view starting at (0,200) gives a
     * crop rect of (40,100)-(680,483).
     */
    private void configCropRect() {
        Rect rect_crop = new Rect();
        Rect rect_image = new Rect();

        binding.vCropOverlay.getGlobalVisibleRect(rect_crop);
        binding.imageViewCrop.getGlobalVisibleRect(rect_image);

        RectF cropRect = new RectF();
        cropRect.left = rect_crop.left - rect_image.left;
        cropRect.top = rect_crop.top - rect_image.top;
        cropRect.right = cropRect.left + rect_crop.width();
        cropRect.bottom = cropRect.top + rect_crop.height();
        binding.imageViewCrop.setCropRect(cropRect);
    }


    private void saveCropImage() {
        // Saves as JPEG at quality 100. The extra key matches the one the start documentation
        // promises to callers.
        binding.imageViewCrop.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                LogUtil.i("onBitmapCropped", "resultUri:%s,imageWidth:%d,imageHeight:%d", resultUri.toString(), imageWidth, imageHeight);

                setResult(Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", resultUri));
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                // On failure no result is set, so the caller receives the Activity default,
                // RESULT_CANCELED.
                LogUtil.e("onCropFailure t = " + t);
                toast("截图失败!");
                finish();
            }
        });
    }
}
