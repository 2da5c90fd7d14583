/*
 * Binds the fragment_sh_search_child_list layout, whose root is a LinearLayout, to its list, its
 * refresh layout and a drop-down menu view. Both inflate overloads end in bind, which finds the
 * three children by ID and throws a NullPointerException that names the first one missing.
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

import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShSearchChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.recyclerview with a lowercase v, which is a different ID from the
   * recyclerView looked up by other bindings in this package.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DropDownMenuView vMenuView;

  private FragmentShSearchChildListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DropDownMenuView vMenuView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.vMenuView = vMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShSearchChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShSearchChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root; the manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sh_search_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShSearchChildListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it. Example: with recyclerview
    // present but refreshLayout absent, id ends as R.id.refreshLayout and that name appears in the
    // message.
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

      id = R.id.vMenuView;
      DropDownMenuView vMenuView = ViewBindings.findChildViewById(rootView, id);
      if (vMenuView == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentShSearchChildListBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, vMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
