/*
 * Binds the business_recycle_item_screen_more layout, whose root is itself a CheckBox, so there
 * are no child lookups. bind rejects null, casts the view, and stores that same object both as the
 * root and as cbSelect.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class BusinessRecycleItemScreenMoreBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbSelect;

  private BusinessRecycleItemScreenMoreBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleItemScreenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleItemScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_recycle_item_screen_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleItemScreenMoreBinding bind(@NonNull View rootView) {
    // The guard is needed because the casts below let null through unchanged, which would
    // otherwise give a binding whose root and cbSelect are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cbSelect and getRoot() refer to one object, so any change made through either shows on both.
    CheckBox cbSelect = (CheckBox) rootView;

    // A root of any type other than CheckBox fails with ClassCastException at the casts.
    return new BusinessRecycleItemScreenMoreBinding((CheckBox) rootView, cbSelect);
  }
}
