/*
 * Binds a list-row layout whose root LinearLayout holds top and bottom divider views, a left icon
 * and left and right text views. inflate builds the view tree and hands it to bind, which finds
 * each child by id in a fixed order and stops at the first one that is absent. The root is stored
 * twice, as rootView and as itemLayout2, because the row container is the root itself rather than
 * a child.
 */
package com.solvitor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitor.commonlib.R;

public final class ItemLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  private ItemLayout2Binding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout itemLayout2, @NonNull ImageView ivLeftIcon, @NonNull View topLine,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout2 = itemLayout2;
    this.ivLeftIcon = ivLeftIcon;
    this.topLine = topLine;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams; attaching happens separately when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayout2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id that was not
      // found; for example, a layout without tvLeftText leaves id at R.id.tvLeftText and the
      // message names it.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The row container is the root, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemLayout2 = (LinearLayout) rootView;

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      return new ItemLayout2Binding((LinearLayout) rootView, bottomLine, itemLayout2, ivLeftIcon,
          topLine, tvLeftText, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
