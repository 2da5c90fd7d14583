/*
 * Wraps dropdown_menu_item_checkbox_broker, whose root view is itself the CheckBox. bind does no
 * child lookup; it casts the root and stores it twice, so getRoot() and cbSelect refer to the same
 * object.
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

public final class DropdownMenuItemCheckboxBrokerBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbSelect;

  private DropdownMenuItemCheckboxBrokerBinding(@NonNull CheckBox rootView,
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
  public static DropdownMenuItemCheckboxBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuItemCheckboxBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_menu_item_checkbox_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuItemCheckboxBrokerBinding bind(@NonNull View rootView) {
    // There is no lookup that would touch rootView, so this explicit check is what makes a null
    // argument fail at once, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view serves as both root and checkbox; a root that is not a CheckBox throws
    // ClassCastException here.
    CheckBox cbSelect = (CheckBox) rootView;

    return new DropdownMenuItemCheckboxBrokerBinding((CheckBox) rootView, cbSelect);
  }
}
