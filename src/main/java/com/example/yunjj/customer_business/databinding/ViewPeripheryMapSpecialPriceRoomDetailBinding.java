/*
 * Gives typed access to the views of the view_periphery_map_special_price_room_detail layout,
 * whose root is itself a ShadowLayout holding a Baidu TextureMapView. The inflate overloads create
 * the layout and pass the root to bind. bind looks up only the map by id; the shadowLayout field
 * is the root itself.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public final class ViewPeripheryMapSpecialPriceRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ShadowLayout shadowLayout;

  private ViewPeripheryMapSpecialPriceRoomDetailBinding(@NonNull ShadowLayout rootView,
      @NonNull TextureMapView mapView, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeripheryMapSpecialPriceRoomDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapSpecialPriceRoomDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes the root's layout params. The addView below
    // does the attaching and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_periphery_map_special_price_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeripheryMapSpecialPriceRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    // mapView is the only child looked up by id, so it is the only view the exception below can
    // name.
    missingId: {
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root itself serves as shadowLayout, so shadowLayout and getRoot() return the same
      // object. A root that is not a ShadowLayout fails here with a ClassCastException after the
      // map lookup succeeds.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      return new ViewPeripheryMapSpecialPriceRoomDetailBinding((ShadowLayout) rootView, mapView,
          shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
