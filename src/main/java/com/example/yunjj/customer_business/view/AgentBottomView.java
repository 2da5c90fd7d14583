/*
 * Builds a bottom bar for an agent by inflating one layout into this frame and exposing its child
 * views as public fields. The host screen fills in the name, company and head image, and attaches
 * click handling to the consult and call areas itself. Each constructor runs the same inflation,
 * so the fields are set as soon as the view exists.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public class AgentBottomView extends FrameLayout {

    public AgentBottomView(Context context) {
        super(context);
        initView(context);
    }

    public AgentBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgentBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Public and mutable so callers reach the children directly; a field is null if the layout
     * lacks its id.
     */
    public ShadowLayout shadowLayout;
    public TextView tvConsultAgentName;
    public TextView tvConsultAgentCompany;
    public ImageView ivConsultAgentHead;
    public View flBottomAgentInfo;
    public View rlOnlineConsult;
    public View rlCallHot;
    public View llConsultAgentHead;
    public View dividerTop;

    private void initView(Context context) {
        // Passing this view as root attaches the inflated layout as a child of the frame, so the
        // lookups below search that subtree.
        LayoutInflater.from(context).inflate(R.layout.view_agent_bottom, this);

        shadowLayout = findViewById(R.id.shadowLayout);
        tvConsultAgentName = findViewById(R.id.tv_consult_agent_name);
        tvConsultAgentCompany = findViewById(R.id.tv_consult_agent_company);
        ivConsultAgentHead = findViewById(R.id.iv_consult_agent_head);
        flBottomAgentInfo = findViewById(R.id.fl_bottom_agent_info);
        rlOnlineConsult = findViewById(R.id.rl_online_consult);
        rlCallHot = findViewById(R.id.rl_call_hot);
        llConsultAgentHead = findViewById(R.id.ll_consult_agent_head);
        dividerTop = findViewById(R.id.dividerTop);
    }
}
