/*
 * Gives typed access to the views of the item_video layout, so callers skip repeated id lookups.
 * The inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind resolves the five child views by id and wraps them, with the root, in one instance. Every
 * field is final and set once in the private constructor, so an instance always reflects the tree
 * it was bound to. If a required child is absent, binding stops at once with a
 * NullPointerException that names its id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.play.ControllerView;
import com.example.yunjj.business.play.LikeView;

/**
 * Instances come only from bind, because the constructor is private; inflate always ends in bind.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ControllerView controller;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LikeView likeview;

  @NonNull
  public final RelativeLayout rlContainer;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ControllerView controller,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull LikeView likeview,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.controller = controller;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.likeview = likeview;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root whose layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment stays false, so the root's layout params are resolved
    // against the parent while adding it is left to the next step. With attachToParent true, the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on a break id still holds the view that was not
    // found. Lookups run in field order: if both controller and iv_cover are missing, the message
    // reports controller.
    missingId: {
      id = R.id.controller;
      ControllerView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.likeview;
      LikeView likeview = ViewBindings.findChildViewById(rootView, id);
      if (likeview == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemVideoBinding((RelativeLayout) rootView, controller, ivCover, ivPlay, likeview,
          rlContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
