/*
 * Shows second-hand project rows, where a model flagged isNull becomes a fixed-height empty-state
 * placeholder instead of an item view. getItemViewType chooses the row type from that flag, and
 * onCreateDefViewHolder builds the matching holder. convert fills real rows and hides the bottom
 * line only on the last data row.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.ShProjectDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemHomeShProjectBinding;
import com.solvitor.commonlib.util.DensityUtil;

public class HomeShProjectAdapter extends BaseQuickAdapter<ShProjectDetailModel, BindingViewHolder<CustomerRecycleItemHomeShProjectBinding>> {

    private final static int DATA = 1;
    private final static int NO_DATA = 2;

    public HomeShProjectAdapter() {
        // The layout id is 0 because onCreateDefViewHolder builds each holder directly.
        super(0);
    }

    @Override
    protected BindingViewHolder<CustomerRecycleItemHomeShProjectBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<CustomerRecycleItemHomeShProjectBinding> holder;
        if (viewType == DATA) {
            CustomerRecycleItemHomeShProjectBinding inflate = CustomerRecycleItemHomeShProjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new BindingViewHolder<CustomerRecycleItemHomeShProjectBinding>(inflate);
        } else {
            // The width is MATCH_PARENT (-1) and the height is 200dp in pixels.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, DensityUtil.dp2px(200));
            NoneDataView noneDataView = new NoneDataView(parent.getContext());
            noneDataView.setLayoutParams(layoutParams);
            holder = new BindingViewHolder<CustomerRecycleItemHomeShProjectBinding>(noneDataView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // isNull on the model, not an empty list, selects the placeholder type.
        if (getItem(position).isNull)
            return NO_DATA;
        return DATA;
    }

    @Override
    protected void convert(BindingViewHolder<CustomerRecycleItemHomeShProjectBinding> holder, ShProjectDetailModel item) {
        if (!item.isNull) {
            holder.binding.shItemView.setData(item);
            // Footers are subtracted so the last data row is found even when a footer follows it;
            // with 6 items, one footer and no header, position 4 loses its line. The else branch
            // restores it on recycled holders.
            if (holder.getBindingAdapterPosition() == getItemCount() - getFooterLayoutCount() - 1) {
                holder.binding.shItemView.setShowBottomLine(false);
            } else {
                holder.binding.shItemView.setShowBottomLine(true);
            }
        }
    }
}
