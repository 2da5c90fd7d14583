/*
 * Binds the item_clound_number_callback layout: a LinearLayout root holding the MediumBoldTextView
 * tv_item_cnc and the plain view v_item_cnc. Both inflate overloads funnel into bind. bind checks
 * the two children in that order and either returns a binding holding all three views or throws a
 * NullPointerException carrying the missing id's resource name.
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

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemCloundNumberCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvItemCnc;

  @NonNull
  public final View vItemCnc;

  private ItemCloundNumberCallbackBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvItemCnc, @NonNull View vItemCnc) {
    this.rootView = rootView;
    this.tvItemCnc = tvItemCnc;
    this.vItemCnc = vItemCnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloundNumberCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloundNumberCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching happens in the addView below when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clound_number_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloundNumberCallbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id tracks the view currently being searched for. If tv_item_cnc is absent, the break happens
    // before id is set to v_item_cnc, so the message names tv_item_cnc.
    missingId: {
      id = R.id.tv_item_cnc;
      MediumBoldTextView tvItemCnc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCnc == null) {
        break missingId;
      }

      id = R.id.v_item_cnc;
      View vItemCnc = ViewBindings.findChildViewById(rootView, id);
      if (vItemCnc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCloundNumberCallbackBinding((LinearLayout) rootView, tvItemCnc, vItemCnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
