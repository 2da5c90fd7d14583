/*
 * Gives typed access to the customer_recycle_item_chara_view layout: a FrameLayout root wrapping
 * one CharaView. inflate creates the tree from the layout and passes its root to bind. bind finds
 * the CharaView by id and, if it is there, builds the binding through the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.CharaView;

public final class CustomerRecycleItemCharaViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CharaView cvItem;

  private CustomerRecycleItemCharaViewBinding(@NonNull FrameLayout rootView,
      @NonNull CharaView cvItem) {
    this.rootView = rootView;
    this.cvItem = cvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemCharaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemCharaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root rather than parent goes to bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_chara_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemCharaViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.cv_item;
      // If cv_item is absent, the break leads to the exception below, which names cv_item, and the
      // root is never cast in that case.
      CharaView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      return new CustomerRecycleItemCharaViewBinding((FrameLayout) rootView, cvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
