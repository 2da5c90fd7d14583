/*
 * Binds the media items of one moment group as thumbnails. A single type, fixed for the adapter,
 * is the view type of every row and picks both the item layout and the click action. VR items open
 * their media URL in WebActivity, videos in VideoPlayActivity, and images report their position to
 * an OnItemClick listener set through addOmItemClick. Every click first passes a DebouncedHelper
 * check, and the thumbnail image is loaded for every type.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.content.Context;
import android.widget.ImageView;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class MomentTypeVrListAdapter extends BaseAdapter<ProjectMomentVOBean.MomentListBean> {

    /**
     * The one-argument constructor leaves this at 0, which falls back to the VR item layout and
     * sets no click listener.
     */
    private int type;
    private OnItemClick mOnItemClick;

    public MomentTypeVrListAdapter(List<ProjectMomentVOBean.MomentListBean> data) {
        super(data);
    }

    public MomentTypeVrListAdapter(List<ProjectMomentVOBean.MomentListBean> data, int type) {
        super(data);
        this.type = type;
    }

    @Override
    protected void convert(BaseHolder holder, ProjectMomentVOBean.MomentListBean bean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_vr);
        Context context = imageView.getContext();
        // 1 = VR, 2 = video, 3 = image
        if (type == 1) {
            imageView.setOnClickListener(v -> {
                // The tap is dropped whenever isDeBounceTrack returns false.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                WebActivity.start(context, bean.getMediaUrl());
            });
            ImageView imageGif = (ImageView) holder.getView(R.id.iv_vr_gif);
            // VR items also load an animated icon into a separate view over the thumbnail.
            AppImageUtil.loadGif(imageGif, R.mipmap.icon_customer_detail_vr);
        } else if (type == 2) {
            imageView.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                VideoPlayActivity.start(context, bean.getMediaUrl());
            });
        } else if (type == 3) {
            imageView.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (mOnItemClick != null) {
                    // The position is read when the tap happens, not at bind time, so it matches
                    // the current list; RecyclerView reports -1 if the item is being removed.
                    mOnItemClick.onImage(holder.getAdapterPosition());
                }
            });
        }
        AppImageUtil.loadRadio(imageView, bean.getImagesUrl());
    }

    /**
     * Returns this so the call can be chained inline where the adapter is passed to setAdapter;
     * the listener is read on each tap, so setting it after binding still works.
     */
    public MomentTypeVrListAdapter addOmItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
        return this;
    }

    public interface OnItemClick {
        void onImage(int position);
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 1) {
            return R.layout.customer_recycle_item_moment_vr_item;
        } else if (viewType == 2) {
            return R.layout.customer_recycle_item_moment_video_item;
        } else if (viewType == 3) {
            return R.layout.customer_recycle_item_moment_image_item;
        }

        return R.layout.customer_recycle_item_moment_vr_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares the adapter's single type.
        return type;
    }
}
