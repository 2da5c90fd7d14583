/*
 * Holds typed references to the views of one pre-sale permit list row, so callers can fill in the
 * license number, issuance time and bound building without looking up ids again. Either inflate
 * overload builds the row from customer_recycle_item_pre_sale_permit and hands the root to bind.
 * bind resolves every child id and then calls the private constructor. The first id that cannot be
 * found ends the lookups, and its resource name goes into a NullPointerException, so a returned
 * binding has every looked-up field set.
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

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemPreSalePermitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View leftView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvBindBuild;

  @NonNull
  public final TextView tvBindBuildValue;

  @NonNull
  public final TextView tvIssuanceTime;

  @NonNull
  public final TextView tvIssuanceTimeValue;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvLicenseNoValue;

  /**
   * The constructor is private, so instances come only from bind, after each child view has been
   * checked for null.
   */
  private CustomerRecycleItemPreSalePermitBinding(@NonNull RelativeLayout rootView,
      @NonNull View leftView, @NonNull RelativeLayout llItem, @NonNull TextView tvBindBuild,
      @NonNull TextView tvBindBuildValue, @NonNull TextView tvIssuanceTime,
      @NonNull TextView tvIssuanceTimeValue, @NonNull TextView tvLicenseNo,
      @NonNull TextView tvLicenseNoValue) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.llItem = llItem;
    this.tvBindBuild = tvBindBuild;
    this.tvBindBuildValue = tvBindBuildValue;
    this.tvIssuanceTime = tvIssuanceTime;
    this.tvIssuanceTimeValue = tvIssuanceTimeValue;
    this.tvLicenseNo = tvLicenseNo;
    this.tvLicenseNoValue = tvLicenseNoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemPreSalePermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemPreSalePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching is left
    // to the addView below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_pre_sale_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemPreSalePermitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup, so after a break, id names the view that was
    // absent. For example, if tv_issuance_time is missing, leftView and both bind-build views
    // pass, and the exception names tv_issuance_time.
    missingId: {
      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // There is no lookup here: the root must itself be a RelativeLayout. Otherwise this cast
      // throws ClassCastException instead of the missing-id exception.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_bind_build;
      TextView tvBindBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBuild == null) {
        break missingId;
      }

      id = R.id.tv_bind_build_value;
      TextView tvBindBuildValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBuildValue == null) {
        break missingId;
      }

      id = R.id.tv_issuance_time;
      TextView tvIssuanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuanceTime == null) {
        break missingId;
      }

      id = R.id.tv_issuance_time_value;
      TextView tvIssuanceTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuanceTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_license_no;
      TextView tvLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_license_no_value;
      TextView tvLicenseNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNoValue == null) {
        break missingId;
      }

      return new CustomerRecycleItemPreSalePermitBinding((RelativeLayout) rootView, leftView,
          llItem, tvBindBuild, tvBindBuildValue, tvIssuanceTime, tvIssuanceTimeValue, tvLicenseNo,
          tvLicenseNoValue);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
