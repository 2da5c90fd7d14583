/*
 * Binds the item_topic_comment layout: a ConstraintLayout root with seventeen required child
 * views. Among them are a Barrier, a LinearLayout reply container and three
 * QMUISpanTouchFixTextView reply lines. Both inflate methods produce the view and pass it to bind.
 * bind looks up all seventeen children in field order, aborts at the first one absent, and
 * otherwise passes them all to the private constructor. Callers then work through the public final
 * fields, which keep their references for the life of the binding and never change.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemTopicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper placed relative to other views rather than drawn
   * content. bind still requires it like any other child, so removing it from the layout makes
   * binding throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as FrameLayout, not ImageView, so image setters are not available on this field.
   */
  @NonNull
  public final FrameLayout ivHostMore;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llReplyContainer;

  @NonNull
  public final TextView tvHostContent;

  @NonNull
  public final TextView tvHostName;

  /**
   * Typed as ImageView, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvHostReply;

  @NonNull
  public final TextView tvHostTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * The three reply fields use QMUISpanTouchFixTextView rather than plain TextView, and each is a
   * separate required child with its own id.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvReplyContent;

  @NonNull
  public final QMUISpanTouchFixTextView tvReplyContent2;

  @NonNull
  public final QMUISpanTouchFixTextView tvReplyContent3;

  @NonNull
  public final TextView tvReplyTotal;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * Held as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viwBottom;

  private ItemTopicCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivHead, @NonNull FrameLayout ivHostMore, @NonNull ImageView ivLike,
      @NonNull LinearLayout llReplyContainer, @NonNull TextView tvHostContent,
      @NonNull TextView tvHostName, @NonNull ImageView tvHostReply, @NonNull TextView tvHostTime,
      @NonNull TextView tvLabel, @NonNull TextView tvLikeNum,
      @NonNull QMUISpanTouchFixTextView tvReplyContent,
      @NonNull QMUISpanTouchFixTextView tvReplyContent2,
      @NonNull QMUISpanTouchFixTextView tvReplyContent3, @NonNull TextView tvReplyTotal,
      @NonNull TextView tvUserLabel, @NonNull View viwBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivHead = ivHead;
    this.ivHostMore = ivHostMore;
    this.ivLike = ivLike;
    this.llReplyContainer = llReplyContainer;
    this.tvHostContent = tvHostContent;
    this.tvHostName = tvHostName;
    this.tvHostReply = tvHostReply;
    this.tvHostTime = tvHostTime;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyContent2 = tvReplyContent2;
    this.tvReplyContent3 = tvReplyContent3;
    this.tvReplyTotal = tvReplyTotal;
    this.tvUserLabel = tvUserLabel;
    this.viwBottom = viwBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout parameters; attaching is done
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_topic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrier;
      // The lookups start with barrier and go down the field list. The order fixes which id the
      // error names when several views are missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_host_more;
      FrameLayout ivHostMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHostMore == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_reply_container;
      LinearLayout llReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReplyContainer == null) {
        break missingId;
      }

      id = R.id.tv_host_content;
      TextView tvHostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHostContent == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_host_reply;
      ImageView tvHostReply = ViewBindings.findChildViewById(rootView, id);
      if (tvHostReply == null) {
        break missingId;
      }

      id = R.id.tv_host_time;
      TextView tvHostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTime == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      QMUISpanTouchFixTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content2;
      QMUISpanTouchFixTextView tvReplyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent2 == null) {
        break missingId;
      }

      id = R.id.tv_reply_content3;
      QMUISpanTouchFixTextView tvReplyContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent3 == null) {
        break missingId;
      }

      id = R.id.tv_reply_total;
      TextView tvReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.viw_bottom;
      View viwBottom = ViewBindings.findChildViewById(rootView, id);
      if (viwBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // after all seventeen lookups succeed.
      return new ItemTopicCommentBinding((ConstraintLayout) rootView, barrier, ivHead, ivHostMore,
          ivLike, llReplyContainer, tvHostContent, tvHostName, tvHostReply, tvHostTime, tvLabel,
          tvLikeNum, tvReplyContent, tvReplyContent2, tvReplyContent3, tvReplyTotal, tvUserLabel,
          viwBottom);
    }
    // Suppose tv_like_num and viw_bottom are both missing. The lookup stops at tv_like_num, so
    // only that id's name of the form package:id/tv_like_num appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
