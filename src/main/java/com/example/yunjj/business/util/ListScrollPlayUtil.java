/*
 * Shares one lazily created QJTVideoView across RecyclerView items. While scrolling, it plays the
 * video in the first visible tagged item whose banner is mostly inside the list and stops the ones
 * checked before it. The full-screen toggle moves the same player into layoutFullVideo in
 * portrait, or hands it back to the list otherwise. The full-screen path needs setLayoutFullVideo,
 * setRecyclerView and setLinearLayoutManager to have been called first.
 */
package com.example.yunjj.business.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.PageBannerView;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class ListScrollPlayUtil {
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private DefActivity activity;
    private FrameLayout layoutFullVideo;
    private QJTVideoView videoPlayView;
    /**
     * -1 means no item is marked as playable.
     */
    private int playIndex = -1;

    public ListScrollPlayUtil(DefActivity activity) {
        this.activity = activity;
    }

    /**
     * Later calls return the same instance, so only one player exists per helper.
     */
    public QJTVideoView createVideoPlayView() {
        if (videoPlayView == null) {
            videoPlayView = new QJTVideoView(activity);
            videoPlayView.setClickFullListener(new QJTVideoView.ClickFullListener() {
                @Override
                public boolean onClickFullScreenToggle() {
                    AppToastUtil.toast("点击全屏");
                    // Without a full-screen container the click is consumed and the orientation is
                    // left unchanged.
                    if (layoutFullVideo == null) {
                        return true;
                    }
                    if (DensityUtil.isPortrait(activity)) {
                        //设置全屏
                        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);

                        // A view can have only one parent, and addView on an attached view throws
                        // IllegalStateException. So the player is detached from its list item
                        // first.
                        if (videoPlayView.getParent() != null) {//如果父控件不为null
                            // 则需要先从父控件中移除，不然会发生这个video已经有parent的错误
                            ((ViewGroup) videoPlayView.getParent()).removeView(videoPlayView); //移除
                        }
                        layoutFullVideo.addView(videoPlayView, lps);
                    } else {
                        //还原视频
                        startItemVideoEnd(recyclerView, linearLayoutManager);
                    }
                    // Runs after the view has been moved, in both branches.
                    DensityUtil.toggleScreenOrientation(activity);
                    return true;
                }
            });
        }
        return videoPlayView;
    }

    public QJTVideoView getVideoPlayView() {
        return videoPlayView;
    }

    /**
     * 滚动 播放处理
     */
    public void handlerPlay(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        // Positions are -1 when nothing is laid out, and the guard below skips that case.
        int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int endPosition = linearLayoutManager.findLastVisibleItemPosition();

        if (startPosition < 0 || endPosition < 0)
            return;

        int size = endPosition - startPosition;
        // Layout child i is paired with adapter position startPosition + i. Only children tagged
        // with R.id.tag_video are considered.
        for (int i = 0; i <= size; i++) {
            int currentPosition = startPosition + i;
            View child = linearLayoutManager.getChildAt(i);
            if (child == null || child.getTag(R.id.tag_video) == null) {
                continue;
            }
            BaseHolder baseHolder = (BaseHolder) recyclerView.findViewHolderForAdapterPosition(currentPosition);
            if (baseHolder == null)
                continue;
            PageBannerView CVideoController = baseHolder.getView(R.id.banner_view);
            if (CVideoController == null)
                continue;
            int[] recyclerViewLocation = new int[2];
            recyclerView.getLocationOnScreen(recyclerViewLocation);
            int recyclerViewBottom = recyclerViewLocation[1] + recyclerView.getHeight();
            int recyclerTop = recyclerViewLocation[1];
            int[] pageBannerViewLocation = new int[2];
            CVideoController.getLocationOnScreen(pageBannerViewLocation);
            int pageBannerViewHeight = CVideoController.getHeight();
            int pageBannerViewTop = pageBannerViewLocation[1];

            // With the list spanning 100 to 1100 and a 400-high banner, the banner qualifies when
            // its top is between -100 and 900, exclusive. That means no more than half its height
            // is outside either edge.
            if (pageBannerViewTop > (int) (recyclerTop - pageBannerViewHeight * 0.5)
                    && (int) (recyclerViewBottom + pageBannerViewHeight * 0.5) > pageBannerViewTop + pageBannerViewHeight) {//下面 超出一半
                // Every qualifying tagged item overwrites the field and every failing one resets
                // it to -1. So the final value reflects the last tagged item checked.
                this.playIndex = currentPosition;
            } else {
                this.playIndex = -1;
            }
        }
    }


    public void startItemVideoEnd(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        if (recyclerView == null || linearLayoutManager == null)
            return;

        int startPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int endPosition = linearLayoutManager.findLastVisibleItemPosition();

        if (startPosition < 0 || endPosition < 0)
            return;

        int size = endPosition - startPosition;
        for (int i = 0; i <= size; i++) {
            int currentPosition = startPosition + i;
            View child = linearLayoutManager.getChildAt(i);
            if (child == null || child.getTag(R.id.tag_video) == null) {
                continue;
            }
            BaseHolder baseHolder = (BaseHolder) recyclerView.findViewHolderForAdapterPosition(currentPosition);
            if (baseHolder == null)
                continue;
            PageBannerView CVideoController = baseHolder.getView(R.id.banner_view);
            if (CVideoController == null)
                continue;


            int[] recyclerViewLocation = new int[2];
            recyclerView.getLocationOnScreen(recyclerViewLocation);
            int recyclerViewBottom = recyclerViewLocation[1] + recyclerView.getHeight();
            int recyclerTop = recyclerViewLocation[1];
            int[] pageBannerViewLocation = new int[2];
            CVideoController.getLocationOnScreen(pageBannerViewLocation);
            int pageBannerViewHeight = CVideoController.getHeight();
            int pageBannerViewTop = pageBannerViewLocation[1];

            if (pageBannerViewTop > (int) (recyclerTop - pageBannerViewHeight * 0.5)
                    && (int) (recyclerViewBottom + pageBannerViewHeight * 0.5) > pageBannerViewTop + pageBannerViewHeight) {//下面 超出一半
                // The first qualifying item gets the shared player and the scan stops. Items after
                // it are neither played nor stopped.
                CVideoController.play(createVideoPlayView());
                return;
            }
            // Tagged items before the playing one are stopped.
            CVideoController.stop();
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public void setLayoutFullVideo(FrameLayout layoutFullVideo) {
        this.layoutFullVideo = layoutFullVideo;
    }
}
