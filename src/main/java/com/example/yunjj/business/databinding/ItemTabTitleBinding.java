/*
 * Binds the item_tab_title layout, which has three required children under a ConstraintLayout
 * root: the selected and unselected tab texts and an extra plain view tied to the selected state.
 * Both inflate overloads end in bind. bind looks up the three children in a fixed order and either
 * returns a binding that holds all of them or throws. No state is shared between instances.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTabSelect;

  @NonNull
  public final TextView tvItemTabUnSelect;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID without breaking
   * the binding.
   */
  @NonNull
  public final View vItemTabSelect;

  private ItemTabTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemTabSelect,
      @NonNull TextView tvItemTabUnSelect, @NonNull View vItemTabSelect) {
    this.rootView = rootView;
    this.tvItemTabSelect = tvItemTabSelect;
    this.tvItemTabUnSelect = tvItemTabUnSelect;
    this.vItemTabSelect = vItemTabSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTitleBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_item_tab_select;
      TextView tvItemTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_tab_un_select;
      TextView tvItemTabUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabUnSelect == null) {
        break missingId;
      }

      // Checked last. If the two text views are present but this one is absent, id still holds
      // v_item_tab_select when the break is taken, and that name is reported.
      id = R.id.v_item_tab_select;
      View vItemTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (vItemTabSelect == null) {
        break missingId;
      }

      // The same root reference is both cast for the constructor and returned later by getRoot.
      return new ItemTabTitleBinding((ConstraintLayout) rootView, tvItemTabSelect, tvItemTabUnSelect,
          vItemTabSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
