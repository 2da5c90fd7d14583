/*
 * Binds the item_drap_down_menu_strings_content layout: a RelativeLayout root holding a View
 * called line, a QMUIMediumTextView and a second TextView. Every path to a binding goes through
 * bind. Its labelled block returns a binding only once all three children are found; otherwise it
 * falls through to one exception that names the missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ItemDrapDownMenuStringsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIMediumTextView tvItemDdmsc;

  @NonNull
  public final TextView tvSubItem;

  private ItemDrapDownMenuStringsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentBox, @NonNull View line,
      @NonNull QMUIMediumTextView tvItemDdmsc, @NonNull TextView tvSubItem) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.line = line;
    this.tvItemDdmsc = tvItemDdmsc;
    this.tvSubItem = tvSubItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrapDownMenuStringsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrapDownMenuStringsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drap_down_menu_strings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrapDownMenuStringsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is checked.
      RelativeLayout contentBox = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_item_ddmsc;
      QMUIMediumTextView tvItemDdmsc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDdmsc == null) {
        break missingId;
      }

      id = R.id.tvSubItem;
      TextView tvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItem == null) {
        break missingId;
      }

      return new ItemDrapDownMenuStringsContentBinding((RelativeLayout) rootView, contentBox, line,
          tvItemDdmsc, tvSubItem);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so when only
    // the last lookup fails the message ends in id/tvSubItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
