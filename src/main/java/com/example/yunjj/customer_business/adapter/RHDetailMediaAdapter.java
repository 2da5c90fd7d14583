/*
 * Binds house media entries as full-width slides. Each entry becomes a plain image, a VR cover
 * with a gyroscope transformation and an animated VR badge, or a video cover with a play icon.
 * Rows are inflated from a view binding, so the base layout id is 0. The two index helpers tell
 * callers where the first video or first image sits in the current data.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.image.GyroscopeTransFormation2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.RHMediaBean;
import com.example.yunjj.customer_business.databinding.ItemRhouseMediaBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Iterator;

public class RHDetailMediaAdapter extends BaseQuickAdapter<RHMediaBean, BindingViewHolder<ItemRhouseMediaBinding>> {

    private LayoutInflater layoutInflater;
    // 图片宽
    private int imgWidth;
    // 图片高
    private int imgHeight;

    private FragmentActivity activity;
    /**
     * Used only for VR covers: bypasses the memory cache and disables animation.
     */
    private RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate();

    public RHDetailMediaAdapter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
        this.layoutInflater = activity.getLayoutInflater();
        // Thumbnails target the full screen width and a height of 300 dp.
        this.imgWidth = DensityUtil.getScreenWidth(activity);
        this.imgHeight = DensityUtil.dp2px(activity, 300f);
    }

    @Override
    protected BindingViewHolder<ItemRhouseMediaBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRhouseMediaBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemRhouseMediaBinding> holder, RHMediaBean item) {
        RHMediaBean mediaBean = item;
        // Each known type sets the visibility of ivImage, imgCoverGIV and ivPlay, so a recycled
        // row drops the previous type's state. An unknown type changes nothing and leaves the row
        // as it was.
        if (mediaBean.type == RHMediaBean.TYPE_IMAGE) {
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            holder.binding.imgCoverGIV.setVisibility(View.GONE);
            AppImageUtil.loadThumbImage(holder.binding.ivImage, mediaBean.imageUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);
            holder.binding.ivPlay.setVisibility(View.GONE);
        } else if (mediaBean.type == RHMediaBean.TYPE_VR) {
            holder.binding.imgCoverGIV.setVisibility(View.VISIBLE);
            holder.binding.ivImage.setVisibility(View.GONE);

            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            // For VR, ivPlay shows an animated badge instead of the static play icon used for
            // videos.
            AppImageUtil.loadGif(holder.binding.ivPlay, R.mipmap.icon_customer_detail_vr);
            // The cover is requested at 1.3 times the slide size; for example, a 1080 px wide
            // screen gives a 1404 px wide request.
            Glide.with(activity)
                    .load(mediaBean.imageUrl)
                    .apply(options)
                    .transform(new GyroscopeTransFormation2())
                    .override((int) (imgWidth * 1.3f), (int) (imgHeight * 1.3f))
                    .into(holder.binding.imgCoverGIV);
        } else if (mediaBean.type == RHMediaBean.TYPE_VIDEO) {
            holder.binding.imgCoverGIV.setVisibility(View.GONE);
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            AppImageUtil.loadThumbImage(holder.binding.ivImage, mediaBean.imageUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
        }
    }

    /**
     * 第一张视频类型图片的下标
     */
    public int getVideoFirstIndex() {
        // Returns the position of the first TYPE_VIDEO entry. If there is none, the loop runs to
        // the end and returns the data size: [image, VR] gives 2, and empty data gives 0.
        int index = 0;

        Iterator<RHMediaBean> iterator = getData().iterator();
        while (iterator.hasNext()) {
            RHMediaBean next = iterator.next();
            if (next.type == RHMediaBean.TYPE_VIDEO) {
                // 是视频
                break;
            }

            index ++;
        }

        return index;
    }

    /**
     * 第一张一般图片的下标
     */
    public int getImageFirstIndex() {

        // Same scan for TYPE_IMAGE: [VR, video, image] gives 2, and data with no image gives its
        // size.
        int index = 0;
        Iterator<RHMediaBean> iterator = getData().iterator();
        while (iterator.hasNext()) {
            RHMediaBean next = iterator.next();
            if (next.type == RHMediaBean.TYPE_IMAGE) {
                // 是图片
                break;
            }

            index ++;
        }

        return index;
    }
}
