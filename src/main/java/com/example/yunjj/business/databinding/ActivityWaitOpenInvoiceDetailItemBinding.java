/*
 * Gives typed access to the ten TextViewItemLayout children of the
 * activity_wait_open_invoice_detail_item layout, whose root must be a LinearLayout. inflate
 * creates the tree from the layout and passes it to bind; bind can also be called directly on an
 * existing root. bind searches the ten ids in a fixed order, stops at the first one missing and
 * throws, and otherwise passes all of them to the private constructor.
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

public final class ActivityWaitOpenInvoiceDetailItemBinding implements ViewBinding {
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

  /**
   * Argument order matches the order bind looks the views up, and each one is stored unchanged in
   * its same-named field.
   */
  private ActivityWaitOpenInvoiceDetailItemBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWaitOpenInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching, so the returned view is the layout
    // root that bind expects; a supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_wait_open_invoice_detail_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the failed id.
    missingId: {
      id = R.id.tv_bill_money;
      // findChildViewById searches the root's descendants rather than the root itself, so an id
      // placed on the root would not be found.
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

      // Only reached when none of the ten lookups returned null; a non-LinearLayout root then
      // fails the cast with ClassCastException.
      return new ActivityWaitOpenInvoiceDetailItemBinding((LinearLayout) rootView, tvBillMoney,
          tvCustomerNameAndPhone, tvHaspay, tvProjectNameAndTime, tvRealPay, tvSumComission,
          tvSumMoney, tvTaxPoint, tvUnbilled, tvUnpay);
    }
    // Worked case: with tv_tax_point absent, the first seven lookups pass, id is R.id.tv_tax_point
    // at the break, tv_unbilled and tv_unpay are never searched, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
