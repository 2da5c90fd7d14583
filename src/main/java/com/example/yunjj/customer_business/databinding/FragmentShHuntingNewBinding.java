/*
 * Binds the fragment_sh_hunting_new layout, whose root is a CoordinatorLayout, to typed references
 * for its app bar, list, refresh layout and two header sections. Both inflate overloads end in
 * bind, which looks up every required child by ID and then either builds the object through the
 * private constructor or throws if a child is absent. The two headers are held as their own
 * binding objects rather than as raw views, so callers reach the views inside them through those
 * objects. The references are final and never looked up again, so a new binding is needed whenever
 * the view tree is replaced.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShHuntingNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the View return type of
   * ViewBinding to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout flexibleAppbar;

  /**
   * Wraps the view found under head_recommend_title; bind stops before construction if that view
   * is missing, so this field is never null.
   */
  @NonNull
  public final HeadShHuntingRecommendTitleBinding headRecommendTitle;

  @NonNull
  public final HeadShHuntingServerBinding headShHuntingInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentShHuntingNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout flexibleAppbar,
      @NonNull HeadShHuntingRecommendTitleBinding headRecommendTitle,
      @NonNull HeadShHuntingServerBinding headShHuntingInfo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flexibleAppbar = flexibleAppbar;
    this.headRecommendTitle = headRecommendTitle;
    this.headShHuntingInfo = headShHuntingInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShHuntingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShHuntingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // the layout root; the root is added by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sh_hunting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShHuntingNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the first ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.flexible_appbar;
      AppBarLayout flexibleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (flexibleAppbar == null) {
        break missingId;
      }

      id = R.id.head_recommend_title;
      View headRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (headRecommendTitle == null) {
        break missingId;
      }
      HeadShHuntingRecommendTitleBinding binding_headRecommendTitle = HeadShHuntingRecommendTitleBinding.bind(headRecommendTitle);

      id = R.id.head_sh_hunting_info;
      View headShHuntingInfo = ViewBindings.findChildViewById(rootView, id);
      if (headShHuntingInfo == null) {
        break missingId;
      }
      HeadShHuntingServerBinding binding_headShHuntingInfo = HeadShHuntingServerBinding.bind(headShHuntingInfo);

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

      return new FragmentShHuntingNewBinding((CoordinatorLayout) rootView, flexibleAppbar,
          binding_headRecommendTitle, binding_headShHuntingInfo, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
