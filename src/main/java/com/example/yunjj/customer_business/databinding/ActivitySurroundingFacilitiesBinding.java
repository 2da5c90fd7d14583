/*
 * Binds the activity_surrounding_facilities layout, which has a ConstraintLayout root and six
 * required child views that are kept as public final fields. Both inflate overloads hand the
 * inflated tree to bind. bind looks each child up by id in a fixed order and builds the binding
 * only when all six are found. Otherwise it throws a NullPointerException that names the first
 * absent id. The constructor sets the fields once, and they never change afterwards.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivitySurroundingFacilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvLocation;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySurroundingFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgSearch, @NonNull FrameLayout emptyView,
      @NonNull RecyclerView recyclerViewType, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvLocation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.emptyView = emptyView;
    this.recyclerViewType = recyclerViewType;
    this.topTitleView = topTitleView;
    this.tvLocation = tvLocation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurroundingFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurroundingFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; addView below does it only on request. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_surrounding_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurroundingFacilitiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // check order decides which view is reported when several are missing: if emptyView and
    // viewPager are both absent, the message names only emptyView, because it is checked second.
    missingId: {
      id = R.id.bgSearch;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MediumBoldTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivitySurroundingFacilitiesBinding((ConstraintLayout) rootView, bgSearch,
          emptyView, recyclerViewType, topTitleView, tvLocation, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the view's id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
