/*
 * Shows a row of square image thumbnails from URL strings, and on the last shown image puts a "+N"
 * badge for images beyond the shown ones, where the caller supplies the overall count through
 * setTotal. When built with a Fragment, images load through the fragment overload of
 * loadThumbImage; otherwise the plain overload is used.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

public class TopicItemImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int imgWidth;
    private RequestOptions imageOptions;
    /**
     * size is recomputed from the data on every bind; total stays 0 until setTotal is called,
     * which keeps the badge hidden.
     */
    private int size;
    private int total;
    private Fragment fragment;

    public TopicItemImageAdapter(FragmentActivity context) {
        super(R.layout.item_topic_inner_image);
        init();
    }

    public TopicItemImageAdapter(Fragment fragment) {
        super(R.layout.item_topic_inner_image);
        this.fragment = fragment;
        init();
    }

    private void init() {
        // Uses the application context for the dp conversion, so both constructors share the same
        // 110 dp square size.
        imgWidth = DensityUtil.dp2px(App.getApp(), 110);
        imageOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(3))
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvMoreTag = helper.getView(R.id.tv_more_tag);

        // Only the Fragment constructor sets fragment, so the FragmentActivity constructor always
        // takes the plain loading path.
        if (fragment == null) {

            AppImageUtil.loadThumbImage(ivImg, item, imgWidth, imgWidth, imageOptions);
        } else {

            AppImageUtil.loadThumbImage(fragment, ivImg, item, imgWidth, imgWidth, imageOptions);
        }

        size = getData().size();
        // 最后一张图上显示剩余未展示的图片数量
        if (helper.getBindingAdapterPosition() == size - 1) {

            // The badge counts images not shown, so total 9 with 3 shown gives "+6", and total not
            // above size hides it.
            if (total > size) {
                tvMoreTag.setVisibility(View.VISIBLE);
                tvMoreTag.setText(String.format("+%d", total - size));
            } else {
                tvMoreTag.setVisibility(View.GONE);
            }

        } else {
            tvMoreTag.setVisibility(View.GONE);
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
