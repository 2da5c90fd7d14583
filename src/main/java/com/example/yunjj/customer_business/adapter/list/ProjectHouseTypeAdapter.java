/*
 * Binds house-type items to a ProjectHouseTypeView per row. Each row gets the user and agent ids,
 * a flag that hides the consultation action, and the VR listener. The row layout is picked from
 * itemType. The house image either takes a fixed itemWidth or, when itemWidth is 0, falls back to
 * setIvHouseImgContour.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.util.Log;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectHouseTypeView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class ProjectHouseTypeAdapter extends BaseAdapter<HouseListBean> {
    private final String mAgentId;
    private final String mUserId;
    private boolean isService;
    /**
     * Chooses the layout in getLayoutRes: 1, 2 and 3 map to their own layouts, and any other
     * value, including the default 0, maps to customer_recycle_item_house_type.
     */
    private int itemType;
    /**
     * Zero means no fixed width has been set.
     */
    private double itemWidth = 0;
    private ProjectHouseTypeView.ToVrListener toVrListener;

    public ProjectHouseTypeAdapter(List<HouseListBean> list, String userId, String agentId) {
        super(list);
        mUserId = userId;
        mAgentId = agentId;
        isService = false;
        // The short constructor gives the consultation flag false and the default layout.
        itemType = 0;
    }

    public ProjectHouseTypeAdapter(List<HouseListBean> list, String userId, String agentId, boolean isService, boolean isHouse) {
        super(list);
        mUserId = userId;
        mAgentId = agentId;
        this.isService = isService;
        // isHouse true selects itemType 1, the project-detail layout; false selects 0, the default
        // layout.
        this.itemType = isHouse ? 1 : 0;
    }

    public ProjectHouseTypeAdapter(List<HouseListBean> list, String userId, String agentId, boolean isService, int itemType) {
        super(list);
        mUserId = userId;
        mAgentId = agentId;
        this.isService = isService;
        this.itemType = itemType;
    }

    public void setItemWidth(double itemWidth) {
        this.itemWidth = itemWidth;
        Log.e("setItemWidth", "setItemWidth: " + itemWidth);
    }

    @Override
    protected void convert(BaseHolder holder, HouseListBean item) {
        ProjectHouseTypeView viewById = holder.getView(R.id.ht_house_type);
        viewById.setData(item, mUserId, mAgentId);
        // Passes isService straight through, so true hides the consultation action on every row.
        viewById.hideClickConsultation(isService);
        // May be null if setToVrListener was never called. It is read at bind time, so set it
        // before rows are bound.
        viewById.setToVrListener(toVrListener);
        // The double is compared exactly with 0, so any nonzero width, even a very small one,
        // takes the fixed-width branch.
        if (itemWidth != 0) {
            viewById.setIvHouseImgWidth(itemWidth);
        } else {
            viewById.setIvHouseImgContour();
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (itemType == 1) {
            return R.layout.customer_recycle_item_project_detail_house_type;
        } else if (itemType == 2) {
            return R.layout.customer_recycle_item_house_detail_house_type;
        } else if (itemType == 3) {
            return R.layout.customer_recycle_item_house_detail_sim_house_type;
        } else {
            return R.layout.customer_recycle_item_house_type;
        }
    }

    public void setToVrListener(ProjectHouseTypeView.ToVrListener toVrListener) {
        this.toVrListener = toVrListener;
    }
}
