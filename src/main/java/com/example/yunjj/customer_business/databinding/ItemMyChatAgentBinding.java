/*
 * Holds the views of one chat-agent list item, a RelativeLayout root with an avatar and four text
 * views, built either by inflating R.layout.item_my_chat_agent or by binding an existing tree.
 * bind finds each child by id in order and throws naming the first absent one, so a constructed
 * binding always has every field set.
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

public final class ItemMyChatAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastRatioImageView ivAvatar;

  /**
   * rlItem and the private rootView are the same object; both names point at the layout's root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind, once the avatar and all four text views have been found.
   */
  private ItemMyChatAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull FastRatioImageView ivAvatar, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvLastMsg, @NonNull TextView tvMsgCount, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItem = rlItem;
    this.tvLastMsg = tvLastMsg;
    this.tvMsgCount = tvMsgCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChatAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static ItemMyChatAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_chat_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChatAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      FastRatioImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, so rlItem needs no null check; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_last_msg;
      TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMyChatAgentBinding((RelativeLayout) rootView, ivAvatar, rlItem, tvLastMsg,
          tvMsgCount, tvTime, tvUserName);
    }
    // Reached only through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
