/*
 * Binds a project dynamics row, a FrameLayout root that holds a ProjectActionView. inflate creates
 * it from customer_recycle_item_project_dynamics, and bind looks up pav_action. When that id is
 * absent, bind throws a NullPointerException with its resource name.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectActionView;

public final class CustomerRecycleItemProjectDynamicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProjectActionView pavAction;

  private CustomerRecycleItemProjectDynamicsBinding(@NonNull FrameLayout rootView,
      @NonNull ProjectActionView pavAction) {
    this.rootView = rootView;
    this.pavAction = pavAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemProjectDynamicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemProjectDynamicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, with the parent used only for layout params. When
    // attachToParent is true, the row is added afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.customer_recycle_item_project_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemProjectDynamicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pav_action;
      // findChildViewById returns null instead of throwing when nothing matches. That null is what
      // lets the break below report the id.
      ProjectActionView pavAction = ViewBindings.findChildViewById(rootView, id);
      if (pavAction == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CustomerRecycleItemProjectDynamicsBinding((FrameLayout) rootView, pavAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
