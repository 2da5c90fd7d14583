/*
 * Binds the activity_submit_success layout, a LinearLayout root with a success ImageView, three
 * TextViews and a TopTitleView. inflate builds the tree, adds it to the parent only when asked,
 * and passes the root to bind. bind resolves five ids in order and constructs the binding once all
 * are found. The first missing id is reported by resource name in a NullPointerException.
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
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivitySubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final TextView tvCheckMyCoupon;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * tv_title is bound as a TopTitleView rather than a TextView, so only that widget's API is
   * available on it; a view of another class under that id makes bind throw a ClassCastException.
   */
  @NonNull
  public final TopTitleView tvTitle;

  private ActivitySubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccessIcon, @NonNull TextView tvCheckMyCoupon,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTip, @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvCheckMyCoupon = tvCheckMyCoupon;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // On a null lookup the break lands after this block with id naming the failed view. For
    // example, a missing tv_tip means three ids resolved and tv_tip is reported, while tv_title is
    // never checked.
    missingId: {
      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_check_my_coupon;
      TextView tvCheckMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySubmitSuccessBinding((LinearLayout) rootView, ivSuccessIcon,
          tvCheckMyCoupon, tvSmallTitle, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
