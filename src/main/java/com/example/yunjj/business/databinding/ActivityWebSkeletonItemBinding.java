/*
 * Binds the activity_web_skeleton_item layout, a ConstraintLayout holding four child views exposed
 * as plain View fields: img, txt1, txt2 and txt3. Both inflate overloads pass the inflated root to
 * bind. bind resolves each child by id in a fixed order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ActivityWebSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View img;

  @NonNull
  public final View txt1;

  @NonNull
  public final View txt2;

  @NonNull
  public final View txt3;

  private ActivityWebSkeletonItemBinding(@NonNull ConstraintLayout rootView, @NonNull View img,
      @NonNull View txt1, @NonNull View txt2, @NonNull View txt3) {
    this.rootView = rootView;
    this.img = img;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent shape the root's layout params without
    // adding it, so attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_web_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt1;
      View txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      View txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      View txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      return new ActivityWebSkeletonItemBinding((ConstraintLayout) rootView, img, txt1, txt2,
          txt3);
    }
    // For example, if img and txt1 exist but txt2 does not, id still equals R.id.txt2 after the
    // break, so the message carries txt2's resource name, and txt3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
