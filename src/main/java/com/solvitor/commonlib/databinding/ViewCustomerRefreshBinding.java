/*
 * Binds a layout that the inflater adds straight into a caller's container, so the binding's root
 * is that container rather than a view of its own. Only one AppCompatImageView, ivPull, is looked
 * up, and bind fails with the id's name when it is absent.
 */
package com.solvitor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitor.commonlib.R;

public final class ViewCustomerRefreshBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivPull;

  private ViewCustomerRefreshBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivPull) {
    this.rootView = rootView;
    this.ivPull = ivPull;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a named
    // exception before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_customer_refresh, parent);
    // bind searches all of parent's children for ivPull, not only the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewCustomerRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPull;
      AppCompatImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      return new ViewCustomerRefreshBinding(rootView, ivPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
