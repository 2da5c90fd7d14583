/*
 * Binds the item_customer_special_tab_select_on_search layout: a FrameLayout root holding one
 * SelectSpecialRoomTitleNoSearchView with id view_select. Both inflate overloads build the tree
 * and end in bind. bind either wraps the root and that child in a new binding or throws a
 * NullPointerException naming view_select.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.SelectSpecialRoomTitleNoSearchView;

public final class ItemCustomerSpecialTabSelectOnSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectSpecialRoomTitleNoSearchView viewSelect;

  private ItemCustomerSpecialTabSelectOnSearchBinding(@NonNull FrameLayout rootView,
      @NonNull SelectSpecialRoomTitleNoSearchView viewSelect) {
    this.rootView = rootView;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialTabSelectOnSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialTabSelectOnSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below attaches when requested and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_customer_special_tab_select_on_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialTabSelectOnSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With only one required child, a break here always means view_select was not found, so the
    // error names that id.
    missingId: {
      id = R.id.view_select;
      SelectSpecialRoomTitleNoSearchView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; otherwise ClassCastException is thrown.
      return new ItemCustomerSpecialTabSelectOnSearchBinding((FrameLayout) rootView, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
