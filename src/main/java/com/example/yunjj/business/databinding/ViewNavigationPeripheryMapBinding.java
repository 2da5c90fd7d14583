/*
 * Binds the view_navigation_periphery_map layout, whose root ConstraintLayout holds two plain
 * views, a Group, a Guideline and three AppCompatTextView labels. inflate creates the tree, and
 * bind finds each of the seven children by id in a fixed order, throwing on the first one that is
 * absent. The returned object only keeps these references; it neither changes the views nor tracks
 * any state of its own.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewNavigationPeripheryMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under id bg satisfies bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View dividerVertical;

  /**
   * A ConstraintLayout Group, a helper whose visibility applies to the views it references; bind
   * looks it up by id like any other view.
   */
  @NonNull
  public final Group group;

  /**
   * A ConstraintLayout Guideline, a positioning helper that is not drawn; bind only needs it to
   * exist under this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvNavigation;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the seven views exactly as bind passes them, and checks nothing here.
   */
  private ViewNavigationPeripheryMapBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View dividerVertical, @NonNull Group group, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvNavigation, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.dividerVertical = dividerVertical;
    this.group = group;
    this.guideline = guideline;
    this.tvNavigation = tvNavigation;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationPeripheryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationPeripheryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; addView below does, and only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_periphery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationPeripheryMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, and the error path after the block
    // reports that id by name.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.group;
      // The generic lookup takes its type from this variable, so a view of another class under id
      // group would fail with a ClassCastException rather than the missing-view message.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      AppCompatTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root cast comes last.
      return new ViewNavigationPeripheryMapBinding((ConstraintLayout) rootView, bg, dividerVertical,
          group, guideline, tvNavigation, tvSummary, tvTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
