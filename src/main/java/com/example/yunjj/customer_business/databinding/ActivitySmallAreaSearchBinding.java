/*
 * Inflates activity_small_area_search and binds ten required views under a LinearLayout root,
 * including a DropDownMenuView, a SmartRefreshLayout, a RecyclerView and a NoneDataAgentView. Both
 * inflate overloads end in bind, which fetches each id in turn and calls the private constructor
 * only when none is missing. The resulting fields are final and public.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySmallAreaSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuView ddmvShrs;

  /**
   * Held as a TextView, so only TextView methods are available through it without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed TextView, unlike the neighbouring ImageView fields, so text can be set on it.
   */
  @NonNull
  public final TextView ivUnReadNum;

  @NonNull
  public final NoneDataAgentView noneDataView;

  @NonNull
  public final SmartRefreshLayout rlPull;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Plain View type, so any widget carrying R.id.status_bar_view passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  private ActivitySmallAreaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuView ddmvShrs, @NonNull TextView etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivNews, @NonNull ImageView ivSearch, @NonNull TextView ivUnReadNum,
      @NonNull NoneDataAgentView noneDataView, @NonNull SmartRefreshLayout rlPull,
      @NonNull RecyclerView rvList, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.ddmvShrs = ddmvShrs;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivNews = ivNews;
    this.ivSearch = ivSearch;
    this.ivUnReadNum = ivUnReadNum;
    this.noneDataView = noneDataView;
    this.rlPull = rlPull;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_small_area_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten ids below rootView in declared order and stops at the first null; a layout
   * missing both rv_list and status_bar_view is reported only as rv_list.
   */
  @NonNull
  public static ActivitySmallAreaSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id assignment comes before its lookup; if it came after the check, a break would
      // carry the id of the previous, found view.
      id = R.id.ddmv_shrs;
      DropDownMenuView ddmvShrs = ViewBindings.findChildViewById(rootView, id);
      if (ddmvShrs == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_un_read_num;
      TextView ivUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivUnReadNum == null) {
        break missingId;
      }

      id = R.id.none_data_view;
      NoneDataAgentView noneDataView = ViewBindings.findChildViewById(rootView, id);
      if (noneDataView == null) {
        break missingId;
      }

      id = R.id.rl_pull;
      SmartRefreshLayout rlPull = ViewBindings.findChildViewById(rootView, id);
      if (rlPull == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast can still fail with
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivitySmallAreaSearchBinding((LinearLayout) rootView, ddmvShrs, etSearch, ivBack,
          ivNews, ivSearch, ivUnReadNum, noneDataView, rlPull, rvList, statusBarView);
    }
    // Converts the id to its package:id/entry name for the message, then throws rather than
    // returning a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
