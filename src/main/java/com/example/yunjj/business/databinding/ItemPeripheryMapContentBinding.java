/*
 * Gives typed access to the views of the item_periphery_map_content layout, whose root is a
 * ConstraintLayout. inflate builds the tree, adds it to a parent when asked, and hands the root to
 * bind. bind looks up guideline, tvDistance, tvSummary and tvTitle in that order and returns the
 * holder only when all four are found, otherwise throwing a NullPointerException that names the
 * first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemPeripheryMapContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required just like the text views, so removing it from the layout makes bind
   * throw even though it only serves as a constraint anchor.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemPeripheryMapContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvSummary, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvDistance = tvDistance;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheryMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeripheryMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_periphery_map_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheryMapContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      // Typed as AppCompatTextView; the view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, after all four lookups have succeeded.
      return new ItemPeripheryMapContentBinding((ConstraintLayout) rootView, guideline, tvDistance,
          tvSummary, tvTitle);
    }
    // For example, with guideline and tvDistance present but tvSummary absent, id is
    // R.id.tvSummary and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
