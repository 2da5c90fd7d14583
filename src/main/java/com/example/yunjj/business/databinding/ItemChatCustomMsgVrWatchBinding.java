/*
 * Binds the VR-watch chat message item layout to typed view fields. Both inflate overloads build
 * the tree from R.layout.item_chat_custom_msg_vr_watch and end in bind, so a freshly inflated tree
 * and a tree the caller already has go through the same check. bind looks up each required child
 * by id, stops at the first one it cannot find, and otherwise passes every view to the private
 * constructor. The instance then holds only final references, and getRoot returns the top
 * LinearLayout.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemChatCustomMsgVrWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVrIcon;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by searching children.
   */
  @NonNull
  public final LinearLayout llChatVrWatchRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvToWatchWithAgent;

  @NonNull
  public final MediumBoldTextView tvToWatchWithCustomer;

  @NonNull
  public final TextView tvTypeStr;

  @NonNull
  public final View vVrCoverBg;

  private ItemChatCustomMsgVrWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivVrIcon,
      @NonNull LinearLayout llChatVrWatchRoot, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvToWatchWithAgent,
      @NonNull MediumBoldTextView tvToWatchWithCustomer, @NonNull TextView tvTypeStr,
      @NonNull View vVrCoverBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVrIcon = ivVrIcon;
    this.llChatVrWatchRoot = llChatVrWatchRoot;
    this.tvTitle = tvTitle;
    this.tvToWatchWithAgent = tvToWatchWithAgent;
    this.tvToWatchWithCustomer = tvToWatchWithCustomer;
    this.tvTypeStr = tvTypeStr;
    this.vVrCoverBg = vVrCoverBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomMsgVrWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomMsgVrWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, and the addView below attaches by hand, so parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_custom_msg_vr_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomMsgVrWatchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first missing view in
    // this order. For example, if ivCover is found but ivVrIcon is not, id equals R.id.ivVrIcon
    // and the error names that resource.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivVrIcon;
      ImageView ivVrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVrIcon == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by cast rather than looked up among
      // children. A root that is not a LinearLayout throws ClassCastException here, before tvTitle
      // is checked.
      LinearLayout llChatVrWatchRoot = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToWatchWithAgent;
      MediumBoldTextView tvToWatchWithAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvToWatchWithAgent == null) {
        break missingId;
      }

      id = R.id.tvToWatchWithCustomer;
      MediumBoldTextView tvToWatchWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvToWatchWithCustomer == null) {
        break missingId;
      }

      id = R.id.tvTypeStr;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      id = R.id.v_vr_cover_bg;
      View vVrCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vVrCoverBg == null) {
        break missingId;
      }

      return new ItemChatCustomMsgVrWatchBinding((LinearLayout) rootView, ivCover, ivVrIcon,
          llChatVrWatchRoot, tvTitle, tvToWatchWithAgent, tvToWatchWithCustomer, tvTypeStr,
          vVrCoverBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
