/*
 * Gives typed access to the views of the customer_item_advert_poster_share_qr_code layout: a
 * ConstraintLayout root with a QR code image and a text view. The inflate methods build the tree
 * and pass its root to bind. bind looks up the two children by id, throws on the first one
 * missing, and otherwise calls the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class CustomerItemAdvertPosterShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerShareQrCode;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvAsk;

  private CustomerItemAdvertPosterShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerShareQrCode, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatTextView tvAsk) {
    this.rootView = rootView;
    this.containerShareQrCode = containerShareQrCode;
    this.ivQrCode = ivQrCode;
    this.tvAsk = tvAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemAdvertPosterShareQrCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemAdvertPosterShareQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_item_advert_poster_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemAdvertPosterShareQrCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The root itself serves as containerShareQrCode, with no lookup, so it can never be
      // reported missing, and this field and getRoot return the same view.
      ConstraintLayout containerShareQrCode = (ConstraintLayout) rootView;

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      AppCompatTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, and a root of another type already throws
      // ClassCastException at the first cast above, before any lookup.
      return new CustomerItemAdvertPosterShareQrCodeBinding((ConstraintLayout) rootView,
          containerShareQrCode, ivQrCode, tvAsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
