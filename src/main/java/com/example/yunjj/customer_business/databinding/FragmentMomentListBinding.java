/*
 * Inflates or wraps fragment_moment_list and binds its RelativeLayout root to a NoneDataView and a
 * RecyclerView. bind requires both children, checking ndv_no_data first and then rv_moment. It
 * constructs the binding only when both are present. The binding itself never shows or hides
 * either view; callers do that through the public fields.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * NoneDataView is a custom view type. If the element with this ID has a different class, the
   * generic lookup's cast throws ClassCastException at assignment.
   */
  @NonNull
  public final NoneDataView ndvNoData;

  @NonNull
  public final RecyclerView rvMoment;

  private FragmentMomentListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView ndvNoData, @NonNull RecyclerView rvMoment) {
    this.rootView = rootView;
    this.ndvNoData = ndvNoData;
    this.rvMoment = rvMoment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attaching is left to the addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // If ndv_no_data is missing, the break skips the rv_moment lookup, so the message names
    // ndv_no_data even when both views are absent.
    missingId: {
      id = R.id.ndv_no_data;
      NoneDataView ndvNoData = ViewBindings.findChildViewById(rootView, id);
      if (ndvNoData == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentMomentListBinding((RelativeLayout) rootView, ndvNoData, rvMoment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
