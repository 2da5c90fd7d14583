/*
 * Binds ProjectBean items to one CustomerHotProjectItemView per row. Each bind first pushes the
 * adapter-wide settings into the view: the detail flag, position string, event source and agent
 * id. Only after that does it pass the item. All settings are read at bind time, so changes apply
 * to rows bound afterwards.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.customer_business.R;

public class ProjectHotProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    private boolean isFromDetail = false;
    /**
     * Stays null until setPos is called and is passed to the view unchanged.
     */
    private String pos;
    /**
     * Starts as an empty string, not null. Because setAgentId ignores null or empty input, a set
     * id can only be replaced by another non-empty one.
     */
    private String agentId = "";
    /**
     * Null until setProjectDetailEventSource is called; handed to each row view as is.
     */
    private ProjectDetailViewToC.Source projectDetailEventSource;

    public void setFromDetail(boolean fromDetail) {
        isFromDetail = fromDetail;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setAgentId(String agentId) {
        // Null or empty ids are dropped, keeping the previous value, so clearing the agent id this
        // way is not possible.
        if (TextUtils.isEmpty(agentId)) {
            return;
        }
        this.agentId = agentId;
    }

    public ProjectHotProjectAdapter() {
        super(R.layout.item_home_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectBean item) {
        CustomerHotProjectItemView viewById = holder.getView(R.id.user_houses_item_view);

        viewById.setFromDetail(isFromDetail);
        viewById.setPos(pos);
        viewById.setProjectDetailEventSource(projectDetailEventSource);

        viewById.setAgentId(agentId);
        viewById.setData(item);
    }

    public void setProjectDetailEventSource(ProjectDetailViewToC.Source projectDetailEventSource) {
        this.projectDetailEventSource = projectDetailEventSource;
    }
}
