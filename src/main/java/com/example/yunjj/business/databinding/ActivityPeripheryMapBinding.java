/*
 * Binds the activity_periphery_map layout, whose CoordinatorLayout root holds a LinearLayout, a
 * plain View, an AppCompatImageView, a Baidu TextureMapView, a SlidingTabLayout2 and a ViewPager2.
 * Both inflate overloads end in bind, which resolves the six child ids in order and stops with a
 * NullPointerException at the first one absent. The coordinatorLayout field is the root itself, so
 * it and getRoot() return the same object.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.TextureMapView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;

public final class ActivityPeripheryMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerBottomSheet;

  /**
   * Same instance as rootView; it is never found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View indicatorTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPeripheryMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerBottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View indicatorTop, @NonNull AppCompatImageView ivBack,
      @NonNull TextureMapView mapView, @NonNull SlidingTabLayout2 tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.indicatorTop = indicatorTop;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeripheryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeripheryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching to parent, when
    // requested, is done by the addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_periphery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeripheryMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id. Example: a layout that lacks
    // mapView but holds the three ids before it reports mapView, and tabLayout and viewPager are
    // then not searched.
    missingId: {
      id = R.id.containerBottomSheet;
      LinearLayout containerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a search, so it cannot trigger the missing-id
      // path; a root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.indicatorTop;
      View indicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded.
      return new ActivityPeripheryMapBinding((CoordinatorLayout) rootView, containerBottomSheet,
          coordinatorLayout, indicatorTop, ivBack, mapView, tabLayout, viewPager);
    }
    // Looks up the resource name of the id left by the failed step for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
