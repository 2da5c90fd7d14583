/*
 * Binds the activity_user_houses_purchase_detail_item_header layout, a LinearLayout root, to
 * thirteen typed child views. Among them are an agent image and name, price and end-time texts,
 * back, call, chat and end icons, and a title row. inflate creates the tree and passes it to bind.
 * bind looks up the IDs one after another and returns a filled instance only if every one is
 * found; otherwise it throws with the first missing ID. getRoot exposes the root for whoever
 * places this header.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityUserHousesPurchaseDetailItemHeaderBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agentHeadImg;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView couponPrice;

  /**
   * Typed as a plain View, so any view class under customer_status_bar satisfies the lookup.
   */
  @NonNull
  public final View customerStatusBar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEndView;

  @NonNull
  public final LinearLayout layoutTopTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Uses the MediumBoldTextView class from commonlib; a plain TextView under tv_title would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUseExplain;

  /**
   * Private, so construction goes through bind, which null-checks all thirteen views before
   * calling it.
   */
  private ActivityUserHousesPurchaseDetailItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agentHeadImg, @NonNull TextView agentName, @NonNull TextView couponPrice,
      @NonNull View customerStatusBar, @NonNull TextView endTime, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivChat, @NonNull ImageView ivEndView,
      @NonNull LinearLayout layoutTopTitle, @NonNull RelativeLayout rlTitle,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUseExplain) {
    this.rootView = rootView;
    this.agentHeadImg = agentHeadImg;
    this.agentName = agentName;
    this.couponPrice = couponPrice;
    this.customerStatusBar = customerStatusBar;
    this.endTime = endTime;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivEndView = ivEndView;
    this.layoutTopTitle = layoutTopTitle;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvUseExplain = tvUseExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument overload.
   */
  @NonNull
  public static ActivityUserHousesPurchaseDetailItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHousesPurchaseDetailItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a given parent only supplies layout params; addView
    // below attaches only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_houses_purchase_detail_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHousesPurchaseDetailItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null exits the block with id naming it.
    // Example: if agentHeadImg through customer_status_bar are found but endTime is missing, id
    // holds R.id.endTime. The last nine lookups never run, and the exception names endTime.
    missingId: {
      id = R.id.agentHeadImg;
      ImageView agentHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (agentHeadImg == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // ID names mix camelCase (agentHeadImg, endTime) and snake_case (customer_status_bar). Each
      // R.id here must match the layout exactly.
      id = R.id.customer_status_bar;
      View customerStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (customerStatusBar == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_end_view;
      ImageView ivEndView = ViewBindings.findChildViewById(rootView, id);
      if (ivEndView == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      LinearLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_explain;
      TextView tvUseExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvUseExplain == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityUserHousesPurchaseDetailItemHeaderBinding((LinearLayout) rootView,
          agentHeadImg, agentName, couponPrice, customerStatusBar, endTime, ivBack, ivCall, ivChat,
          ivEndView, layoutTopTitle, rlTitle, tvTitle, tvUseExplain);
    }
    // Only a break reaches this line, so id is the first missing ID. getResourceName gives its
    // package:type/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
