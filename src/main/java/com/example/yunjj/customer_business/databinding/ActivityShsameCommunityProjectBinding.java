/*
 * Inflates activity_shsame_community_project and binds its four required children, a RecyclerView,
 * a SmartRefreshLayout, a TopTitleView and a DropDownMenuView, under a LinearLayout root. Each
 * inflate overload leads to bind, which checks every id in turn and only then calls the private
 * constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShsameCommunityProjectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final DropDownMenuView vMenuView;

  private ActivityShsameCommunityProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleView titleView, @NonNull DropDownMenuView vMenuView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.vMenuView = vMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShsameCommunityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShsameCommunityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens next
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shsame_community_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds recyclerview, refreshLayout, titleView and vMenuView below rootView in that order; the
   * first null stops the search, so only one missing id is reported even if several are absent.
   */
  @NonNull
  public static ActivityShsameCommunityProjectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vMenuView;
      DropDownMenuView vMenuView = ViewBindings.findChildViewById(rootView, id);
      if (vMenuView == null) {
        break missingId;
      }

      return new ActivityShsameCommunityProjectBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, titleView, vMenuView);
    }
    // getResourceName gives the full package:id/entry name of the failing id, for example the
    // titleView entry when recyclerview and refreshLayout were found but titleView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
