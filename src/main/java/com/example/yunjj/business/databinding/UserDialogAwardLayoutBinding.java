/*
 * Binds the award dialog layout, exposing a phone EditText, a close icon, a received LinearLayout,
 * an unreceived RelativeLayout and several text views as typed fields under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which resolves twelve children one after another.
 * The first absent one stops the chain, and its resource name goes into a NullPointerException.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class UserDialogAwardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText agentPhone;

  @NonNull
  public final TextView desAgent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final TextView noDesAgent;

  @NonNull
  public final RelativeLayout rlUnreceived;

  @NonNull
  public final MediumBoldTextView tvReceivedSuccess;

  @NonNull
  public final TextView tvSeeAwardCoupon;

  @NonNull
  public final TextView tvSuccessContent;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private UserDialogAwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText agentPhone, @NonNull TextView desAgent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llReceived, @NonNull TextView noDesAgent,
      @NonNull RelativeLayout rlUnreceived, @NonNull MediumBoldTextView tvReceivedSuccess,
      @NonNull TextView tvSeeAwardCoupon, @NonNull TextView tvSuccessContent,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agentPhone = agentPhone;
    this.desAgent = desAgent;
    this.ivClose = ivClose;
    this.llReceived = llReceived;
    this.noDesAgent = noDesAgent;
    this.rlUnreceived = rlUnreceived;
    this.tvReceivedSuccess = tvReceivedSuccess;
    this.tvSeeAwardCoupon = tvSeeAwardCoupon;
    this.tvSuccessContent = tvSuccessContent;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog's own root rather than the parent, so bind
    // receives the LinearLayout it casts to; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.user_dialog_award_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogAwardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the view that failed; if
    // agentPhone through no_des_agent are all found but rl_unreceived is not, the exception names
    // rl_unreceived. Earlier views in the order are always reported before later ones.
    missingId: {
      id = R.id.agentPhone;
      // The lookup result is assigned to the declared field type, so a view of the wrong class at
      // this id throws ClassCastException instead of taking the null path.
      EditText agentPhone = ViewBindings.findChildViewById(rootView, id);
      if (agentPhone == null) {
        break missingId;
      }

      id = R.id.des_agent;
      TextView desAgent = ViewBindings.findChildViewById(rootView, id);
      if (desAgent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_received;
      LinearLayout llReceived = ViewBindings.findChildViewById(rootView, id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.no_des_agent;
      TextView noDesAgent = ViewBindings.findChildViewById(rootView, id);
      if (noDesAgent == null) {
        break missingId;
      }

      id = R.id.rl_unreceived;
      RelativeLayout rlUnreceived = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreceived == null) {
        break missingId;
      }

      id = R.id.tv_received_success;
      // The view at tv_received_success must be a MediumBoldTextView or a subclass, otherwise this
      // assignment throws ClassCastException.
      MediumBoldTextView tvReceivedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedSuccess == null) {
        break missingId;
      }

      id = R.id.tv_see_award_coupon;
      TextView tvSeeAwardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAwardCoupon == null) {
        break missingId;
      }

      id = R.id.tv_success_content;
      TextView tvSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserDialogAwardLayoutBinding((LinearLayout) rootView, agentPhone, desAgent, ivClose,
          llReceived, noDesAgent, rlUnreceived, tvReceivedSuccess, tvSeeAwardCoupon,
          tvSuccessContent, tvTip1, tvTip2, tvTitle);
    }
    // Reached only through a break, turning the stored numeric id into its resource name so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
