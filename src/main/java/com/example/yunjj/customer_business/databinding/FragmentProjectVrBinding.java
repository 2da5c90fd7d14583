/*
 * Inflates or wraps the project VR fragment layout and exposes its RelativeLayout root plus a
 * FrameLayout, a GyroscopeImageViewJava and an ImageView as typed fields. Both inflate overloads
 * hand the root to bind, which looks up three children in order and throws on the first missing
 * one. The rlBody field is not a child lookup: it is the root view itself, so rlBody and getRoot()
 * return the same object.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.GyroscopeImageViewJava;
import com.example.yunjj.customer_business.R;

public final class FragmentProjectVrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final GyroscopeImageViewJava givVr;

  @NonNull
  public final ImageView ivVrGif;

  /**
   * Holds the same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final RelativeLayout rlBody;

  private FragmentProjectVrBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBody,
      @NonNull GyroscopeImageViewJava givVr, @NonNull ImageView ivVrGif,
      @NonNull RelativeLayout rlBody) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.givVr = givVr;
    this.ivVrGif = ivVrGif;
    this.rlBody = rlBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_project_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectVrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if giv_vr is missing but fl_body is found, id has already moved to giv_vr when
      // the break happens, so the message names giv_vr and iv_vr_gif is never looked up.
      id = R.id.fl_body;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.giv_vr;
      GyroscopeImageViewJava givVr = ViewBindings.findChildViewById(rootView, id);
      if (givVr == null) {
        break missingId;
      }

      id = R.id.iv_vr_gif;
      ImageView ivVrGif = ViewBindings.findChildViewById(rootView, id);
      if (ivVrGif == null) {
        break missingId;
      }

      // No lookup is done for rlBody, so it can never be the missing view; the cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlBody = (RelativeLayout) rootView;

      return new FragmentProjectVrBinding((RelativeLayout) rootView, flBody, givVr, ivVrGif, rlBody);
    }
    // id names the first child whose lookup returned null; getResourceName turns it into the text
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
