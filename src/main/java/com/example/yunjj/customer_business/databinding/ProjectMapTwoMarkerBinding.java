/*
 * Wraps an inflated map-marker layout with a ConstraintLayout root and three child views: two
 * QMUITextViews and a TriangleView. Both inflate overloads end in bind, which looks up each child
 * by ID and returns a holder with typed references. If any child is absent, bind throws instead of
 * returning a partly filled holder.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.TriangleView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ProjectMapTwoMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITextView text;

  @NonNull
  public final QMUITextView tvNumber;

  @NonNull
  public final TriangleView tvTria;

  private ProjectMapTwoMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITextView text, @NonNull QMUITextView tvNumber, @NonNull TriangleView tvTria) {
    this.rootView = rootView;
    this.text = text;
    this.tvNumber = tvNumber;
    this.tvTria = tvTria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMapTwoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMapTwoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.project_map_two_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMapTwoMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order text, tvNumber, tvTria, and id is set before each one. If tvNumber
    // is absent, the throw names tvNumber, and tvTria is never looked up.
    missingId: {
      id = R.id.text;
      QMUITextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      QMUITextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTria;
      TriangleView tvTria = ViewBindings.findChildViewById(rootView, id);
      if (tvTria == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ProjectMapTwoMarkerBinding((ConstraintLayout) rootView, text, tvNumber, tvTria);
    }
    // The numeric ID is turned into its resource name so the exception message tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
