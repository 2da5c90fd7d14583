/*
 * Binds the ten views of the activity_knot_commission_detail_item layout to public final fields of
 * matching types. An instance is built in one of two ways: by an inflate overload, which creates
 * the tree and delegates to bind, or by calling bind on an existing tree. bind resolves each view
 * by id and either constructs the binding or throws naming the first missing id, so the fields are
 * never null once an instance exists.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TextViewItemLayout;

public final class ActivityKnotCommissionDetailItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it must be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewItemLayout tvBillMoney;

  @NonNull
  public final TextViewItemLayout tvCustomerNameAndPhone;

  @NonNull
  public final TextViewItemLayout tvHaspay;

  @NonNull
  public final TextViewItemLayout tvProjectNameAndTime;

  @NonNull
  public final TextViewItemLayout tvRealPay;

  @NonNull
  public final TextViewItemLayout tvSumComission;

  @NonNull
  public final TextViewItemLayout tvSumMoney;

  @NonNull
  public final TextViewItemLayout tvTaxPoint;

  @NonNull
  public final TextViewItemLayout tvUnbilled;

  @NonNull
  public final TextViewItemLayout tvUnpay;

  private ActivityKnotCommissionDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewItemLayout tvBillMoney,
      @NonNull TextViewItemLayout tvCustomerNameAndPhone, @NonNull TextViewItemLayout tvHaspay,
      @NonNull TextViewItemLayout tvProjectNameAndTime, @NonNull TextViewItemLayout tvRealPay,
      @NonNull TextViewItemLayout tvSumComission, @NonNull TextViewItemLayout tvSumMoney,
      @NonNull TextViewItemLayout tvTaxPoint, @NonNull TextViewItemLayout tvUnbilled,
      @NonNull TextViewItemLayout tvUnpay) {
    this.rootView = rootView;
    this.tvBillMoney = tvBillMoney;
    this.tvCustomerNameAndPhone = tvCustomerNameAndPhone;
    this.tvHaspay = tvHaspay;
    this.tvProjectNameAndTime = tvProjectNameAndTime;
    this.tvRealPay = tvRealPay;
    this.tvSumComission = tvSumComission;
    this.tvSumMoney = tvSumMoney;
    this.tvTaxPoint = tvTaxPoint;
    this.tvUnbilled = tvUnbilled;
    this.tvUnpay = tvUnpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnotCommissionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnotCommissionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, when requested, happens in the
    // next step, so root is always the layout's own view.
    View root = inflater.inflate(R.layout.activity_knot_commission_detail_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnotCommissionDetailItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the error path knows which view
    // was absent.
    int id;
    // A null result from any lookup breaks out of this block and skips the return, so falling out
    // of the block always means a required view is missing.
    missingId: {
      id = R.id.tv_bill_money;
      TextViewItemLayout tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_and_phone;
      TextViewItemLayout tvCustomerNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_haspay;
      TextViewItemLayout tvHaspay = ViewBindings.findChildViewById(rootView, id);
      if (tvHaspay == null) {
        break missingId;
      }

      id = R.id.tv_project_name_and_time;
      TextViewItemLayout tvProjectNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameAndTime == null) {
        break missingId;
      }

      // R.id.tv_real_pay is also looked up by the header binding; each search is confined to the
      // rootView passed in, so the two layouts do not interfere.
      id = R.id.tv_real_pay;
      TextViewItemLayout tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_sum_comission;
      TextViewItemLayout tvSumComission = ViewBindings.findChildViewById(rootView, id);
      if (tvSumComission == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextViewItemLayout tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_tax_point;
      TextViewItemLayout tvTaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPoint == null) {
        break missingId;
      }

      id = R.id.tv_unbilled;
      TextViewItemLayout tvUnbilled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbilled == null) {
        break missingId;
      }

      id = R.id.tv_unpay;
      TextViewItemLayout tvUnpay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a
      // LinearLayout.
      return new ActivityKnotCommissionDetailItemBinding((LinearLayout) rootView, tvBillMoney,
          tvCustomerNameAndPhone, tvHaspay, tvProjectNameAndTime, tvRealPay, tvSumComission,
          tvSumMoney, tvTaxPoint, tvUnbilled, tvUnpay);
    }
    // getResourceName yields the full resource name for the id, so for a missing tv_unpay the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
