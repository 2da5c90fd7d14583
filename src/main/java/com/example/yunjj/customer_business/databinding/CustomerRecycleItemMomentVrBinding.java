/*
 * Binds the layout customer_recycle_item_moment_vr: a LinearLayout root, also exposed as flBody,
 * containing a RecyclerView and a TextView. bind looks up the two children in a fixed order and
 * stops at the first one missing, so only one id is reported per failure. The holder fields are
 * final and set once in the private constructor.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class CustomerRecycleItemMomentVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final RecyclerView rvVr;

  @NonNull
  public final TextView tvTitle;

  private CustomerRecycleItemMomentVrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBody, @NonNull RecyclerView rvVr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.rvVr = rvVr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemMomentVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemMomentVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_recycle_item_moment_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemMomentVrBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      LinearLayout flBody = (LinearLayout) rootView;

      // Looked up first, so if both rv_vr and tv_title are absent, the error names rv_vr and
      // tv_title is never checked.
      id = R.id.rv_vr;
      RecyclerView rvVr = ViewBindings.findChildViewById(rootView, id);
      if (rvVr == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error path correct: a missing tv_title reaches
      // it with id equal to R.id.tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root is cast to LinearLayout a second time for
      // the root field.
      return new CustomerRecycleItemMomentVrBinding((LinearLayout) rootView, flBody, rvVr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
