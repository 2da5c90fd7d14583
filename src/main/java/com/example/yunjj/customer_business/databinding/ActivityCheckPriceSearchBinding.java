/*
 * Binds the activity_check_price_search layout. inflate parses it and hands the root to bind,
 * which finds six descendant views by id and wraps them, together with the root LinearLayout, in
 * an instance with final, non-null fields. A missing id stops bind with a NullPointerException
 * that names the id, so no partly filled instance is returned.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCheckPriceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutToSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCheckList;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Only bind calls this private constructor, and only after each of the six views has passed its
   * null check.
   */
  private ActivityCheckPriceSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutToSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCheckList,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutToSearch = layoutToSearch;
    this.refreshLayout = refreshLayout;
    this.rvCheckList = rvCheckList;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPriceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPriceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that root is the layout's root rather than the
    // parent; attaching, which then needs a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.activity_check_price_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPriceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if refreshLayout is absent, et_search, iv_back and layout_to_search are found
    // first, and the break leaves id equal to R.id.refreshLayout.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_to_search;
      LinearLayout layoutToSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutToSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_check_list;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here after every lookup succeeds.
      return new ActivityCheckPriceSearchBinding((LinearLayout) rootView, etSearch, ivBack,
          layoutToSearch, refreshLayout, rvCheckList, statusBarView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
