/*
 * Wraps a sell-room filter layout holding location, price, category, sort and room-type selectors
 * under a FrameLayout root. It uses the same five child ids as
 * ViewAppSelectSellRoomContentBinding, but reads the category and type views as
 * CustomerUserSelectRoomCategoryView and UserSelectRoomTypeView. inflate builds
 * R.layout.view_broker_select_sell_room_content detached, attaches it on request, and calls bind.
 * bind either finds all five children and constructs the object, or throws on the first id that is
 * missing.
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
import com.example.yunjj.business.view.CustomerUserSelectRoomCategoryView;
import com.example.yunjj.business.view.UserSelectLocationView;
import com.example.yunjj.business.view.UserSelectPriceView;
import com.example.yunjj.business.view.UserSelectRoomTypeView;
import com.example.yunjj.business.view.UserSelectSortView;

public final class ViewBrokerSelectSellRoomContentBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, cast to FrameLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserSelectLocationView selectLocationView;

  @NonNull
  public final UserSelectPriceView selectPriceView;

  /**
   * Typed CustomerUserSelectRoomCategoryView, which differs from the category field type in the
   * app-side sell-room binding.
   */
  @NonNull
  public final CustomerUserSelectRoomCategoryView selectRoomCategoryView;

  @NonNull
  public final UserSelectSortView selectRoomSortView;

  /**
   * Typed UserSelectRoomTypeView, even though it is bound from the same id name as the purpose
   * view in the app-side binding.
   */
  @NonNull
  public final UserSelectRoomTypeView selectRoomTypeView;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private ViewBrokerSelectSellRoomContentBinding(@NonNull FrameLayout rootView,
      @NonNull UserSelectLocationView selectLocationView,
      @NonNull UserSelectPriceView selectPriceView,
      @NonNull CustomerUserSelectRoomCategoryView selectRoomCategoryView,
      @NonNull UserSelectSortView selectRoomSortView,
      @NonNull UserSelectRoomTypeView selectRoomTypeView) {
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
  public static ViewBrokerSelectSellRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokerSelectSellRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent, which
    // lets bind search that root.
    View root = inflater.inflate(R.layout.view_broker_select_sell_room_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokerSelectSellRoomContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any lookup jumps past construction to the throw, with id still set to the id
    // that failed.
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
      CustomerUserSelectRoomCategoryView selectRoomCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomCategoryView == null) {
        break missingId;
      }

      id = R.id.select_room_sort_view;
      UserSelectSortView selectRoomSortView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomSortView == null) {
        break missingId;
      }

      id = R.id.select_room_type_view;
      UserSelectRoomTypeView selectRoomTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomTypeView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new ViewBrokerSelectSellRoomContentBinding((FrameLayout) rootView, selectLocationView,
          selectPriceView, selectRoomCategoryView, selectRoomSortView, selectRoomTypeView);
    }
    // For example, if select_room_sort_view is absent, the location, price and category lookups
    // have already succeeded, id here is R.id.select_room_sort_view, and the type lookup is never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
