/*
 * Binds item_topic_special, a ConstraintLayout item with a coupon-state text, image, bottom space,
 * info, bold name, original price, price and a bottom view. Either inflate overload inflates the
 * layout and passes the result to bind. bind casts the root first, checks eight children in a
 * fixed order, and builds the instance only if all eight are present. The root is exposed both
 * through getRoot and through itemSpecialProject.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemTopicSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned by cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout itemSpecialProject;

  @NonNull
  public final TextView ivCouponState;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as Space, so a view with this id of any other type makes bind throw ClassCastException
   * at the lookup.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOrigPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viwBottom;

  /**
   * Private, so every field comes from a successful bind.
   */
  private ItemTopicSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSpecialProject, @NonNull TextView ivCouponState,
      @NonNull ImageView ivImg, @NonNull Space spaceBottom, @NonNull TextView tvInfo,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvOrigPrice, @NonNull TextView tvPrice,
      @NonNull View viwBottom) {
    this.rootView = rootView;
    this.itemSpecialProject = itemSpecialProject;
    this.ivCouponState = ivCouponState;
    this.ivImg = ivImg;
    this.spaceBottom = spaceBottom;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOrigPrice = tvOrigPrice;
    this.tvPrice = tvPrice;
    this.viwBottom = viwBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here. addView attaches the root later, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: iv_coupon_state, iv_img, space_bottom, tv_info, tv_name, tv_orig_price,
    // tv_price, viw_bottom. For example, with the first five present and tv_orig_price absent, id
    // is R.id.tv_orig_price at the break, and tv_price and viw_bottom are never searched.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if all children exist.
      ConstraintLayout itemSpecialProject = (ConstraintLayout) rootView;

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

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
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

      id = R.id.tv_orig_price;
      TextView tvOrigPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viw_bottom;
      View viwBottom = ViewBindings.findChildViewById(rootView, id);
      if (viwBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemTopicSpecialBinding((ConstraintLayout) rootView, itemSpecialProject,
          ivCouponState, ivImg, spaceBottom, tvInfo, tvName, tvOrigPrice, tvPrice, viwBottom);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
