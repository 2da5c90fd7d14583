/*
 * Binds the view_home_lottie_tab layout. inflate produces the tree, and bind finds the single
 * LottieAnimationView under id animation_view and wraps it together with the root LinearLayout. If
 * that view is absent, bind throws instead of returning a binding.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.R;

public final class ViewHomeLottieTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ViewHomeLottieTabBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLottieTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLottieTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent may be null only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.view_home_lottie_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLottieTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block either returns a binding or breaks with id equal to
    // animation_view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new ViewHomeLottieTabBinding((LinearLayout) rootView, animationView);
    }
    // Turns the failed id into its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
