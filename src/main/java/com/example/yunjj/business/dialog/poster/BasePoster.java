/*
 * Builds share posters. For each page it inflates a layout, renders it off-screen into a bitmap
 * and shows that bitmap in an ImageView handed out for a ViewPager. Subclasses supply the page
 * count, the layout through initPoster and the image loads through initPosterAfterInit. When an
 * async image arrives, refreshBitmap renders the poster view again and puts the new bitmap into
 * both the bitmap list and its ImageView. The three lists are indexed by page position and grow
 * only in getItem, so pages must first be requested in order 0, 1, 2, and initAdapter must run
 * before getItem.
 */
package com.example.yunjj.business.dialog.poster;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePoster {

    /**
     * 当前Activity
     */
    protected Activity activity;

    /**
     * 海报的宽为容器的多少倍
     */
    private final float wScale;
    /**
     * 海报的高为容器的多少倍
     */
    private final float hScale;

    /**
     * Poster width in pixels: the parent width times wScale, set in initAdapter. Every render
     * measures the poster at exactly this width.
     */
    public int maxWidth;

    /**
     * The parent height times hScale, which the constructor fixes at 1. It is used only as the
     * ImageView's maximum height.
     */
    public int maxHeight;

    /**
     * When imgWidth and imgHeight are both nonzero, they replace the view-derived request size in
     * setAsyncBitmap. At 0, the size comes from the ImageView instead.
     */
    public int imgWidth;

    public int imgHeight;
    /**
     * 海报Bitmap
     */
    private final List<Bitmap> shareBitmaps;
    /**
     * 海报View
     */
    private List<View> posterList;

    private List<ImageView> imageViewList;
    /**
     * 借用PagerAdapter，用来刷新数据
     */
    @SuppressWarnings("all")
    private PagerAdapter vpa;
    /**
     * 当前海报的position
     */
    private int currentPosition;

    /**
     * 用默认的比例创建海报数据
     */
    public BasePoster(Activity activity, float wScale) {
        this.activity = activity;
        this.wScale = wScale;
        this.hScale = 1F;
        shareBitmaps = new ArrayList<>();
        imageViewList = new ArrayList<>();
        posterList = new ArrayList<>();
    }

    public abstract int getPosterCount();

    /**
     * 初始化海报布局
     */
    protected abstract View initPoster(int position);

    /**
     * 初始化海报布局后
     */
    protected abstract void initPosterAfterInit(int position);

    /**
     * 刷新当前海报
     */
    @SuppressWarnings("all")
    protected void refreshBitmap(int position) {
        // Does nothing before initAdapter has stored the adapter, or for a page not yet built. An
        // image callback for such a page is dropped.
        if (vpa==null || posterList.size() <= position) return;
        Bitmap bitmap = getShareBitmap(posterList.get(position));
        // set rather than add, so the list stays aligned with page positions.
        shareBitmaps.set(position, bitmap);
        ImageView imageView = imageViewList.get(position);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Returns the bitmap of the page last selected in the pager, which is page 0 before any
     * selection. Returns null when no page has been built.
     */
    public Bitmap getShareBitmaps() {
        if (shareBitmaps.isEmpty()) return null;
        return shareBitmaps.get(currentPosition);
    }

    // 初始化PagerAdapter
    public void initAdapter(ViewPager viewPager, int parentWidth, int parentHeight) {
        vpa = viewPager.getAdapter();
        // Example: parentWidth 1000 with wScale 0.7 gives maxWidth 700. The int cast truncates any
        // fraction.
        maxWidth = (int) (parentWidth * wScale);
        maxHeight = (int) (parentHeight * hScale);
        // Records the selected page so that getShareBitmaps returns the poster currently on
        // screen.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }

    // 返回海报
    public ImageView getItem(int position) {
        // A page that is already built returns its cached ImageView instead of being inflated
        // again.
        if (imageViewList.size() > position) {
            return imageViewList.get(position);
        }

        View poster = initPoster(position);
        posterList.add(poster);

        // 此处记录海报截图
        Bitmap bitmap = getShareBitmap(poster);
        // The first render happens before initPosterAfterInit starts the image loads. Remote
        // images are therefore missing from this bitmap until refreshBitmap replaces it.
        shareBitmaps.add(bitmap);
        ImageView im = new ImageView(activity);
        im.setImageBitmap(shareBitmaps.get(position));
        // This listener only runs the debounce check and has no further action.
        im.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
        });
        im.setScaleType(ImageView.ScaleType.FIT_CENTER);
        im.setAdjustViewBounds(true);
        im.setMaxHeight(maxHeight);
        im.setMaxWidth(maxWidth);
        imageViewList.add(im);
        // Runs after the ImageView is added to the list, because the image callbacks call
        // refreshBitmap, which reads imageViewList at this position.
        initPosterAfterInit(position);
        return im;
    }

    /**
     * 获得海报的截图
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    protected Bitmap getShareBitmap(View view) {
        // The poster view is never attached to a window, so it is measured and laid out by hand:
        // exactly maxWidth wide with unlimited height, then drawn onto a new ARGB_8888 bitmap of
        // the measured size. If maxWidth is still 0, the measured width is 0, and
        // Bitmap.createBitmap rejects a zero width.
        view.setDrawingCacheEnabled(true);
        // 设置绘图缓存优化质量
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        //获取view的测量规范
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the poster take its full content height, so a longer layout produces a
        // taller bitmap.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //对view进行测量
        view.measure(widthSpec, heightSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        //根据测量规范布局View.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 异步请求bitmap
     */
    protected void setAsyncBitmap(ImageView imageView, RequestOptions requestOptions, String resUrl, boolean isNeedKeepSize) {
        // Passes position 0, so the refresh after loading always renders the first poster again.
        setAsyncBitmap(0, imageView, requestOptions, resUrl, isNeedKeepSize);
    }

    /**
     * 异步请求bitmap
     */
    protected void setAsyncBitmap(int position, ImageView imageView, RequestOptions requestOptions, String resUrl, boolean isNeedKeepSize) {
        if (imageView == null) return;
        int w = 0;
        int h = 0;
        // Picks the request size. Fixed imgWidth and imgHeight are used when both are set.
        // Otherwise, with isNeedKeepSize true the size stays 0 by 0. Otherwise it tries the view's
        // laid-out size, then its measured size, then 200 by 200 dp.
        if (this.imgWidth == 0 || this.imgHeight == 0) {
            if (!isNeedKeepSize) {
                w = imageView.getWidth();
                h = imageView.getHeight();
                // The fallback is taken only when both sides are nonpositive; a view 0 wide and 50
                // high keeps those values.
                if (w <= 0 && h <= 0) {
                    w = imageView.getMeasuredWidth();
                    h = imageView.getMeasuredHeight();
                }
                if (w <= 0 && h <= 0) {
                    w = DensityUtil.dp2px(200);
                    h = DensityUtil.dp2px(200);
                }
            }
        } else {
            w = this.imgWidth;
            h = this.imgHeight;
        }
        // On success the drawable goes into the poster's ImageView, and refreshBitmap renders that
        // poster again so the shared bitmap includes the image. A failed load triggers no refresh.
        AppImageUtil.getDrawableWithUrl(imageView.getContext(), resUrl, requestOptions, w, h, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                refreshBitmap(position);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 异步请求bitmap
     */
    protected void setAsyncBitmapRes(int position, ImageView imageView, RequestOptions requestOptions, int resUrl) {
        // Works like setAsyncBitmap but for a drawable resource id. There is no size choice here
        // and no null check on the ImageView.
        AppImageUtil.getDrawableWithUrl(imageView.getContext(), resUrl, requestOptions, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                refreshBitmap(position);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
