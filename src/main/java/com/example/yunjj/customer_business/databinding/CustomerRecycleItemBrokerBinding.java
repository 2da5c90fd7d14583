/*
 * Gives typed access to the customer_recycle_item_broker layout: a FrameLayout root holding a
 * ShadowLayout info card, a call area with a Lottie animation, chat and head images, a right-hand
 * LinearLayout and three text views. Both inflate methods turn the layout into a view tree and
 * pass its root to bind. bind looks up the nine children by id in declaration order and throws on
 * the first absent one. Only after all nine are found does bind call the private constructor, so
 * each public field is non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public final class CustomerRecycleItemBrokerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout cvBrokerInfo;

  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final LottieAnimationView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvNumberPeopleServed;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView vActive;

  /**
   * Private, and bind calls it only after every lookup has returned a view.
   */
  private CustomerRecycleItemBrokerBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout cvBrokerInfo, @NonNull FrameLayout flCall,
      @NonNull LottieAnimationView ivCall, @NonNull ImageView ivChat, @NonNull ImageView ivHead,
      @NonNull LinearLayout llRight, @NonNull TextView tvNumberPeopleServed,
      @NonNull TextView tvUserName, @NonNull TextView vActive) {
    this.rootView = rootView;
    this.cvBrokerInfo = cvBrokerInfo;
    this.flCall = flCall;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.llRight = llRight;
    this.tvNumberPeopleServed = tvNumberPeopleServed;
    this.tvUserName = tvUserName;
    this.vActive = vActive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root for bind. The
    // parent, when present, still sets the root's layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customer_recycle_item_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemBrokerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // The nine checks stop at the first null. For a layout without tv_user_name, id is
    // R.id.tv_user_name at the break and v_active is not searched.
    missingId: {
      id = R.id.cv_broker_info;
      ShadowLayout cvBrokerInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBrokerInfo == null) {
        break missingId;
      }

      id = R.id.fl_call;
      FrameLayout flCall = ViewBindings.findChildViewById(rootView, id);
      if (flCall == null) {
        break missingId;
      }

      id = R.id.iv_call;
      LottieAnimationView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_number_people_served;
      TextView tvNumberPeopleServed = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeopleServed == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_active;
      TextView vActive = ViewBindings.findChildViewById(rootView, id);
      if (vActive == null) {
        break missingId;
      }

      // The FrameLayout cast is made only once every child has been found, and another root type
      // throws ClassCastException here.
      return new CustomerRecycleItemBrokerBinding((FrameLayout) rootView, cvBrokerInfo, flCall,
          ivCall, ivChat, ivHead, llRight, tvNumberPeopleServed, tvUserName, vActive);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names that
    // child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
