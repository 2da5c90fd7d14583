/*
 * Opens a full-screen preview of one or more images. The static start overloads narrow step by
 * step: a path list with a chosen path or index becomes an ImageInfo list, which the last overload
 * checks and hands to ImagePreview. The activity itself shows a ViewPager of the string paths
 * found in the imageList and currentPosition extras, with an empty list when they are absent.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPreviewBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.OsThumbUtil;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends DefActivity {

    private static final String IMAGE_LIST = "imageList";
    private static final String CURRENT_POSITION = "currentPosition";
    private ActivityPreviewBinding binding;
    private ArrayList<String> imageList;
    private int currentPosition;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, PreviewActivity.class));
    }

    public static void start(Context context, List<String> imageList) {
        PreviewActivity.start(context, imageList, 0);
    }

    /**
     * Finds the index of current_path by a linear search. If no item matches, the index ends up
     * equal to the list size; the last overload then resets it, e.g. a missing path in 3 items
     * gives 3, then 0.
     */
    public static void start(Context context, List<String> imageList, String current_path) {
        if (imageList.isEmpty()) {
            return;
        }
        int currentPosition = 0;
        for (String item : imageList) {
            if (TextUtils.equals(current_path, item)) {
                break;
            }
            currentPosition++;
        }
        PreviewActivity.start(context, imageList, currentPosition);
    }

    /**
     * Each path becomes an origin URL plus a thumbnail URL sized to the screen width in pixels.
     * Both pass through replaceCos.
     */
    public static void start(Context context, List<String> imageList, int currentPosition) {
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (String item : imageList) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(OsThumbUtil.replaceCos(item));
            imageInfo.setThumbnailUrl(OsThumbUtil.replaceCos(OsThumbUtil.getThumb(item, context.getResources().getDisplayMetrics().widthPixels, 0)));
            list.add(imageInfo);
        }
        PreviewActivity.start(context, list, currentPosition);
    }

    /**
     * An empty list only logs and returns, so no preview opens. An index outside 0..size-1 is
     * logged and replaced by 0; for example, i = 5 with 3 images shows the first image.
     */
    public static void start(Context context, ArrayList<ImageInfo> originList, int i) {
        if (originList.size() == 0) {
            LogUtil.e("PreviewActivity 至少传入一张图片");
            return;
        }
        if (i < 0 || i > originList.size() - 1) {
            LogUtil.e("PreviewActivity 传入的Position有误 默认使用0");
            i = 0;
        }
        // Drag-to-close works even while an image is zoomed. Failed loads show load_failed, and a
        // download button uses ic_download.
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(i)
                .setEnableDragClose(true)
                .setEnableDragCloseIgnoreScale(true)
                .setImageInfoList(originList)
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setDownIconResId(R.mipmap.ic_download)
                .start();

    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        imageList = getIntent().getStringArrayListExtra(IMAGE_LIST);
        currentPosition = getIntent().getIntExtra(CURRENT_POSITION, 0);
        // A missing list becomes an empty one, so the adapter reports zero pages instead of
        // failing on a null list.
        binding.viewPager.setAdapter(new PreviewPagerAdapter(imageList == null ? new ArrayList<>() : imageList));
        binding.viewPager.setCurrentItem(currentPosition);
    }

    static class PreviewPagerAdapter extends PagerAdapter {

        private ArrayList<String> mImages;

        public PreviewPagerAdapter(ArrayList<String> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        /**
         * Builds a new zoomable PhotoView for each page and attaches it at full size. It returns
         * the view itself as the page key, which is why isViewFromObject compares by identity and
         * destroyItem can cast the key back to a View.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView imageView = new PhotoView(container.getContext());
            AppImageUtil.loadFitCenter(container.getContext(), imageView, mImages.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
