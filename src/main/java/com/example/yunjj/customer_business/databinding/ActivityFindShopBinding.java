/*
 * Wraps the find-shop screen layout: a title bar with a back image, a search box with its icon
 * inside a layout, and a refresh layout holding a RecyclerView, all under a LinearLayout root.
 * Both inflate overloads inflate the layout resource and delegate to bind. bind checks the seven
 * children by id one after another and builds the binding only when all are present. A missing
 * view stops the checks and raises an exception that names it, so callers can use every public
 * field without null checks.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFindShopBinding implements ViewBinding {
  /**
   * Private, reachable through getRoot; bind casts the root it receives to LinearLayout, so
   * another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Only bind calls this, and only with non-null views, which keeps the NonNull annotations on the
   * public fields true.
   */
  private ActivityFindShopBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitleBar) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutSearch = layoutSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order; the first null result jumps past the constructor call, leaving
    // id set to that view's id for the error message.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The lookup depends on an id named refreshLayout in the layout; if that id is renamed
      // there, R.id.refreshLayout no longer exists and this line stops compiling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; ClassCastException results if rootView is not a
      // LinearLayout.
      return new ActivityFindShopBinding((LinearLayout) rootView, editSearch, imgBack, ivSearchIcon,
          layoutSearch, recyclerview, refreshLayout, rlTitleBar);
    }
    // Example: with every view but rl_title_bar present, id holds R.id.rl_title_bar and the
    // message ends with its resource name, of the form package:id/rl_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
