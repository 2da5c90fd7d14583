/*
 * Gives typed, non-null access to the views of the head_second_hand_search layout, whose root must
 * be a ConstraintLayout. Callers either use an inflate method, which always ends in bind, or pass
 * an already inflated root straight to bind. bind looks up nine child ids in a fixed order and
 * builds the instance only when every one is found; otherwise it throws, so a constructed binding
 * never holds a null field.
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

public final class HeadSecondHandSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type must match the view class in the layout: bind assigns the generic lookup
   * result to a TagFlowLayout local, and that assignment throws ClassCastException for any other
   * class.
   */
  @NonNull
  public final TagFlowLayout flHistory;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HeadSecondHandSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static HeadSecondHandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSecondHandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so that inflate returns the layout's
    // own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.head_second_hand_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSecondHandSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still holding the id
    // that was not found. Lookups run in this order, so only the first missing view is reported:
    // if tv_find and tv_hot are both absent, the message names tv_find.
    missingId: {
      id = R.id.fl_history;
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new HeadSecondHandSearchBinding((ConstraintLayout) rootView, flHistory, groupHistory,
          ivDeleteHistory, llHelpFindHouse, llHelpHouseManager, llHelpSellHouse, tvFind, tvHistory,
          tvHot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
