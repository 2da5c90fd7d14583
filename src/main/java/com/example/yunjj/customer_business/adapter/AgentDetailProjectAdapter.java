/*
 * Binds a list of ProjectBean items to CustomerHotProjectItemView rows on an agent's detail page.
 * Each row is tagged with the agent id set on the adapter and marked as opened from the
 * agent-detail source.
 */
package com.example.yunjj.customer_business.adapter;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.customer_business.R;

public class AgentDetailProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    /**
     * Stays null until setAgentId is called. Only rows bound after the call pick up a new value,
     * because setting it doesn't refresh the list.
     */
    private String agentId;


    public AgentDetailProjectAdapter() {
        super(R.layout.item_agent_detail_project);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectBean item) {
        CustomerHotProjectItemView view = holder.findView(R.id.pv_customer_hot);
        // findView returns null if the layout lacks this id, and the row is then left blank rather
        // than crashing.
        if (view != null) {
            // Cover corner radius passed to the item view.
            view.setCoverRadio(4);
            view.setAgentId(agentId);
            view.setData(item);
            view.setProjectDetailEventSource(ProjectDetailViewToC.Source.AgentDetail);

        }
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
