/*
 * Gives typed access to a small title-and-value layout with a RelativeLayout root. inflate builds
 * the view, optionally adds it to a parent, and then binds it. bind looks up leftView, takes the
 * root itself as llItem, and then finds the title and value text views. The first id it cannot
 * find is reported in a NullPointerException.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewUpDownTitleAndValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View leftView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView viewUpDownTitle;

  @NonNull
  public final TextView viewUpDownValue;

  private ViewUpDownTitleAndValueBinding(@NonNull RelativeLayout rootView, @NonNull View leftView,
      @NonNull RelativeLayout llItem, @NonNull TextView viewUpDownTitle,
      @NonNull TextView viewUpDownValue) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.llItem = llItem;
    this.viewUpDownTitle = viewUpDownTitle;
    this.viewUpDownValue = viewUpDownValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpDownTitleAndValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpDownTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root; any parent given only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.view_up_down_title_and_value, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpDownTitleAndValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // id is left unchanged here: this step has no lookup to fail. A root that is not a
      // RelativeLayout throws ClassCastException after leftView was found.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.view_up_down_title;
      TextView viewUpDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUpDownTitle == null) {
        break missingId;
      }

      id = R.id.view_up_down_value;
      TextView viewUpDownValue = ViewBindings.findChildViewById(rootView, id);
      if (viewUpDownValue == null) {
        break missingId;
      }

      return new ViewUpDownTitleAndValueBinding((RelativeLayout) rootView, leftView, llItem,
          viewUpDownTitle, viewUpDownValue);
    }
    // Example: if view_up_down_value is missing, id holds R.id.view_up_down_value and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
