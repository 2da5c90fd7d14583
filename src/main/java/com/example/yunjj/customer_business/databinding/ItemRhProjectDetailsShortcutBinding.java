/*
 * Binds the item_rh_project_details_shortcut layout: a LinearLayout root holding a QMUIFrameLayout
 * indicator and an AppCompatTextView label. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind, which looks up indicator and then text by ID. The returned holder
 * keeps direct references to both views.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemRhProjectDetailsShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFrameLayout indicator;

  @NonNull
  public final AppCompatTextView text;

  private ItemRhProjectDetailsShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFrameLayout indicator, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRhProjectDetailsShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRhProjectDetailsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater; the addView below handles it, and that
    // requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_rh_project_details_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRhProjectDetailsShortcutBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view the break skips the return while id still names that view; e.g. a
    // missing indicator reports R.id.indicator, and text is never looked up.
    missingId: {
      id = R.id.indicator;
      QMUIFrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new ItemRhProjectDetailsShortcutBinding((LinearLayout) rootView, indicator, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
