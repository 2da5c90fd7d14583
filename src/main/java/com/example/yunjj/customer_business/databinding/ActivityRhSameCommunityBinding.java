/*
 * Gives typed, non-null access to the four required child views of the activity_rh_same_community
 * layout: a SmartRefreshLayout, a RecyclerView, a TopTitleView and a DropDownMenuView. inflate
 * inflates the layout and defers to bind. bind looks up each id in order, throws naming the first
 * that is missing, and otherwise builds the instance through the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRhSameCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final DropDownMenuView vMenuView;

  /**
   * Private; bind is its only caller and has already checked every argument for null.
   */
  private ActivityRhSameCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TopTitleView topTitle, @NonNull DropDownMenuView vMenuView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.topTitle = topTitle;
    this.vMenuView = vMenuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhSameCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. attachToParent true needs a non-null parent, and the view
   * is added before bind runs, so a bind failure leaves it attached.
   */
  @NonNull
  public static ActivityRhSameCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rh_same_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhSameCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so when a lookup breaks out, the message names that view; the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.vMenuView;
      DropDownMenuView vMenuView = ViewBindings.findChildViewById(rootView, id);
      if (vMenuView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityRhSameCommunityBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          topTitle, vMenuView);
    }
    // For example, a missing rvList yields a NullPointerException whose message ends in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
