/*
 * Wraps the houses_state_item layout, a RelativeLayout root holding a ProjectActionView child. The
 * inflate overloads inflate the layout and hand it to bind, which looks up the child by id and
 * builds the binding, failing with the missing id's resource name if the child is absent.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectActionView;

public final class HousesStateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProjectActionView projectActionView;

  private HousesStateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProjectActionView projectActionView) {
    this.rootView = rootView;
    this.projectActionView = projectActionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousesStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousesStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout
    // parameters, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.houses_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousesStateItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.projectActionView;
      ProjectActionView projectActionView = ViewBindings.findChildViewById(rootView, id);
      if (projectActionView == null) {
        break missingId;
      }

      return new HousesStateItemBinding((RelativeLayout) rootView, projectActionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
