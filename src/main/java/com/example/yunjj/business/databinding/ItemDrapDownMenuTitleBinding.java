/*
 * Binds item_drap_down_menu_title: a ConstraintLayout root with a MediumBoldTextView and a plain
 * View called vItemDdmtArrow. Both inflate overloads lead into bind. bind resolves the two
 * children in order and then either wraps them with the root or throws for the first id not found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemDrapDownMenuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView tvItemDdmtTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View vItemDdmtArrow;

  private ItemDrapDownMenuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvItemDdmtTitle, @NonNull View vItemDdmtArrow) {
    this.rootView = rootView;
    this.tvItemDdmtTitle = tvItemDdmtTitle;
    this.vItemDdmtArrow = vItemDdmtArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrapDownMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrapDownMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the one-argument overload parent is null here, so no LayoutParams are built from the
    // root's own layout attributes.
    View root = inflater.inflate(R.layout.item_drap_down_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrapDownMenuTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the title is missing, the second view is never looked up and the exception names
      // tv_item_ddmt_title.
      id = R.id.tv_item_ddmt_title;
      MediumBoldTextView tvItemDdmtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDdmtTitle == null) {
        break missingId;
      }

      id = R.id.v_item_ddmt_arrow;
      View vItemDdmtArrow = ViewBindings.findChildViewById(rootView, id);
      if (vItemDdmtArrow == null) {
        break missingId;
      }

      return new ItemDrapDownMenuTitleBinding((ConstraintLayout) rootView, tvItemDdmtTitle,
          vItemDdmtArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
