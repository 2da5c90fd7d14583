/*
 * Gives typed, non-null access to the LinearLayout root and six child views of the
 * activity_add_transaction_price layout, two of which are QMUILinearLayout containers. inflate
 * builds the tree and passes the root to bind. bind finds every child by ID in a fixed order and
 * creates the binding through the private constructor only when none is missing. A missing ID ends
 * with a NullPointerException naming it, so callers never receive a binding with null fields.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityAddTransactionPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final QMUILinearLayout llAddHouseType;

  @NonNull
  public final QMUILinearLayout llUploadOfferToBuy;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * The constructor is private, so instances come only from bind, which passes references it has
   * already checked for null.
   */
  private ActivityAddTransactionPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull QMUILinearLayout llAddHouseType,
      @NonNull QMUILinearLayout llUploadOfferToBuy, @NonNull TextView tvHouseType,
      @NonNull TextView tvNextStep, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llAddHouseType = llAddHouseType;
    this.llUploadOfferToBuy = llUploadOfferToBuy;
    this.tvHouseType = tvHouseType;
    this.tvNextStep = tvNextStep;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTransactionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransactionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs. parent can still supply layout params.
    View root = inflater.inflate(R.layout.activity_add_transaction_price, parent, false);
    // If attachToParent is true, parent must not be null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransactionPriceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_add_house_type;
      // The QMUILinearLayout is found through the same generic call. If the view with this ID is
      // of another type, the assignment throws ClassCastException rather than returning null.
      QMUILinearLayout llAddHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llAddHouseType == null) {
        break missingId;
      }

      id = R.id.ll_upload_offer_to_buy;
      QMUILinearLayout llUploadOfferToBuy = ViewBindings.findChildViewById(rootView, id);
      if (llUploadOfferToBuy == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeed. The cast requires the layout root to be
      // a LinearLayout.
      return new ActivityAddTransactionPriceBinding((LinearLayout) rootView, ivPic, llAddHouseType,
          llUploadOfferToBuy, tvHouseType, tvNextStep, tvUploadTip);
    }
    // The error text is built from the ID stored before the failed lookup. For example, if
    // tv_next_step is missing, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
