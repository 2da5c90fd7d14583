/*
 * Wraps dialog_second_hand_room_num_style, whose binding exposes only its LinearLayout root and no
 * child views. inflate builds the tree and bind wraps it, with no lookups that can fail.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class DialogSecondHandRoomNumStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSecondHandRoomNumStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondHandRoomNumStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondHandRoomNumStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_second_hand_room_num_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondHandRoomNumStyleBinding bind(@NonNull View rootView) {
    // With no children to look up, the explicit null test is the only check. A null rootView
    // throws NullPointerException with the message rootView, while a root that is not a
    // LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSecondHandRoomNumStyleBinding((LinearLayout) rootView);
  }
}
