/*
 * Wraps the select-customers popup layout so callers reach its divider, list, cancel text and tips
 * text as typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and passes it to bind, which resolves the four children in a fixed order and fails fast on
 * the first one absent. Callers already holding an inflated tree can call bind directly.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class StoreSecondHousePopupSelectCustomersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View popupDivider;

  @NonNull
  public final RecyclerView popupRecyclerView;

  @NonNull
  public final AppCompatTextView popupTvCancel;

  @NonNull
  public final AppCompatTextView popupTvTips;

  private StoreSecondHousePopupSelectCustomersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View popupDivider, @NonNull RecyclerView popupRecyclerView,
      @NonNull AppCompatTextView popupTvCancel, @NonNull AppCompatTextView popupTvTips) {
    this.rootView = rootView;
    this.popupDivider = popupDivider;
    this.popupRecyclerView = popupRecyclerView;
    this.popupTvCancel = popupTvCancel;
    this.popupTvTips = popupTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSecondHousePopupSelectCustomersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSecondHousePopupSelectCustomersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent is still used for layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.store_second_house_popup_select_customers, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSecondHousePopupSelectCustomersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first absent view;
    // if popup_divider is found but popup_recycler_view is not, the message names
    // popup_recycler_view.
    missingId: {
      id = R.id.popup_divider;
      View popupDivider = ViewBindings.findChildViewById(rootView, id);
      if (popupDivider == null) {
        break missingId;
      }

      id = R.id.popup_recycler_view;
      RecyclerView popupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popupRecyclerView == null) {
        break missingId;
      }

      id = R.id.popup_tv_cancel;
      AppCompatTextView popupTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupTvCancel == null) {
        break missingId;
      }

      id = R.id.popup_tv_tips;
      AppCompatTextView popupTvTips = ViewBindings.findChildViewById(rootView, id);
      if (popupTvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new StoreSecondHousePopupSelectCustomersBinding((ConstraintLayout) rootView,
          popupDivider, popupRecyclerView, popupTvCancel, popupTvTips);
    }
    // Reached only through a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
