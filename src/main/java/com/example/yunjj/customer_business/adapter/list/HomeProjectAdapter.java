/*
 * Shows project records as recycler rows, where a record flagged isNull becomes a fixed-height
 * empty-state placeholder instead of a project card. getItemViewType picks DATA or NO_DATA for
 * each record, and onCreateDefViewHolder builds the matching holder for that type. convert then
 * copies each real record into a ProjectBean for the card view and hides the bottom divider on the
 * last row.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemHomeProjectBinding;
import com.solvitor.commonlib.util.DensityUtil;

public class HomeProjectAdapter extends BaseQuickAdapter<UserSpecialOrProjectRecordBean, BindingViewHolder<CustomerRecycleItemHomeProjectBinding>> {

    private final static int DATA = 1;
    private final static int NO_DATA = 2;

    public HomeProjectAdapter() {
        // The layout id is 0 because onCreateDefViewHolder below builds every holder itself.
        super(0);
    }

    @Override
    protected BindingViewHolder<CustomerRecycleItemHomeProjectBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<CustomerRecycleItemHomeProjectBinding> holder;
        if (viewType == DATA) {
            CustomerRecycleItemHomeProjectBinding inflate = CustomerRecycleItemHomeProjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Set once when the holder is created, so it holds for every record later bound to
            // this card.
            inflate.pvCustomerHot.setFromHome(true);
            holder = new BindingViewHolder<CustomerRecycleItemHomeProjectBinding>(inflate);
        } else {
            // A width of -1 is MATCH_PARENT, and the 200dp height is converted to pixels, so the
            // placeholder fills the row width at a fixed height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, DensityUtil.dp2px(200));
            NoneDataView noneDataView = new NoneDataView(parent.getContext());
            noneDataView.setLayoutParams(layoutParams);
            // This holder wraps a plain view with no inflated item binding, which is why convert
            // skips isNull records and never reads the binding for them.
            holder = new BindingViewHolder<CustomerRecycleItemHomeProjectBinding>(noneDataView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The record's isNull flag, not the list size, decides the placeholder; a list holding one
        // isNull record shows one 200dp empty view.
        if (getItem(position).isNull)
            return NO_DATA;
        return DATA;
    }

    @Override
    protected void convert(BindingViewHolder<CustomerRecycleItemHomeProjectBinding> holder, UserSpecialOrProjectRecordBean item) {
        if (!item.isNull) {
            // A fresh ProjectBean is built on each bind because the card view takes a ProjectBean
            // rather than the record, so a field added to both types has to be copied here too.
            ProjectBean projectBean = new ProjectBean();
            projectBean.setTags(item.getTags());
            projectBean.setAddress(item.getAddress());
            projectBean.setPrice(item.getPrice());
            projectBean.discount = item.discount;
            projectBean.specialRoom = item.specialRoom;
            projectBean.setCoverUrl(item.getCoverUrl());
            projectBean.setProjectId(item.getProjectId());
            projectBean.setProjectName(item.getProjectName());
            projectBean.setAreaName(item.getAreaName());
            projectBean.setRooms(item.getRooms());
            projectBean.setVRUrl(item.getvRUrl());
            projectBean.setVRPic(item.getvRPic());
            projectBean.setMinArea(item.getMinArea());
            projectBean.setMaxArea(item.getMaxArea());
            projectBean.setMinRoomNo(item.getMinRoomNo());
            projectBean.setMaxRoomNo(item.getMaxRoomNo());
            projectBean.isHaveVideo = item.isHaveVideo();
            projectBean.isHaveVr = item.isHaveVr();

            holder.binding.pvCustomerHot.setCoverRadio(4);
            holder.binding.pvCustomerHot.setData(projectBean);

            // getItemPosition looks the item up in the data list; with 5 items the one at index 4
            // hides vBottom, and the else branch restores it because a recycled holder may have
            // hidden it before.
            if (getItemPosition(item) == getData().size() - 1) {
                holder.binding.vBottom.setVisibility(View.GONE);
            } else {
                holder.binding.vBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
