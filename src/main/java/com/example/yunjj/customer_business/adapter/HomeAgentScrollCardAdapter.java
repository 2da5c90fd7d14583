/*
 * Drives a banner carousel of recommended agent cards. Each card shows the agent's name, store,
 * avatar and comma-separated tags. Tapping the avatar or the text opens the broker detail page,
 * and tapping chat opens a chat with a greeting and records a consultation statistics event. Two
 * listener instances are shared by all cards. onBindView stores the card's position in each
 * clickable view's tag, and the listeners read it back to find the RecommendAgentBean. The tag
 * therefore has to be set on every bind, or a recycled view would still point to an older
 * position.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.HomeHeadDataModel.RecommendAgentBean;

import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTagsUtils;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.databinding.ItemHomeAgentScrollCardBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeAgentScrollCardAdapter extends BannerAdapter<RecommendAgentBean, HomeAgentScrollCardAdapter.BannerViewHolder> {

    /**
     * One listener for every chat button. The position stored in the view's tag picks the agent.
     */
    private final View.OnClickListener chatOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // When DebouncedHelper reports false, the click is dropped before any navigation or
            // event.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // A tag that isn't an Integer (for example, a view never bound) is ignored.
            if (v.getTag() instanceof Integer) {
                String agentId = getData((int) v.getTag()).agentId;
                ChatActivity.start(v.getContext(), agentId, "您好");

                // Records the consultation with the fixed code "115" and the agent id passed in
                // both id slots.
                AppStatisticsManage.getInstance().event(
                        new UserOnlineConsultation("115", agentId, agentId));

            }
        }
    };

    /**
     * Shared by the avatar and the text box, so both open the same broker detail page.
     */
    private final View.OnClickListener headOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            if (v.getTag() instanceof Integer) {
                String agentId = getData((int) v.getTag()).agentId;
                Router.customer.project.startBrokerDetail(v.getContext(), agentId);
            }
        }
    };


    public HomeAgentScrollCardAdapter(List<RecommendAgentBean> mData) {
        super(mData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ItemHomeAgentScrollCardBinding binding = ItemHomeAgentScrollCardBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, RecommendAgentBean data, int position, int size) {


        CustomerTextUtils.setText(holder.binding.tvAgentName, data.agentName);
        CustomerTextUtils.setText(holder.binding.tvAgentStore, data.deptName);
        AppImageUtil.load(holder.binding.ivHead, data.agentHeadImg);


        // The position is the key the shared listeners use with getData, so it is refreshed on
        // every bind.
        holder.binding.ivHead.setTag(position);
        holder.binding.ivHead.setOnClickListener(headOnClickListener);

        holder.binding.llTextBox.setTag(position);
        holder.binding.llTextBox.setOnClickListener(headOnClickListener);

        holder.binding.tvChat.setTag(position);
        holder.binding.tvChat.setOnClickListener(chatOnClickListener);


        TagFlowLayout tBox = holder.binding.tBox;
        String agentTags = data.tags;

        // With no tags, the flow layout is hidden. Otherwise it is cleared and rebuilt for this
        // card.
        if (!TextUtils.isEmpty(agentTags)) {
            tBox.setVisibility(View.VISIBLE);
            tBox.removeAllViews();

            // Java's split drops trailing empty pieces. "a,b" gives two tags, while "," gives an
            // empty array, which the branch below handles by showing the raw string as one tag.
            String[] split = agentTags.split(",");

            ArrayList<String> arrayList = new ArrayList<>();
            if (split.length == 0) {
                arrayList.add(agentTags);
            } else {
                arrayList.addAll(Arrays.asList(split));
            }

            // A new TagAdapter is built on every bind. Each tag becomes a 20 dp tall TextView with
            // a 5 dp right margin and 8 dp side padding, styled by CustomerTagsUtils.
            tBox.setAdapter(new TagAdapter<String>(arrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {

                    LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    if (layoutInflater != null) {
                        TextView tv = new TextView(layoutInflater.getContext());

                        ViewGroup.MarginLayoutParams layoutParams = new
                                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                DensityUtil.dp2px(20));

                        tv.setGravity(Gravity.CENTER_VERTICAL);
                        layoutParams.setMargins(0, 0, DensityUtil.dp2px(5), 0);
                        tv.setLayoutParams(layoutParams);
                        tv.setPadding(DensityUtil.dp2px(8), 0, DensityUtil.dp2px(8), 0);
                        tv.setText(tag);

                        return CustomerTagsUtils.insertTagView(tv, 11, tag,
                                Color.parseColor("#554308"), Color.parseColor("#FFF6E5"));
                    }
                    // If no inflater service is available, the tag view is null.
                    return null;
                }
            });
        } else {
            tBox.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the view binding so onBindView reaches the card's views without repeated lookups.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemHomeAgentScrollCardBinding binding;

        public BannerViewHolder(ItemHomeAgentScrollCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
