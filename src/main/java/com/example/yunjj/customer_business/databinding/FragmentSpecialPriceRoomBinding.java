/*
 * Binds the fragment_special_price_room layout, whose root is a RelativeLayout, to thirteen typed
 * child views, two of them custom selection views from the business view package. A binding is
 * made in one pass: inflate builds the tree, bind finds each required ID in declaration order, and
 * the private constructor stores the results in final fields. A missing ID stops the pass with a
 * NullPointerException that names it, so a partly bound object is never returned. The field types
 * fix the view class each layout element must have, because a mismatch fails at the lookup.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.SelectSpecialRoomContentView;
import com.example.yunjj.business.view.SelectSpecialRoomTitleNoSearchView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSpecialPriceRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flStickMenuView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flToSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as AppCompatImageView while ivBack is a plain ImageView, so the element under
   * iv_share_white must be an AppCompatImageView or a subclass of it, or the assignment in bind
   * fails.
   */
  @NonNull
  public final AppCompatImageView ivShareWhite;

  @NonNull
  public final LinearLayout layoutToSearch;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectSpecialRoomContentView selectContentView;

  @NonNull
  public final SelectSpecialRoomTitleNoSearchView selectTypeView;

  /**
   * A plain View, so any view type under status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  private FragmentSpecialPriceRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flStickMenuView, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flToSearch, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivShareWhite, @NonNull LinearLayout layoutToSearch,
      @NonNull LinearLayout llTitleContent, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectSpecialRoomContentView selectContentView,
      @NonNull SelectSpecialRoomTitleNoSearchView selectTypeView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.flStickMenuView = flStickMenuView;
    this.flTitle = flTitle;
    this.flToSearch = flToSearch;
    this.ivBack = ivBack;
    this.ivShareWhite = ivShareWhite;
    this.layoutToSearch = layoutToSearch;
    this.llTitleContent = llTitleContent;
    this.llTopBar = llTopBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectContentView = selectContentView;
    this.selectTypeView = selectTypeView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialPriceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialPriceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_special_price_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialPriceRoomBinding bind(@NonNull View rootView) {
    // Set before each of the thirteen lookups; the value left here when the block is broken is the
    // ID named in the exception.
    int id;
    missingId: {
      id = R.id.fl_stick_menu_view;
      FrameLayout flStickMenuView = ViewBindings.findChildViewById(rootView, id);
      if (flStickMenuView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_to_search;
      FrameLayout flToSearch = ViewBindings.findChildViewById(rootView, id);
      if (flToSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share_white;
      AppCompatImageView ivShareWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhite == null) {
        break missingId;
      }

      id = R.id.layout_to_search;
      LinearLayout layoutToSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutToSearch == null) {
        break missingId;
      }

      id = R.id.ll_title_content;
      LinearLayout llTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContent == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // This layout's list uses the snake_case recycler_view ID, while refreshLayout below keeps
      // the camelCase ID shared with other bindings in this package.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_content_view;
      // findChildViewById is generic, so the custom view type is checked only by the cast at
      // assignment; a different class under select_content_view throws ClassCastException here
      // rather than returning null.
      SelectSpecialRoomContentView selectContentView = ViewBindings.findChildViewById(rootView, id);
      if (selectContentView == null) {
        break missingId;
      }

      id = R.id.select_type_view;
      SelectSpecialRoomTitleNoSearchView selectTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every argument passed here is
      // non-null.
      return new FragmentSpecialPriceRoomBinding((RelativeLayout) rootView, flStickMenuView, flTitle,
          flToSearch, ivBack, ivShareWhite, layoutToSearch, llTitleContent, llTopBar, recyclerView,
          refreshLayout, selectContentView, selectTypeView, statusBarView);
    }
    // getResourceName turns the failing ID into a name such as package:id/status_bar_view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
