/*
 * Holds typed references to the seven required child views of the activity_agent_list layout. The
 * path always runs inflate, then bind, then the private constructor, so every field is set and
 * non-null once a binding exists. bind checks the ids one after another, and the first one missing
 * aborts with a NullPointerException carrying its resource name. The root view must be a
 * LinearLayout for binding to succeed.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAgentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenuView ddmv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Bound by its exact class, so the view with this id must be a SmartRefreshLayout or one of its
   * subclasses, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityAgentListBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenuView ddmv, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ddmv = ddmv;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. It is not attached here, so inflating with
    // attachToParent false gives a detached root that the caller adds later.
    View root = inflater.inflate(R.layout.activity_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ddmv;
      // Lookups run in field order, so when several ids are absent only the first one, ddmv, is
      // reported. The others are never checked.
      DropDownMenuView ddmv = ViewBindings.findChildViewById(rootView, id);
      if (ddmv == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. Arguments
      // must follow the constructor's order; ivBack and ivSearch share a type, so swapping them
      // still compiles but binds each field to the other's view.
      return new ActivityAgentListBinding((LinearLayout) rootView, ddmv, etSearch, ivBack, ivSearch,
          llTop, refreshLayout, rv);
    }
    // Reached only through a break, which means id names a view that was not found.
    // getResourceName converts that int into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
