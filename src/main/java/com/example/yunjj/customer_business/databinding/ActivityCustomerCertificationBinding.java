/*
 * Binds the activity_customer_certification layout. inflate parses it, and bind finds eight
 * descendant views by id and stores them, together with the root RelativeLayout, in final,
 * non-null fields. Lookups run in a fixed order, and the first id that has no matching view ends
 * bind with a NullPointerException carrying that id's resource name. An instance therefore exists
 * only when every view was found.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityCustomerCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemLayout ilVeriface;

  @NonNull
  public final ResizableImageView ivBack;

  @NonNull
  public final ResizableImageView ivFront;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is its only caller, and it passes views that were already checked for null.
   */
  private ActivityCustomerCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLayout ilVeriface, @NonNull ResizableImageView ivBack,
      @NonNull ResizableImageView ivFront, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvCertificate, @NonNull TextView tvIdCard, @NonNull TextView tvUploadTip,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ilVeriface = ilVeriface;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.topTitleView = topTitleView;
    this.tvCertificate = tvCertificate;
    this.tvIdCard = tvIdCard;
    this.tvUploadTip = tvUploadTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attachToParent is true, because inflating with true
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_customer_certification, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before every search, so a break leaves the failing id in it. For example, a
    // missing tv_idCard lets the first five lookups pass and exits with id equal to
    // R.id.tv_idCard.
    missingId: {
      id = R.id.il_veriface;
      // findChildViewById searches under each child of rootView in order; if an id appears more
      // than once, the match under the earliest child is returned.
      ItemLayout ilVeriface = ViewBindings.findChildViewById(rootView, id);
      if (ilVeriface == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ResizableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ResizableImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCustomerCertificationBinding((RelativeLayout) rootView, ilVeriface, ivBack,
          ivFront, topTitleView, tvCertificate, tvIdCard, tvUploadTip, tvUserName);
    }
    // The NullPointerException reports a missing view when bind runs, instead of leaving it to
    // surface later as a null field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
