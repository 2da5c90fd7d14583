/*
 * Shows recommended projects by handing each ProjectBean to the CustomerHotProjectItemView inside
 * item_recommend_project.
 */
package com.example.yunjj.customer_business.adapter;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.customer_business.R;

public class RecommendProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {


    public RecommendProjectAdapter() {
        super(R.layout.item_recommend_project);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectBean model) {

        CustomerHotProjectItemView customerHotProjectItemView = holder.findView(R.id.pv_customer_hot);

        // findView yields null when the layout lacks the view, so binding is skipped rather than
        // crashing. The cover radius is set before the data on each bind.
        if (customerHotProjectItemView != null) {
            customerHotProjectItemView.setCoverRadio(4);
            customerHotProjectItemView.setData(model);
        }
    }
}
