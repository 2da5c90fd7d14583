/*
 * Inflates or wraps the project image fragment layout and exposes its RelativeLayout root, a
 * RecyclerView and a SmartRefreshLayout as typed fields. The inflate overloads both pass the
 * inflated root to bind. bind checks the required children one at a time and throws on the first
 * one that is absent, so a returned binding always has every field set.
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

import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProjectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentProjectImageRecView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentProjectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentProjectImageRecView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentProjectImageRecView = fragmentProjectImageRecView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_* attributes have nothing to resolve against, so use
    // the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the same bind path serves both cases; attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_project_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, if the lookup fails, the label break leaves id
      // pointing at that view; views after it are not checked.
      id = R.id.fragment_project_image_rec_view;
      RecyclerView fragmentProjectImageRecView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProjectImageRecView == null) {
        break missingId;
      }

      // Example: if both views are absent, the break happens at the RecyclerView lookup and the
      // message names only that id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentProjectImageBinding((RelativeLayout) rootView,
          fragmentProjectImageRecView, refreshLayout);
    }
    // getResourceName converts the failing id into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
