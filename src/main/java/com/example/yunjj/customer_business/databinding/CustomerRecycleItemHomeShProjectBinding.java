/*
 * Wraps a layout whose root is a SecondHandRoomItemView and that has no other bound views. The
 * root is exposed both through getRoot and as shItemView. bind does no ID lookups; it only checks
 * for null and casts, so it cannot fail on a missing child.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

public final class CustomerRecycleItemHomeShProjectBinding implements ViewBinding {
  @NonNull
  private final SecondHandRoomItemView rootView;

  @NonNull
  public final SecondHandRoomItemView shItemView;

  private CustomerRecycleItemHomeShProjectBinding(@NonNull SecondHandRoomItemView rootView,
      @NonNull SecondHandRoomItemView shItemView) {
    this.rootView = rootView;
    this.shItemView = shItemView;
  }

  @Override
  @NonNull
  public SecondHandRoomItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemHomeShProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemHomeShProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.customer_recycle_item_home_sh_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemHomeShProjectBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" instead of reaching the cast with a null value.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Takes the root itself instead of looking up a child; no ID search happens.
    SecondHandRoomItemView shItemView = (SecondHandRoomItemView) rootView;

    return new CustomerRecycleItemHomeShProjectBinding((SecondHandRoomItemView) rootView,
        shItemView);
  }
}
