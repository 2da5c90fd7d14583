/*
 * Binds the popup_select_customers layout to typed fields: a RelativeLayout root holding a
 * divider, a RecyclerView and two text views. inflate creates the tree and forwards it to bind,
 * and bind can also wrap a tree that already exists. bind checks the four children in a fixed
 * order. On the first one that is absent it throws a NullPointerException naming that view's
 * resource id, so a layout that matches only in part never yields a binding.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class PopupSelectCustomersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View popupDivider;

  @NonNull
  public final RecyclerView popupRecyclerView;

  @NonNull
  public final AppCompatTextView popupTvCancel;

  @NonNull
  public final AppCompatTextView popupTvTips;

  private PopupSelectCustomersBinding(@NonNull RelativeLayout rootView, @NonNull View popupDivider,
      @NonNull RecyclerView popupRecyclerView, @NonNull AppCompatTextView popupTvCancel,
      @NonNull AppCompatTextView popupTvTips) {
    this.rootView = rootView;
    this.popupDivider = popupDivider;
    this.popupRecyclerView = popupRecyclerView;
    this.popupTvCancel = popupTvCancel;
    this.popupTvTips = popupTvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; the view is added to parent afterwards,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View view = inflater.inflate(R.layout.popup_select_customers, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PopupSelectCustomersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run divider, list, cancel, then tips. If both the list and the cancel view were
    // missing, only the list's id would be reported, because the block is left at the first null.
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

      // The root is cast to RelativeLayout only after all four children are found; a root of
      // another type throws ClassCastException here.
      return new PopupSelectCustomersBinding((RelativeLayout) rootView, popupDivider,
          popupRecyclerView, popupTvCancel, popupTvTips);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message names the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
