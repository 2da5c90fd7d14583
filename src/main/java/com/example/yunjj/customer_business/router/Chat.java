/*
 * Routes the chat navigation calls declared by IChat to this module's activities, passing the
 * context and the agent id straight to each activity's static start method.
 */
package com.example.yunjj.customer_business.router;

import android.content.Context;

import com.example.yunjj.business.router.customer.IChat;
import com.example.yunjj.customer_business.ui.activity.AgentDetailSettingActivity;
import com.example.yunjj.customer_business.ui.activity.MessageListActivity;

public class Chat implements IChat {

    @Override
    public void startAgentDetailSettingActivity(Context context, String agentId) {
        AgentDetailSettingActivity.start(context, agentId);
    }

    @Override
    public void startMessageListActivity(Context context) {
        MessageListActivity.start(context);
    }
}
