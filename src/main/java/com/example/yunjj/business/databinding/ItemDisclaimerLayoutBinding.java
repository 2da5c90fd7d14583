/*
 * Wraps the item_disclaimer_layout view tree in an object whose fields point straight at its
 * LinearLayout root, an ImageView and a TextView. Both inflate overloads end in bind. bind looks
 * up each required child by id and then either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.example.yunjj.business.databinding;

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

import com.example.yunjj.business.R;

public final class ItemDisclaimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a child, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDisclaimerArrows;

  @NonNull
  public final TextView tvDisclaimerLabel;

  private ItemDisclaimerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivDisclaimerArrows,
      @NonNull TextView tvDisclaimerLabel) {
    this.rootView = rootView;
    this.container = container;
    this.ivDisclaimerArrows = ivDisclaimerArrows;
    this.tvDisclaimerLabel = tvDisclaimerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout attributes become
    // LayoutParams for that parent; attaching happens separately below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disclaimer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_disclaimer_arrows;
      ImageView ivDisclaimerArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimerArrows == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_label;
      TextView tvDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerLabel == null) {
        break missingId;
      }

      return new ItemDisclaimerLayoutBinding((LinearLayout) rootView, container, ivDisclaimerArrows,
          tvDisclaimerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
