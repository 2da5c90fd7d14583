/*
 * Wraps the one-view layout node_space_horizontal in typed fields: inflate builds the view and
 * passes it to bind, and bind wraps it. The layout root is itself the divider, so rootView and
 * dividerHorizontal hold the same object.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class NodeSpaceHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerHorizontal;

  private NodeSpaceHorizontalBinding(@NonNull View rootView, @NonNull View dividerHorizontal) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeSpaceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeSpaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.node_space_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NodeSpaceHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the root, because no child is looked up.
    return new NodeSpaceHorizontalBinding(rootView, rootView);
  }
}
