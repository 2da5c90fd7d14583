/*
 * Binds the dialog_select_bottom_item layout, a LinearLayout holding one text view and a bottom
 * line view, to typed fields. inflate builds the tree and hands it to bind, which resolves both
 * children by id and throws if either is missing.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogSelectBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSelectItem;

  @NonNull
  public final View vBottomLine;

  private DialogSelectBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogSelectItem, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.tvDialogSelectItem = tvDialogSelectItem;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens below, so the returned binding
    // wraps the item's own root.
    View root = inflater.inflate(R.layout.dialog_select_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBottomItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    // tv_dialog_select_item is checked first, so if both views are missing, the error names that
    // id.
    missingId: {
      id = R.id.tv_dialog_select_item;
      TextView tvDialogSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectItem == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectBottomItemBinding((LinearLayout) rootView, tvDialogSelectItem,
          vBottomLine);
    }
    // Converts id to its resource name for the exception text; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
