/*
 * Lists project records as PK candidates and lets the user pick several of them by project id.
 * Each bind copies the record into a ProjectBean for the shared item view, turns off swiping, and
 * shows whether the id is already picked. One click listener, shared by the row layout and the
 * item view, toggles the id in a list the adapter keeps across binds and passes that list to the
 * registered listener. Records flagged as already added get a disabled background and only raise a
 * toast when tapped.
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表添加PK适配器
 */
public class AddHousesPkAdapter extends BaseAdapter<UserSpecialOrProjectRecordBean> {

    /**
     * Ids picked so far; the list outlives row recycling, so convert reads it to restore each
     * row's selected state.
     */
    private List<Integer> selectIds = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public AddHousesPkAdapter(List<UserSpecialOrProjectRecordBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, final UserSpecialOrProjectRecordBean item) {
        CustomerHotProjectItemView itemView = helper.getView(R.id.pv_item_view);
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

        itemView.closeDefClick();

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeLayout);
        swipeMenuLayout.setSwipeEnable(false);

        TextView tvSelect = helper.getView(R.id.tv_select);
        View packLayout = helper.getView(R.id.packRl);
        // Stores the project id on the view under its own id key so the click handler reads the id
        // of the row this view was last bound to.
        tvSelect.setTag(R.id.tv_select, item.getProjectId());
        if (selectIds.contains(item.getProjectId())) {
            tvSelect.setSelected(true);
        } else {
            tvSelect.setSelected(false);
        }
        // A flag value of 1 marks a project already in the PK list; any other value gets the
        // normal selectable background.
        if (item.getIsAddPk() == 1) {
            tvSelect.setBackground(tvSelect.getResources().getDrawable(R.drawable.iv_pk_disable_select_icon));
        } else {
            tvSelect.setBackground(tvSelect.getResources().getDrawable(R.drawable.cb_pk_selector));
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                if (item.getIsAddPk() == 1) {
                    AppToastUtil.toast("该楼盘已在列表中");
                    return;
                }

                // Keeping the id typed as Integer makes remove resolve to List.remove(Object),
                // deleting the id itself rather than the entry at that index.
                Integer integer = (Integer) tvSelect.getTag(R.id.tv_select);
                if (selectIds.contains(integer)) {
                    selectIds.remove(integer);
                    tvSelect.setSelected(false);
                } else {
                    selectIds.add(integer);
                    tvSelect.setSelected(true);
                }
                if (onSelectListener != null) {
                    // The listener receives the adapter's own list rather than a copy, so later
                    // toggles change what it holds.
                    onSelectListener.onSelect(selectIds);
                }
            }
        };

        packLayout.setOnClickListener(onClickListener);
        itemView.setItemClickListener(onClickListener);
        itemView.setData(projectBean);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_houses_pk_item;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    public interface OnSelectListener {

        void onSelect(List<Integer> selectIds);
    }
}
