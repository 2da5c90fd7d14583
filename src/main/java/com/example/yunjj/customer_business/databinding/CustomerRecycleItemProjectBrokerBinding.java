/*
 * Binds the views of one project broker list row: an avatar, a name, a served-count text, an
 * active label, and chat and call controls, with the call icon being a LottieAnimationView.
 * inflate builds the row from customer_recycle_item_project_broker and passes it to bind. bind
 * looks up eight child ids in a fixed order and builds the binding only when all of them are
 * found. The first missing id is named in a NullPointerException, and a root of another type fails
 * the cast instead.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class CustomerRecycleItemProjectBrokerBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * This refers to the same view as rootView, because bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final QMUIRelativeLayout cvBrokerInfo;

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

  /**
   * This field is typed as a TextView, so the layout's v_active view must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView vActive;

  private CustomerRecycleItemProjectBrokerBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout cvBrokerInfo, @NonNull FrameLayout flCall,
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
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemProjectBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemProjectBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is attached by the addView below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_project_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemProjectBrokerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // any missing id can be reported.
      QMUIRelativeLayout cvBrokerInfo = (QMUIRelativeLayout) rootView;

      // The checks run in field order, so if both fl_call and iv_chat are absent, only fl_call is
      // named in the exception.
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

      return new CustomerRecycleItemProjectBrokerBinding((QMUIRelativeLayout) rootView,
          cvBrokerInfo, flCall, ivCall, ivChat, ivHead, llRight, tvNumberPeopleServed, tvUserName,
          vActive);
    }
    // Only a break reaches this line; id still holds the value of the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
