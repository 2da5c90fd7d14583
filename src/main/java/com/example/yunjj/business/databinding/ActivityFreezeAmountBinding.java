/*
 * Binds the activity_freeze_amount layout, a RelativeLayout root with six required child views, to
 * an object with one typed final field per view. inflate builds the tree and defers to bind, which
 * checks the IDs in field order and either returns an instance holding them or throws
 * NullPointerException naming the first one absent. Nothing is cached: each inflate or bind call
 * makes a new instance.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFreezeAmountBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot returns it with that narrower
   * type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final LinearLayout llFreezeAmount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccountDetail;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TopTitleView tvTitle;

  private ActivityFreezeAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView emptyView, @NonNull LinearLayout llFreezeAmount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAccountDetail,
      @NonNull TextView tvFreezeAmount, @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llFreezeAmount = llFreezeAmount;
    this.refreshLayout = refreshLayout;
    this.rvAccountDetail = rvAccountDetail;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; the explicit
    // addView below does any attaching, so bind never sees the parent.
    View root = inflater.inflate(R.layout.activity_freeze_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // Breaking out leaves id set to the ID of the view just found missing, which the lines after
    // the block turn into the error message.
    missingId: {
      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_freeze_amount;
      LinearLayout llFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeAmount == null) {
        break missingId;
      }

      // The result must be a SmartRefreshLayout or a subclass; any other type under this ID throws
      // ClassCastException at the assignment.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_account_detail;
      RecyclerView rvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If, say, rv_account_detail is absent, control jumps past this line with id at
      // rv_account_detail, and tv_freeze_amount and tv_title are never looked up.
      return new ActivityFreezeAmountBinding((RelativeLayout) rootView, emptyView, llFreezeAmount,
          refreshLayout, rvAccountDetail, tvFreezeAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
