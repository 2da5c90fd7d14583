/*
 * Binds a layout whose root is a RelativeLayout and exposes eight descendants: a ConstraintLayout,
 * an ImageView, a SmartRefreshLayout, a RecyclerView, a Space and three TextViews. Callers create
 * it through inflate or attach it to an existing tree through bind. bind resolves the eight ids
 * strictly in field order, stopping at the first absent one and turning it into a
 * NullPointerException that names it. Because construction goes only through bind, every public
 * field of a returned instance refers to a live view inside rootView. Such a view stays valid for
 * as long as the caller keeps the binding.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyLotteryTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view carrying empty_view in this layout must be a
   * ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imgNonePage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponContent;

  /**
   * Held as a Space, so the lookup succeeds only for a Space view; other view types under
   * space_margin would fail the cast.
   */
  @NonNull
  public final Space spaceMargin;

  @NonNull
  public final TextView textNoneInfo;

  @NonNull
  public final TextView tvGetTicket;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, which guarantees each argument is non-null before
   * calling.
   */
  private FragmentMyLotteryTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView imgNonePage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponContent,
      @NonNull Space spaceMargin, @NonNull TextView textNoneInfo, @NonNull TextView tvGetTicket,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgNonePage = imgNonePage;
    this.refreshLayout = refreshLayout;
    this.rvCouponContent = rvCouponContent;
    this.spaceMargin = spaceMargin;
    this.textNoneInfo = textNoneInfo;
    this.tvGetTicket = tvGetTicket;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLotteryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The explicit addView below is skipped when
    // attachToParent is false, and a null parent is then allowed.
    View root = inflater.inflate(R.layout.fragment_my_lottery_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLotteryTicketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it, because after a break only
    // this variable tells which of the eight lookups failed.
    int id;
    missingId: {
      // Eight lookups follow in this order: empty_view, img_none_page, refreshLayout,
      // rv_coupon_content, space_margin, text_none_info, tv_get_ticket, tv_tip. For example, if
      // the first five succeed and text_none_info is missing, id is left at text_none_info and the
      // last two are never searched.
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_none_page;
      ImageView imgNonePage = ViewBindings.findChildViewById(rootView, id);
      if (imgNonePage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_content;
      RecyclerView rvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponContent == null) {
        break missingId;
      }

      id = R.id.space_margin;
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.text_none_info;
      TextView textNoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_ticket;
      TextView tvGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The root cast to RelativeLayout is
      // the last check, so a wrong root type is found only after every child resolved.
      return new FragmentMyLotteryTicketBinding((RelativeLayout) rootView, emptyView, imgNonePage,
          refreshLayout, rvCouponContent, spaceMargin, textNoneInfo, tvGetTicket, tvTip);
    }
    // The message joins a fixed prefix with the resource name of the one failing id, never listing
    // other missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
