/*
 * Binds each ProjectVideosModel to an item_video page. The model is handed to the page's
 * ControllerView, and the video's first-frame image is loaded into the cover with Glide. The cover
 * is cleared when a model has no yyVideo, so a reused view does not keep an old image.
 * RecommendFragment passes its models list in and calls the notify methods after each edit.
 */
package com.example.yunjj.business.play;

import android.content.Context;
import android.widget.ImageView;

import cn.calmeto.http.model.ProjectVideosModel;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class Video2Adapter extends BaseAdapter<ProjectVideosModel> {

    public Video2Adapter(Context context, List<ProjectVideosModel> datas) {
        super(datas);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_video;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    protected void convert(BaseHolder baseHolder, ProjectVideosModel videoBean) {
        ControllerView view = baseHolder.getView(R.id.controller);
        view.setVideoData(videoBean);
        LikeView likeView = baseHolder.getView(R.id.likeview);
        ImageView cover = baseHolder.getView(R.id.iv_cover);
        if (videoBean.getYyVideo() != null) {
            Glide.with(cover.getContext())
                    .load(videoBean.getYyVideo().getFirstImgUrl())
                    .into(cover);
        } else {
            Glide.with(cover.getContext()).clear(cover);
        }
    }

}
