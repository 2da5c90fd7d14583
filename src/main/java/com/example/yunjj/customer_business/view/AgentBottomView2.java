/*
 * Builds a bottom bar of agent info with consult and call actions, and exposes the child views it
 * finds as public fields for the owner to fill in and show or hide. Each constructor passes its
 * arguments to FrameLayout and then calls initView. So the fields are set as soon as construction
 * ends, whether the view is created in code or from XML.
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

/**
 * Same bottom bar as AgentBottomView, but it inflates view_agent_bottom2 and has no dividerTop
 * field.
 */
public class AgentBottomView2 extends FrameLayout {

    public AgentBottomView2(Context context) {
        super(context);
        initView(context);
    }

    public AgentBottomView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgentBottomView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * These fields stay null until initView runs, and any id missing from view_agent_bottom2
     * leaves its field null, because findViewById returns null for an id it does not find.
     */
    public ShadowLayout shadowLayout;
    public TextView tvConsultAgentName;
    public TextView tvConsultAgentCompany;
    public ImageView ivConsultAgentHead;
    public View flBottomAgentInfo;
    public View rlOnlineConsult;
    public View rlCallHot;
    public View llConsultAgentHead;

    private void initView(Context context) {
        // The layout is attached under this view, so the findViewById calls below must run after
        // it.
        LayoutInflater.from(context).inflate(R.layout.view_agent_bottom2, this);

        // findViewById searches this view's subtree, which now holds the inflated layout.
        shadowLayout = findViewById(R.id.shadowLayout);
        tvConsultAgentName = findViewById(R.id.tv_consult_agent_name);
        tvConsultAgentCompany = findViewById(R.id.tv_consult_agent_company);
        ivConsultAgentHead = findViewById(R.id.iv_consult_agent_head);
        flBottomAgentInfo = findViewById(R.id.fl_bottom_agent_info);
        rlOnlineConsult = findViewById(R.id.rl_online_consult);
        rlCallHot = findViewById(R.id.rl_call_hot);
        llConsultAgentHead = findViewById(R.id.ll_consult_agent_head);
    }
}
