/*
 * Binds agent rows, showing an avatar, a name and a score line, through
 * ItemShExcellentAgentBinding. The constructor builds one Glide RequestOptions and a square avatar
 * size, and every bind reuses them. onCreateDefViewHolder inflates from the binding, so the layout
 * id given to super is not used for creating rows.
 */
package com.example.yunjj.customer_business.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.calmeto.http.model.SHShopDetail;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemShExcellentAgentBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

public class SHExcellentAgentAdapter extends BaseQuickAdapter<SHShopDetail.AgentListDTO, BindingViewHolder<ItemShExcellentAgentBinding>> {

    private LayoutInflater inflater;
    /**
     * Avatar edge in pixels from 45 dp, used for both width and height of the thumbnail request.
     */
    private int headWidth;

    private RequestOptions radioHeadOptions;

    public SHExcellentAgentAdapter(Activity activity) {
        super(R.layout.item_sh_excellent_agent);
        this.inflater = activity.getLayoutInflater();
        headWidth = DensityUtil.dp2px(activity, 45);

        // Shared by all rows: center crop, the same default drawable for placeholder and error, a
        // rounded transform with value 4, and no fade animation.
        radioHeadOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(4))
                .dontAnimate();
    }

    @Override
    protected BindingViewHolder<ItemShExcellentAgentBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemShExcellentAgentBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemShExcellentAgentBinding> holder, SHShopDetail.AgentListDTO model) {
        ImageView imageView = holder.binding.ivHead;
        AppImageUtil.loadThumbImage(imageView, model.headImage, headWidth, headWidth, radioHeadOptions);

        holder.binding.tvName.setText(model.userName);
        // The label "经纪分 " comes first, then the integral value. The foreground color call comes
        // after the value append, and the value is turned into text with String.valueOf.
        SpanUtils.with(holder.binding.tvScore)
                .append("经纪分 ")
                .append(String.valueOf(model.integral))
                .setForegroundColor(Color.parseColor("#FF552E"))
                .create();

    }

}
