/*
 * Wraps the sell-room filter layout and gives typed access to its five selector views. A caller
 * gets an instance in one of two ways: from inflate, which builds
 * R.layout.view_app_select_sell_room_content and passes the new root to bind, or by calling bind
 * directly on a view tree that already exists. Only bind fills the fields. If all five children
 * are found, it builds the object; if any is absent, it throws a NullPointerException naming the
 * first absent id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.AppSelectRoomCategoryView;
import com.example.yunjj.business.view.UserSelectLocationView;
import com.example.yunjj.business.view.UserSelectPriceView;
import com.example.yunjj.business.view.UserSelectSortView;
import com.example.yunjj.business.view.broker.AppSelectPurposeView;

public final class ViewAppSelectSellRoomContentBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, already cast to FrameLayout in bind; getRoot returns it as
   * is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserSelectLocationView selectLocationView;

  @NonNull
  public final UserSelectPriceView selectPriceView;

  @NonNull
  public final AppSelectRoomCategoryView selectRoomCategoryView;

  @NonNull
  public final UserSelectSortView selectRoomSortView;

  @NonNull
  public final AppSelectPurposeView selectRoomTypeView;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private ViewAppSelectSellRoomContentBinding(@NonNull FrameLayout rootView,
      @NonNull UserSelectLocationView selectLocationView,
      @NonNull UserSelectPriceView selectPriceView,
      @NonNull AppSelectRoomCategoryView selectRoomCategoryView,
      @NonNull UserSelectSortView selectRoomSortView,
      @NonNull AppSelectPurposeView selectRoomTypeView) {
    this.rootView = rootView;
    this.selectLocationView = selectLocationView;
    this.selectPriceView = selectPriceView;
    this.selectRoomCategoryView = selectRoomCategoryView;
    this.selectRoomSortView = selectRoomSortView;
    this.selectRoomTypeView = selectRoomTypeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSelectSellRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSelectSellRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // the call returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_app_select_sell_room_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSelectSellRoomContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks to the code after this block, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.select_location_view;
      UserSelectLocationView selectLocationView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationView == null) {
        break missingId;
      }

      id = R.id.select_price_view;
      UserSelectPriceView selectPriceView = ViewBindings.findChildViewById(rootView, id);
      if (selectPriceView == null) {
        break missingId;
      }

      id = R.id.select_room_category_view;
      AppSelectRoomCategoryView selectRoomCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomCategoryView == null) {
        break missingId;
      }

      id = R.id.select_room_sort_view;
      UserSelectSortView selectRoomSortView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomSortView == null) {
        break missingId;
      }

      id = R.id.select_room_type_view;
      AppSelectPurposeView selectRoomTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomTypeView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewAppSelectSellRoomContentBinding((FrameLayout) rootView, selectLocationView,
          selectPriceView, selectRoomCategoryView, selectRoomSortView, selectRoomTypeView);
    }
    // getResourceName turns the int id into a readable resource name for the message. For example,
    // if only select_price_view is absent, id here is R.id.select_price_view and the three later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
