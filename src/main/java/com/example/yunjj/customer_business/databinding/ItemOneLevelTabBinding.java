/*
 * Binds the item_one_level_tab layout. inflate builds the view tree from the layout resource, adds
 * it to a parent only on request, and hands it to bind. bind looks up the title and vBottom
 * children by ID and wraps them, with the root, in a holder whose fields are final. Both routes
 * end in bind, so the ID checks run the same way, and a missing child surfaces as a
 * NullPointerException that names its resource.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemOneLevelTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout tabBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vBottom;

  private ItemOneLevelTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabBox, @NonNull TextView title, @NonNull View vBottom) {
    this.rootView = rootView;
    this.tabBox = tabBox;
    this.title = title;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneLevelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_one_level_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneLevelTabBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException first.
    ConstraintLayout tabBox = (ConstraintLayout) rootView;

    int id;
    // Each break skips the return and falls to the throw, with id still holding the lookup that
    // failed; e.g. if title is found but vBottom is not, the message names the vBottom resource.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemOneLevelTabBinding((ConstraintLayout) rootView, tabBox, title, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
