/*
 * Shows a vertically paged, full-screen feed of project videos and plays the one on screen through
 * a single shared Tencent VOD player. initView builds one player view and seek bar inside a
 * RelativeLayout. Each time ViewPagerLayoutManager reports a page, playCurVideo moves that layout
 * into the page's container, wires the page's like and share controls, and autoPlayVideo starts
 * the stream. The models list feeds the adapter, and further pages are requested from
 * RecommendViewModel as the user nears the end, with results arriving through setProjectVideos or
 * reqError. A one-second runnable counts the time spent on each video for analytics.
 */
package com.example.yunjj.business.play;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.GetProjectVideosParam;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.FragmentRecommendBinding;
import com.example.yunjj.business.event.WxShareEvent;
import com.example.yunjj.business.play.dialog.ShareVideoDialog;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.viewModel.RecommendViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the storage request made by the save-video action
 * reports back to this fragment.
 */
public class RecommendFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = RecommendFragment.class.getName();

    private FragmentRecommendBinding binding;
    private Video2Adapter adapter;
    /**
     * Position whose page currently holds the player; -1 until the first successful playCurVideo,
     * so any first position counts as new.
     */
    private int curPlayPos = -1;
    private ViewPagerLayoutManager viewPagerLayoutManager;
    private TXVodPlayer mLivePlayer;
    private TXCloudVideoView mPlayerView;
    /**
     * Wrapper for mPlayerView and mSeekBar; only one exists, and it is moved from page to page
     * rather than recreated.
     */
    private RelativeLayout mRelativeLayout;
    private SeekBar mSeekBar;
    /**
     * Cover of the page whose playback last began; it is made visible again on a switch so the old
     * page shows its cover instead of a stale frame.
     */
    private ImageView ivCurCover;
    private ControllerView currControllerView;
    private ControllerView.ControllerCallPhoneClickListener mControllerCallPhoneClickListener;
    /**
     * The adapter is built over this list, so every edit here must be followed by one of the
     * adapter's notify calls.
     */
    private ArrayList<ProjectVideosModel> models = new ArrayList<>();
    private int mPosition;
    /**
     * Page size sent with every list request, equal to the number of videos given to the
     * constructor; the no-argument constructor leaves it 0.
     */
    private int mPageSize;
    /**
     * Last page number requested; 1 tells setProjectVideos to replace the list rather than append
     * to it.
     */
    private int mPageNumber = 1;
    ShareVideoDialog shareVideoDialog;
    /**
     * Id of the video being timed; also the id that receiveWxShare reports, and onShareClick
     * overwrites it with the shared video.
     */
    private int videoId;
    /**
     * Set when a stream starts and cleared at its first progress event, so the enter event is sent
     * once per video.
     */
    private boolean isMobclickVideoEnter = false;
    /**
     * Seconds counted by runnable for the current video, reset on each switch.
     */
    private long videoStayTime = 0;
    /**
     * Last duration reported by a progress event; it still holds the previous video's value when
     * autoPlayVideo reports stay time.
     */
    private int duration = 0;
    private ButtonClickListener buttonClickListener;


    public RecommendFragment() {

    }

    /**
     * Copies the caller's list and starts at position. Example: 10 models opened at position 8
     * give a page size of 10.
     */
    public RecommendFragment(ArrayList<ProjectVideosModel> models, int position) {
        this.models.addAll(models);
        this.mPosition = position;
        this.mPageSize = models.size();
    }

    @Override
    public RecommendViewModel getViewModel() {
        return (RecommendViewModel) createViewModel(RecommendViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        // Player view and seek bar are built once in code inside one wrapper, so playCurVideo can
        // move them as a unit into whichever page is showing.
        mRelativeLayout = new RelativeLayout(getContext());
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 添加视频
        mPlayerView = new TXCloudVideoView(getActivity());
        mPlayerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayerView.setId(View.generateViewId());

        mRelativeLayout.addView(mPlayerView);
        // 添加进度条
        mSeekBar = new SeekBar(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the bar to the bottom edge of the player, which depends on the id generated just
        // above.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, mPlayerView.getId());
        mSeekBar.setLayoutParams(layoutParams);
        // With no thumb the bar only displays progress.
        mSeekBar.setThumb(null);

        mRelativeLayout.addView(mSeekBar);

        mLivePlayer = new TXVodPlayer(getActivity());

        adapter = new Video2Adapter(getActivity(), models);
        // Near the end of the list the next page is fetched at once. Example: 10 models with
        // mPosition 8 gives 8 > 7, so page 2 is requested.
        if (models == null || mPosition > models.size() - 3) { // 接近列表末尾时请求下一页
            // 请求项目模块视频list
            mPageNumber += 1;
            getViewModel().getProjectVideos(new GetProjectVideosParam(mPageSize, mPageNumber));
        }
        binding.recyclerView.setAdapter(adapter);
        mLivePlayer.setPlayerView(mPlayerView);
        setViewPagerLayoutManager();
        setRefreshEvent();
        // Position 0 is started only from onInitComplete. For other positions this early call
        // returns if the page is not laid out yet. The later onInitComplete call then either plays
        // it or is skipped by the curPlayPos check.
        if (mPosition != 0) {
            binding.recyclerView.scrollToPosition(mPosition);
            playCurVideo(mPosition);
        }
        // Registers for receiveWxShare; onDestroyView unregisters.
        EventBusUtil.register(this);
    }

    /**
     * 跳转到指定位置
     */
    public void MoveToPosition(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a player that exists and is not already playing.
        if (mLivePlayer != null && !mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mLivePlayer.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unRegister(this);

        // Ends the stream with the view and stops the stay-time counter, so runnable no longer
        // reposts itself after the view is gone.
        mLivePlayer.stopPlay(false);
        // 停止停留时长计时
        getHandler().removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLivePlayer.pause();
    }

    private void setViewPagerLayoutManager() {
        viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(viewPagerLayoutManager);
        // Scrolls to the start position before the listener is attached, so the first layout
        // already shows that page.
        binding.recyclerView.scrollToPosition(mPosition);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Called after the first layout, when the start page's item view can be found.
                playCurVideo(mPosition);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // 自动拉取首页项目视频列表
                if (position > adapter.getData().size() - 3) {
                    mPageNumber += 1;
                    getViewModel().getProjectVideos(new GetProjectVideosParam(mPageSize, mPageNumber));
                }
                playCurVideo(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }
        });
    }

    private void setRefreshEvent() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(binding.refreshLayout.getContext()).setEnableLastTime(false)
                .setArrowResource(R.drawable.ic_arrow));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Load-more does not fetch anything; it only shows a toast and ends the indicator,
                // because pages are fetched from onPageSelected instead.
                AppToastUtil.toast("没有更多了");
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadMore(true);
                // Resetting to page 1 makes the reply replace the list in setProjectVideos instead
                // of appending to it.
                mPageNumber = 1;
                // 重新请求列表
                getViewModel().getProjectVideos(new GetProjectVideosParam(mPageSize, mPageNumber));
            }
        });
    }

    /**
     * Returns this for chaining; the listener is handed to each page's ControllerView when that
     * page becomes current.
     */
    public RecommendFragment setControllerCallPhoneClickListener(ControllerView.ControllerCallPhoneClickListener controllerCallPhoneClickListener) {
        mControllerCallPhoneClickListener = controllerCallPhoneClickListener;
        return this;
    }

    /**
     * 播放当前视频
     */
    private void playCurVideo(int position) {
        // Ignores a repeated report for the page already playing, so the stream is not restarted.
        if (position == curPlayPos) {
            return;
        }
        // Brings back the cover of the page being left.
        if (ivCurCover != null) {
            ivCurCover.setVisibility(View.VISIBLE);
        }
        View itemView = viewPagerLayoutManager.findViewByPosition(position);
        // If the page is not laid out, nothing changes, curPlayPos included, so a later call for
        // the same position can still succeed.
        if (itemView == null) {
            return;
        }
        ViewGroup container = itemView.findViewById(R.id.rl_container);
        LikeView likeView = container.findViewById(R.id.likeview);
        ControllerView controllerView = container.findViewById(R.id.controller);
        controllerView.resetLikeAmin();
        currControllerView = controllerView;
        controllerView.setControllerCallPhoneClickListener(mControllerCallPhoneClickListener);
        ImageView ivPlay = container.findViewById(R.id.iv_play);
        ImageView ivCover = container.findViewById(R.id.iv_cover);
        ivPlay.setAlpha(0.7f);
        // A tap toggles between pause and resume, showing the play icon only while paused.
        likeView.setOnPlayPauseListener(new LikeView.OnPlayPauseListener() {
            @Override
            public void onPlayOrPause() {
                if (mLivePlayer.isPlaying()) {
                    mLivePlayer.pause();
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    mLivePlayer.resume();
                    ivPlay.setVisibility(View.GONE);
                }
            }
        });
        likeView.setOnLikeListener(new LikeView.OnLikeListener() {
            @Override
            public void onLikeListener() {
                controllerView.like(true);
            }
        });

        likeShareEvent(controllerView);

        // Set before the wrapper is moved, because autoPlayVideo plays curPlayPos.
        curPlayPos = position;
        dettachParentView(container);


        autoPlayVideo(curPlayPos, ivCover);
    }


    private void dettachParentView(ViewGroup rootView) {
        // A view can have only one parent, and addView throws if it still has one, so the wrapper
        // is removed from the previous page first. Index 0 places it beneath the page's other
        // children, so the controls and cover draw on top.
        ViewGroup parent = ((ViewGroup) mRelativeLayout.getParent());
        if (parent != null) {
            parent.removeView(mRelativeLayout);
        }
        rootView.addView(mRelativeLayout, 0);
    }

    private void autoPlayVideo(final int position, final ImageView ivCover) {
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        // Stops the previous stream before the new URL starts.
        mLivePlayer.stopPlay(true);
        mLivePlayer.enableHardwareDecode(true);

        // 开始播放
        if (models.get(position).getYyVideo() != null) {
            mLivePlayer.startPlay(models.get(position).getYyVideo().getVideoUrl());
            isMobclickVideoEnter = true;
        }


        // Reports the video being left, because videoId is reassigned only afterwards. Example: 12
        // ticks with duration 30 sends the old id, 30 and 12. If either value is 0, nothing is
        // sent.
        if (videoStayTime != 0 && duration != 0) {
            // 埋点
            MobclickConstant.videoStayTime(getContext(), videoId, duration, videoStayTime);
        }

        videoStayTime = 0;
        videoId = models.get(position).getYyVideo() != null ? models.get(position).getYyVideo().getVideoId() : 0;
        // Removing before posting keeps a single tick chain running.
        getHandler().removeCallbacks(runnable);
        getHandler().postDelayed(runnable, 1000L);

        // A new listener is set for each video so that it captures this page's cover.
        mLivePlayer.setVodListener(new ITXVodPlayListener() {

            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: // 开始播放
                        // The cover hides once frames start and is remembered so the next switch
                        // can show it again.
                        ivCover.setVisibility(View.GONE);
                        ivCurCover = ivCover;
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: // 播放进度
                        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                        duration = bundle.getInt("EVT_PLAY_DURATION");
                        // Sends the enter event once per started video, with the duration from
                        // this first progress event.
                        if (isMobclickVideoEnter) {
                            MobclickConstant.videoEnter(getContext(), videoId, bundle.getInt("EVT_PLAY_DURATION"));
                            isMobclickVideoEnter = false;
                        }
                        mSeekBar.setMax(duration);
                        mSeekBar.setProgress(progress);
                        // 自动展示项目卡片
                        if (currControllerView != null) {
                            // Shows the project card during 10 to 20 percent of playback. Example:
                            // 5 of 40 gives 0.125 and shows it, while 10 of 40 gives 0.25 and
                            // hides it. With duration 0 the float division gives NaN or infinity,
                            // the test fails, and the card is hidden.
                            float percent = progress * 1.0f / duration;
                            currControllerView.setShowProjectByAuto(percent >= 0.1f && percent <= 0.2f);
                        }
                        LogUtil.v("mLivePlayer 播放进度：" + progress + "/" + duration);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_END: // 播放结束
                        LogUtil.v("mLivePlayer 视频播放结束" + mLivePlayer.isPlaying());
                        // The end event does not change the page; it only calls resume on the same
                        // player.
                        mLivePlayer.resume();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }


    /**
     * Adds one second and reposts itself. autoPlayVideo restarts the chain and onDestroyView
     * removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.d("TAG", "run: ");
            videoStayTime++;

            getHandler().postDelayed(this, 1000);
        }
    };

    /**
     * Runs on the main thread. Reports the share for videoId, adds one to the current item's share
     * count in place and redraws the list. It needs curPlayPos to be a valid index whose item has
     * a yyVideo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWxShare(WxShareEvent event) {
        Log.e("curPlayPos", "curPlayPos : " + curPlayPos);
        getViewModel().videoShare(videoId);
        int videoShare = models.get(curPlayPos).getYyVideo().getVideoShare();
        models.get(curPlayPos).getYyVideo().setVideoShare(videoShare + 1);
        adapter.notifyDataSetChanged();
    }

    private void likeShareEvent(ControllerView controllerView) {
        controllerView.setListener(new OnVideoControllerListener() {
            @Override
            public void onHeadClick() {

            }

            @Override
            public void onLikeClick(int videoId) {
                // The praise request is sent along with the analytics like events.
                getViewModel().videoPraise(videoId);
                // 友盟埋点
                MobclickConstant.videoLike(getContext(), videoId);
                // 友盟自定义埋点 视频点赞
                CustomerEventBuild.put("video_like", new CustomerEventBuild().create());
                CustomerEventBuild.send("video_like");
            }

            @Override
            public void onCommentClick() {

            }

            @Override
            public void onShareClick(ProjectVideosModel videoData) {
                // If toLoginPage returns true, the share dialog is not opened.
                if (DefActivity.toLoginPage(getContext())) return;
                // Keeps at most one share dialog: an old one is dismissed first, and the dismiss
                // callback clears the field.
                if (shareVideoDialog != null) {
                    shareVideoDialog.dismiss();
                    shareVideoDialog = null;
                }
                shareVideoDialog = new ShareVideoDialog();
                shareVideoDialog.setOnDismissEvent((dialog) -> {
                    shareVideoDialog = null;
                });
                shareVideoDialog.setOnShareWeChat(() -> {
                    videoId = videoData.getYyVideo().getVideoId();

                    String tempProjectName = "";
                    String tempCoverUrl = "";

                    // Title and image come from the object that matches the video type (1 project,
                    // 2 yyhouse, 3 special room), used only when that object is non-null.
                    // Otherwise the name stays empty and the first-frame image is used.
                    if (videoData.getYyVideo().getVideoType() == 1 && videoData.getProject() != null) {
                        ProjectVideosModel.ProjectBean project = videoData.getProject();
                        tempProjectName = project.getProjectName();
                        tempCoverUrl = project.getCoverUrl();
                    } else if (videoData.getYyVideo().getVideoType() == 2 && videoData.getYyhouse() != null) {
                        ProjectHousesDetailModel project = videoData.getYyhouse();
                        tempProjectName = project.getProjectName();
                        tempCoverUrl = project.getCoverUrl();
                    } else if (videoData.getYyVideo().getVideoType() == 3 && videoData.getYySpecialRoom() != null) {
                        UserSpecialOrProjectRecordBean project = videoData.getYySpecialRoom();
                        tempProjectName = project.getProjectName();
                        tempCoverUrl = project.getCoverUrl();
                    } else {
                        tempCoverUrl = videoData.getYyVideo().getFirstImgUrl();
                    }
                    String projectName = tempProjectName;
                    String imgUrl = tempCoverUrl;
                    ShareParams shareParams = new ShareParams(new ReportShareParam());
                    // The mini program page path carries the video id and the user's city code.
                    shareParams.setPages("pages/common/Tiktok/Tiktok?videoId=" + videoData.getYyVideo().getVideoId() + "&cityId=" + AppUserUtil.getInstance().getCityCode());
                    if (TextUtils.isEmpty(projectName)) {
                        shareParams.setTitle("戳我！观看精彩视频");
                    } else {
                        shareParams.setTitle("我正在看" + projectName);
                    }
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // get() waits on a background thread until the image is loaded. If loading
                        // throws, the share goes ahead without a bitmap.
                        Future submit = Executors.newCachedThreadPool().submit(new WebActivity.ShareImageCallable(imgUrl));
                        new Thread(() -> {
                            try {
                                shareParams.setBitmap((Bitmap) submit.get());
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Posts back to the main looper, so the share is sent on the UI thread
                            // whether or not a bitmap was set.
                            new Handler(Looper.getMainLooper()).post(() -> ShareUtils.getInstance().shareToMiniProgram(shareParams));
                        }).start();
                    } else {
                        // With no image URL the share is sent at once without a bitmap.
                        ShareUtils.getInstance().shareToMiniProgram(shareParams);
                    }

                    // 友盟埋点
                    MobclickConstant.videoShare(getContext(), videoId);
                    // 友盟自定义埋点 视频分享
                    CustomerEventBuild.put("video_share", new CustomerEventBuild().create());
                    CustomerEventBuild.send("video_share");
                }).setOnShareSaveVideo(() -> {
                    // Request code SELECT_PERMISSION is the one checked in onPermissionsDenied.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(getContext(), perms)) {

                        // Prefers the dedicated download URL and falls back to the playback URL
                        // when it is empty.
                        if (TextUtils.isEmpty(videoData.getYyVideo().getDownloadUrl())) {
                            downMp4(videoData.getYyVideo().getVideoUrl());
                        } else {
                            downMp4(videoData.getYyVideo().getDownloadUrl());
                        }
                    } else {
                        // onPermissionsGranted is empty, so once permission is granted the save
                        // action has to be chosen again to start the download.
                        EasyPermissions.requestPermissions(RecommendFragment.this,
                                "保存视频时需要读取权限", SELECT_PERMISSION, perms);
                    }
                });
                shareVideoDialog.show(getChildFragmentManager(), "");
            }

            @Override
            public void onAgentClick() {
                AgentInfoDialog agentInfoDialog = new AgentInfoDialog();
                agentInfoDialog.show(getChildFragmentManager(), "");
            }
        });
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The failure toast appears only for the save-video request code.
        if (requestCode == SELECT_PERMISSION) {
            AppToastUtil.toast("获取存储权限失败");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    private static final int SELECT_PERMISSION = 100;

    public RecommendFragment setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    /**
     * The host performs the actual download; the fragment only passes the URL on.
     */
    public interface ButtonClickListener {
        void downMp4(String mp4);
    }

    /**
     * With no listener set, the save action does nothing.
     */
    private void downMp4(final String videoUrl) {
        if (buttonClickListener != null) {
            buttonClickListener.downMp4(videoUrl);
        }
    }


    /**
     * 从服务器获得文件（这里获得一个mp4文件）
     */
    public static File getFileFromServer(String httpUrl, ProgressDialog pd) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            // Downloads only while external storage is mounted; otherwise it returns null without
            // touching pd.
            URL url = new URL(httpUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);

            // Sizes are in whole megabytes by integer division. Example: 5,500,000 bytes gives
            // 5371, then 5. An unknown length of -1 gives a max of 0.
            int total = conn.getContentLength() / 1024 / 1024;
            pd.setMax(total);
            pd.setProgressNumberFormat("%1d/%2d MB");
            InputStream is = conn.getInputStream();

            // 目标文件存储的根目录,在当前的sdcard下面创建目录，叫wyzf
            String path = Environment.getExternalStorageDirectory().getPath() + "/wyzf";
            File destDir = new File(path);
            if (!destDir.exists()) {
                destDir.mkdir();
            }

            long downloadTime = System.currentTimeMillis();
            // The millisecond timestamp keeps successive downloads from sharing a file name.
            File file = new File(destDir, downloadTime + "_wyzf.mp4");

            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                byte[] buffer = new byte[1024];
                int len;
                double curpro = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    curpro += len;
                    // The cast applies before dividing, so progress is in whole megabytes to match
                    // the max. Example: after 3,200,000 bytes it is 3.
                    pd.setProgress((int) curpro / 1024 / 1024);
                }
            } finally {
                // The nested finally blocks let each close run even if an earlier one throws,
                // ending with disconnect.
                try {
                    fos.close();
                } finally {
                    try {
                        bis.close();
                        is.close();
                    } finally {
                        conn.disconnect();
                    }
                }
            }
            return file;

        } else {
            return null;
        }
    }

    /**
     * Page 1 replaces the list and ends the refresh. Later pages append and notify only the new
     * range. Example: 10 items plus 10 more inserts at index 10 with a count of 10.
     */
    public void setProjectVideos(ArrayList<ProjectVideosModel> data) {
        if (mPageNumber == 1) {
            models.clear();
            binding.refreshLayout.finishRefresh();
            models.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            binding.refreshLayout.finishLoadMore();
            models.addAll(data);
            adapter.notifyItemRangeInserted(models.size() - data.size(), data.size());
        }
    }

    /**
     * On a failed request both indicators are ended, since either one may be running.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
