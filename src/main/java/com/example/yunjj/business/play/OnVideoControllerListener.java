/*
 * Callbacks a video controller view fires when its head, like, comment, share or agent button is
 * tapped; the host implements each one.
 */
package com.example.yunjj.business.play;

import cn.calmeto.http.model.ProjectVideosModel;

/**
 * ControllerView 上各按钮的回调
 */
public interface OnVideoControllerListener {

    void onHeadClick();

    /** 点赞，videoId 为视频 id */
    void onLikeClick(int videoId);

    void onCommentClick();

    void onShareClick(ProjectVideosModel videoData);

    void onAgentClick();
}
