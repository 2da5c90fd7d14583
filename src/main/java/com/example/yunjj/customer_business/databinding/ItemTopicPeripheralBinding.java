/*
 * Holds the views of an item_topic_peripheral layout: a barrier, an image, an address and a bold
 * name, with the ConstraintLayout root exposed twice. Callers get an instance from either inflate
 * overload or from bind. bind looks up each child in a fixed order and stops at the first one that
 * is missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemTopicPeripheralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * This is the same object as the root. bind takes it from rootView directly instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clPeripheral;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemTopicPeripheralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clPeripheral, @NonNull ImageView ivImg,
      @NonNull TextView tvAddress, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clPeripheral = clPeripheral;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicPeripheralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicPeripheralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows the parent's layout parameters. The
    // manual addView below then attaches the root, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_peripheral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicPeripheralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: barrier, iv_img, tv_address, tv_name. For example, if barrier and
    // iv_img are found but tv_address is absent, id is R.id.tv_address at the break, so the
    // exception names tv_address.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast comes after the barrier check, so a missing barrier is reported before any
      // ClassCastException from a root of the wrong type.
      ConstraintLayout clPeripheral = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTopicPeripheralBinding((ConstraintLayout) rootView, barrier, clPeripheral,
          ivImg, tvAddress, tvName);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
