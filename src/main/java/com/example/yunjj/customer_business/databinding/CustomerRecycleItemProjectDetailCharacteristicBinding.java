/*
 * Binds a small LinearLayout row that pairs a title text with a QMUIFrameLayout dot for a project
 * characteristic list. inflate creates the row from
 * customer_recycle_item_project_detail_characteristic, and bind resolves title and then vDot. If
 * either is missing, the first absent id is named in a NullPointerException, so a returned binding
 * has both fields set.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class CustomerRecycleItemProjectDetailCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIFrameLayout vDot;

  private CustomerRecycleItemProjectDetailCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull QMUIFrameLayout vDot) {
    this.rootView = rootView;
    this.title = title;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemProjectDetailCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemProjectDetailCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. Attaching happens in the
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_project_detail_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemProjectDetailCharacteristicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is written before each lookup. If title is found but vDot is not, id still holds
    // R.id.vDot when the block breaks, and that name is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vDot;
      QMUIFrameLayout vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new CustomerRecycleItemProjectDetailCharacteristicBinding((LinearLayout) rootView,
          title, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
