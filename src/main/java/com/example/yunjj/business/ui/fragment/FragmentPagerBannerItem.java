/*
 * Shows one slide of a media banner: an image, a video cover with a play button, or a
 * gyroscope-driven VR panorama. The kind of slide is chosen by the type that the three factory
 * methods store in the arguments. initView reads those arguments and wires taps either to an
 * optional ClickListPlayListener or, when none is set, to built-in screens. Video playback uses a
 * QJTVideoView supplied from outside: startPlay moves it into this slide's container and remembers
 * it, and the resume, pause and icon methods act only after that. For VR slides the shared
 * gyroscope observer is registered while the fragment is resumed and released on pause.
 */
package com.example.yunjj.business.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.FragmentPageBannerItemBinding;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.image.GyroscopeTransFormation2;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.example.yunjj.business.widget.GyroscopeImageViewJava;
import com.example.yunjj.business.widget.GyroscopeObserverJava;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class FragmentPagerBannerItem extends BaseFragment {

    /**
     * Values for the "type" argument. Any other value leaves the slide with only the cover tap
     * handler, which then does nothing.
     */
    static final int FRAGMENT_PAGER_BANNER_ITEM_VIDEO_TYPE = 0;
    static final int FRAGMENT_PAGER_BANNER_ITEM_IMG_TYPE = 1;
    static final int FRAGMENT_PAGER_BANNER_ITEM_VR_TYPE = 2;

    private FragmentPageBannerItemBinding binding;

    private int type;
    private String videoUrl;
    private String coverUrl;
    private String VRUrl;
    /**
     * Stays null until startPlay, so resumePlay, pausePlay and refreshPlayIconStatus do nothing
     * before then.
     */
    private QJTVideoView videoView;

    /**
     * Each tap handler calls the plain overload first and then the overload with the tapped view,
     * so an implementation receives both for one tap.
     */
    public interface ClickListPlayListener {
        void clickImg(String coverUrl);

        void clickImg(String coverUrl, View view);

        void clickPlay(String videoUrl);

        void clickPlay(String videoUrl, View view);

        void clickVR(String vrUrl);

        void clickVR(String vrUrl, View view);
    }

    /**
     * Gives every callback an empty body, so callers override only the ones they need.
     */
    public static class BannerItemPagerListener implements ClickListPlayListener {
        @Override
        public void clickImg(String coverUrl) {

        }

        @Override
        public void clickImg(String coverUrl, View view) {

        }

        @Override
        public void clickPlay(String videoUrl) {

        }

        @Override
        public void clickPlay(String videoUrl, View view) {

        }

        @Override
        public void clickVR(String vrUrl) {

        }

        @Override
        public void clickVR(String vrUrl, View view) {

        }
    }

    private ClickListPlayListener clickListPlayListener;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPageBannerItemBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == FRAGMENT_PAGER_BANNER_ITEM_VR_TYPE) {
            GyroscopeObserverJava.newInstance().register(requireContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (type == FRAGMENT_PAGER_BANNER_ITEM_VR_TYPE) {
            GyroscopeObserverJava.newInstance().unRegister();
        }
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // A missing "type" falls back to video, as does a fragment with no arguments, since
            // type starts at 0.
            type = getArguments().getInt("type", FRAGMENT_PAGER_BANNER_ITEM_VIDEO_TYPE);
            videoUrl = getArguments().getString("videoUrl");
            coverUrl = getArguments().getString("coverUrl");
            VRUrl = getArguments().getString("VRUrl");
        }

        if (type == FRAGMENT_PAGER_BANNER_ITEM_VIDEO_TYPE) {
            binding.imgPlay.setVisibility(View.VISIBLE);
            AppImageUtil.load(getContext(), binding.imgCover, coverUrl);
            binding.imgPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // 播放视频
                    if (clickListPlayListener != null) {
                        clickListPlayListener.clickPlay(videoUrl);
                        clickListPlayListener.clickPlay(videoUrl, v);
                    } else {
                        // Without a listener, the slide opens the video player screen itself.
                        VideoPlayActivity.start(v.getContext(), videoUrl);
                    }
                }
            });
        } else if (type == FRAGMENT_PAGER_BANNER_ITEM_IMG_TYPE) {
            binding.imgPlay.setVisibility(View.GONE);
            AppImageUtil.load(getContext(), binding.imgCover, coverUrl);

        } else if (type == FRAGMENT_PAGER_BANNER_ITEM_VR_TYPE) {
            binding.imgPlay.setVisibility(View.VISIBLE);
            // The play button is resized to a centred 62dp square and shows an animated VR icon
            // instead of its normal image.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = DensityUtil.dp2px(getContext(), 62.0F);
            lp.height = DensityUtil.dp2px(getContext(), 62.0F);
            lp.gravity = Gravity.CENTER;
            binding.imgPlay.setLayoutParams(lp);

            AppImageUtil.loadGif(binding.imgPlay, R.mipmap.icon_customer_detail_vr);

            GyroscopeImageViewJava imageView = view.findViewById(R.id.img_coverGIV);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // 播放VR
                    if (clickListPlayListener != null) {
                        // With a listener set, a logged-out user is sent to login instead of
                        // getting the VR callbacks. The no-listener fallback opens VRUrl in
                        // WebActivity with no login check.
                        if (AppUserUtil.isLogin()) {
                            clickListPlayListener.clickVR(VRUrl);
                            clickListPlayListener.clickVR(VRUrl, v);
                        } else {
                            UserOneKeyLoginActivity.start(view.getContext());
                        }
                    } else {
                        WebActivity.start(v.getContext(), VRUrl);
                    }
                }
            });
            // The gyroscope view replaces the plain cover, so the cover's click handler below has
            // no visible target on VR slides.
            imageView.setVisibility(View.VISIBLE);
            binding.imgCover.setVisibility(View.GONE);

            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .dontAnimate();
            // A 1080 px wide screen and 300 dp = 900 px give a 1188 by 990 px request, 10% larger
            // in both directions. The memory cache is skipped and animation is disabled for this
            // load.
            int reqWidth = (int) (DensityUtil.getScreenWidth(getActivity()) * 1.1F);
            int reqHeight = (int) (DensityUtil.dp2px(300.0F) * 1.1F);
            Glide.with(this).load(coverUrl).apply(requestOptions)
                    .transform(new GyroscopeTransFormation2())
                    .override(reqWidth, reqHeight)
                    .into(imageView);
        }

        // Registered for every type, but it acts only on image slides that have a listener; image
        // slides have no fallback screen.
        binding.imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (type == FRAGMENT_PAGER_BANNER_ITEM_IMG_TYPE) {
                    // 加载大图
                    if (clickListPlayListener != null) {
                        clickListPlayListener.clickImg(coverUrl);
                        clickListPlayListener.clickImg(coverUrl, v);
                    }
                }
            }
        });
    }

    public void setClickListPlayListener(ClickListPlayListener clickListPlayListener) {
        this.clickListPlayListener = clickListPlayListener;
    }

    /**
     * Image slides need only a cover URL.
     */
    public static FragmentPagerBannerItem newInstance(String coverUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("coverUrl", coverUrl);
        bundle.putInt("type", FRAGMENT_PAGER_BANNER_ITEM_IMG_TYPE);
        FragmentPagerBannerItem fragment = new FragmentPagerBannerItem();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FragmentPagerBannerItem createVideo(String videoUrl, String coverUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("coverUrl", coverUrl);
        bundle.putInt("type", FRAGMENT_PAGER_BANNER_ITEM_VIDEO_TYPE);
        FragmentPagerBannerItem fragment = new FragmentPagerBannerItem();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FragmentPagerBannerItem createVR(String VRUrl, String coverUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("VRUrl", VRUrl);
        bundle.putString("coverUrl", coverUrl);
        bundle.putInt("type", FRAGMENT_PAGER_BANNER_ITEM_VR_TYPE);
        FragmentPagerBannerItem fragment = new FragmentPagerBannerItem();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Container that startPlay fills with the shared video view.
     */
    public FrameLayout getLayoutVideo() {
        return binding.layoutVideo;
    }

    public void resumePlay() {
        if (videoView != null) {
            videoView.onResume();
        }
    }

    /**
     * 刷新播放按钮图标
     */
    public void refreshPlayIconStatus() {
        if (videoView != null) {
            videoView.refreshPlayIconStatus();
        }
    }

    public void pausePlay() {
        if (videoView != null) {
            videoView.onPause();
        }
    }

    public void startPlay(QJTVideoView video) {
        if (video == null) {
            return;
        }
        this.videoView = video;
        // The container holds only the current player. The view is detached from its previous
        // parent first because a View that already has a parent cannot be added to another.
        binding.layoutVideo.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (video.getParent() != null) {
            ((ViewGroup) video.getParent()).removeView(video);
        }
        binding.layoutVideo.addView(video, layoutParams);
        // A player that is already playing is left running and a paused one resumes. Anything
        // else, including a view with no media player yet, is started on this slide's videoUrl.
        if (video.getMediaPlayer() != null) {
            if (video.getMediaPlayer().isPlaying()) {
                return;
            }
            if (video.getMediaPlayer().isInPausedState()) {
                video.onResume();  // 已暂停时继续播放
                return;
            }
        }
        video.startPlay(videoUrl);
    }
}
