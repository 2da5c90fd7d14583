/*
 * Binds the six TextViewItemLayout rows of the activity_wait_open_invoice_item layout to public
 * fields under a LinearLayout root. inflate produces the tree and forwards it to bind, which
 * resolves the six ids one after another and constructs the binding only when each is found. A
 * missing row makes bind throw instead of returning a partial binding.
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

public final class ActivityWaitOpenInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewItemLayout tvApplyFor;

  @NonNull
  public final TextViewItemLayout tvCloseAccountStatus;

  @NonNull
  public final TextViewItemLayout tvCompanyTime;

  @NonNull
  public final TextViewItemLayout tvCurrentClearingCash;

  @NonNull
  public final TextViewItemLayout tvRealPay;

  @NonNull
  public final TextViewItemLayout tvTax;

  /**
   * Called only from bind, so the six fields never hold null.
   */
  private ActivityWaitOpenInvoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewItemLayout tvApplyFor, @NonNull TextViewItemLayout tvCloseAccountStatus,
      @NonNull TextViewItemLayout tvCompanyTime,
      @NonNull TextViewItemLayout tvCurrentClearingCash, @NonNull TextViewItemLayout tvRealPay,
      @NonNull TextViewItemLayout tvTax) {
    this.rootView = rootView;
    this.tvApplyFor = tvApplyFor;
    this.tvCloseAccountStatus = tvCloseAccountStatus;
    this.tvCompanyTime = tvCompanyTime;
    this.tvCurrentClearingCash = tvCurrentClearingCash;
    this.tvRealPay = tvRealPay;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitOpenInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait_open_invoice_item, parent, false);
    // Attaching happens only after inflation with attachToRoot false, which keeps root pointing at
    // the layout itself; this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if tv_company_time is absent, the two lookups before it
    // succeed, id is R.id.tv_company_time at the break, and the last three rows are never
    // searched.
    missingId: {
      id = R.id.tv_apply_for;
      TextViewItemLayout tvApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_close_account_status;
      TextViewItemLayout tvCloseAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_time;
      TextViewItemLayout tvCompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTime == null) {
        break missingId;
      }

      id = R.id.tv_current_clearing_cash;
      TextViewItemLayout tvCurrentClearingCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentClearingCash == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextViewItemLayout tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextViewItemLayout tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new ActivityWaitOpenInvoiceItemBinding((LinearLayout) rootView, tvApplyFor,
          tvCloseAccountStatus, tvCompanyTime, tvCurrentClearingCash, tvRealPay, tvTax);
    }
    // The failing id's full resource name becomes the suffix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
