/*
 * Binds item_drap_down_menu_strings_h_content, whose children match the strings content item but
 * sit in a QMUIConstraintLayout root. Callers get a binding through either inflate overload or by
 * calling bind on a view that is already inflated. Each path checks line, tv_item_ddmsc and
 * tvSubItem in that order and throws on the first one that is absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class ItemDrapDownMenuStringsHContentBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout contentBox;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIMediumTextView tvItemDdmsc;

  @NonNull
  public final TextView tvSubItem;

  private ItemDrapDownMenuStringsHContentBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout contentBox, @NonNull View line,
      @NonNull QMUIMediumTextView tvItemDdmsc, @NonNull TextView tvSubItem) {
    this.rootView = rootView;
    // contentBox and rootView are the same QMUIConstraintLayout instance.
    this.contentBox = contentBox;
    this.line = line;
    this.tvItemDdmsc = tvItemDdmsc;
    this.tvSubItem = tvSubItem;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrapDownMenuStringsHContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrapDownMenuStringsHContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by the addView below, so with attachToParent false
    // the caller must add getRoot() to a parent itself.
    View root = inflater.inflate(R.layout.item_drap_down_menu_strings_h_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrapDownMenuStringsHContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and reaches the throw below, carrying
    // whichever id was assigned last.
    missingId: {
      QMUIConstraintLayout contentBox = (QMUIConstraintLayout) rootView;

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

      return new ItemDrapDownMenuStringsHContentBinding((QMUIConstraintLayout) rootView, contentBox,
          line, tvItemDdmsc, tvSubItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
