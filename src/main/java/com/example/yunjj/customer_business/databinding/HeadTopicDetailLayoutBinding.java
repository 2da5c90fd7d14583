/*
 * Binds the head_topic_detail_layout views to typed fields for a layout whose root is a
 * ConstraintLayout with thirteen required children. Both inflate overloads lead into bind, which
 * searches each id in turn. It builds the binding through the private constructor only once every
 * view is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class HeadTopicDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is a ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final NoScrollRecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Like barrier and barrier2, this is a ConstraintLayout helper that bind still requires to be
   * present.
   */
  @NonNull
  public final Barrier stateBarrier;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed MediumBoldTextView, so the view at tv_name must be of that class. A plain TextView would
   * fail the cast in bind.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * An android.widget.Space, which draws nothing, yet bind treats its absence as a missing
   * required view.
   */
  @NonNull
  public final Space viewLine;

  /**
   * Private. bind supplies views it has already checked, and they are stored as given.
   */
  private HeadTopicDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull NoScrollRecyclerView imgRecyclerView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivHead, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo,
      @NonNull Barrier stateBarrier, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvStatus, @NonNull Space viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.imgRecyclerView = imgRecyclerView;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.stateBarrier = stateBarrier;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTopicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTopicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because inflate would then
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.head_topic_detail_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTopicDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks follow field order and end at the first null. If tv_status and view_line were both
      // absent, only tv_status would be named.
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

      id = R.id.img_recyclerView;
      NoScrollRecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.state_barrier;
      Barrier stateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stateBarrier == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      Space viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root cast still fails with a
      // ClassCastException for a non-ConstraintLayout root.
      return new HeadTopicDetailLayoutBinding((ConstraintLayout) rootView, barrier, barrier2,
          imgRecyclerView, ivFollow, ivHead, ivPlay, ivVideo, stateBarrier, tvContent, tvName,
          tvReleaseTime, tvStatus, viewLine);
    }
    // Converts the last assigned id to a name like "<package>:id/view_line" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
