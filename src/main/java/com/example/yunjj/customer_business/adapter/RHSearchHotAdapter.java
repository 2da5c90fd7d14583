/*
 * Binds a ranked list of rental communities into rows built from ItemRhHotHousingEstateBinding,
 * one row per RhCommunityBean. The adapter inflates each row through its own view holder, which
 * also sets the rank font once. convert then fills the name, a 1-based rank, the rental count and
 * a location line. The rank number is computed from the holder's position minus any header rows.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.RhCommunityBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemRhHotHousingEstateBinding;
import com.solvitor.commonlib.util.NumberUtil;

public class RHSearchHotAdapter extends BaseQuickAdapter<RhCommunityBean, RHSearchHotAdapter.SecondHandSearchHotViewHolder> {

    /**
     * Inflater taken from the constructor's Context; onCreateDefViewHolder uses it so rows come
     * from the binding class rather than the layout id passed to super.
     */
    private LayoutInflater layoutInflater;

    public RHSearchHotAdapter(Context context) {
        super(R.layout.item_rh_hot_housing_estate);
        this.layoutInflater = LayoutInflater.from(context);
    }


    /**
     * Wraps a freshly inflated binding in the custom holder; the typed holder is what gives
     * convert direct access to binding fields.
     */
    @Override
    protected SecondHandSearchHotViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemRhHotHousingEstateBinding binding = ItemRhHotHousingEstateBinding.inflate(layoutInflater, parent, false);
        SecondHandSearchHotViewHolder viewHolder = new SecondHandSearchHotViewHolder(binding);
        return viewHolder;
    }

    @Override
    protected void convert(SecondHandSearchHotViewHolder holder, RhCommunityBean model) {
        holder.binding.tvName.setText(model.communityName);

        // Turns the adapter position into a rank that starts at 1 and ignores header rows, e.g.
        // with one header the first data row sits at position 1 and gets rank 1 - 1 + 1 = 1.
        int bindingAdapterPosition = holder.getBindingAdapterPosition() - getHeaderLayoutCount() + 1;
        holder.binding.tvRank.setText(String.valueOf(bindingAdapterPosition));
        // Ranks 1 to 3 get color_ff4a2e and every later rank gets color_333333; both branches set
        // a color because recycled holders keep the last one applied.
        if (bindingAdapterPosition > 3) {
            holder.binding.tvRank.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            holder.binding.tvRank.setTextColor(getContext().getResources().getColor(R.color.color_ff4a2e));
        }

        int rentCount = model.rentCount;
        // The count goes through NumberUtil.formatLast0 and is shown with the suffix "套" by
        // CustomerTextUtils.
        CustomerTextUtils.setText(holder.binding.tvPrice, NumberUtil.formatLast0(rentCount), "套");

        // Area and address are joined with "·"; a null field appears as the text "null" through
        // Java string concatenation.
        String location = model.areaName + "·" + model.address;
        holder.binding.tvAddress.setText(location);
    }

    public static final class SecondHandSearchHotViewHolder extends BaseViewHolder {

        public ItemRhHotHousingEstateBinding binding;

        public SecondHandSearchHotViewHolder(ItemRhHotHousingEstateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The bold rank font is applied once per holder here, not per bind, since it never
            // changes between rows.
            Typeface font = ResourcesCompat.getFont(binding.tvRank.getContext(), R.font.din_bold);
            binding.tvRank.setTypeface(font);
        }
    }
}
