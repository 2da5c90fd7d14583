/*
 * Binds a list of rent-house rows, where each RHListModel either fills the rent-house item view
 * or, when its isNull flag is set, becomes a full-width empty-state placeholder. getItemViewType
 * turns the flag into DATA or NO_DATA, onCreateDefViewHolder builds the matching view for that
 * type, and convert then fills only real rows and adjusts the bottom line by position.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.RHListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.HomeItemRentHouseBinding;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * Uses the same placeholder scheme as the project list: isNull rows become a 200dp NoneDataView,
 * and convert leaves them untouched.
 */
public class HomeRhProjectAdapter extends BaseQuickAdapter<RHListModel, BindingViewHolder<HomeItemRentHouseBinding>> {

    private final static int DATA = 1;
    private final static int NO_DATA = 2;

    public HomeRhProjectAdapter() {
        // The layout id passed up is not used, since onCreateDefViewHolder creates both kinds of
        // view directly.
        super(0);
    }

    @Override
    protected BindingViewHolder<HomeItemRentHouseBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<HomeItemRentHouseBinding> holder;
        if (viewType == DATA) {
            HomeItemRentHouseBinding inflate = HomeItemRentHouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new BindingViewHolder<HomeItemRentHouseBinding>(inflate);
        } else {
            // -1 is MATCH_PARENT. The placeholder holder wraps a bare view with no inflated
            // binding, which is why convert must skip isNull rows.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, DensityUtil.dp2px(200));
            NoneDataView noneDataView = new NoneDataView(parent.getContext());
            noneDataView.setLayoutParams(layoutParams);
            holder = new BindingViewHolder<HomeItemRentHouseBinding>(noneDataView);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // This check and the one in convert read the same flag, so a placeholder holder is never
        // handed to the data branch.
        if (getItem(position).isNull)
            return NO_DATA;
        return DATA;
    }

    @Override
    protected void convert(BindingViewHolder<HomeItemRentHouseBinding> holder, RHListModel item) {
        if (!item.isNull) {
            holder.binding.rentHouse.setData(item);
            // The last row drops its background line. Other rows set it back explicitly, since a
            // recycled view may still have a null background.
            if (holder.getBindingAdapterPosition() == getData().size() - 1) {
                holder.binding.rentHouse.setBackground(null);
            } else {
                holder.binding.rentHouse.setBackgroundResource(R.drawable.bg_bottom_line);
            }
        }
    }
}
