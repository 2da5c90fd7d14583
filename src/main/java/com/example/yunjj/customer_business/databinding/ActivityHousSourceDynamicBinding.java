/*
 * Binds the house-source dynamics layout, with a LinearLayout root, an empty-state view, a refresh
 * layout and a dynamics list. Both inflate overloads lead to bind. bind looks up the three
 * children by id and either returns a binding with all of them set or throws, naming the first one
 * missing.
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

import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHousSourceDynamicBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView noDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamicsList;

  private ActivityHousSourceDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull NoneDataView noDataView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDynamicsList) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.refreshLayout = refreshLayout;
    this.rvDynamicsList = rvDynamicsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousSourceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousSourceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching is done by addView below, so
    // attachToParent set with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_hous_source_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousSourceDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found; views after it are not searched.
    missingId: {
      id = R.id.no_data_view;
      NoneDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_dynamics_list;
      RecyclerView rvDynamicsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicsList == null) {
        break missingId;
      }

      // All three views are non-null at this point; a root other than a LinearLayout throws
      // ClassCastException on the cast.
      return new ActivityHousSourceDynamicBinding((LinearLayout) rootView, noDataView, refreshLayout,
          rvDynamicsList);
    }
    // Example: if no_data_view is absent, the thrown message ends with the resource name of that
    // id, of the form package:id/no_data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
