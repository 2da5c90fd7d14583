/*
 * Gives typed access to the customer_popup_check_price_one layout: a LinearLayout root with a
 * close image and a QMUILinearLayout share container. inflate builds the tree and passes its root
 * to bind. bind finds both children by id, throws naming the first one missing, and otherwise
 * builds the binding through the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CustomerPopupCheckPriceOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final QMUILinearLayout llShare;

  private CustomerPopupCheckPriceOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull QMUILinearLayout llShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerPopupCheckPriceOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerPopupCheckPriceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_popup_check_price_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerPopupCheckPriceOneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // ll_share is searched only once iv_close has been found, so a layout missing both reports
    // iv_close.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_share;
      QMUILinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type throws ClassCastException here.
      return new CustomerPopupCheckPriceOneBinding((LinearLayout) rootView, ivClose, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
