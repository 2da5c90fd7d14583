/*
 * Binds a ranked list of hot communities into ItemHotHousingEstateBinding rows, one per
 * CommunityBean. Each row is inflated through a custom holder that applies the rank font once.
 * convert fills the name, a 1-based rank that skips header rows, the average price and the area
 * name.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.CommunityBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemHotHousingEstateBinding;
import com.solvitor.commonlib.util.NumberUtil;

public class SHSearchHotAdapter extends BaseQuickAdapter<CommunityBean, SHSearchHotAdapter.SecondHandSearchHotViewHolder> {

    /**
     * Used by onCreateDefViewHolder so rows come from the binding class instead of the layout id
     * passed to super.
     */
    private LayoutInflater layoutInflater;

    public SHSearchHotAdapter(Context context) {
        super(R.layout.item_hot_housing_estate);
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    protected SecondHandSearchHotViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemHotHousingEstateBinding binding = ItemHotHousingEstateBinding.inflate(layoutInflater, parent, false);
        SecondHandSearchHotViewHolder viewHolder = new SecondHandSearchHotViewHolder(binding);
        return viewHolder;
    }

    @Override
    protected void convert(SecondHandSearchHotViewHolder holder, CommunityBean model) {
        holder.binding.tvName.setText(model.getCommunityName());

        // A rank starting at 1 that ignores headers: with no header, position 0 becomes rank 1.
        int bindingAdapterPosition = holder.getBindingAdapterPosition() - getHeaderLayoutCount() + 1;
        holder.binding.tvRank.setText(String.valueOf(bindingAdapterPosition));
        // Ranks 1 to 3 use color_ff4a2e and later ranks color_333333; both branches set a color so
        // reused holders are restyled.
        if (bindingAdapterPosition > 3) {
            holder.binding.tvRank.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            holder.binding.tvRank.setTextColor(getContext().getResources().getColor(R.color.color_ff4a2e));
        }

        // A missing price shows as 0. intValue drops any fraction, e.g. 12345.6 becomes 12345.
        int averagePrice = model.getAveragePrice() != null ? model.getAveragePrice().intValue() : 0;

        // The whole-number price goes through NumberUtil.formatLast0 and is shown with the suffix
        // "元/m²".
        CustomerTextUtils.setText(holder.binding.tvPrice, NumberUtil.formatLast0(averagePrice), "元/m²");

        holder.binding.tvAddress.setText(model.getAreaName());
    }

    public static final class SecondHandSearchHotViewHolder extends BaseViewHolder {

        public ItemHotHousingEstateBinding binding;

        public SecondHandSearchHotViewHolder(ItemHotHousingEstateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The bold rank font is applied once when the holder is created, because it is the
            // same for every bound row.
            Typeface font = ResourcesCompat.getFont(binding.tvRank.getContext(), R.font.din_bold);
            binding.tvRank.setTypeface(font);
        }
    }
}
