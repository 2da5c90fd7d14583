/*
 * Binds the item_recommend_project layout, whose root is itself a CustomerHotProjectItemView, so
 * no child lookups are needed. inflate creates the tree from the resource, adds it to the parent
 * only on request, and passes it to bind, which null-checks and casts the root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.example.yunjj.customer_business.R;

public final class ItemRecommendProjectBinding implements ViewBinding {
  @NonNull
  private final CustomerHotProjectItemView rootView;

  /**
   * Same instance as rootView, since the layout's root is the item view.
   */
  @NonNull
  public final CustomerHotProjectItemView pvCustomerHot;

  private ItemRecommendProjectBinding(@NonNull CustomerHotProjectItemView rootView,
      @NonNull CustomerHotProjectItemView pvCustomerHot) {
    this.rootView = rootView;
    this.pvCustomerHot = pvCustomerHot;
  }

  @Override
  @NonNull
  public CustomerHotProjectItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the root take layout params from the parent without being added;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_recommend_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendProjectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    CustomerHotProjectItemView pvCustomerHot = (CustomerHotProjectItemView) rootView;

    return new ItemRecommendProjectBinding((CustomerHotProjectItemView) rootView, pvCustomerHot);
  }
}
