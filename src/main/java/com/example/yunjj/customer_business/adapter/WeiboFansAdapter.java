/*
 * Shows user rows with avatar, name, signature and a follow-state button. Each holder wraps an
 * ItemWeiboFansBinding inflated with the activity's inflater, and convert fills it per item. The
 * button is hidden on the signed-in user's own row; otherwise followStatus picks one of three
 * images.
 */
package com.example.yunjj.customer_business.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.TopicUserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemWeiboFansBinding;
import com.solvitor.commonlib.util.AppImageUtil;

public class WeiboFansAdapter extends BaseQuickAdapter<TopicUserInfo, BindingViewHolder<ItemWeiboFansBinding>> {

    /**
     * Taken once from the activity in the constructor and reused for every holder inflation.
     */
    private final LayoutInflater inflater;

    public WeiboFansAdapter(Activity activity) {
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds every holder from
        // ItemWeiboFansBinding.
        super(0);
        inflater = activity.getLayoutInflater();
    }

    @Override
    protected BindingViewHolder<ItemWeiboFansBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // With attachToParent false, the RecyclerView adds the view itself, while passing parent
        // still gives the item root layout params from it.
        ItemWeiboFansBinding binding = ItemWeiboFansBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    protected void convert(BindingViewHolder<ItemWeiboFansBinding> holder, TopicUserInfo item) {

        AppImageUtil.loadHead(holder.binding.ivHead, item.avatar);
        holder.binding.tvName.setText(item.userName);
        holder.binding.tvContent.setText(item.individualSignature);

        // The user's own row has no follow button. TextUtils.equals treats two nulls as equal, so
        // a null user id and a null uid also hide it.
        if (TextUtils.equals(AppUserUtil.getInstance().getUserId(), item.uid)) {
            // Holders are reused, so both branches set visibility explicitly; otherwise a button
            // hidden for the user's own row would stay hidden on a later row.
            holder.binding.btnFollow.setVisibility(View.GONE);
        } else {
            holder.binding.btnFollow.setVisibility(View.VISIBLE);

            // Any value other than 1 or 2 falls to the not-followed image; for example,
            // followStatus 3 shows img_topic_tofollow2.
            if (item.followStatus == 1) {// 1：已关注
                holder.binding.btnFollow.setImageResource(R.mipmap.img_user_followed2);
            } else if (item.followStatus == 2) {// 2：相互关注
                holder.binding.btnFollow.setImageResource(R.mipmap.img_user_mutual_followed2);
            } else {// 0：未关注
                holder.binding.btnFollow.setImageResource(R.mipmap.img_topic_tofollow2);
            }

        }
    }
}
