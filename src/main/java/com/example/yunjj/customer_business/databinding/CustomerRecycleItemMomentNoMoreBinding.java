/*
 * Binds the layout customer_recycle_item_moment_no_more, whose root is a LinearLayout exposed
 * twice, as the root and as flBody, with one required TextView beneath it. Callers inflate through
 * either overload or call bind on an existing view; both paths run the same lookup and fail with a
 * NullPointerException naming tv_title when that child is absent.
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

public final class CustomerRecycleItemMomentNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final TextView tvTitle;

  private CustomerRecycleItemMomentNoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemMomentNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no parent layout params
    // are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMomentNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_moment_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMomentNoMoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // This is a cast, not a lookup: the root is this view, and a root that is not a LinearLayout
      // throws ClassCastException before any id check.
      LinearLayout flBody = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomerRecycleItemMomentNoMoreBinding((LinearLayout) rootView, flBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
