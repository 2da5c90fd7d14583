/*
 * Binds a second hand block tile, a RelativeLayout root with an AppCompatImageView and a
 * MediumBoldTextView. inflate creates it from customer_recycle_item_second_hand_block, and bind
 * resolves image and then text. The first id that cannot be found is named in a
 * NullPointerException, so a returned binding has both fields set.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class CustomerRecycleItemSecondHandBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MediumBoldTextView text;

  private CustomerRecycleItemSecondHandBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MediumBoldTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemSecondHandBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for no parent and no attaching; the root then gets no layout params from a
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemSecondHandBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, with the parent only providing layout params. A true
    // attachToParent adds it afterwards, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_second_hand_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemSecondHandBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // image is checked before text. With both views missing, the exception names image.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      MediumBoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomerRecycleItemSecondHandBlockBinding((RelativeLayout) rootView, image, text);
    }
    // This line runs only after a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
