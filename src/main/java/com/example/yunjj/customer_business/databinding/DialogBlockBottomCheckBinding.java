/*
 * Binds a small layout whose FrameLayout root holds a CheckBox and an ImageView, and exposes both
 * as final fields. inflate builds the tree and passes its root to bind. bind looks up cv_block and
 * then iv_end_view, and either constructs the binding or throws naming whichever of the two it
 * failed to find first.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class DialogBlockBottomCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cvBlock;

  @NonNull
  public final ImageView ivEndView;

  private DialogBlockBottomCheckBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cvBlock,
      @NonNull ImageView ivEndView) {
    this.rootView = rootView;
    this.cvBlock = cvBlock;
    this.ivEndView = ivEndView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes bind receive the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_block_bottom_check, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockBottomCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_block;
      CheckBox cvBlock = ViewBindings.findChildViewById(rootView, id);
      if (cvBlock == null) {
        break missingId;
      }

      id = R.id.iv_end_view;
      ImageView ivEndView = ViewBindings.findChildViewById(rootView, id);
      if (ivEndView == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout to start with a
      // FrameLayout.
      return new DialogBlockBottomCheckBinding((FrameLayout) rootView, cvBlock, ivEndView);
    }
    // If both views are absent, only cv_block is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
