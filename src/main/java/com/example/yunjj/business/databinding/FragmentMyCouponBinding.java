/*
 * Binds a layout whose root is a FrameLayout holding a NoneDataView, a SmartRefreshLayout and a
 * RecyclerView. inflate creates the tree, optionally adds it to a parent, then delegates to bind.
 * bind resolves the three children by id in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A custom NoneDataView; the lookup below only works if the view carrying empty_view is this
   * type or a subclass.
   */
  @NonNull
  public final NoneDataView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponContent;

  private FragmentMyCouponBinding(@NonNull FrameLayout rootView, @NonNull NoneDataView emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvCouponContent = rvCouponContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Adding to it
    // happens on the next lines and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the single error path below while
    // keeping the failing id in this variable.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class fails with ClassCastException, not the missing-view
      // message.
      NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_content;
      RecyclerView rvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponContent == null) {
        break missingId;
      }

      // All three children are known non-null here. The root is cast to FrameLayout, so a layout
      // with another root type fails at this point.
      return new FragmentMyCouponBinding((FrameLayout) rootView, emptyView, refreshLayout,
          rvCouponContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
