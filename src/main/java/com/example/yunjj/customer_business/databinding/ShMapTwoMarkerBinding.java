/*
 * Binds a map marker layout holding a text view and a triangle view under a ConstraintLayout root.
 * inflate loads the layout and hands its root to bind, which finds both children in order and
 * throws on the first one absent. The resulting object keeps the root and both children for the
 * caller.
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

public final class ShMapTwoMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITextView text;

  @NonNull
  public final TriangleView tvTria;

  /**
   * The arguments arrive from bind in the same order as the fields; changing one order without the
   * other breaks the binding.
   */
  private ShMapTwoMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull QMUITextView text,
      @NonNull TriangleView tvTria) {
    this.rootView = rootView;
    this.text = text;
    this.tvTria = tvTria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShMapTwoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShMapTwoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sh_map_two_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShMapTwoMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.text;
      // text is checked before tvTria, so if both are missing the error names the text id.
      QMUITextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvTria;
      TriangleView tvTria = ViewBindings.findChildViewById(rootView, id);
      if (tvTria == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ShMapTwoMarkerBinding((ConstraintLayout) rootView, text, tvTria);
    }
    // For example, text present but tvTria missing leaves id at R.id.tvTria for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
