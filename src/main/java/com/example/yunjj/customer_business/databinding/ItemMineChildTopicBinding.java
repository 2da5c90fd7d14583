/*
 * Wraps one inflated item layout, a FrameLayout root holding thirty-two named child views, and
 * exposes each child as a final field so callers skip repeated lookups. Both inflate overloads
 * build the view tree from R.layout.item_mine_child_topic and hand it to bind, the one path that
 * calls the constructor. bind resolves every child id in a fixed order and throws an exception
 * naming the first id it cannot find, so an instance exists only when every field refers to a
 * found view. Instances hold no state beyond these final references.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemMineChildTopicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views; they carry ids like ordinary children, so
   * bind requires them too and a layout without them fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so setting
   * visibility on this one field toggles several children at once.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ConstraintLayout clTopicGroup;

  @NonNull
  public final RelativeLayout collectsBox;

  @NonNull
  public final RelativeLayout commentsBox;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final NoScrollRecyclerView imgRecyclerView;

  @NonNull
  public final AppCompatImageView ivCollects;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLikes;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout likesBox;

  @NonNull
  public final LinearLayout llDeleteGroup;

  @NonNull
  public final TextView tvCloseTopic;

  @NonNull
  public final TextView tvCollects;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final QMUISpanTouchFixTextView tvCustomSubTitle;

  @NonNull
  public final TextView tvDelDetail;

  @NonNull
  public final MediumBoldTextView tvExpand;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final QMUISpanTouchFixTextView tvTopicChannel;

  /**
   * Typed as plain View, so any widget carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMineChildTopicBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Group bottomGroup,
      @NonNull ConstraintLayout clTopicGroup, @NonNull RelativeLayout collectsBox,
      @NonNull RelativeLayout commentsBox, @NonNull FrameLayout flStatus,
      @NonNull NoScrollRecyclerView imgRecyclerView, @NonNull AppCompatImageView ivCollects,
      @NonNull AppCompatImageView ivComments, @NonNull ImageView ivHead,
      @NonNull AppCompatImageView ivLikes, @NonNull AppCompatImageView ivPlay,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout likesBox,
      @NonNull LinearLayout llDeleteGroup, @NonNull TextView tvCloseTopic,
      @NonNull TextView tvCollects, @NonNull TextView tvComments, @NonNull TextView tvContent,
      @NonNull QMUISpanTouchFixTextView tvCustomSubTitle, @NonNull TextView tvDelDetail,
      @NonNull MediumBoldTextView tvExpand, @NonNull TextView tvLikes,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvProjectName,
      @NonNull TextView tvReleaseTime, @NonNull MediumBoldTextView tvShare,
      @NonNull TextView tvStatus, @NonNull QMUISpanTouchFixTextView tvTopicChannel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.bottomGroup = bottomGroup;
    this.clTopicGroup = clTopicGroup;
    this.collectsBox = collectsBox;
    this.commentsBox = commentsBox;
    this.flStatus = flStatus;
    this.imgRecyclerView = imgRecyclerView;
    this.ivCollects = ivCollects;
    this.ivComments = ivComments;
    this.ivHead = ivHead;
    this.ivLikes = ivLikes;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.likesBox = likesBox;
    this.llDeleteGroup = llDeleteGroup;
    this.tvCloseTopic = tvCloseTopic;
    this.tvCollects = tvCollects;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvCustomSubTitle = tvCustomSubTitle;
    this.tvDelDetail = tvDelDetail;
    this.tvExpand = tvExpand;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTopicChannel = tvTopicChannel;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same FrameLayout that was given to bind; this is the view a caller adds to a
   * container, and every field sits inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root have no container to build
   * parameters from and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemMineChildTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; attachment is done
   * by hand afterward, and attachToParent true needs a non-null parent because addView is called
   * on it.
   */
  @NonNull
  public static ItemMineChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself rather than the parent, which is
    // what bind needs to cast to FrameLayout.
    View root = inflater.inflate(R.layout.item_mine_child_topic, parent, false);
    // Attachment happens before bind, so the parent already holds the view when the field lookups
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id below rootView, keeps each result in a local, and calls the constructor
   * only once all thirty-two are found. A view that has the right id but a different class causes
   * a ClassCastException at its assignment instead of the missing-view exception, and a root that
   * is not a FrameLayout fails at the cast in the final call.
   */
  @NonNull
  public static ItemMineChildTopicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // The order of checks decides which id is reported: if barrier is present but both barrier2
      // and view_line are absent, the message names barrier2 only.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.cl_topic_group;
      ConstraintLayout clTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (clTopicGroup == null) {
        break missingId;
      }

      id = R.id.collectsBox;
      RelativeLayout collectsBox = ViewBindings.findChildViewById(rootView, id);
      if (collectsBox == null) {
        break missingId;
      }

      id = R.id.commentsBox;
      RelativeLayout commentsBox = ViewBindings.findChildViewById(rootView, id);
      if (commentsBox == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      // Resolved as NoScrollRecyclerView, so the layout must declare that class or a subclass
      // under img_recyclerView.
      NoScrollRecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivCollects;
      AppCompatImageView ivCollects = ViewBindings.findChildViewById(rootView, id);
      if (ivCollects == null) {
        break missingId;
      }

      id = R.id.ivComments;
      AppCompatImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      AppCompatImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.likesBox;
      RelativeLayout likesBox = ViewBindings.findChildViewById(rootView, id);
      if (likesBox == null) {
        break missingId;
      }

      id = R.id.ll_delete_group;
      LinearLayout llDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteGroup == null) {
        break missingId;
      }

      id = R.id.tv_close_topic;
      TextView tvCloseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTopic == null) {
        break missingId;
      }

      id = R.id.tvCollects;
      TextView tvCollects = ViewBindings.findChildViewById(rootView, id);
      if (tvCollects == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_sub_title;
      QMUISpanTouchFixTextView tvCustomSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_del_detail;
      TextView tvDelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDetail == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      // tvExpand, tvName and tvShare are looked up as MediumBoldTextView, while most other text
      // fields accept any TextView.
      MediumBoldTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_topic_channel;
      QMUISpanTouchFixTextView tvTopicChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicChannel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of another type is detected only
      // once every child has been found.
      return new ItemMineChildTopicBinding((FrameLayout) rootView, barrier, barrier2, barrier3,
          bottomGroup, clTopicGroup, collectsBox, commentsBox, flStatus, imgRecyclerView,
          ivCollects, ivComments, ivHead, ivLikes, ivPlay, ivVideo, likesBox, llDeleteGroup,
          tvCloseTopic, tvCollects, tvComments, tvContent, tvCustomSubTitle, tvDelDetail, tvExpand,
          tvLikes, tvName, tvProjectName, tvReleaseTime, tvShare, tvStatus, tvTopicChannel,
          viewLine);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
