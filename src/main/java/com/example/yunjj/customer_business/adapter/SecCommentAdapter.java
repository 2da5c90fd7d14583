/*
 * Binds each reply to a row whose view binding is inflated once per holder and kept on
 * SecCommentViewHolder, so convert writes straight to named views. The constructor fixes the
 * inflater, the tappable child views and one set of Glide options shared by every avatar load.
 * convert compares each reply with the two ids set from outside to choose the name format and
 * whether the author badge shows.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.SecComment;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemSecCommentLayoutBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

/**
 * Lists the replies under one comment. convert reads authorId and commentId, so set both before
 * binding.
 */
public class SecCommentAdapter extends BaseQuickAdapter<SecComment, SecCommentAdapter.SecCommentViewHolder> {


    private FragmentActivity activity;
    private LayoutInflater inflater;
    private RequestOptions headOptions;
    // 楼主id
    private String authorId;
    // 评论id
    private int commentId;


    public SecCommentAdapter(FragmentActivity activity) {
        super(R.layout.item_sec_comment_layout);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        // Taps on these views go to the adapter's child click listener, not the row click.
        addChildClickViewIds(R.id.tv_host_reply,
                R.id.iv_host_more,
                R.id.iv_like,
                R.id.tv_like_num,
                R.id.iv_head
        );
        // Built once and reused for every avatar: centre-cropped, rounded by
        // GlideRoundTransform(2), the same default head while loading and on error, and no fade so
        // recycled rows don't flash.
        headOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();

    }


    /**
     * Builds the view binding here so the holder can keep a reference to it.
     */
    @Override
    protected SecCommentViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemSecCommentLayoutBinding binding = ItemSecCommentLayoutBinding.inflate(inflater, parent, false);
        return new SecCommentViewHolder(binding);
    }


    @Override
    protected void convert(SecCommentViewHolder holder, SecComment secComment) {
        AppImageUtil.loadHead(holder.binding.ivHead, secComment.fromAvatar, headOptions);
        // 昵称
        if (secComment.pid == commentId) {
            // A reply whose parent id equals commentId answers the top comment itself, so only the
            // sender is shown; commentId stays 0 until setCommentId is called.
            holder.binding.tvHostName.setText(secComment.fromName);
        } else {
            // Otherwise it answers another reply, e.g. sender A replying to B shows "A @ B".
            holder.binding.tvHostName.setText(secComment.fromName + " @ " + secComment.toName);
        }
        // 楼主标签
        if (secComment.fromUid != null && secComment.fromUid.equals(authorId)) {
            // The null check on fromUid avoids a crash; an unset authorId never matches, so the
            // badge stays hidden.
            holder.binding.tvUserLabel.setVisibility(View.VISIBLE);
        } else {
            // Set explicitly because a recycled row may still show the badge from an earlier
            // author reply.
            holder.binding.tvUserLabel.setVisibility(View.GONE);
        }
        // 用户标签
        holder.binding.tvLabel.setVisibility(View.GONE);
        // 内容
        holder.binding.tvHostContent.setText(secComment.content);
        // 点赞数量
        holder.binding.tvLikeNum.setText(String.valueOf(secComment.likes));
        // 评论时间
        holder.binding.tvHostTime.setText(TimeUtil.getTimeFormatWeiBo(secComment.commentTimestamp));
        // 点赞
        if (secComment.hasLike == 1) {
            // Only hasLike 1 counts as liked; any other value shows the plain icon.
            holder.binding.ivLike.setImageResource(R.mipmap.ic_tp_like_selected);
        } else {
            holder.binding.ivLike.setImageResource(R.mipmap.ic_tp_like_normal);
        }
    }


    public static class SecCommentViewHolder extends BaseViewHolder {

        public ItemSecCommentLayoutBinding binding;

        public SecCommentViewHolder(ItemSecCommentLayoutBinding us) {
            super(us.getRoot());
            binding = us;
        }
    }


    /**
     * Rows already bound keep their old badge until they are bound again.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * Rows already bound keep their old name format until they are bound again.
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
