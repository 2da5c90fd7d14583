/*
 * Wraps the dialog_select_map layout, whose root LinearLayout is itself the only bound view. bind
 * does no child lookups: it checks for null, casts, and stores the same object twice.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mapLl;

  private DialogSelectMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mapLl) {
    this.rootView = rootView;
    this.mapLl = mapLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with a named message even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mapLl and rootView refer to one object, so getRoot() == mapLl. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout mapLl = (LinearLayout) rootView;

    return new DialogSelectMapBinding((LinearLayout) rootView, mapLl);
  }
}
