/*
 * Binds poster_share_agent_activity_in_webview, a ConstraintLayout whose one required child is a
 * resizable image. inflate creates the tree and calls bind. bind looks that image up and throws a
 * NullPointerException with its resource name if it is absent.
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
import com.example.yunjj.business.view.ResizableImageView;

public final class PosterShareAgentActivityInWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResizableImageView rivSaaiw;

  private PosterShareAgentActivityInWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView rivSaaiw) {
    this.rootView = rootView;
    this.rivSaaiw = rivSaaiw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterShareAgentActivityInWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterShareAgentActivityInWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; it is used as a container only when
    // attachToParent is true, so that case needs a non-null parent.
    View view = inflater.inflate(R.layout.poster_share_agent_activity_in_webview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PosterShareAgentActivityInWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single child, id is riv_saaiw whenever the code below is reached.
      id = R.id.riv_saaiw;
      ResizableImageView rivSaaiw = ViewBindings.findChildViewById(rootView, id);
      if (rivSaaiw == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PosterShareAgentActivityInWebviewBinding((ConstraintLayout) rootView, rivSaaiw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
