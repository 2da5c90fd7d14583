/*
 * Binds the item_city layout, which uses the same child ids as item_city2: text_title and
 * v_item_city_select under a FrameLayout root. inflate creates the tree and always finishes in
 * bind. bind resolves both children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View vItemCitySelect;

  private ItemCityBinding(@NonNull FrameLayout rootView, @NonNull TextView textTitle,
      @NonNull View vItemCitySelect) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.vItemCitySelect = vItemCitySelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view; the optional addView below does that instead.
    // Because of this, attachToParent must only be true when parent is non-null.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The label lets any failed lookup jump straight to the error code. Since id was updated just
    // before that lookup, the error reports the view that was actually missing.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.v_item_city_select;
      View vItemCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (vItemCitySelect == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed. A root that is not a FrameLayout fails this
      // cast.
      return new ItemCityBinding((FrameLayout) rootView, textTitle, vItemCitySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
