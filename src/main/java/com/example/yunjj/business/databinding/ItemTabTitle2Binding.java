/*
 * Binds the item_tab_title2 layout: a ConstraintLayout root with two required children, the
 * selected tab view and the unselected tab text. inflate builds the tree and delegates to bind.
 * bind resolves both children by ID before constructing the immutable binding. If either child is
 * missing, it throws with that child's resource name.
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
import com.example.yunjj.business.view.TitleSmallLineView;

public final class ItemTabTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom TitleSmallLineView, so the layout's view with this ID must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TitleSmallLineView tvItemTabSelect;

  @NonNull
  public final TextView tvItemTabUnSelect;

  private ItemTabTitle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSmallLineView tvItemTabSelect, @NonNull TextView tvItemTabUnSelect) {
    this.rootView = rootView;
    this.tvItemTabSelect = tvItemTabSelect;
    this.tvItemTabUnSelect = tvItemTabUnSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTitle2Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_item_tab_select;
      // findChildViewById is generic, so the result is cast to the declared type with no
      // instanceof check. A type mismatch shows up as ClassCastException at this assignment.
      TitleSmallLineView tvItemTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_tab_un_select;
      TextView tvItemTabUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabUnSelect == null) {
        break missingId;
      }

      // Both lookups must succeed before this runs, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemTabTitle2Binding((ConstraintLayout) rootView, tvItemTabSelect,
          tvItemTabUnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
