/*
 * Shows a project video preview whose URL and snapshot come from the HousesVideoItemBean in the
 * arguments. Tapping the overlay records an exposure event and opens VideoPlayActivity with the
 * video URL. Lifecycle and visibility callbacks pause, resume and release mMediaPlayer whenever it
 * is set, and resetVideoPlayer restarts it with a new URL.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.HousesVideoItemBean;

import com.example.yunjj.business.data.event.ProjectDetailViewExposure;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.view.tencentplayer.QJTVideoPlayer;
import com.example.yunjj.customer_business.databinding.FragmentProjectVideoBinding;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectVideoFragment extends BaseFragment {

    /**
     * Public, unlike the other two keys, so this argument key can be referenced outside the class.
     */
    public static final String PROJECT_VIDEO_FRAGMENT_VIDEO_BEAN = "project_video_fragment_video_bean";
    private static final String PROJECT_IMAGE_FRAGMENT_PROJECT_NAME = "project_image_fragment_project_name";
    private static final String PROJECT_IMAGE_FRAGMENT_PROJECT_ID = "project_image_fragment_project_id";

    public static ProjectVideoFragment create(HousesVideoItemBean bean, String projectName, String projectId) {
        ProjectVideoFragment imageFragment = new ProjectVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PROJECT_VIDEO_FRAGMENT_VIDEO_BEAN, bean);
        bundle.putString(PROJECT_IMAGE_FRAGMENT_PROJECT_NAME, projectName);
        bundle.putString(PROJECT_IMAGE_FRAGMENT_PROJECT_ID, projectId);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    private FragmentProjectVideoBinding binding;

    private QJTVideoPlayer mMediaPlayer;

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only a playing player avoids acting on one that is stopped or idle.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume applies only when the player reports a started state.
        if (mMediaPlayer != null && mMediaPlayer.isInStartedState()) {
            mMediaPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both onDestroyView and onDestroy release the player and null it. Whichever runs second
        // finds null and does nothing.
        if (mMediaPlayer != null)
            mMediaPlayer.onDestroy();
        mMediaPlayer = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMediaPlayer != null)
            mMediaPlayer.onDestroy();
        mMediaPlayer = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mMediaPlayer != null && mMediaPlayer.isInStartedState()) {
                mMediaPlayer.resume();
            }
        } else {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectVideoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        if (getArguments() == null) return;

        Object object = getArguments().getSerializable(PROJECT_VIDEO_FRAGMENT_VIDEO_BEAN);
        String projectName = getArguments().getString(PROJECT_IMAGE_FRAGMENT_PROJECT_NAME);
        String projectId = getArguments().getString(PROJECT_IMAGE_FRAGMENT_PROJECT_ID);
        // The instanceof check also rejects a missing bean, in which case no URL, snapshot or
        // click handler is set.
        if (!(object instanceof HousesVideoItemBean)) return;
        binding.txCloudView1.setUrl(((HousesVideoItemBean) object).getVideoUrl());
        binding.txCloudView1.setSnapshotUrl(((HousesVideoItemBean) object).getFirstImgUrl());
        binding.vClick.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName,
                    projectId, "2", null);
            AppStatisticsManage.getInstance().event(exposure);
            // The exposure is recorded before the full-screen player is launched.
            VideoPlayActivity.start(v.getContext(), ((HousesVideoItemBean) object).getVideoUrl());
        });

        binding.txCloudView1.setBottomProgressHide();
    }

    /**
     * Does nothing when no player is set. Otherwise it stops current playback before starting the
     * new URL.
     */
    public void resetVideoPlayer(String videoUrl) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.stop();
        mMediaPlayer.start(videoUrl);
    }
}
