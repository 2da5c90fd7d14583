/*
 * Inflates the activity_user_withdraw layout and binds seven descendant views of its LinearLayout
 * root to typed final fields. The inflate overloads create the view tree and then call bind. bind
 * resolves each id in a fixed order and throws on the first one it cannot find. No field here
 * aliases the root; it is reachable only through getRoot.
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
import com.example.yunjj.business.widget.EditTextWithTitleLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds a LinearLayout root and typed children; instances come from inflate or bind.
 */
public final class ActivityUserWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithTitleLayout etlAlipayAccount;

  @NonNull
  public final EditTextWithTitleLayout etlWithdrawCash;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final MediumBoldTextView tvApplyForWithdraw;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvWithdrawAll;

  /**
   * Private; every argument has already been null-checked by bind, so the constructor only stores
   * them.
   */
  private ActivityUserWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTitleLayout etlAlipayAccount,
      @NonNull EditTextWithTitleLayout etlWithdrawCash, @NonNull ImageView ivClean,
      @NonNull MediumBoldTextView tvApplyForWithdraw, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull TextView tvWithdrawAll) {
    this.rootView = rootView;
    this.etlAlipayAccount = etlAlipayAccount;
    this.etlWithdrawCash = etlWithdrawCash;
    this.ivClean = ivClean;
    this.tvApplyForWithdraw = tvApplyForWithdraw;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvWithdrawAll = tvWithdrawAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, when non-null, only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_withdraw, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is recorded, so a break carries the id of the first missing view
    // to the throw below.
    missingId: {
      id = R.id.etl_alipay_account;
      // The generic lookup result is cast here, so a view with this id but of another type throws
      // ClassCastException rather than being reported as missing.
      EditTextWithTitleLayout etlAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etlAlipayAccount == null) {
        break missingId;
      }

      id = R.id.etl_withdraw_cash;
      EditTextWithTitleLayout etlWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (etlWithdrawCash == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_withdraw;
      MediumBoldTextView tvApplyForWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The field tvTip1 maps to the resource id tv_tip_1, so a failure here reports that
      // underscored name.
      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityUserWithdrawBinding((LinearLayout) rootView, etlAlipayAccount,
          etlWithdrawCash, ivClean, tvApplyForWithdraw, tvTip, tvTip1, tvWithdrawAll);
    }
    // Resolves the int id to its package:id/entry name, e.g. ending in id/iv_clean when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
