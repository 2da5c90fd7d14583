/*
 * Binds similar rooms into a list where each row is a SpecialDetailSimilarItemView built in code.
 * One hideProjectName flag is pushed into every row when it binds, so a new value reaches only
 * rows bound afterwards; the manager sets it before calling setList.
 */
package com.example.yunjj.customer_business.ui.activity.special_room_detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.customer_business.view.SpecialDetailSimilarItemView;

public class SpecialRoomSimilarAdapter extends BaseQuickAdapter<RoomListBean, SingleViewHolder<SpecialDetailSimilarItemView>> {

    private boolean hideProjectName = false;

    public SpecialRoomSimilarAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds the row view itself instead
        // of inflating a layout.
        super(0);
    }

    @Override
    protected SingleViewHolder<SpecialDetailSimilarItemView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleViewHolder<>(new SpecialDetailSimilarItemView(parent.getContext()));
    }

    @Override
    protected void convert(@NonNull SingleViewHolder<SpecialDetailSimilarItemView> holder, RoomListBean item) {
        holder.view.setData(item);
        // The flag is applied on every bind because a recycled row may still carry the previous
        // tab's setting.
        holder.view.setHideProjectName(hideProjectName);
    }

    public void setHideProjectName(boolean hideProjectName) {
        this.hideProjectName = hideProjectName;
    }
}
