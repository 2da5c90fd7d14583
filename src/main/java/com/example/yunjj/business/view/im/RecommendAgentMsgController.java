/*
 * Card that recommends an agent to the customer. onDraw inflates the card itself, and bindView
 * fills it for customers or hides it for everyone else. A customer tap leaves the current chat and
 * opens a chat with the recommended agent.
 */
package com.example.yunjj.business.view.im;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ItemChatCustomMsgAgentCardBinding;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

public class RecommendAgentMsgController extends BaseCustomerMsgController {
    public String headImg;
    public String agentName;

    public int integral;
    public String deptName;
    public int servedNum;
    public String agentId;


    @Override
    void onDraw(Context context, ICustomMessageViewGroup parent) {
        // The view is inflated without a parent and then handed to parent.addMessageItemView; if
        // inflation returns null, nothing is added or bound.
        final View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        if (view == null) return;

        parent.addMessageItemView(view);

        bindView(view);
    }

    @Override
    protected void click(View view) {
        // Only customers act on a tap, and bindView also sets the listener only for them.
        if (view == null || view.getContext() == null || !App.isCustomer()) return;


        // The current screen is finished before the new chat is started from the same context.
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }

        ChatActivity.start(view.getContext(), agentId);
    }


    @Override
    protected void bindView(View view) {

        ItemChatCustomMsgAgentCardBinding binding = ItemChatCustomMsgAgentCardBinding.bind(view);
        if (App.isCustomer()) {
            AppImageUtil.loadHead(binding.ivHead, headImg, new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_def_no_man)
                    .error(R.drawable.ic_def_no_man)
                    .transform(new GlideRoundTransform(3))
                    .dontAnimate());
            CustomerTextUtils.setText(binding.tvName, agentName);
            // Shows the score with "分" appended: integral 95 gives "95分".
            binding.tvHalf.setText(new StringBuffer().append(integral).append("分"));
            binding.tvDept.setText(new StringBuffer().append("门店：").append(deptName));
            binding.tvServeTips.setText(new StringBuffer().append("服务人数：").append(servedNum));
            binding.getRoot().setOnClickListener(this::click);
        }else {
            // For non-customers, the whole card is hidden and no click listener is set.
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_agent_card;
    }

    @Override
    protected String getCustomTag() {
        return "推荐经纪人";
    }
}
