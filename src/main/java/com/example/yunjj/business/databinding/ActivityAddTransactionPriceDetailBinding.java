/*
 * Gives typed access to the fourteen named child views of a layout whose root is a LinearLayout,
 * so callers read fields instead of repeating id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every required id in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 * Fields are assigned once in the private constructor and never reassigned, so a binding stays
 * tied to the single tree it was bound from, whose root getRoot returns.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityAddTransactionPriceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, private so callers reach it only through getRoot; typed LinearLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final EditText etDealTotalPrice;

  @NonNull
  public final EditText etDealUnitPrice;

  @NonNull
  public final EditText etDiscountScale;

  @NonNull
  public final EditText etProjectTotalPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llAddDiscountScale;

  @NonNull
  public final LinearLayout llScaleContainer;

  @NonNull
  public final TextView tvFullPayment;

  @NonNull
  public final TextView tvLoans;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the fields can
   * be null.
   */
  private ActivityAddTransactionPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Switch btnSwitch, @NonNull CheckBox cbAgreement, @NonNull CheckBox cbSwitch,
      @NonNull EditText etDealTotalPrice, @NonNull EditText etDealUnitPrice,
      @NonNull EditText etDiscountScale, @NonNull EditText etProjectTotalPrice,
      @NonNull EditText etRemark, @NonNull LinearLayout llAddDiscountScale,
      @NonNull LinearLayout llScaleContainer, @NonNull TextView tvFullPayment,
      @NonNull TextView tvLoans, @NonNull TextView tvSelectTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.cbAgreement = cbAgreement;
    this.cbSwitch = cbSwitch;
    this.etDealTotalPrice = etDealTotalPrice;
    this.etDealUnitPrice = etDealUnitPrice;
    this.etDiscountScale = etDiscountScale;
    this.etProjectTotalPrice = etProjectTotalPrice;
    this.etRemark = etRemark;
    this.llAddDiscountScale = llAddDiscountScale;
    this.llScaleContainer = llScaleContainer;
    this.tvFullPayment = tvFullPayment;
    this.tvLoans = tvLoans;
    this.tvSelectTime = tvSelectTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddTransactionPriceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransactionPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still lets the inflater derive layout parameters from
    // parent, while leaving the add to the next step; a true attachToParent therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_transaction_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransactionPriceDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss: if both cb_switch and et_remark are
    // absent, id still holds cb_switch when the block is left, so only that one is named in the
    // exception.
    missingId: {
      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_deal_total_price;
      EditText etDealTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDealTotalPrice == null) {
        break missingId;
      }

      id = R.id.et_deal_unit_price;
      EditText etDealUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDealUnitPrice == null) {
        break missingId;
      }

      id = R.id.et_discount_scale;
      EditText etDiscountScale = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountScale == null) {
        break missingId;
      }

      id = R.id.et_project_total_price;
      EditText etProjectTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etProjectTotalPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_add_discount_scale;
      LinearLayout llAddDiscountScale = ViewBindings.findChildViewById(rootView, id);
      if (llAddDiscountScale == null) {
        break missingId;
      }

      id = R.id.ll_scale_container;
      LinearLayout llScaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScaleContainer == null) {
        break missingId;
      }

      id = R.id.tv_full_payment;
      TextView tvFullPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPayment == null) {
        break missingId;
      }

      id = R.id.tv_loans;
      TextView tvLoans = ViewBindings.findChildViewById(rootView, id);
      if (tvLoans == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException even when all fourteen children were found.
      return new ActivityAddTransactionPriceDetailBinding((LinearLayout) rootView, btnSwitch,
          cbAgreement, cbSwitch, etDealTotalPrice, etDealUnitPrice, etDiscountScale,
          etProjectTotalPrice, etRemark, llAddDiscountScale, llScaleContainer, tvFullPayment,
          tvLoans, tvSelectTime, tvSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
