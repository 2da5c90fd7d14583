/*
 * Binds the item_surrounding_facilities_page layout: a ConstraintLayout root, also exposed as
 * container, holding an image view for ivCover and text views for tvAddress and tvName. Callers
 * inflate through either inflate method or hand a ready view to bind. Both routes reach the
 * private constructor only through bind, which checks ivCover, tvAddress and tvName in that order
 * and stops at the first one absent.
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

public final class ItemSurroundingFacilitiesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemSurroundingFacilitiesPageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSurroundingFacilitiesPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurroundingFacilitiesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only provides layout parameters. Adding to it happens below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_surrounding_facilities_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurroundingFacilitiesPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, so it cannot cause a missing-id
      // error. A root that is not a ConstraintLayout throws ClassCastException here.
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

      return new ItemSurroundingFacilitiesPageBinding((ConstraintLayout) rootView, container,
          ivCover, tvAddress, tvName);
    }
    // If both tvAddress and tvName were missing, the message names tvAddress, the first one
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
