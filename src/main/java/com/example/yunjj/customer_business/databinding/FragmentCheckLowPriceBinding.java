/*
 * Inflates or wraps fragment_check_low_price and binds its RelativeLayout root to fourteen named
 * descendants. These are title containers, back and share icons in two variants each, two search
 * layouts, a RecyclerView, a SmartRefreshLayout, two selector views, a status bar view and two
 * titles. bind looks up all fourteen IDs in declaration order and constructs the binding only when
 * every lookup succeeds, so code holding an instance can use each field without null checks. Both
 * inflate overloads create the tree and pass it to bind, and getRoot returns the RelativeLayout
 * for the caller to attach or display.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.SelectSellRoomContentView;
import com.example.yunjj.business.view.SelectSellRoomTitleView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once in the private constructor, so an instance can only come from
 * inflate or bind and its references never change afterwards.
 */
public final class FragmentCheckLowPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivShare and ivShareWhite are separate views that must both exist in the layout. The binding
   * holds both and leaves it to callers to decide which one is shown.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareWhite;

  /**
   * Likewise, ivBack and ivWhiteBack are both required. title and whiteTitle below follow the same
   * pattern.
   */
  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final LinearLayout layoutToSearch;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. Its ID, refreshLayout, is also bound
   * in FragmentMyFollowAgentBinding, but each lookup searches only under its own root, so the two
   * layouts do not interfere.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * findChildViewById returns a generic type. If the layout element with this ID is of a different
   * class, the ClassCastException occurs at the assignment in bind, not inside the lookup.
   */
  @NonNull
  public final SelectSellRoomContentView selectContentView;

  @NonNull
  public final SelectSellRoomTitleView selectSellTypeView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whiteTitle;

  private FragmentCheckLowPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareWhite, @NonNull ImageView ivWhiteBack,
      @NonNull LinearLayout layoutToSearch, @NonNull LinearLayout llTopSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectSellRoomContentView selectContentView,
      @NonNull SelectSellRoomTitleView selectSellTypeView, @NonNull View statusBarView,
      @NonNull TextView title, @NonNull TextView whiteTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShareWhite = ivShareWhite;
    this.ivWhiteBack = ivWhiteBack;
    this.layoutToSearch = layoutToSearch;
    this.llTopSearch = llTopSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectContentView = selectContentView;
    this.selectSellTypeView = selectSellTypeView;
    this.statusBarView = statusBarView;
    this.title = title;
    this.whiteTitle = whiteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLowPriceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // With fourteen lookups in sequence, a missing recycler_view means the first seven pass, the
    // eighth breaks out, and the six IDs after it are never checked. Only recycler_view is
    // reported, even if later IDs are also absent.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_white;
      ImageView ivShareWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhite == null) {
        break missingId;
      }

      id = R.id.iv_white_back;
      ImageView ivWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBack == null) {
        break missingId;
      }

      id = R.id.layout_to_search;
      LinearLayout layoutToSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutToSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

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
      SelectSellRoomContentView selectContentView = ViewBindings.findChildViewById(rootView, id);
      if (selectContentView == null) {
        break missingId;
      }

      id = R.id.select_sell_type_view;
      SelectSellRoomTitleView selectSellTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectSellTypeView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.white_title;
      TextView whiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (whiteTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentCheckLowPriceBinding((RelativeLayout) rootView, flTitle, ivBack, ivShare,
          ivShareWhite, ivWhiteBack, layoutToSearch, llTopSearch, recyclerView, refreshLayout,
          selectContentView, selectSellTypeView, statusBarView, title, whiteTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
