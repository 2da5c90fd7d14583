/*
 * Binds the activity_customer_information layout and exposes nine views under its LinearLayout
 * root, among them a TabLayout, a ViewPager, a RecyclerView and a TopTitleView. inflate creates
 * the tree from the layout resource and hands it to bind, and bind can also wrap a tree created
 * elsewhere. bind requires every ID to be present, so a binding always carries non-null references
 * for all nine. A missing ID makes bind throw with that ID's resource name.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCustomerInformationBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the passed view to LinearLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view with R.id.fl_fold_tab must be a LinearLayout or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout flFoldTab;

  @NonNull
  public final ImageView ivCloseTab;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUnfoldTab;

  @NonNull
  public final RecyclerView rvTabTitle;

  /**
   * Nothing in this class links tabLayout to viewPager or to rvTabTitle; any such wiring happens
   * in the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final View vSpace;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind once every argument is non-null. The argument order
   * in bind must follow this parameter order, because flFoldTab and llUnfoldTab, and ivCloseTab
   * and ivMore, share types and a swap would still compile.
   */
  private ActivityCustomerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFoldTab, @NonNull ImageView ivCloseTab, @NonNull ImageView ivMore,
      @NonNull LinearLayout llUnfoldTab, @NonNull RecyclerView rvTabTitle,
      @NonNull TabLayout tabLayout, @NonNull TopTitleView topTitleView, @NonNull View vSpace,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flFoldTab = flFoldTab;
    this.ivCloseTab = ivCloseTab;
    this.ivMore = ivMore;
    this.llUnfoldTab = llUnfoldTab;
    this.rvTabTitle = rvTabTitle;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.vSpace = vSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are built from it. The root is attached by hand
    // afterwards, which keeps bind receiving the layout's root, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null result breaks out with id set to the ID just tried. If viewPager were
    // the only missing view, all eight earlier lookups would succeed and the error would name
    // viewPager, the last ID checked.
    missingId: {
      id = R.id.fl_fold_tab;
      LinearLayout flFoldTab = ViewBindings.findChildViewById(rootView, id);
      if (flFoldTab == null) {
        break missingId;
      }

      id = R.id.iv_close_tab;
      ImageView ivCloseTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTab == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_unfold_tab;
      LinearLayout llUnfoldTab = ViewBindings.findChildViewById(rootView, id);
      if (llUnfoldTab == null) {
        break missingId;
      }

      id = R.id.rv_tab_title;
      RecyclerView rvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTabTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type carrying this ID satisfies the lookup.
      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only once all nine lookups have succeeded.
      return new ActivityCustomerInformationBinding((LinearLayout) rootView, flFoldTab, ivCloseTab,
          ivMore, llUnfoldTab, rvTabTitle, tabLayout, topTitleView, vSpace, viewPager);
    }
    // Converts the failing ID into its package:type/entry name so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
