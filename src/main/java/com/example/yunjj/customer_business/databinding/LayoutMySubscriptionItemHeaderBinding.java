/*
 * Binds the layout_my_subscription_item_header layout: a RelativeLayout root holding two
 * AppCompatTextView children, tvProjectName and tvSubscribedOrNot. Both inflate overloads inflate
 * the layout and delegate to bind. bind looks up each child in turn and builds the binding only if
 * all of them are found.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class LayoutMySubscriptionItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvSubscribedOrNot;

  private LayoutMySubscriptionItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvSubscribedOrNot) {
    this.rootView = rootView;
    this.tvProjectName = tvProjectName;
    this.tvSubscribedOrNot = tvSubscribedOrNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMySubscriptionItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySubscriptionItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only. Attaching is left to the
    // addView below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_subscription_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMySubscriptionItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view. If neither
    // text view exists, the exception names tvProjectName.
    missingId: {
      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSubscribedOrNot;
      AppCompatTextView tvSubscribedOrNot = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedOrNot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new LayoutMySubscriptionItemHeaderBinding((RelativeLayout) rootView, tvProjectName,
          tvSubscribedOrNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
