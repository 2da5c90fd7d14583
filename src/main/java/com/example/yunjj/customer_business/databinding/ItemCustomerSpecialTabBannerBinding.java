/*
 * Binds the item_customer_special_tab_banner layout to typed fields: a LinearLayout root, an
 * ImageView imgCover and a SelectSpecialRoomTitleView viewSelect. Inflating goes through bind,
 * which resolves both children in order and throws with the first missing ID, so a returned
 * binding never has a null field.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.SelectSpecialRoomTitleView;
import com.example.yunjj.customer_business.R;

public final class ItemCustomerSpecialTabBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final SelectSpecialRoomTitleView viewSelect;

  private ItemCustomerSpecialTabBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull SelectSpecialRoomTitleView viewSelect) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSpecialTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSpecialTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_special_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSpecialTabBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Reached only if img_cover was found. When view_select is missing, id now holds its ID for
      // the error message.
      id = R.id.view_select;
      SelectSpecialRoomTitleView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemCustomerSpecialTabBannerBinding((LinearLayout) rootView, imgCover, viewSelect);
    }
    // Converts the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
