/*
 * Binds one followed-agent list item: a RelativeLayout root holding an avatar and four text views
 * taken from R.layout.item_my_follow_agent. The inflate overloads create the tree and defer to
 * bind, which checks each id in turn and throws for the first missing one, so every field of a
 * returned binding refers to a found view.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.FastRatioImageView;
import com.example.yunjj.customer_business.R;

public final class ItemMyFollowAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastRatioImageView ivAvatar;

  @NonNull
  public final TextView tvConcernOrNot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that bind, after all five lookups succeed, is the only way to obtain an instance.
   */
  private ItemMyFollowAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull FastRatioImageView ivAvatar, @NonNull TextView tvConcernOrNot,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvConcernOrNot = tvConcernOrNot;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached; layout_* attributes on the root are not
   * applied without a parent to build parameters from.
   */
  @NonNull
  public static ItemMyFollowAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, which bind casts; the parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_my_follow_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      FastRatioImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This lookup runs second, so if both tv_concernOrNot and tv_tip are absent the error names
      // tv_concernOrNot.
      id = R.id.tv_concernOrNot;
      TextView tvConcernOrNot = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernOrNot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails after all
      // children are found.
      return new ItemMyFollowAgentBinding((RelativeLayout) rootView, ivAvatar, tvConcernOrNot,
          tvTime, tvTip, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
