/*
 * Wraps dropdown_menu_item_title_multi_strings, a layout that is a single AppCompatTextView. bind
 * casts that root and stores it both as the root and as tvTitle. Text set through tvTitle
 * therefore changes the very view that getRoot() returns and that a container displays.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class DropdownMenuItemTitleMultiStringsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DropdownMenuItemTitleMultiStringsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuItemTitleMultiStringsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuItemTitleMultiStringsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_menu_item_title_multi_strings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuItemTitleMultiStringsBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check is the only guard against a null view. Without it,
    // the casts would pass null through and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields are assigned the same view; a root of any other type fails here with
    // ClassCastException.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new DropdownMenuItemTitleMultiStringsBinding((AppCompatTextView) rootView, tvTitle);
  }
}
