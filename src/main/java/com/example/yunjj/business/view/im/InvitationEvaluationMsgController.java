/*
 * Card that invites a service evaluation. It shows the invitation text with an action line that
 * depends on the role. A click uses inviteId to open the evaluation page for customers or the
 * evaluation detail for agents.
 */
package com.example.yunjj.business.view.im;

import android.view.View;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.App;

public class InvitationEvaluationMsgController extends BaseCustomerMsgController{

    public int inviteId;


    @Override
    protected String getCustomTag() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_invitation;
    }

    /**
     * Customers get the web evaluation page; other users open the agent-side detail screen. Both
     * are keyed by inviteId.
     */
    @Override
    protected void click(View view) {
        if(App.isCustomer()) {
            WebStart.toInvitationEvaluation(view.getContext() , inviteId);
        }else {
            Router.app.agent.toInvitationEvaluationDetailActivity(view.getContext() , inviteId);
        }
    }

    @Override
    protected void bindView(View view) {
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        TextView tvCheck = view.findViewById(R.id.tvCheck);
        // Only the action line differs by role; the invitation text is the same for both.
        if(App.isCustomer()) {
            tvInfo.setText("特邀您对我的带看服务做出评价，您的反馈会让我做得更好。");
            tvCheck.setText("【点击评价我的服务】");
        }else {
            tvInfo.setText("特邀您对我的带看服务做出评价，您的反馈会让我做得更好。");
            tvCheck.setText("【查看评价】");
        }
    }
}
