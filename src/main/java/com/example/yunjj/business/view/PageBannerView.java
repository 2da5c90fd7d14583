/*
 * Shows a swipeable banner of pages that can hold an optional VR page, images and an optional
 * video page, with a row of VR, picture and video tabs and a "current / total" image counter. An
 * initData overload builds the fragment list in the fixed order VR first, then images, then at
 * most one video last, and binds it to the ViewPager once. Page selection drives changePageIndex,
 * which chooses the highlighted tab and the counter text from whether videoItem and vrItem are
 * set. The same selection drives playOrStopVideo for the last page. Tab clicks jump the pager back
 * to the matching page. Clicks inside the pages go through clickListPlayListener, which by default
 * opens an image preview, a web page for VR or the video player.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.VrListBean;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.fragment.FragmentPagerBannerItem;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class PageBannerView extends FrameLayout {
    private ViewPager viewPager;
    private TextView ivVideo;
    private TextView ivPic;
    private TextView ivVR;
    private TextView tvPicCount;
    /**
     * Number of image pages, taken from the list passed to initData; the counter shows it as the
     * total.
     */
    private int imageSize;
    private int videoSize;
    private CommonFragmentPagerAdapter adapter;
    /**
     * Pages in display order: the VR page at index 0 if present, then one page per image, then the
     * video page last if present.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private Context context;
    /**
     * Non-null only when a video page was added, and always the first video of the list; its
     * presence tells changePageIndex and playOrStopVideo that the last page is the video.
     */
    private HousesVideoItemBean videoItem;
    /**
     * Non-null only when a VR page was added at index 0, which shifts every image page by one.
     */
    private HousesVideoItemBean vrItem;

    /**
     * Starts at 20dp and is replaced by the pb_indicator_margin_bottom attribute when the view is
     * inflated from XML; init applies it as the bottom margin of the counter and the tab row.
     */
    private int indicator_margin_bottom = DensityUtil.dp2px(20F);

    private ViewGroup ll_content;
    private List<String> mImages;
    /**
     * Default handler handed to every page fragment at creation; the super calls keep whatever the
     * base listener does before this view starts an activity.
     */
    private FragmentPagerBannerItem.ClickListPlayListener clickListPlayListener = new FragmentPagerBannerItem.BannerItemPagerListener() {
        @Override
        public void clickImg(String url, View view) {
            // Opens the preview at the clicked image's position in mImages.
            defClickImg(view.getContext(), url);
        }

        @Override
        public void clickVR(String url, View view) {
            super.clickVR(url, view);
            WebActivity.start(view.getContext(), url);
        }

        @Override
        public void clickPlay(String videoPlayUrl, View view) {
            super.clickPlay(videoPlayUrl, view);
            VideoPlayActivity.start(view.getContext(), videoPlayUrl);
        }
    };


    /**
     * Empty or null text is ignored, so the picture tab keeps its previous label.
     */
    public void setImageText(String next) {
        if (ivPic != null) {
            if (TextUtils.isEmpty(next)) return;
            ivPic.setText(next);
        }
    }

    public PageBannerView(Context context) {
        this(context, null);
    }

    public PageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, as with new PageBannerView(context), the 20dp field default stays in
        // place.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PageBannerView, defStyleAttr, 0);
            int defVal = DensityUtil.dp2px(context, 20F);
            indicator_margin_bottom = ta.getDimensionPixelSize(R.styleable.PageBannerView_pb_indicator_margin_bottom, defVal);
            // The TypedArray must be recycled after reading; the margin value is already copied
            // into the field.
            ta.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_page_banner_view, this);
        viewPager = findViewById(R.id.view_pager);
        ivVideo = findViewById(R.id.iv_video);
        ivPic = findViewById(R.id.iv_pic);
        ivVR = findViewById(R.id.iv_vr);
        tvPicCount = findViewById(R.id.tv_pic_count);
        ll_content = findViewById(R.id.ll_content);
        // The cast needs the inflated children to carry margin params; the null check only skips
        // views that have no params yet.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvPicCount.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = indicator_margin_bottom;
            tvPicCount.setLayoutParams(layoutParams);
        }
        ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) ll_content.getLayoutParams();
        if (contentLayoutParams != null) {
            contentLayoutParams.bottomMargin = indicator_margin_bottom;
            ll_content.setLayoutParams(contentLayoutParams);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // changePageIndex reads getCurrentItem itself, which already equals the selected
                // position here.
                changePageIndex();
                playOrStopVideo(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivVR.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) return;
                // The VR page, when present, is always index 0.
                viewPager.setCurrentItem(0);
            }
        });
        ivVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) return;
                viewPager.setCurrentItem(viewPager.getChildCount());
            }
        });
        ivPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) return;
                // The first image sits at index 0 without VR and at index 1 with VR, because the
                // VR page comes first.
                if (vrItem == null) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        // Customer builds swap the tab and tab-row backgrounds and start the tab text in white;
        // setTextSelected later resets the unselected tabs to dark text.
        if (BaseCloudRoomApp.isCustomer()) {
            ivVideo.setBackgroundResource(R.drawable.bg_from_80ffffff_to_ff4619_selector);
            ivVideo.setTextColor(ivVideo.getContext().getResources().getColor(R.color.white));
            ivPic.setBackgroundResource(R.drawable.bg_from_80ffffff_to_ff4619_selector);
            ivPic.setTextColor(ivPic.getContext().getResources().getColor(R.color.white));
            ivVR.setBackgroundResource(R.drawable.bg_from_80ffffff_to_ff4619_selector);
            ivVR.setTextColor(ivVR.getContext().getResources().getColor(R.color.white));
            findViewById(R.id.ll_content).setBackgroundResource(R.drawable.bg_from_ccffffff_to_4c88ff_selector_back);
        }
    }

    private void playOrStopVideo(int position) {
        if (videoItem == null) return;
        // The video page is always the last fragment, so both the selected position and the
        // fragment are checked against size - 1: selecting it refreshes its play icon and leaving
        // it pauses playback.
        FragmentPagerBannerItem fragment = (FragmentPagerBannerItem) fragments.get(fragments.size() - 1);
        if (position == fragments.size() - 1) {
            fragment.refreshPlayIconStatus();
        } else {
            fragment.pausePlay();
        }
    }

    private void changePageIndex() {
        if (viewPager == null || fragments == null) return;
        int position = viewPager.getCurrentItem();
        tvPicCount.setVisibility(View.GONE);
        // The four branches cover images only, VR without video, video without VR, and both; in
        // each, the counter is visible only on an image page and only when imageSize is above
        // zero.
        if (videoItem == null && vrItem == null) {
            tvPicCount.setVisibility(View.VISIBLE);
            setTextSelected(ivPic);
            tvPicCount.setText(String.format("%s / %s", position + 1, imageSize));
            if (imageSize <= 0) {
                tvPicCount.setVisibility(View.GONE);
            }
        } else if (videoItem == null) {// 切换无视频
            if (position == 0) {
                setTextSelected(ivVR);
            } else {
                tvPicCount.setVisibility(View.VISIBLE);
                setTextSelected(ivPic);
                // With VR at index 0, the image number equals the position; for example, position
                // 2 with three images reads "2 / 3".
                tvPicCount.setText(String.format("%s / %s", position, imageSize));
                if (imageSize <= 0) {
                    tvPicCount.setVisibility(View.GONE);
                }
            }

        } else if (vrItem == null) {  // 无VR
            // The last page is the video; every other position is an image counted as position +
            // 1.
            if (position == fragments.size() - 1) {
                setTextSelected(ivVideo);
            } else {
                tvPicCount.setVisibility(View.VISIBLE);
                setTextSelected(ivPic);
                tvPicCount.setText(String.format("%s / %s", position + 1, imageSize));
                if (imageSize <= 0) {
                    tvPicCount.setVisibility(View.GONE);
                }
            }
        } else {
            tvPicCount.setVisibility(View.GONE);
            if (position == 0) {
                setTextSelected(ivVR);
            } else if (position < fragments.size() - 1) {
                tvPicCount.setVisibility(View.VISIBLE);
                setTextSelected(ivPic);
                // With VR and video, for example five pages with three images, positions 1 to 3
                // read "1 / 3" to "3 / 3" and position 4 highlights the video tab.
                tvPicCount.setText(String.format("%s / %s", position, imageSize));
                if (imageSize <= 0) {
                    tvPicCount.setVisibility(View.GONE);
                }
            } else if (position == fragments.size() - 1) {
                setTextSelected(ivVideo);
            }
        }

    }

    /**
     * Clears selection and color on all three tabs before marking one, so exactly one tab is
     * highlighted.
     */
    private void setTextSelected(TextView textView) {
        ivPic.setSelected(false);
        ivVR.setSelected(false);
        ivVideo.setSelected(false);

        ivPic.setTextColor(getResources().getColor(R.color.color_333333));
        ivVR.setTextColor(getResources().getColor(R.color.color_333333));
        ivVideo.setTextColor(getResources().getColor(R.color.color_333333));

        textView.setSelected(true);
        textView.setTextColor(getResources().getColor(R.color.color_ffffff));
    }


    /**
     * Finds the first entry equal to url by a linear scan, where TextUtils.equals also treats two
     * nulls as equal. For example, with images [a, b, c] and url b the preview opens at 1. The
     * preview gets a new ArrayList built from the images.
     */
    public void defClickImg(Context context, String url) {
        if (mImages.isEmpty()) return;
        int position = 0;
        for (String s : mImages) {
            if (TextUtils.equals(url, s)) {
                break;
            } else {
                position++;
            }
        }
        PreviewActivity.start(context, new ArrayList<>(mImages), position);
    }

    /**
     * Fragments receive the listener only inside initData, so this must be called before initData
     * to affect them.
     */
    public void setClickListPlayListener(FragmentPagerBannerItem.ClickListPlayListener clickListPlayListener) {
        this.clickListPlayListener = clickListPlayListener;
    }

    /**
     * Builds image pages and at most one video page; the context must be a DefActivity because its
     * fragment manager backs the adapter.
     */
    public void initData(List<String> images, List<HousesVideoItemBean> videos) {
        imageSize = images.size();
        videoSize = videos.size();
        mImages = images;
        // The pages are built only once. Later calls update the counts and mImages and refresh the
        // tabs and counter, but they do not add or remove fragments.
        if (adapter != null) {
            changePageIndex();
            return;
        }
        ivVideo.setVisibility(View.GONE);
        ivPic.setVisibility(View.GONE);
        ivVR.setVisibility(View.GONE);
        if (imageSize > 0) {
            for (String url : images) {
                FragmentPagerBannerItem item = FragmentPagerBannerItem.newInstance(url);
                item.setClickListPlayListener(clickListPlayListener);
                fragments.add(item);
            }
            ivPic.setVisibility(View.VISIBLE);
        }
        if (videoSize > 0) {
            for (HousesVideoItemBean item : videos) {
                videoItem = item;
                FragmentPagerBannerItem fragment = FragmentPagerBannerItem.createVideo(item.getVideoUrl(), item.getFirstImgUrl());
                fragment.setClickListPlayListener(clickListPlayListener);
                fragments.add(fragment);
                break;
            }
            ivVideo.setVisibility(View.VISIBLE);
        }
        // The picture tab stays visible only when the video tab is also shown, so an image-only
        // banner shows no tabs.
        if (ivVideo.getVisibility() == GONE) {
            ivPic.setVisibility(GONE);
        }
        adapter = new CommonFragmentPagerAdapter(((DefActivity) context).getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive while swiping, so the
        // video page is not recreated.
        viewPager.setOffscreenPageLimit(fragments.size());
        changePageIndex();
    }

    /**
     * @param coverUrl shown as a single page when no VR, image or video tab is visible
     */
    public void initData(AppCompatActivity activity, VrListBean vrBean, List<String> images, List<HousesVideoItemBean> videos, String coverUrl) {
        // Runs first so that the adapter and the final tab visibility exist before the cover check
        // below.
        initData(activity, vrBean, images, videos);
        // The cover page is appended only after the adapter exists, no image is given and every
        // tab is hidden. It gets no click listener and is not counted in imageSize.
        if (adapter != null && imageSize == 0 && ivVR.getVisibility() == View.GONE && ivPic.getVisibility() == View.GONE && ivVideo.getVisibility() == View.GONE && !TextUtils.isEmpty(coverUrl)) {
            FragmentPagerBannerItem fragment = FragmentPagerBannerItem.newInstance(coverUrl);
            fragments.add(fragment);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same build as the two-list version, plus a VR page at index 0 when the bean has a non-empty
     * VR URL and picture. The adapter uses the given activity's fragment manager.
     */
    public void initData(AppCompatActivity activity, VrListBean vrBean, List<String> images, List<HousesVideoItemBean> videos) {
        imageSize = images.size();
        videoSize = videos.size();
        mImages = images;
        if (adapter != null) {
            changePageIndex();
            return;
        }
        ivVideo.setVisibility(View.GONE);
        ivPic.setVisibility(View.GONE);
        ivVR.setVisibility(View.GONE);
        boolean hasVR = false;
        // The VR page reuses a video item bean: the VR picture becomes its first image and the VR
        // URL its video URL.
        if (vrBean != null && vrBean.getVrUrl() != null && !vrBean.getVrUrl().isEmpty() && !vrBean.getVrPic().isEmpty()) {
            vrItem = new HousesVideoItemBean();
            vrItem.setFirstImgUrl(vrBean.getVrPic());
            vrItem.setVideoUrl(vrBean.getVrUrl());
            FragmentPagerBannerItem fragment = FragmentPagerBannerItem.createVR(vrItem.getVideoUrl(), vrItem.getFirstImgUrl());
            fragment.setClickListPlayListener(clickListPlayListener);
            fragments.add(fragment);
            hasVR = true;
            ivVR.setVisibility(View.VISIBLE);
        } else {
            ivVR.setVisibility(View.GONE);
        }
        if (imageSize > 0) {
            for (String url : images) {
                FragmentPagerBannerItem item = FragmentPagerBannerItem.newInstance(url);
                item.setClickListPlayListener(clickListPlayListener);
                fragments.add(item);
            }
            ivPic.setVisibility(View.VISIBLE);
        }
        if (videoSize > 0) {
            for (HousesVideoItemBean item : videos) {
                videoItem = item;
                FragmentPagerBannerItem fragment = FragmentPagerBannerItem.createVideo(item.getVideoUrl(), item.getFirstImgUrl());
                fragment.setClickListPlayListener(clickListPlayListener);
                fragments.add(fragment);
                break;
            }
            ivVideo.setVisibility(View.VISIBLE);
        }
        if (ivVideo.getVisibility() == GONE && ivVR.getVisibility() == View.GONE) {
            ivPic.setVisibility(GONE);
        }
        // With no video and no VR, the picture tab is hidden regardless of the image count.
        if (videoSize == 0 && !hasVR) {// 隐藏图片和图标
            ivPic.setVisibility(GONE);
        }
        adapter = new CommonFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        changePageIndex();
        // Starts on the first image, which is index 1 when VR is present. With VR and video but no
        // images, index 1 is the video page.
        if (vrItem == null) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Starts playback in the last fragment, the video page, inside the given player view, and
     * shows a toast; nothing happens without a video or pages.
     */
    public void play(QJTVideoView videoView) {
        if (videoItem == null) return;
        if (fragments.isEmpty()) return;
        FragmentPagerBannerItem fragment = (FragmentPagerBannerItem) fragments.get(fragments.size() - 1);
        fragment.startPlay(videoView);
        AppToastUtil.toast("开始播放");
    }

    /**
     * Only shows a stop toast; pausing the video page happens in playOrStopVideo when another page
     * is selected.
     */
    public void stop() {
        AppToastUtil.toast("停止播放");
    }

}
