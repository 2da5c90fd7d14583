/*
 * Binds broker rows for the project detail page, with the same fields, tags and click routing as
 * ProjectBrokerAgentAdapter. It differs in using its own row layout and a head image with rounded
 * corners. Each bind stores the broker's user id as a tag on the call, chat and info views. The
 * adapter, acting as the shared listener, reads that tag back to find the tapped broker. Call and
 * chat are handed to the single OnItemClick, while the info card opens BrokerDetailActivity
 * itself.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.AgentListBean;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ProjectDetailBrokerAgentAdapter extends BaseAdapter<AgentListBean> implements View.OnClickListener {
    private OnItemClick mOnItemClick;

    public ProjectDetailBrokerAgentAdapter(List<AgentListBean> list) {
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

        // Uses the user name when the real name is null or empty.
        CustomerTextUtils.setText(tvName, TextUtils.isEmpty(item.getRealName()) ?
                item.getUserName() : item.getRealName());
        CustomerTextUtils.setTextPrefix(tvPeopleServed, String.valueOf(item.getNumber()), "服务人数：");

        // The head image is center-cropped, rounded through GlideRoundTransform with argument 2,
        // and shows ic_def_man both while loading and when loading fails. dontAnimate makes it
        // appear without Glide's transition.
        AppImageUtil.loadHead(ivHead, item.getHeadImage(), new RequestOptions()
                .centerCrop()
                .placeholder(com.solvitor.commonlib.R.drawable.ic_def_man)
                .error(com.solvitor.commonlib.R.drawable.ic_def_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate());
        vActive.setVisibility(item.isActive() ? View.VISIBLE : View.GONE);

        ivChat.setOnClickListener(this);
        fl_call.setOnClickListener(this);
        cvBrokerInfo.setOnClickListener(this);

        // The same user id goes on all three clickable views, because one listener serves every
        // row and identifies the broker only through the tag. A non-String tag, such as null,
        // makes the click a no-op.
        cvBrokerInfo.setTag(item.getUserId());
        ivChat.setTag(item.getUserId());
        fl_call.setTag(item.getUserId());
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.customer_recycle_item_project_broker;
    }

    @Override
    public void onClick(View v) {
        // Rejected clicks stop here, before the view id is checked.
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
     * Holds one listener only, so a second call replaces the first. Without a listener, only the
     * info card still reacts to taps.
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
