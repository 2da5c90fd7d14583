/*
 * Binds the view_periphery_map_default layout, whose root is a LinearLayout, to the same five
 * children as the customer project detail binding: a ConstraintLayout, a TextureMapView, two
 * RecyclerViews and a ShadowLayout. The inflate overloads inflate the root detached and pass it to
 * bind. bind finds each child by id in field order and throws a NullPointerException naming the
 * first one absent. Each layout must carry all five ids with these view types, or bind fails.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.example.yunjj.business.R;
import com.lihang.ShadowLayout;

/**
 * Holds one inflated copy; the five public fields are descendants found by id, and rootView is
 * reachable only through getRoot().
 */
public final class ViewPeripheryMapDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayoutTab;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final ShadowLayout shadowLayout;

  private ViewPeripheryMapDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainLayoutTab, @NonNull TextureMapView mapView,
      @NonNull RecyclerView recyclerViewContent, @NonNull RecyclerView recyclerViewTab,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.constrainLayoutTab = constrainLayoutTab;
    this.mapView = mapView;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewTab = recyclerViewTab;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeripheryMapDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so callers adding it later
    // get default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout params for the returned root.
    View root = inflater.inflate(R.layout.view_periphery_map_default, parent, false);
    // The root is added here, after inflation, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewPeripheryMapDefaultBinding.bind(root);
  }

  @NonNull
  public static ViewPeripheryMapDefaultBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // When several ids are missing, the error names whichever comes first in this order.
      id = R.id.constrainLayoutTab;
      ConstraintLayout constrainLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutTab == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map view is only located and kept; nothing in this binding calls into it.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ViewPeripheryMapDefaultBinding((LinearLayout) rootView, constrainLayoutTab, mapView,
          recyclerViewContent, recyclerViewTab, shadowLayout);
    }
    // Example: if every child but shadowLayout is found, id still holds shadowLayout when the
    // block ends, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
