/*
 * Inflates the activity_user_my_wallet layout and exposes its views as typed final fields: a
 * RelativeLayout root, a refresh container, a list, layout groups and text views. Both inflate
 * overloads delegate to bind. bind looks up seventeen children by id, one after another, and
 * aborts on the first miss with an exception that names the missing id. When every lookup
 * succeeds, the private constructor stores the views, and getRoot returns the root for the caller
 * to display.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.ProjectTitleView;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityUserMyWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the object passed to bind, cast to RelativeLayout in the final
   * return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final ImageView ivTopRedBg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView: bind fills it by casting the root and does no lookup for it.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFreezeAmount;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAccountDetail;

  @NonNull
  public final ProjectTitleView tvAccountDetail;

  @NonNull
  public final TextView tvAllSum;

  @NonNull
  public final TextView tvCanMentionAmount;

  @NonNull
  public final TextView tvCanMentionAmountTip;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvFreezeAmountTitle;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TopTitleView tvTitle;

  @NonNull
  public final TextView tvUnfreeze;

  @NonNull
  public final MediumBoldTextView tvWithdraw;

  /**
   * Private; bind is the only caller, and it passes a non-null value for every parameter, so the
   * fields never hold null.
   */
  private ActivityUserMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView emptyView, @NonNull ImageView ivTopRedBg,
      @NonNull LinearLayout llMoney, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlFreezeAmount,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvAccountDetail,
      @NonNull ProjectTitleView tvAccountDetail, @NonNull TextView tvAllSum,
      @NonNull TextView tvCanMentionAmount, @NonNull TextView tvCanMentionAmountTip,
      @NonNull TextView tvFreezeAmount, @NonNull TextView tvFreezeAmountTitle,
      @NonNull TextView tvSumMoney, @NonNull TopTitleView tvTitle, @NonNull TextView tvUnfreeze,
      @NonNull MediumBoldTextView tvWithdraw) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTopRedBg = ivTopRedBg;
    this.llMoney = llMoney;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlFreezeAmount = rlFreezeAmount;
    this.rlHeader = rlHeader;
    this.rvAccountDetail = rvAccountDetail;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAllSum = tvAllSum;
    this.tvCanMentionAmount = tvCanMentionAmount;
    this.tvCanMentionAmountTip = tvCanMentionAmountTip;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvFreezeAmountTitle = tvFreezeAmountTitle;
    this.tvSumMoney = tvSumMoney;
    this.tvTitle = tvTitle;
    this.tvUnfreeze = tvUnfreeze;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived LayoutParams until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; a non-null parent is
    // used only to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_my_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still leaves the root attached to parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityUserMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that came back null;
    // reaching the return skips the throw below.
    missingId: {
      id = R.id.empty_view;
      // The generic result is cast at this assignment, so a view with the right id but a different
      // class throws ClassCastException here instead of breaking out as missing.
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_top_red_bg;
      ImageView ivTopRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRedBg == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // This id is declared in camel case, so a failure here reports a name ending in
      // id/refreshLayout, unlike the underscored ids around it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast from the root with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException before the remaining children are checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_freeze_amount;
      // findChildViewById searches below rootView and returns null when nothing there has this id.
      RelativeLayout rlFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlFreezeAmount == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_account_detail;
      RecyclerView rvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      ProjectTitleView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_all_sum;
      TextView tvAllSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSum == null) {
        break missingId;
      }

      id = R.id.tv_can_mention_amount;
      TextView tvCanMentionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanMentionAmount == null) {
        break missingId;
      }

      // The order of lookups decides which id the exception names: if tv_can_mention_amount_tip
      // and tv_withdraw are both absent, the message reports tv_can_mention_amount_tip.
      id = R.id.tv_can_mention_amount_tip;
      TextView tvCanMentionAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCanMentionAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount_title;
      TextView tvFreezeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfreeze;
      TextView tvUnfreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfreeze == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      MediumBoldTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root is passed both
      // as rootView and as rlContainer.
      return new ActivityUserMyWalletBinding((RelativeLayout) rootView, emptyView, ivTopRedBg,
          llMoney, refreshLayout, rlContainer, rlFreezeAmount, rlHeader, rvAccountDetail,
          tvAccountDetail, tvAllSum, tvCanMentionAmount, tvCanMentionAmountTip, tvFreezeAmount,
          tvFreezeAmountTitle, tvSumMoney, tvTitle, tvUnfreeze, tvWithdraw);
    }
    // getResourceName converts the int id to its package:id/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails the whole bind, so there is never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
