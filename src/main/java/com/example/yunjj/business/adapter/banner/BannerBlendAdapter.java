/*
 * Binds banner models into a ViewPager2-based banner, building each page as a full-size,
 * center-cropped ImageView and loading the model's picUrl into it. Constructor arguments fix a
 * corner value and a side margin for the adapter's life. onCreateHolder applies the margin as each
 * page view is built, and onBindView chooses a rounded or plain load from the corner value.
 */
package com.example.yunjj.business.adapter.banner;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.calmeto.http.model.GetBannerModel;

import com.solvitor.commonlib.util.AppImageUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerBlendAdapter extends BannerImageAdapter<GetBannerModel> {

    /**
     * Zero selects a plain AppImageUtil.load; any other value is passed to AppImageUtil.loadRadio.
     */
    private int radio = 0;
    /**
     * Only a positive value is applied, to both left and right margins; it is written straight
     * into the layout params.
     */
    private int margin = 0;

    public BannerBlendAdapter(List<GetBannerModel> mData) {
        super(mData);
    }

    public BannerBlendAdapter(List<GetBannerModel> mData, int dpRadio) {
        super(mData);
        this.radio = dpRadio;
    }

    public BannerBlendAdapter(List<GetBannerModel> mData, int dpRadio, int dpMargin) {
        super(mData);
        this.radio = dpRadio;
        this.margin = dpMargin;
    }

    @Override
    public void onBindView(BannerImageHolder holder, GetBannerModel data, int position, int size) {
        if (radio == 0) {
            AppImageUtil.load(holder.imageView, data.picUrl);
        } else {
            AppImageUtil.loadRadio(holder.imageView, data.picUrl, radio);
        }
    }

    @Override
    public BannerImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // 注意，必须设置为match_parent，这个是viewpager2强制要求的
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        if (margin > 0) {
            flp.leftMargin = margin;
            flp.rightMargin = margin;
        }

        imageView.setLayoutParams(flp);
        // CENTER_CROP fills the whole page and crops any overflow instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }


}
