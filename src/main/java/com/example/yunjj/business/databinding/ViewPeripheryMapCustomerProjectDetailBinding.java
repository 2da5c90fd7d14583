/*
 * Binds the view_periphery_map_customer_project_detail layout, whose root is a LinearLayout, to
 * five children: a ConstraintLayout, a TextureMapView, two RecyclerViews and a ShadowLayout. The
 * inflate overloads inflate the root detached and then call bind. bind looks up each child by id
 * in field order, stops at the first one absent and throws a NullPointerException naming it. None
 * of the fields aliases the root, unlike bindings that expose the root under a second name.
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
 * Holds one inflated copy; every public field is a descendant found by id, and rootView is
 * reachable only through getRoot().
 */
public final class ViewPeripheryMapCustomerProjectDetailBinding implements ViewBinding {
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

  private ViewPeripheryMapCustomerProjectDetailBinding(@NonNull LinearLayout rootView,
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
  public static ViewPeripheryMapCustomerProjectDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapCustomerProjectDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own LinearLayout root; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_periphery_map_customer_project_detail, parent, false);
    // Attaching is done here with addView, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewPeripheryMapCustomerProjectDetailBinding.bind(root);
  }

  @NonNull
  public static ViewPeripheryMapCustomerProjectDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // The lookup order decides which id an error reports when several are missing: the first one
      // absent in this sequence wins.
      id = R.id.constrainLayoutTab;
      ConstraintLayout constrainLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutTab == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map view is only found and stored; this binding makes no calls on it.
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

      // The cast to LinearLayout runs only after all five lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ViewPeripheryMapCustomerProjectDetailBinding((LinearLayout) rootView,
          constrainLayoutTab, mapView, recyclerViewContent, recyclerViewTab, shadowLayout);
    }
    // Example: if constrainLayoutTab and mapView are found but recyclerViewContent is not, id
    // holds recyclerViewContent and the message names it; the later two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
