/*
 * Binds the fragment_surrounding_facilities_page layout, whose root is a ConstraintLayout, to its
 * drop-down menu, list and refresh layout. The inflate overloads create the tree and pass it to
 * bind. bind checks the three IDs in the order menuView, recyclerView, refreshLayout and throws a
 * NullPointerException naming the first one absent.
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

import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSurroundingFacilitiesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same DropDownMenuView type as in FragmentShSearchChildListBinding, but found under the
   * menuView ID rather than vMenuView.
   */
  @NonNull
  public final DropDownMenuView menuView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSurroundingFacilitiesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenuView menuView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.menuView = menuView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurroundingFacilitiesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurroundingFacilitiesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind sees the layout root; the later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_surrounding_facilities_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurroundingFacilitiesPageBinding bind(@NonNull View rootView) {
    // Example: if menuView is found but recyclerView is not, id holds R.id.recyclerView at the
    // break and refreshLayout is never looked up.
    int id;
    missingId: {
      id = R.id.menuView;
      DropDownMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentSurroundingFacilitiesPageBinding((ConstraintLayout) rootView, menuView,
          recyclerView, refreshLayout);
    }
    // The message carries the resource name rather than the number, so the failing entry can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
