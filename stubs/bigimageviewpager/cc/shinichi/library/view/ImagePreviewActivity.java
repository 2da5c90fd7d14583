/*
 * Stand-in for the preview screen of the BigImageViewPager library (SherlockGougou), which no registry
 * here serves. Own implementation: a black full-screen pager of zoomable pictures (PhotoView, loaded
 * with Glide), a "n/total" indicator, a download button and tap-to-close; with drag-close enabled a
 * downward drag moves the picture away and closes the screen.
 * Must be declared in the manifest as cc.shinichi.library.view.ImagePreviewActivity.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.image.DownloadPictureUtil;

/**
 * Every page is a PhotoView filled by Glide, which decodes the picture down to the size of the
 * view, unlike the library, whose preview shows large pictures with SubsamplingScaleImageView so
 * that they keep full detail when zoomed in.
 */
public class ImagePreviewActivity extends Activity {

    public static final String EXTRA_IMAGES = "cc.shinichi.library.images";
    public static final String EXTRA_INDEX = "cc.shinichi.library.index";
    public static final String EXTRA_DRAG_CLOSE = "cc.shinichi.library.dragClose";
    public static final String EXTRA_DRAG_CLOSE_IGNORE_SCALE = "cc.shinichi.library.dragCloseIgnoreScale";
    public static final String EXTRA_LOAD_STRATEGY = "cc.shinichi.library.loadStrategy";
    public static final String EXTRA_ERROR_PLACEHOLDER = "cc.shinichi.library.errorPlaceHolder";
    public static final String EXTRA_DOWN_ICON = "cc.shinichi.library.downIcon";

    private final List<ImageInfo> images = new ArrayList<>();
    private ImagePreview.LoadStrategy loadStrategy = ImagePreview.LoadStrategy.Default;
    private int errorPlaceHolder;
    private boolean dragClose;
    private FrameLayout root;
    private HackyViewPager viewPager;
    private TextView indicator;

    private float downX, downY;
    private boolean dragging;
    private int touchSlop;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Object list = getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (list instanceof List) {
            for (Object o : (List<Object>) list) {
                if (o instanceof ImageInfo) {
                    images.add((ImageInfo) o);
                }
            }
        }
        if (images.isEmpty()) {
            finish();
            return;
        }
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        dragClose = getIntent().getBooleanExtra(EXTRA_DRAG_CLOSE, false);
        errorPlaceHolder = getIntent().getIntExtra(EXTRA_ERROR_PLACEHOLDER, 0);
        int downIcon = getIntent().getIntExtra(EXTRA_DOWN_ICON, 0);
        try {
            loadStrategy = ImagePreview.LoadStrategy.valueOf(getIntent().getStringExtra(EXTRA_LOAD_STRATEGY));
        } catch (RuntimeException ignored) {
            loadStrategy = ImagePreview.LoadStrategy.Default;
        }
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;

        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new HackyViewPager(this);
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ilp.topMargin = (int) (30 * density);
        root.addView(indicator, ilp);

        ImageView download = new ImageView(this);
        if (downIcon != 0) {
            download.setImageResource(downIcon);
        } else {
            download.setImageResource(android.R.drawable.stat_sys_download);
        }
        download.setContentDescription("保存图片");
        int size = (int) (40 * density);
        FrameLayout.LayoutParams dlp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        dlp.rightMargin = (int) (20 * density);
        dlp.bottomMargin = (int) (30 * density);
        download.setOnClickListener(v -> {
            ImageInfo info = images.get(viewPager.getCurrentItem());
            String url = info.getOriginUrl();
            if (url == null || url.isEmpty()) {
                url = info.getThumbnailUrl();
            }
            DownloadPictureUtil.downloadPicture(this, url);
        });
        root.addView(download, dlp);

        setContentView(root);
        viewPager.setCurrentItem(index, false);
        updateIndicator(index);
    }

    private void updateIndicator(int position) {
        indicator.setText((position + 1) + "/" + images.size());
        indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!dragClose || viewPager == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (dragging) {
                    resetDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                if (ev.getPointerCount() > 1) {
                    break;
                }
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (!dragging && dy > touchSlop && dy > 2 * Math.abs(dx)) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    float offset = Math.max(0, dy);
                    viewPager.setTranslationY(offset);
                    float fraction = Math.min(1f, offset / Math.max(1, root.getHeight()));
                    root.getBackground().setAlpha((int) (255 * (1 - fraction)));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (viewPager.getTranslationY() > root.getHeight() / 6f) {
                        finish();
                        overridePendingTransition(0, android.R.anim.fade_out);
                    } else {
                        resetDrag();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void resetDrag() {
        dragging = false;
        viewPager.animate().translationY(0).setDuration(150).start();
        root.getBackground().setAlpha(255);
    }

    private final class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnClickListener(v -> finish());
            photoView.setOnLongClickListener(v -> {
                ImageInfo info = images.get(position);
                DownloadPictureUtil.downloadPicture(ImagePreviewActivity.this, info.getOriginUrl());
                return true;
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            load(photoView, images.get(position));
            return photoView;
        }

        private void load(PhotoView view, ImageInfo info) {
            String origin = info.getOriginUrl();
            String thumb = info.getThumbnailUrl();
            String main;
            if (loadStrategy == ImagePreview.LoadStrategy.AlwaysThumb) {
                main = thumb != null && !thumb.isEmpty() ? thumb : origin;
            } else {
                main = origin != null && !origin.isEmpty() ? origin : thumb;
            }
            RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(ImagePreviewActivity.this).load(main);
            if (loadStrategy == ImagePreview.LoadStrategy.Default && thumb != null && !thumb.isEmpty()
                    && !thumb.equals(main)) {
                request = request.thumbnail(Glide.with(ImagePreviewActivity.this).load(thumb));
            }
            if (errorPlaceHolder != 0) {
                request = request.error(errorPlaceHolder);
            }
            request.into(view);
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
