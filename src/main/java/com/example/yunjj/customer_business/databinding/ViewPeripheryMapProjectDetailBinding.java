/*
 * Gives typed access to the views of the view_periphery_map_project_detail layout under a
 * ConstraintLayout root. These are a Baidu TextureMapView, two RecyclerViews (content and tab) and
 * a ShadowLayout. The inflate overloads create the layout and pass the root to bind. bind resolves
 * all four children by id before building the binding, and throws with the first missing id's name
 * if any lookup fails.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;

public final class ViewPeripheryMapProjectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final ShadowLayout shadowLayout;

  private ViewPeripheryMapProjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView mapView, @NonNull RecyclerView recyclerViewContent,
      @NonNull RecyclerView recyclerViewTab, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewTab = recyclerViewTab;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeripheryMapProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeripheryMapProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params for that parent. The
    // separate addView then attaches the root, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_periphery_map_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeripheryMapProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is mapView, recyclerViewContent, recyclerViewTab, then shadowLayout, and
    // the first null ends the block. For example, a layout without recyclerViewTab reports
    // recyclerViewTab even if shadowLayout is also absent.
    missingId: {
      id = R.id.mapView;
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

      // Here shadowLayout is a child found by id, not the root. The root is cast to
      // ConstraintLayout only at this point.
      return new ViewPeripheryMapProjectDetailBinding((ConstraintLayout) rootView, mapView,
          recyclerViewContent, recyclerViewTab, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
