/*
 * Holds typed references to the four child views of the view_select_special_room_content layout
 * and its FrameLayout root: three project view classes and one plain View. Instances come only
 * from bind, reached directly or through either inflate method, and either carry all four
 * references or are never created; nothing here changes them afterwards.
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
import com.example.yunjj.business.view.UserSelectLocationView;
import com.example.yunjj.business.view.UserSelectPriceView;
import com.example.yunjj.business.view.UserSelectRoomTypeView;

public final class ViewSelectSpecialRoomContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgSelectContent;

  @NonNull
  public final UserSelectLocationView selectLocationView;

  @NonNull
  public final UserSelectPriceView selectPriceView;

  @NonNull
  public final UserSelectRoomTypeView selectRoomTypeView;

  private ViewSelectSpecialRoomContentBinding(@NonNull FrameLayout rootView,
      @NonNull View bgSelectContent, @NonNull UserSelectLocationView selectLocationView,
      @NonNull UserSelectPriceView selectPriceView,
      @NonNull UserSelectRoomTypeView selectRoomTypeView) {
    this.rootView = rootView;
    this.bgSelectContent = bgSelectContent;
    this.selectLocationView = selectLocationView;
    this.selectPriceView = selectPriceView;
    this.selectRoomTypeView = selectRoomTypeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectSpecialRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectSpecialRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view the layout's root, which
    // bind needs; attaching is done separately below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_special_room_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bg_select_content to select_room_type_view; if, say, both
   * select_location_view and select_price_view are absent, the break at select_location_view
   * leaves that id, so it is the one named in the exception.
   */
  @NonNull
  public static ViewSelectSpecialRoomContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.bg_select_content;
      View bgSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (bgSelectContent == null) {
        break missingId;
      }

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

      id = R.id.select_room_type_view;
      UserSelectRoomTypeView selectRoomTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomTypeView == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after every lookup has passed, and throws
      // ClassCastException for another root type.
      return new ViewSelectSpecialRoomContentBinding((FrameLayout) rootView, bgSelectContent,
          selectLocationView, selectPriceView, selectRoomTypeView);
    }
    // getResourceName maps the stored int to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
