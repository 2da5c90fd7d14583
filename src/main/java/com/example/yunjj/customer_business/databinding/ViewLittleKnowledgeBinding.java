/*
 * Gives typed access to the views of the view_little_knowledge layout: four QMUIFrameLayout blocks
 * and two titles under a ConstraintLayout root. The inflate overloads build the layout from the
 * inflater and then delegate to bind. bind resolves all six children by id and only returns once
 * every one is found; otherwise it throws with the name of the missing id.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ViewLittleKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout block1;

  @NonNull
  public final QMUIFrameLayout block2;

  @NonNull
  public final QMUIFrameLayout block3;

  @NonNull
  public final QMUIFrameLayout block4;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ViewLittleKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout block1, @NonNull QMUIFrameLayout block2,
      @NonNull QMUIFrameLayout block3, @NonNull QMUIFrameLayout block4, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLittleKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLittleKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // that parent without adding it. The manual addView step follows, and it requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_little_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLittleKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, block1 to block4, then title1 and title2, and the first
    // null ends the block early. For example, if block1 to block3 are present but block4 is
    // absent, id is R.id.block4 at the break. The message reports block4 even if title1 is also
    // missing.
    missingId: {
      id = R.id.block1;
      QMUIFrameLayout block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      QMUIFrameLayout block2 = ViewBindings.findChildViewById(rootView, id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block3;
      QMUIFrameLayout block3 = ViewBindings.findChildViewById(rootView, id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.block4;
      QMUIFrameLayout block4 = ViewBindings.findChildViewById(rootView, id);
      if (block4 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view exception.
      return new ViewLittleKnowledgeBinding((ConstraintLayout) rootView, block1, block2, block3,
          block4, title1, title2);
    }
    // id still holds the value set just before the failing lookup, so its resource name identifies
    // exactly which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
