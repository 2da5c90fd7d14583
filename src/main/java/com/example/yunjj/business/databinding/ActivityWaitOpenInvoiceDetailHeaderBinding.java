/*
 * Maps the activity_wait_open_invoice_detail_header layout onto nine typed fields: an ImageView,
 * two TextViews and six TextViewItemLayout widgets under a LinearLayout root. Callers get an
 * instance from inflate, which builds and optionally attaches the tree, or from bind on a tree
 * built elsewhere. bind checks each child in turn and only constructs the binding after all nine
 * are present, so every public field is non-null once an instance exists.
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

public final class ActivityWaitOpenInvoiceDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowBankCard;

  @NonNull
  public final TextViewItemLayout tvApplyFor;

  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextViewItemLayout tvCloseAccountMoney;

  @NonNull
  public final TextViewItemLayout tvCloseAccountType;

  @NonNull
  public final TextViewItemLayout tvRealPay;

  @NonNull
  public final TextViewItemLayout tvShopName;

  @NonNull
  public final TextViewItemLayout tvTax;

  /**
   * Private so that instances come only from bind, which supplies the nine children in the same
   * order they are declared.
   */
  private ActivityWaitOpenInvoiceDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowBankCard, @NonNull TextViewItemLayout tvApplyFor,
      @NonNull TextView tvBankCardName, @NonNull TextView tvBill,
      @NonNull TextViewItemLayout tvCloseAccountMoney,
      @NonNull TextViewItemLayout tvCloseAccountType, @NonNull TextViewItemLayout tvRealPay,
      @NonNull TextViewItemLayout tvShopName, @NonNull TextViewItemLayout tvTax) {
    this.rootView = rootView;
    this.ivShowBankCard = ivShowBankCard;
    this.tvApplyFor = tvApplyFor;
    this.tvBankCardName = tvBankCardName;
    this.tvBill = tvBill;
    this.tvCloseAccountMoney = tvCloseAccountMoney;
    this.tvCloseAccountType = tvCloseAccountType;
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
  public static ActivityWaitOpenInvoiceDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_open_invoice_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break always leaves id naming the view that was
    // not found.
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

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_close_account_money;
      TextViewItemLayout tvCloseAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountMoney == null) {
        break missingId;
      }

      // The resource entry here has an upper-case T; renaming the field does not change which id
      // is searched.
      id = R.id.tv_close_account_Type;
      TextViewItemLayout tvCloseAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountType == null) {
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

      // Casting fails with ClassCastException if the root view is not a LinearLayout, even when
      // all nine children were found.
      return new ActivityWaitOpenInvoiceDetailHeaderBinding((LinearLayout) rootView, ivShowBankCard,
          tvApplyFor, tvBankCardName, tvBill, tvCloseAccountMoney, tvCloseAccountType, tvRealPay,
          tvShopName, tvTax);
    }
    // Reached only through a break; for example, if tv_shop_name is missing, the first seven
    // lookups succeed, id is R.id.tv_shop_name, tv_tax is never checked, and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
