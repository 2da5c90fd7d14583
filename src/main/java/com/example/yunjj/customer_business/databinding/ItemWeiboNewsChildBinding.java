/*
 * Wraps one layout holding a row of comment-style content and exposes thirteen child views plus
 * the root. The inflate methods create that tree and pass it to bind; bind can also wrap a tree
 * inflated elsewhere. bind checks the children one by one in declaration order. It returns a
 * binding only when every one is present; otherwise it throws, naming the first absent id. Callers
 * then reach the views through the public final fields instead of searching the tree again.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.RoundImageView;
import com.example.yunjj.customer_business.R;

public final class ItemWeiboNewsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RoundImageView ivTopic;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvCommentType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvOldComment;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vOldCommentLeft;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout vTopicBg;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemWeiboNewsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RoundImageView ivTopic, @NonNull TextView tvColon,
      @NonNull TextView tvCommentType, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvName, @NonNull TextView tvNewComment,
      @NonNull TextView tvOldComment, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull View vOldCommentLeft, @NonNull ConstraintLayout vTopicBg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTopic = ivTopic;
    this.tvColon = tvColon;
    this.tvCommentType = tvCommentType;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvName = tvName;
    this.tvNewComment = tvNewComment;
    this.tvOldComment = tvOldComment;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vOldCommentLeft = vOldCommentLeft;
    this.vTopicBg = vTopicBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiboNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root are not turned into layout params, so a
    // caller adding the root to a container later may need to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiboNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the attach is done by hand
    // below and the inflated root, not the parent, must be what bind receives.
    View root = inflater.inflate(R.layout.item_weibo_news_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiboNewsChildBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Thirteen lookups follow, each setting id before searching. For example, if iv_head through
    // tv_old_comment all exist but tv_reply is missing, the first nine succeed, the tenth breaks
    // out, and the message names tv_reply. tv_time and the two views after it are never looked up.
    missingId: {
      id = R.id.iv_head;
      // The result's type comes from the assignment target, so a view with this id but of another
      // type throws ClassCastException instead of reaching the null check.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      RoundImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_comment_type;
      TextView tvCommentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_comment;
      TextView tvNewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNewComment == null) {
        break missingId;
      }

      id = R.id.tv_old_comment;
      TextView tvOldComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOldComment == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_old_comment_left;
      View vOldCommentLeft = ViewBindings.findChildViewById(rootView, id);
      if (vOldCommentLeft == null) {
        break missingId;
      }

      id = R.id.v_topic_bg;
      ConstraintLayout vTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopicBg == null) {
        break missingId;
      }

      // The root cast is unchecked; a tree whose root is not a ConstraintLayout fails here with
      // ClassCastException even after every child was found.
      return new ItemWeiboNewsChildBinding((ConstraintLayout) rootView, ivHead, ivTopic, tvColon,
          tvCommentType, tvContent, tvContentTitle, tvName, tvNewComment, tvOldComment, tvReply,
          tvTime, vOldCommentLeft, vTopicBg);
    }
    // Reached only by a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
