/*
 * Gives typed access to the views of the activity_sh_select_community layout: a ConstraintLayout
 * root with back and search icons, a search field over a background view, a cancel label and a
 * refreshable RecyclerView. The inflate methods only produce a view tree. bind does the checking,
 * resolving seven required ids in sequence and building the immutable binding only if all exist.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the ConstraintLayout root through getRoot; the child fields are final and point into
 * that same tree.
 */
public final class ActivityShSelectCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever class carries the bgSearch id is accepted.
   */
  @NonNull
  public final View bgSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private: an instance exists only after bind has found all seven views, so none of these
   * references is null.
   */
  private ActivityShSelectCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the view bind was given, not a copy, so changes to it show on screen wherever it is
   * attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null; when it is false, parent only shapes
   * the root's LayoutParams.
   */
  @NonNull
  public static ActivityShSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout's own ConstraintLayout rather than parent,
    // which is what bind casts and searches.
    View root = inflater.inflate(R.layout.activity_sh_select_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from bgSearch to tv_cancel. With more than one view missing, the
   * exception names only the first in this order.
   */
  @NonNull
  public static ActivityShSelectCommunityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bgSearch;
      // A null result means no view below rootView has this id. id holds the value reported if the
      // check fails.
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after every check passed. A rootView that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityShSelectCommunityBinding((ConstraintLayout) rootView, bgSearch, etSearch,
          ivBack, ivSearch, recyclerView, refreshLayout, tvCancel);
    }
    // getResourceName gives the full package:id/entry name of the failed id, for example one
    // ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
