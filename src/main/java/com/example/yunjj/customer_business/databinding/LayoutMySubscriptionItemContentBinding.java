/*
 * Wraps the layout_my_subscription_item_content layout, whose only bound view is its
 * ProjectActionView2 root. Both inflate overloads end in bind, which does no child lookup and just
 * casts the root.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectActionView2;

public final class LayoutMySubscriptionItemContentBinding implements ViewBinding {
  @NonNull
  private final ProjectActionView2 rootView;

  @NonNull
  public final ProjectActionView2 projectActionView2;

  private LayoutMySubscriptionItemContentBinding(@NonNull ProjectActionView2 rootView,
      @NonNull ProjectActionView2 projectActionView2) {
    this.rootView = rootView;
    this.projectActionView2 = projectActionView2;
  }

  @Override
  @NonNull
  public ProjectActionView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMySubscriptionItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySubscriptionItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_subscription_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMySubscriptionItemContentBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException whose message is "rootView",
    // whatever the annotation promises.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the single bound view, so one object fills both rootView and
    // projectActionView2. A root of any other type fails this cast with ClassCastException.
    ProjectActionView2 projectActionView2 = (ProjectActionView2) rootView;

    return new LayoutMySubscriptionItemContentBinding((ProjectActionView2) rootView,
        projectActionView2);
  }
}
