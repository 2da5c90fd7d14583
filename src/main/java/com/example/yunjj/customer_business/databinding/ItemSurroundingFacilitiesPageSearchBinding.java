/*
 * Binds the item_surrounding_facilities_page_search layout, which has the same view set as the
 * page binding above: a ConstraintLayout root also held as container, a cover image, and address
 * and name text views. Both inflate overloads end in bind, which looks up each child in turn,
 * passes them to the private constructor, and throws naming the first child it cannot find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemSurroundingFacilitiesPageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, because bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemSurroundingFacilitiesPageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvAddress, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurroundingFacilitiesPageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached; callers add it to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurroundingFacilitiesPageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is controlled only by attachToParent below. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_surrounding_facilities_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurroundingFacilitiesPageSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSurroundingFacilitiesPageSearchBinding((ConstraintLayout) rootView, container,
          ivCover, tvAddress, tvName);
    }
    // The name comes from the last id assigned, which is the failed lookup. For example, it is
    // tvName when ivCover and tvAddress were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
