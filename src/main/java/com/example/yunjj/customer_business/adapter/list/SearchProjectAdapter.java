/*
 * Shows search results in the same project card the home list uses. Each
 * UserSpecialOrProjectRecordBean has its fields copied into a fresh ProjectBean, which is then
 * handed to pvCustomerHot. Records flagged isNull are skipped without binding. The bottom divider
 * is hidden on the last row.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemHomeProjectBinding;

public class SearchProjectAdapter extends BaseQuickAdapter<UserSpecialOrProjectRecordBean, BindingViewHolder<CustomerRecycleItemHomeProjectBinding>> {

    public SearchProjectAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the view binding directly.
        super(0);
    }

    @Override
    protected BindingViewHolder<CustomerRecycleItemHomeProjectBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        CustomerRecycleItemHomeProjectBinding inflate = CustomerRecycleItemHomeProjectBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(inflate);
    }

    @Override
    protected void convert(BindingViewHolder<CustomerRecycleItemHomeProjectBinding> holder, UserSpecialOrProjectRecordBean item) {
        // Returns before any binding, so a recycled holder keeps the previous record's card and
        // divider state.
        if (item.isNull) return;
        // A new ProjectBean is built on every bind. Only the fields listed below are copied, so
        // any other ProjectBean field the card reads stays at its default.
        ProjectBean bean = new ProjectBean();
        bean.setTags(item.getTags());
        bean.setAddress(item.getAddress());
        bean.setPrice(item.getPrice());
        bean.discount = item.discount;
        bean.specialRoom = item.specialRoom;
        bean.setCoverUrl(item.getCoverUrl());
        bean.setProjectId(item.getProjectId());
        bean.setProjectName(item.getProjectName());
        bean.setAreaName(item.getAreaName());
        bean.setRooms(item.getRooms());
        bean.setVRUrl(item.getvRUrl());
        bean.setVRPic(item.getvRPic());
        bean.setMinArea(item.getMinArea());
        bean.setMaxArea(item.getMaxArea());
        bean.setMinRoomNo(item.getMinRoomNo());
        bean.setMaxRoomNo(item.getMaxRoomNo());
        bean.isHaveVideo = item.isHaveVideo();

        // Unlike ProjectDetailHotAdapter, no detail flag is passed to the card here.
        holder.binding.pvCustomerHot.setCoverRadio(4);
        holder.binding.pvCustomerHot.setData(bean);

        // The last data index hides vBottom; for example, with 3 records, positions 0 and 1 show
        // it and position 2 hides it.
        if (holder.getBindingAdapterPosition() == getData().size() - 1) {
            holder.binding.vBottom.setVisibility(View.GONE);
        } else {
            holder.binding.vBottom.setVisibility(View.VISIBLE);
        }
    }

}
