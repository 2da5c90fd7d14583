/*
 * Binds a layout whose FrameLayout root wraps a single DropDownMenuView, exposed as
 * ddmvWithBottomLine. With only one required child, bind checks it directly and throws at once if
 * it is absent, with no labelled block. inflate loads without attaching, adds to the parent when
 * asked, then binds.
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
import com.example.yunjj.business.widget.pw.DropDownMenuView;

public final class LayoutMenuSelectMenuWithBottomLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownMenuView ddmvWithBottomLine;

  private LayoutMenuSelectMenuWithBottomLineBinding(@NonNull FrameLayout rootView,
      @NonNull DropDownMenuView ddmvWithBottomLine) {
    this.rootView = rootView;
    this.ddmvWithBottomLine = ddmvWithBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSelectMenuWithBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSelectMenuWithBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_menu_select_menu_with_bottom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSelectMenuWithBottomLineBinding bind(@NonNull View rootView) {
    int id = R.id.ddmv_with_bottom_line;
    DropDownMenuView ddmvWithBottomLine = ViewBindings.findChildViewById(rootView, id);
    if (ddmvWithBottomLine == null) {
      // The message carries the resource name of ddmv_with_bottom_line, so the absent view can be
      // identified from the exception alone.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is expected to be a FrameLayout, and any other root type throws ClassCastException
    // here.
    return new LayoutMenuSelectMenuWithBottomLineBinding((FrameLayout) rootView,
        ddmvWithBottomLine);
  }
}
