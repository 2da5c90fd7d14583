/*
 * Auto-playing image banner. setImageResources builds a row of dot views, installs a PagerAdapter
 * over the ad list and, when there is more than one ad, starts a timer. The timer runnable
 * advances the pager one step and does not repost itself; the next tick is queued when the pager's
 * scroll state returns to idle, so a running cycle depends on GuidePageChangeListener. Touching
 * the pager, hiding the view or detaching it cancels the pending tick. Selected positions map to
 * ads and dots by subtracting one, and the first and last-plus-one positions are ignored. Image
 * loading and click handling are left to an ImageCycleViewListener.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.AdInfoModel;

import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class BannerCircleView extends QMUILinearLayout {

    private final String TAG = "BannerCircleView";

    private CycleViewPager mBannerPager = null;
    private ViewGroup mGroup;
    private ImageView[] mImageViews = null;
    private ImageCycleAdapter mAdvAdapter;
    private float mScale;
    /**
     * Pager position of the current page; positions 1 to the ad count map to ads 0 to count-1.
     */
    private int mImageIndex = 1;
    private TextView tvTitle;

    private DotsIndicator dotsIndicator;

    private View layoutIndex;
    private OnPageChangeListener onPageChangeListener;

    /**
     * Checked when the timer fires; when false that tick does nothing, and with no page change no
     * new tick follows until something else restarts the timer.
     */
    private boolean isAutoRun = true;// 是否自动播放

    /**
     * Handler() binds to the looper of the thread that creates the view and posts the timer
     * runnable there.
     */
    private Handler mHandler = new Handler();

    public void hideIndex() {
        if (layoutIndex != null) {
            layoutIndex.setVisibility(GONE);
        }
    }

    public void hideIndexBg() {
        if (layoutIndex != null) {
            layoutIndex.setBackgroundResource(R.color.transparent);
        }
    }

    private Runnable mImageTimerTask = new Runnable() {
        public void run() {
            if (!isAutoRun) {
                return;
            }
            if (mImageViews != null) {
                // With 3 ads, the index goes 1, 2, 3, 4, then reaches 5 (length + 2) and wraps to
                // 1, so the pager is asked for 2, 3, 4, 1, 2 and so on.
                mImageIndex++;
                if (mImageIndex == mImageViews.length + 2) {
                    mImageIndex = 1;
                }
                mBannerPager.setCurrentItem(mImageIndex);// 切换当前显示的图片
            }
        }
    };

    /**
     * Shared with the adapter, whose constructor replaces this list with the one passed in.
     */
    private List<AdInfoModel> mAdList = new ArrayList<AdInfoModel>();
    private Context mContext;

    public BannerCircleView(Context context) {
        super(context);
    }

    public BannerCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.view_banner_content1, this);
        dotsIndicator = findViewById(R.id.dots_indicator);
        mBannerPager = (CycleViewPager) findViewById(R.id.pager_banner);
        layoutIndex = findViewById(R.id.layout_index);
        mBannerPager.setOnPageChangeListener(new GuidePageChangeListener());
        mBannerPager.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Any touch other than UP or CANCEL pauses auto-play. Returning false lets the
                // pager still handle the swipe.
                if (event.getAction() != MotionEvent.ACTION_UP
                        && event.getAction() != MotionEvent.ACTION_CANCEL) {
                    stopImageTimerTask();
                } else {
                    startImageTimerTask();
                }
                return false;
            }
        });
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
        tvTitle = (TextView) findViewById(R.id.tv_title);

    }

    public CycleViewPager getmBannerPager() {
        return mBannerPager;
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Stops on INVISIBLE or GONE and restarts otherwise; the changed view may be this view or
        // an ancestor.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            stopImageTimerTask();
        } else {
            startImageTimerTask();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending tick so the handler does not keep stepping a detached pager.
        stopImageTimerTask();
    }

    public void setAutoRun(boolean isAutoRun) {
        this.isAutoRun = isAutoRun;
    }

    public void setImageResources(List<AdInfoModel> adList, ImageCycleViewListener mAdCycleViewListener) {
        mGroup.removeAllViews();
        // adList must be non-null, and its size sets the number of dots.
        final int count = adList.size();
        mImageViews = new ImageView[count];

        for (int i = 0; i < count; i++) {

            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not scaled by density.
            params.setMargins(6, 0, 6, 0);
            imageView.setLayoutParams(params);
            mImageViews[i] = imageView;
            if (i == 0) {
                // The first dot starts highlighted; onPageSelected moves the highlight later.
                mImageViews[i].setBackgroundResource(R.drawable.point_white);
            } else {
                mImageViews[i].setBackgroundResource(R.drawable.point_gray);
            }
            mGroup.addView(mImageViews[i]);

        }
        // A single ad, or none, disables swiping and the timer; the dot row is hidden in both
        // branches.
        if (count <= 1) {
            mGroup.setVisibility(View.GONE);
            mBannerPager.setCanScroll(false);
        } else {
            mGroup.setVisibility(View.GONE);
            mBannerPager.setCanScroll(true);
            startImageTimerTask();
        }
        // A new adapter is made on each call, and through its constructor mAdList becomes adList.
        mAdvAdapter = new ImageCycleAdapter(mContext, adList, mAdCycleViewListener);
        mBannerPager.setAdapter(mAdvAdapter);

        // Binds the indicator after the adapter is set, so it sees the new page count.
        dotsIndicator.setViewPager(mBannerPager);
    }


    public void showDotIndicator(boolean show) {
        dotsIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public int getCurrentItem() {
        return mBannerPager.getCurrentItem();
    }

    public void setCanScroll(boolean canScroll) {
        mBannerPager.setCanScroll(canScroll);
    }

    public void startImageCycle() {
        startImageTimerTask();
    }

    public void stopImageCycle() {
        stopImageTimerTask();
    }

    /**
     * 开始轮播图切换
     */
    public void startImageTimerTask() {
        // Clears any pending tick first, so at most one is queued however often this is called.
        stopImageTimerTask();
        // 图片每3秒切换一次
        mHandler.postDelayed(mImageTimerTask, 3000);
    }

    /**
     * 停止轮播图切换
     */
    public void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }


    public void setCurrentItem(int index) {
        // Requires setImageResources to have run. Indices above the dot count are ignored, and
        // asking for the current index does nothing.
        if (mImageIndex == index) return;
        if (index <= mImageViews.length) {
            mBannerPager.setCurrentItem(index);
        }
    }


    /**
     * 轮播控件的监听事件
     *
     */
    public static interface ImageCycleViewListener {

        /**
         * 单击图片事件
         */
        public void onImageClick(AdInfoModel info, int position, View imageView);

        public void pageChange(AdInfoModel info);

        public void displayImage(String url, ImageView imageView);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Each time scrolling settles, whether after the timer, a swipe or setCurrentItem, the
            // next tick is queued.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Boundary positions are skipped and leave the index, the dots and the listeners
            // untouched.
            if (pos == 0 || pos == mImageViews.length + 1) {
                return;
            }
            mImageIndex = pos;
            // For example, pos 2 highlights dot 1, greys the others, and reports ad 1 to
            // pageChange and index 1 to onPageChangeListener.
            mImageViews[pos - 1].setBackgroundResource(R.drawable.point_white);

            mAdvAdapter.mImageCycleViewListener.pageChange(mAdList.get(pos - 1));

            for (int i = 0; i < mImageViews.length; i++) {
                if ((pos - 1) != i) {
                    mImageViews[i].setBackgroundResource(R.drawable.point_gray);
                }
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(pos - 1);
            }
        }

    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * 轮播适配器
     */
    private class ImageCycleAdapter extends PagerAdapter {

        private Context mContext;
        public ImageCycleViewListener mImageCycleViewListener;
        /**
         * Holds views removed in destroyItem for reuse by instantiateItem.
         */
        private ArrayList<ImageView> mImageViewCacheList;

        public ImageCycleAdapter(Context context, List<AdInfoModel> adList, ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            mAdList = adList;
            mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<ImageView>();
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            String imageUrl = mAdList.get(position).getAdImg();

            ImageView imageView = null;
            // A new view gets a placeholder and center-crop scaling; a reused one keeps its old
            // settings and picture until displayImage replaces it.
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.drawable.ic_default);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }

            // Rebound on every instantiation so a reused view reports its current position.
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    mImageCycleViewListener.onImageClick(mAdList.get(position), position, v);
                }
            });

            // 设置图片URL地址
            container.addView(imageView);
            // Loading is left to the caller, which receives the URL and the target view.
            mImageCycleViewListener.displayImage(imageUrl, imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the ImageView itself, which matches the identity check in
            // isViewFromObject.
            ImageView view = (ImageView) object;
            container.removeView(view);
            mImageViewCacheList.add(view);
        }
    }

}
