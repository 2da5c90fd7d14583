/*
 * Wraps the check-price list item layout in typed view references. The inflate methods turn the
 * layout into a view tree and pass its root to bind, which looks up twelve child views by ID and
 * stops at the first one that is absent. The root is itself a FrameLayout and doubles as flBody,
 * so getRoot and flBody return the same object. A caller can inflate the layout through this class
 * or pass a view it already inflated to bind.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.EllipsizeLayout;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public final class CustomerRecycleItemCheckPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout cvProjectInfo;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final RelativeLayout flImg;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final ImageView ivCoverUrl;

  /**
   * 标签
   */
  @NonNull
  public final LinearLayout llTags;

  /**
   * 标题
   */
  @NonNull
  public final EllipsizeLayout llTitle;

  /**
   * 描述
   */
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ImageView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCount;

  @NonNull
  public final TextView tvProjectName;

  /**
   * 比例
   */
  @NonNull
  public final TextView tvScale;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private CustomerRecycleItemCheckPriceBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout cvProjectInfo, @NonNull FrameLayout flBody,
      @NonNull RelativeLayout flImg, @NonNull ImageView ivCouponState,
      @NonNull ImageView ivCoverUrl, @NonNull LinearLayout llTags,
      @NonNull EllipsizeLayout llTitle, @NonNull TextView tvDescribe,
      @NonNull ImageView tvDiscount, @NonNull TextView tvPrice, @NonNull TextView tvPriceCount,
      @NonNull TextView tvProjectName, @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.cvProjectInfo = cvProjectInfo;
    this.flBody = flBody;
    this.flImg = flImg;
    this.ivCouponState = ivCouponState;
    this.ivCoverUrl = ivCoverUrl;
    this.llTags = llTags;
    this.llTitle = llTitle;
    this.tvDescribe = tvDescribe;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvPriceCount = tvPriceCount;
    this.tvProjectName = tvProjectName;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root of the XML are not resolved against
    // any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the item root and not the parent. The
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.customer_recycle_item_check_price, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemCheckPriceBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_project_info;
      // A null result means no descendant carries this ID, and the labeled break jumps to the
      // error path. A descendant with the right ID but the wrong class fails with a
      // ClassCastException instead.
      ShadowLayout cvProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvProjectInfo == null) {
        break missingId;
      }

      FrameLayout flBody = (FrameLayout) rootView;

      id = R.id.fl_img;
      RelativeLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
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

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_title;
      EllipsizeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      ImageView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_count;
      TextView tvPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new CustomerRecycleItemCheckPriceBinding((FrameLayout) rootView, cvProjectInfo, flBody,
          flImg, ivCouponState, ivCoverUrl, llTags, llTitle, tvDescribe, tvDiscount, tvPrice,
          tvPriceCount, tvProjectName, tvScale);
    }
    // Example: if only tv_scale is absent, id still holds R.id.tv_scale here. getResourceName
    // turns it into its full package:id/tv_scale form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no try block. A failure here means the layout
    // and these lookups disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
