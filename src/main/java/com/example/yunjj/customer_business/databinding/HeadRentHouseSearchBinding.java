/*
 * Binds the head_rent_house_search layout, whose root must be a ConstraintLayout, to typed fields
 * for nine required children. Callers obtain an instance through inflate, which inflates the
 * layout and passes its root to bind, or through bind on an existing view. bind looks up each
 * child by id in a fixed sequence and throws a NullPointerException naming the first one that is
 * absent. Only when every lookup succeeds does the private constructor store the views as final
 * fields, so each field is non-null for the life of the binding.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;

public final class HeadRentHouseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flHistory;

  /**
   * A ConstraintLayout Group, a helper view that applies visibility and elevation to the views it
   * references. It is found by id in bind like any other child, so it must be declared in the
   * layout.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llHelpFindHouse;

  @NonNull
  public final LinearLayout llHelpHouseManager;

  @NonNull
  public final LinearLayout llHelpSellHouse;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  /**
   * Only stores its arguments. The order must match the call at the end of bind, and every
   * argument has already been checked for null there.
   */
  private HeadRentHouseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flHistory, @NonNull Group groupHistory,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout llHelpFindHouse,
      @NonNull LinearLayout llHelpHouseManager, @NonNull LinearLayout llHelpSellHouse,
      @NonNull TextView tvFind, @NonNull TextView tvHistory, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.flHistory = flHistory;
    this.groupHistory = groupHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHelpFindHouse = llHelpFindHouse;
    this.llHelpHouseManager = llHelpHouseManager;
    this.llHelpSellHouse = llHelpSellHouse;
    this.tvFind = tvFind;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRentHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRentHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when present, only supplies layout params, and
    // bind always receives the layout's own root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.head_rent_house_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRentHouseSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the failing id available for
      // the error below.
      id = R.id.fl_history;
      // The lookup searches the descendants of rootView. A view with this id but of another class
      // fails with a ClassCastException at this assignment and not with the missing-view error.
      TagFlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.group_history;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_help_find_house;
      LinearLayout llHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.ll_help_house_manager;
      LinearLayout llHelpHouseManager = ViewBindings.findChildViewById(rootView, id);
      if (llHelpHouseManager == null) {
        break missingId;
      }

      id = R.id.ll_help_sell_house;
      LinearLayout llHelpSellHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHelpSellHouse == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HeadRentHouseSearchBinding((ConstraintLayout) rootView, flHistory, groupHistory,
          ivDeleteHistory, llHelpFindHouse, llHelpHouseManager, llHelpSellHouse, tvFind, tvHistory,
          tvHot);
    }
    // getResourceName turns the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if fl_history and group_history are found but iv_delete_history is absent, id
    // is R.id.iv_delete_history, the message names it, and the lookups for the later views never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
