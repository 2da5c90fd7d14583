/*
 * Binds pw_drop_down_menu, a ConstraintLayout holding a FrameLayout, a Space and a plain View.
 * inflate creates the tree and hands it to bind. bind looks up the three children in that order
 * and throws a NullPointerException with the resource name of the first one absent. The binding
 * exists only if all three are found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class PwDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nsvPddmBg;

  @NonNull
  public final Space sPddmBg;

  @NonNull
  public final View vPddmBg;

  private PwDropDownMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nsvPddmBg, @NonNull Space sPddmBg, @NonNull View vPddmBg) {
    this.rootView = rootView;
    this.nsvPddmBg = nsvPddmBg;
    this.sPddmBg = sPddmBg;
    this.vPddmBg = vPddmBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters but is attached to only when attachToParent is
    // true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.pw_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PwDropDownMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The FrameLayout type comes from the field; if the view with this id has another class, the
      // assignment throws ClassCastException.
      id = R.id.nsv_pddm_bg;
      FrameLayout nsvPddmBg = ViewBindings.findChildViewById(rootView, id);
      if (nsvPddmBg == null) {
        break missingId;
      }

      id = R.id.s_pddm_bg;
      Space sPddmBg = ViewBindings.findChildViewById(rootView, id);
      if (sPddmBg == null) {
        break missingId;
      }

      id = R.id.v_pddm_bg;
      // Any View class satisfies this lookup, so only absence of the id can fail here.
      View vPddmBg = ViewBindings.findChildViewById(rootView, id);
      if (vPddmBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PwDropDownMenuBinding((ConstraintLayout) rootView, nsvPddmBg, sPddmBg, vPddmBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
