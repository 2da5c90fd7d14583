/*
 * Binds the activity_user_coupon_info layout, whose root is a RelativeLayout, to typed fields for
 * nine children. One of those fields is a nested LayoutBrokerStatusTransparentBarBinding rather
 * than a view. The inflate overloads inflate the layout and pass it to bind. bind resolves each ID
 * in the order it is declared, then either builds the instance or throws, naming the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityUserCouponInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final LinearLayout onlineContact;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Unlike the other fields, this holds a child binding, not a view; its root is the view found
   * under R.id.status_bar.
   */
  @NonNull
  public final LayoutBrokerStatusTransparentBarBinding statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserCouponInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout call, @NonNull TextView content, @NonNull ImageView ivBack,
      @NonNull TextView noticeTime, @NonNull LinearLayout onlineContact,
      @NonNull RelativeLayout rlTitle, @NonNull LayoutBrokerStatusTransparentBarBinding statusBar,
      @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.call = call;
    this.content = content;
    this.ivBack = ivBack;
    this.noticeTime = noticeTime;
    this.onlineContact = onlineContact;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment separate from inflation; addView below attaches only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCouponInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out with id naming that view. Lookups after it never
    // run, so only the first missing ID is reported.
    missingId: {
      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.online_contact;
      LinearLayout onlineContact = ViewBindings.findChildViewById(rootView, id);
      if (onlineContact == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The status bar is found as a plain View and then given to the nested binding's bind, so
      // its own children are resolved from that subtree, not from rootView.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      LayoutBrokerStatusTransparentBarBinding binding_statusBar = LayoutBrokerStatusTransparentBarBinding.bind(statusBar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityUserCouponInfoBinding((RelativeLayout) rootView, call, content, ivBack,
          noticeTime, onlineContact, rlTitle, binding_statusBar, title, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
