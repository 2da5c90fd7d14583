/*
 * Stand-in for cc.shinichi.library.ImagePreview (BigImageViewPager library by SherlockGougou), which
 * no registry here serves. Own implementation written from the app's callers: a shared builder that
 * takes the pictures and options and start() opens ImagePreviewActivity (a full-screen pager of
 * zoomable pictures). The activity must be declared in the manifest:
 *   cc.shinichi.library.view.ImagePreviewActivity
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {

    /** Which picture a page loads: Default shows the thumbnail first and then the original. */
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean enableDragClose;
    private boolean enableDragCloseIgnoreScale;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private int errorPlaceHolder;
    private int downIconResId;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableDragCloseIgnoreScale(boolean enableDragCloseIgnoreScale) {
        this.enableDragCloseIgnoreScale = enableDragCloseIgnoreScale;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList.clear();
        if (imageInfoList != null) {
            this.imageInfoList.addAll(imageInfoList);
        }
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy == null ? LoadStrategy.Default : loadStrategy;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolderResId) {
        this.errorPlaceHolder = errorPlaceHolderResId;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    /** Opens the preview on the given context with the current settings. */
    public void start() {
        if (context == null) {
            throw new IllegalArgumentException("ImagePreview: setContext must be called before start");
        }
        if (imageInfoList.isEmpty()) {
            throw new IllegalArgumentException("ImagePreview: the image list is empty");
        }
        if (index < 0 || index >= imageInfoList.size()) {
            index = 0;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(imageInfoList));
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        intent.putExtra(ImagePreviewActivity.EXTRA_DRAG_CLOSE, enableDragClose);
        intent.putExtra(ImagePreviewActivity.EXTRA_DRAG_CLOSE_IGNORE_SCALE, enableDragCloseIgnoreScale);
        intent.putExtra(ImagePreviewActivity.EXTRA_LOAD_STRATEGY, loadStrategy.name());
        intent.putExtra(ImagePreviewActivity.EXTRA_ERROR_PLACEHOLDER, errorPlaceHolder);
        intent.putExtra(ImagePreviewActivity.EXTRA_DOWN_ICON, downIconResId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The shared instance must not keep the caller alive.
        context = null;
    }
}
