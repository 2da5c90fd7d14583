/*
 * Binds broker rows for a list. Each row shows a display name, a served-count label, a round head
 * image and an active marker. The broker's user id is stored as a tag on the row's call, chat and
 * info views. The adapter itself is the one click listener for all three views: a click is routed
 * by view id, and the row it came from is read back from the tag. Call and chat clicks go to the
 * single OnItemClick set through addOnItemClick, while a tap on the info card opens
 * BrokerDetailActivity directly.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.AgentListBean;

import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ProjectBrokerAgentAdapter extends BaseAdapter<AgentListBean> implements View.OnClickListener {
    private OnItemClick mOnItemClick;

    public ProjectBrokerAgentAdapter(List<AgentListBean> list) {
        super(list);
    }

    @Override
    protected void convert(BaseHolder holder, AgentListBean item) {
        TextView tvName = holder.getView(R.id.tv_user_name);
        TextView tvPeopleServed = holder.getView(R.id.tv_number_people_served);
        ImageView ivHead = holder.getView(R.id.iv_head);
        View fl_call = holder.getView(R.id.fl_call);
        View vActive = holder.getView(R.id.v_active);
        ImageView ivChat = holder.getView(R.id.iv_chat);
        View cvBrokerInfo = holder.getView(R.id.cv_broker_info);

        // Falls back to the user name when the real name is null or empty, so a broker with no
        // real name still gets a name.
        CustomerTextUtils.setText(tvName, TextUtils.isEmpty(item.getRealName()) ? item.getUserName() : item.getRealName());
        // The count is turned into a string and shown after the fixed 服务人数： prefix; for example, a
        // count of 12 yields that prefix followed by 12.
        CustomerTextUtils.setTextPrefix(tvPeopleServed, String.valueOf(item.getNumber()), "服务人数：");
        AppImageUtil.loadHeadRadio(ivHead, item.getHeadImage());
        vActive.setVisibility(item.isActive() ? View.VISIBLE : View.GONE);

        ivChat.setOnClickListener(this);
        fl_call.setOnClickListener(this);
        cvBrokerInfo.setOnClickListener(this);

        // Tags are rewritten on every bind so recycled views carry this row's id. onClick acts
        // only on String tags, so a row whose user id is null has clicks that do nothing.
        cvBrokerInfo.setTag(item.getUserId());
        ivChat.setTag(item.getUserId());
        fl_call.setTag(item.getUserId());
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.customer_recycle_item_broker;
    }

    @Override
    public void onClick(View v) {
        // Clicks that DebouncedHelper.isDeBounceTrack rejects return here before any routing.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        int id = v.getId();
        if (id == R.id.fl_call) {
            Object tag = v.getTag();
            if (tag instanceof String && mOnItemClick != null) {
                mOnItemClick.onCall((String) tag);
            }
        } else if (id == R.id.iv_chat) {
            Object tag = v.getTag();
            if (tag instanceof String && mOnItemClick != null) {
                mOnItemClick.onChat((String) tag);
            }
        } else if (id == R.id.cv_broker_info) {
            Object tag = v.getTag();
            if (tag instanceof String) {
                BrokerDetailActivity.start(v.getContext(), (String) tag);
            }
        }
    }

    /**
     * Replaces any earlier listener rather than adding to it. With none set, call and chat clicks
     * are ignored, but the info card still opens the detail screen.
     */
    public void addOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        // 点击联系经纪人
        void onCall(String userId);

        // 点击在线聊天
        void onChat(String userId);
    }
}
