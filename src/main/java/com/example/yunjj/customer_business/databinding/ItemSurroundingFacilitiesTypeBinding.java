/*
 * Binds the item_surrounding_facilities_type layout: a ConstraintLayout root, also exposed as
 * container, with a plain View called indicator and an AppCompatTextView called tvName. Both
 * inflate calls route through bind, which finds indicator and then tvName. If either is absent,
 * bind throws, naming the first one missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemSurroundingFacilitiesTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSurroundingFacilitiesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View indicator,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurroundingFacilitiesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurroundingFacilitiesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent set layout parameters while leaving attachment to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_surrounding_facilities_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurroundingFacilitiesTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root serves as container directly, so only indicator and tvName can trigger the
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as container, and both refer to
      // the same object.
      return new ItemSurroundingFacilitiesTypeBinding((ConstraintLayout) rootView, container,
          indicator, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
