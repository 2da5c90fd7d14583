/*
 * Wraps the item_agent_detail_project layout, whose root is a CustomerHotProjectItemView that the
 * pvCustomerHot field also points to. Inflating goes through the three-argument inflate and then
 * bind; bind alone can wrap a root inflated elsewhere.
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

public final class ItemAgentDetailProjectBinding implements ViewBinding {
  @NonNull
  private final CustomerHotProjectItemView rootView;

  @NonNull
  public final CustomerHotProjectItemView pvCustomerHot;

  private ItemAgentDetailProjectBinding(@NonNull CustomerHotProjectItemView rootView,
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
  public static ItemAgentDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so addView below runs only when attachToParent is
    // true and is never reached from the one-argument overload, which passes a null parent.
    View root = inflater.inflate(R.layout.item_agent_detail_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentDetailProjectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the field is the root itself; a root of another type
    // throws ClassCastException.
    CustomerHotProjectItemView pvCustomerHot = (CustomerHotProjectItemView) rootView;

    return new ItemAgentDetailProjectBinding((CustomerHotProjectItemView) rootView, pvCustomerHot);
  }
}
