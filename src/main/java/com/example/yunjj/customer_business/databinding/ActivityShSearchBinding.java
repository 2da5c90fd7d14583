/*
 * Gives typed access to the views of the activity_sh_search layout: a LinearLayout root with a
 * title bar, a search field and icons, a RecyclerView, and a result area holding a
 * SlidingTabLayout2 and a ViewPager2. Inflating goes through bind. bind finds each of ten required
 * ids in turn and returns a binding only when none is missing, so callers never see a null field.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;

/**
 * getRoot returns the LinearLayout root typed as such; every child reference is final and fixed
 * when bind runs.
 */
public final class ActivityShSearchBinding implements ViewBinding {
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
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvFirst;

  /**
   * The tab strip and viewPager2 are found separately. This binding does not connect them, so the
   * caller links the tabs to the pager.
   */
  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, so every argument has already been found and type-checked by the time it
   * arrives.
   */
  private ActivityShSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout llResult,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvFirst,
      @NonNull SlidingTabLayout2 slidingTab, @NonNull TextView tvCancel,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutSearch = layoutSearch;
    this.llResult = llResult;
    this.rlTitleBar = rlTitleBar;
    this.rvFirst = rvFirst;
    this.slidingTab = slidingTab;
    this.tvCancel = tvCancel;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_* attributes on the XML root are dropped and the root is
   * returned unattached.
   */
  @NonNull
  public static ActivityShSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityShSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own LinearLayout. Attaching would
    // have made the inflater return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_sh_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches from edit_search to viewPager2 in that order and stops at the first id that is not
   * found.
   */
  @NonNull
  public static ActivityShSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.edit_search;
      // findChildViewById returns null when no view below rootView has this id. A view with the id
      // but of another type throws ClassCastException at this assignment.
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

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout2 slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All ten lookups passed. The cast requires rootView to be a LinearLayout, so passing a
      // parent or child of this layout's root throws ClassCastException.
      return new ActivityShSearchBinding((LinearLayout) rootView, editSearch, imgBack, ivSearchIcon,
          layoutSearch, llResult, rlTitleBar, rvFirst, slidingTab, tvCancel, viewPager2);
    }
    // Converts the failed id to its full name, such as one ending in id/sliding_tab, so the
    // message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
