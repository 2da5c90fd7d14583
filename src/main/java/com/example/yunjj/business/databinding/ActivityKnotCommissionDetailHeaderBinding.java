/*
 * Gives typed access to the views of the activity_knot_commission_detail_header layout. The
 * inflate overloads create the view tree and pass its root to bind, and bind can also be called
 * directly on a tree that already exists. bind looks up ten child views by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it hands them all to the
 * private constructor, so a returned binding never holds a null field.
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
import com.example.yunjj.business.widget.TextViewItemLayout;

public final class ActivityKnotCommissionDetailHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowBankCard;

  @NonNull
  public final TextViewItemLayout tvApplyFor;

  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextViewItemLayout tvCloseAccountMoney;

  @NonNull
  public final TextViewItemLayout tvCloseAccountType;

  @NonNull
  public final TextViewItemLayout tvInvoiceHeader;

  @NonNull
  public final TextViewItemLayout tvOpenInvoiceType;

  @NonNull
  public final TextViewItemLayout tvRealPay;

  @NonNull
  public final TextViewItemLayout tvShopName;

  @NonNull
  public final TextViewItemLayout tvTax;

  private ActivityKnotCommissionDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowBankCard, @NonNull TextViewItemLayout tvApplyFor,
      @NonNull TextView tvBankCardName, @NonNull TextViewItemLayout tvCloseAccountMoney,
      @NonNull TextViewItemLayout tvCloseAccountType, @NonNull TextViewItemLayout tvInvoiceHeader,
      @NonNull TextViewItemLayout tvOpenInvoiceType, @NonNull TextViewItemLayout tvRealPay,
      @NonNull TextViewItemLayout tvShopName, @NonNull TextViewItemLayout tvTax) {
    this.rootView = rootView;
    this.ivShowBankCard = ivShowBankCard;
    this.tvApplyFor = tvApplyFor;
    this.tvBankCardName = tvBankCardName;
    this.tvCloseAccountMoney = tvCloseAccountMoney;
    this.tvCloseAccountType = tvCloseAccountType;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvOpenInvoiceType = tvOpenInvoiceType;
    this.tvRealPay = tvRealPay;
    this.tvShopName = tvShopName;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnotCommissionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnotCommissionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while false stops
    // it attaching there. Attaching is done by hand below, so bind always receives this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_knot_commission_detail_header, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnotCommissionDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id that was not found, which
    // the message below reports.
    int id;
    // Every lookup breaks out of this labelled block on null, so the return at its end runs only
    // when all ten views were found. The ids are checked in a fixed order, so if several are
    // absent only the earliest is reported.
    missingId: {
      id = R.id.iv_show_bank_card;
      ImageView ivShowBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBankCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_for;
      TextViewItemLayout tvApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_name;
      TextView tvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardName == null) {
        break missingId;
      }

      id = R.id.tv_close_account_money;
      TextViewItemLayout tvCloseAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_close_account_Type;
      TextViewItemLayout tvCloseAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextViewItemLayout tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_open_invoice_type;
      TextViewItemLayout tvOpenInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextViewItemLayout tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextViewItemLayout tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextViewItemLayout tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityKnotCommissionDetailHeaderBinding((LinearLayout) rootView, ivShowBankCard,
          tvApplyFor, tvBankCardName, tvCloseAccountMoney, tvCloseAccountType, tvInvoiceHeader,
          tvOpenInvoiceType, tvRealPay, tvShopName, tvTax);
    }
    // Converts the numeric id to its resource name, e.g. one ending in tv_tax if that was the
    // absent view, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
