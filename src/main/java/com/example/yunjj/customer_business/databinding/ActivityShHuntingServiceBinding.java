/*
 * Binds the activity_sh_hunting_service layout, rooted at a ConstraintLayout, to nine typed view
 * fields. inflate builds the tree from that layout and hands the root to bind. bind looks up each
 * view by id in field order, leaves the labelled block at the first null and then throws a
 * NullPointerException naming that id. When every lookup succeeds, the root is cast and all
 * references go to the private constructor, so every field of a returned binding is set and stays
 * fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShHuntingServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivNhIndicator;

  @NonNull
  public final ImageView ivShIndicator;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final MediumBoldTextView tvEntrustHouseHunting;

  @NonNull
  public final TextView tvNh;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvTitle;

  private ActivityShHuntingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivNhIndicator,
      @NonNull ImageView ivShIndicator, @NonNull ImageView topBg, @NonNull TopTitleView topTitle,
      @NonNull MediumBoldTextView tvEntrustHouseHunting, @NonNull TextView tvNh,
      @NonNull TextView tvSh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivNhIndicator = ivNhIndicator;
    this.ivShIndicator = ivShIndicator;
    this.topBg = topBg;
    this.topTitle = topTitle;
    this.tvEntrustHouseHunting = tvEntrustHouseHunting;
    this.tvNh = tvNh;
    this.tvSh = tvSh;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShHuntingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true; the inflater always gets
   * false, and the root is added by hand before bind runs.
   */
  @NonNull
  public static ActivityShHuntingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_hunting_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShHuntingServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids here mix snake case, such as fl_container, with camel case, such as topBg, while every
      // field is camel case, so each R.id name must be checked against the layout rather than
      // derived from the field name.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // ivNhIndicator and ivShIndicator are separate lookups and both are required; removing
      // either id from the layout makes bind throw.
      id = R.id.iv_nh_indicator;
      ImageView ivNhIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNhIndicator == null) {
        break missingId;
      }

      id = R.id.iv_sh_indicator;
      ImageView ivShIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivShIndicator == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_entrust_house_hunting;
      MediumBoldTextView tvEntrustHouseHunting = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustHouseHunting == null) {
        break missingId;
      }

      id = R.id.tv_nh;
      TextView tvNh = ViewBindings.findChildViewById(rootView, id);
      if (tvNh == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; a root that is not a
      // ConstraintLayout fails with ClassCastException at this cast.
      return new ActivityShHuntingServiceBinding((ConstraintLayout) rootView, flContainer,
          ivNhIndicator, ivShIndicator, topBg, topTitle, tvEntrustHouseHunting, tvNh, tvSh,
          tvTitle);
    }
    // Example: a layout lacking tv_sh but holding the other eight views breaks at the tv_sh check,
    // and the message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
