/*
 * Binds the network error layout, whose ConstraintLayout root also serves as
 * containerNetworkError, along with an icon, a retry text and a content text. inflate loads
 * without attaching, adds to the parent when asked, and then calls bind. bind resolves the three
 * children and throws with the name of the first one that is absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout containerNetworkError;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClickRetry;

  @NonNull
  public final TextView tvContent;

  private LayoutNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNetworkError, @NonNull ImageView ivIcon,
      @NonNull TextView tvClickRetry, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.containerNetworkError = containerNetworkError;
    this.ivIcon = ivIcon;
    this.tvClickRetry = tvClickRetry;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never cause a missing-ID
      // exception. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerNetworkError = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup, so a break leaves it naming the first view not
      // found. For example, it names tv_click_retry when iv_icon exists but the retry text does
      // not.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_click_retry;
      TextView tvClickRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRetry == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding((ConstraintLayout) rootView, containerNetworkError,
          ivIcon, tvClickRetry, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
