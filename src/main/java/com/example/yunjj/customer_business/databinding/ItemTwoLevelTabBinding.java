/*
 * Binds item_two_level_tab, a ConstraintLayout root with one title text view, exposing the root as
 * both getRoot and tabBox. bind handles its single required child with a plain if instead of a
 * labeled block.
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

public final class ItemTwoLevelTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken from rootView by cast.
   */
  @NonNull
  public final ConstraintLayout tabBox;

  @NonNull
  public final TextView title;

  private ItemTwoLevelTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.tabBox = tabBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoLevelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. addView attaches the root afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_two_level_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoLevelTabBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a wrong root type fails first with
    // ClassCastException.
    ConstraintLayout tabBox = (ConstraintLayout) rootView;
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    // title is the only required child, so its id is the only one the message can name.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTwoLevelTabBinding((ConstraintLayout) rootView, tabBox, title);
  }
}
