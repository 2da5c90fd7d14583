/*
 * Binds the head_topic_comment_layout views, fifteen children of a ConstraintLayout root, to typed
 * final fields. inflate builds the tree and hands its root to bind. bind looks up each id in
 * declaration order and calls the private constructor only when all are found, so no field of a
 * returned binding is null. The first missing id stops binding with a NullPointerException that
 * carries that id's resource name.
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
import com.qmuiteam.qmui.layout.QMUITextView;

public final class HeadTopicCommentLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. Its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Declared as QMUITextView, so the view at btn_topic must be of that class. A plain TextView
   * there would fail the cast when bind assigns it.
   */
  @NonNull
  public final QMUITextView btnTopic;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed FrameLayout, and tvHostReply below is typed ImageView. bind casts the views at
   * iv_host_more and tv_host_reply to exactly these classes.
   */
  @NonNull
  public final FrameLayout ivHostMore;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvHostContent;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final ImageView tvHostReply;

  @NonNull
  public final TextView tvHostTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final View vHeadMidDivision;

  /**
   * Private. bind is its only caller and passes views it has already null-checked.
   */
  private HeadTopicCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull QMUITextView btnTopic, @NonNull ImageView ivHead,
      @NonNull FrameLayout ivHostMore, @NonNull ImageView ivLike, @NonNull ImageView ivSort,
      @NonNull LinearLayout llSort, @NonNull TextView tvHostContent, @NonNull TextView tvHostName,
      @NonNull ImageView tvHostReply, @NonNull TextView tvHostTime, @NonNull TextView tvLabel,
      @NonNull TextView tvLikeNum, @NonNull TextView tvUserLabel,
      @NonNull View vHeadMidDivision) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnTopic = btnTopic;
    this.ivHead = ivHead;
    this.ivHostMore = ivHostMore;
    this.ivLike = ivLike;
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.tvHostContent = tvHostContent;
    this.tvHostName = tvHostName;
    this.tvHostReply = tvHostReply;
    this.tvHostTime = tvHostTime;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvUserLabel = tvUserLabel;
    this.vHeadMidDivision = vHeadMidDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTopicCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent, and the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTopicCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. That way bind receives the layout's own
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.head_topic_comment_layout, parent, false);
    if (attachToParent) {
      // A null parent is allowed only with attachToParent false; otherwise this addView call has
      // no receiver.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTopicCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first null. With iv_like and tv_label both missing, only iv_like is
      // reported because it is checked earlier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_topic;
      QMUITextView btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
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

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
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

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.v_head_mid_division;
      View vHeadMidDivision = ViewBindings.findChildViewById(rootView, id);
      if (vHeadMidDivision == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast additionally requires the root to be
      // a ConstraintLayout.
      return new HeadTopicCommentLayoutBinding((ConstraintLayout) rootView, barrier, btnTopic,
          ivHead, ivHostMore, ivLike, ivSort, llSort, tvHostContent, tvHostName, tvHostReply,
          tvHostTime, tvLabel, tvLikeNum, tvUserLabel, vHeadMidDivision);
    }
    // getResourceName produces a name like "<package>:id/iv_sort" for the id left in id by the
    // failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
