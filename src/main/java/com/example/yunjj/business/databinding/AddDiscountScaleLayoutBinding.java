/*
 * Binds the add_discount_scale_layout layout, a LinearLayout root holding one EditText that
 * callers reach as etDiscountScale. bind resolves that single id. It either returns the binding or
 * throws a NullPointerException naming et_discount_scale. Both inflate overloads inflate the
 * layout and pass its root to bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class AddDiscountScaleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiscountScale;

  private AddDiscountScaleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscountScale) {
    this.rootView = rootView;
    this.etDiscountScale = etDiscountScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDiscountScaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no parent-derived layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDiscountScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent shape the root's layout params without
    // adding it, so the later addView is the only attach step.
    View root = inflater.inflate(R.layout.add_discount_scale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDiscountScaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_discount_scale;
      // With one required view, a null result here is the only route into the error path below.
      EditText etDiscountScale = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountScale == null) {
        break missingId;
      }

      return new AddDiscountScaleLayoutBinding((LinearLayout) rootView, etDiscountScale);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which is what
    // the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
