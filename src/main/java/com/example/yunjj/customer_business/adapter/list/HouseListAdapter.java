/*
 * Binds house beans into the HouseView inside each row, using one layout for every position. The
 * user id, agent id and project-name flag are fixed in the constructor and used for every row. An
 * optional item width, set later, switches how the house image is sized.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.util.Log;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.HouseView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class HouseListAdapter extends BaseAdapter<HouseListBean> {

    private boolean hideProjectName;

    /**
     * 0 means no width has been set, and convert then falls back to setIvHouseImgContour.
     */
    private double itemWidth = 0;

    private String mUserId;
    private String mAgentId;

    public HouseListAdapter(List<HouseListBean> data,String userId,String agentId, boolean hideProjectName) {
        super(data);
        this.hideProjectName = hideProjectName;
        mUserId = userId;
        mAgentId = agentId;
    }

    /**
     * Only rows bound after this call use the new width; rows already on screen keep their old
     * sizing until they are bound again.
     */
    public void setItemWidth(double itemWidth) {
        this.itemWidth = itemWidth;
        Log.e("setItemWidth", "setItemWidth: " + itemWidth);
    }

    @Override
    protected void convert(BaseHolder holder, HouseListBean bean) {
        HouseView houseView = (HouseView) holder.getView(R.id.house_view);

        houseView.setData(bean,mUserId,mAgentId);
        // hideProjectName is assigned only in the constructor, so every row gets the same
        // treatment.
        if (hideProjectName)
            houseView.hideTvProjectName();

        if (itemWidth != 0) {
            houseView.setIvHouseImgWidth(itemWidth);
        } else {
            houseView.setIvHouseImgContour();
        }
    }

    @Override
    public int getLayoutRes(int position) {
        // Every position uses the same row layout.
        return R.layout.customer_recycle_item_house_list;
    }
}
