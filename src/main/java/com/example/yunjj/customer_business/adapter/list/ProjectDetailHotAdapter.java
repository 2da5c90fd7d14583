/*
 * Shows project cards in a BaseQuickAdapter built on view binding. Each ProjectBean goes to the
 * pvCustomerHot view, with a fixed cover radius of 4 and the adapter's detail flag, and the bottom
 * divider view is hidden on the last row.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemHomeProjectBinding;

public class ProjectDetailHotAdapter extends BaseQuickAdapter<ProjectBean, BindingViewHolder<CustomerRecycleItemHomeProjectBinding>> {

    private boolean isFromDetail = false;

    public ProjectDetailHotAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the binding itself, so no
        // resource id is needed for inflation.
        super(0);
    }

    /**
     * Read at every bind, so set it before rows are bound. It defaults to false.
     */
    public void setFromDetail(boolean fromDetail) {
        isFromDetail = fromDetail;
    }

    @Override
    protected BindingViewHolder<CustomerRecycleItemHomeProjectBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        CustomerRecycleItemHomeProjectBinding inflate = CustomerRecycleItemHomeProjectBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(inflate);
    }

    @Override
    protected void convert(BindingViewHolder<CustomerRecycleItemHomeProjectBinding> holder, ProjectBean item) {
        holder.binding.pvCustomerHot.setFromDetail(isFromDetail);
        holder.binding.pvCustomerHot.setCoverRadio(4);
        holder.binding.pvCustomerHot.setData(item);

        // vBottom is hidden only at the last data index; for example, with 5 items, position 4
        // hides it and positions 0 to 3 show it.
        if (holder.getBindingAdapterPosition() == getData().size() - 1) {
            holder.binding.vBottom.setVisibility(View.GONE);
        } else {
            holder.binding.vBottom.setVisibility(View.VISIBLE);
        }
    }

}
