/*
 * Gives typed fields for five child views of a LinearLayout-rooted layout: a NoneDataView, a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TopTitleView. Callers create it through
 * inflate, which builds the tree and calls bind, or call bind on a tree they already have. bind
 * resolves the ids in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommissionCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommissionContent;

  @NonNull
  public final TopTitleView tvTitle;

  /**
   * Private so that a binding exists only after bind has found every view.
   */
  private ActivityCommissionCaseBinding(@NonNull LinearLayout rootView,
      @NonNull NoneDataView emptyView, @NonNull LinearLayout llBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCommissionContent,
      @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvCommissionContent = rvCommissionContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only consults parent and does not attach to it; addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commission_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionCaseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If empty_view and tv_title are both absent, the break happens at empty_view, so that is the
    // id the exception reports.
    missingId: {
      id = R.id.empty_view;
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_commission_content;
      RecyclerView rvCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCommissionContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCommissionCaseBinding((LinearLayout) rootView, emptyView, llBottom,
          refreshLayout, rvCommissionContent, tvTitle);
    }
    // Reached only via break; getResourceName expands the int id into its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
