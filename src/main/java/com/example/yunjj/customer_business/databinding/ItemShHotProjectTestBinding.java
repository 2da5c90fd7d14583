/*
 * Binds the views of the item_sh_hot_project_test layout, a ShadowLayout root holding a project
 * card, into one object with a typed field for each view. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing root to bind. Both paths end in bind,
 * which looks up every child by id and either returns a complete binding or throws. Each field is
 * set once in the private constructor, so a returned binding never holds a null view.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.view.EllipsizeLayout;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public final class ItemShHotProjectTestBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RelativeLayout cvProjectInfo;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LottieAnimationView ivVr;

  @NonNull
  public final TagFlowLayout llTags;

  @NonNull
  public final EllipsizeLayout llTop;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so shadow and getRoot()
   * are the same object.
   */
  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectName;

  private ItemShHotProjectTestBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout cvProjectInfo, @NonNull ImageView ivCouponState,
      @NonNull ImageView ivCoverUrl, @NonNull ImageView ivDiscount, @NonNull ImageView ivInvalid,
      @NonNull LottieAnimationView ivVr, @NonNull TagFlowLayout llTags,
      @NonNull EllipsizeLayout llTop, @NonNull ShadowLayout shadow, @NonNull TextView tvDescribe,
      @NonNull TextView tvPrice, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.cvProjectInfo = cvProjectInfo;
    this.ivCouponState = ivCouponState;
    this.ivCoverUrl = ivCoverUrl;
    this.ivDiscount = ivDiscount;
    this.ivInvalid = ivInvalid;
    this.ivVr = ivVr;
    this.llTags = llTags;
    this.llTop = llTop;
    this.shadow = shadow;
    this.tvDescribe = tvDescribe;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShHotProjectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params are not resolved against any
    // container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShHotProjectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is the layout root, not parent. The view is then added by hand below,
    // so a null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_sh_hot_project_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShHotProjectTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so when several views are
    // missing the message names only the first. For example, with both iv_vr and tv_price gone it
    // reports iv_vr.
    missingId: {
      id = R.id.cv_project_info;
      RelativeLayout cvProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvProjectInfo == null) {
        break missingId;
      }

      id = R.id.iv_coupon_state;
      ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponState == null) {
        break missingId;
      }

      id = R.id.iv_cover_url;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      LottieAnimationView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      TagFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_top;
      EllipsizeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShadowLayout, before any later
      // lookup runs.
      ShadowLayout shadow = (ShadowLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ItemShHotProjectTestBinding((ShadowLayout) rootView, cvProjectInfo,
          ivCouponState, ivCoverUrl, ivDiscount, ivInvalid, ivVr, llTags, llTop, shadow,
          tvDescribe, tvPrice, tvProjectName);
    }
    // Reached only through a break, so id still holds the view that was not found; it becomes its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
