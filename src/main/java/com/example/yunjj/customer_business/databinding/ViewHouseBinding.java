/*
 * Binds the view_house layout: a FrameLayout root holding an image, a Lottie animation view and
 * five text views. Both inflate methods end in bind, which looks up seven children by id and also
 * exposes the root under the name llItem. A binding is only constructed when every lookup
 * succeeds; otherwise bind throws with the resource name of the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHouseImg;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the lav_vr view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView lavVr;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseRoom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvProjectName;

  @NonNull
  public final TextView tvStatus;

  private ViewHouseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHouseImg,
      @NonNull LottieAnimationView lavVr, @NonNull FrameLayout llItem,
      @NonNull TextView tvHouseArea, @NonNull TextView tvHouseRoom, @NonNull TextView tvPrice,
      @NonNull MediumBoldTextView tvProjectName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHouseImg = ivHouseImg;
    this.lavVr = lavVr;
    this.llItem = llItem;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseRoom = tvHouseRoom;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ViewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the root, not parent. The addView below attaches it
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id, so after a break id names exactly the child that was null.
    missingId: {
      id = R.id.iv_house_img;
      ImageView ivHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseImg == null) {
        break missingId;
      }

      id = R.id.lav_vr;
      LottieAnimationView lavVr = ViewBindings.findChildViewById(rootView, id);
      if (lavVr == null) {
        break missingId;
      }

      // Sits between lookups but does no lookup. A cast failure here is a ClassCastException, not
      // the missing-view NullPointerException.
      FrameLayout llItem = (FrameLayout) rootView;

      id = R.id.tv_house_area;
      TextView tvHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_room;
      TextView tvHouseRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseRoom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      MediumBoldTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewHouseBinding((FrameLayout) rootView, ivHouseImg, lavVr, llItem, tvHouseArea,
          tvHouseRoom, tvPrice, tvProjectName, tvStatus);
    }
    // getResourceName turns the numeric id into a readable resource name, such as one ending in
    // id/tv_price if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
