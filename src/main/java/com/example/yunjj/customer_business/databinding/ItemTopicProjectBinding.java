/*
 * Binds the item_topic_project layout: a ConstraintLayout root with a coupon-state text, image,
 * tag flow layout, info, bold name and price. An instance is built only by bind, either directly
 * or at the end of an inflate overload. bind resolves six children in sequence and throws a
 * NullPointerException that names the first one absent.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemTopicProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemProject;

  @NonNull
  public final TextView ivCouponState;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TagFlowLayout tflTags;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so fields are set only from views that bind has already confirmed exist.
   */
  private ItemTopicProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemProject, @NonNull TextView ivCouponState,
      @NonNull ImageView ivImg, @NonNull TagFlowLayout tflTags, @NonNull TextView tvInfo,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemProject = itemProject;
    this.ivCouponState = ivCouponState;
    this.ivImg = ivImg;
    this.tflTags = tflTags;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done by addView, so passing null
    // with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_topic_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in this order: iv_coupon_state, iv_img, tfl_tags, tv_info, tv_name, tv_price.
    // If tv_info is the first one absent, id equals R.id.tv_info when control breaks out, and that
    // name appears in the message.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check.
      ConstraintLayout itemProject = (ConstraintLayout) rootView;

      id = R.id.iv_coupon_state;
      TextView ivCouponState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponState == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tfl_tags;
      // findChildViewById is generic, so if the view with this id is not a TagFlowLayout, the
      // assignment throws ClassCastException rather than returning null.
      TagFlowLayout tflTags = ViewBindings.findChildViewById(rootView, id);
      if (tflTags == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached when all six lookups are non-null.
      return new ItemTopicProjectBinding((ConstraintLayout) rootView, itemProject, ivCouponState,
          ivImg, tflTags, tvInfo, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
