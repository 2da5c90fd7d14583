/*
 * Binds a dialog layout whose FrameLayout root holds a ShadowLayout content container and a close
 * text view of a shared widget type. Callers get both through final fields after calling inflate
 * or bind. bind throws, naming the first of the two ids it cannot find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogSecondHandHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as the ShadowLayout library type, so the cv_content view in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final ShadowLayout cvContent;

  @NonNull
  public final MediumBoldTextView tvClose;

  private DialogSecondHandHouseBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout cvContent, @NonNull MediumBoldTextView tvClose) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_second_hand_house, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondHandHouseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_content;
      ShadowLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      MediumBoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a FrameLayout root.
      return new DialogSecondHandHouseBinding((FrameLayout) rootView, cvContent, tvClose);
    }
    // If cv_content is missing, tv_close is never looked up and only cv_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
