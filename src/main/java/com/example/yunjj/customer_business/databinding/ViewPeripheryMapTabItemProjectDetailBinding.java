/*
 * Gives typed access to the single text view of the view_periphery_map_tab_item_project_detail
 * layout, which sits under a FrameLayout root. The inflate overloads create the layout and
 * delegate to bind. bind finds the text view by id or throws with its resource name.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ViewPeripheryMapTabItemProjectDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ViewPeripheryMapTabItemProjectDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeripheryMapTabItemProjectDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapTabItemProjectDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below attaches the root. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_periphery_map_tab_item_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeripheryMapTabItemProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means the text view is absent, and id still holds R.id.text
    // for the message.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewPeripheryMapTabItemProjectDetailBinding((FrameLayout) rootView, text);
    }
    // This point is reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
