/*
 * Binds the activity_sh_comparison layout to its LinearLayout root and the fields slidingTab,
 * tvSure and viewPager. inflate builds the tree and passes its root to bind. bind looks the three
 * views up by id in that order and throws with the resource name of the first one missing, so a
 * returned binding has all three set.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;

public final class ActivityShComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout2 slidingTab, @NonNull TextView tvSure,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTab = slidingTab;
    this.tvSure = tvSure;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sh_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShComparisonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.slidingTab;
      SlidingTabLayout2 slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      // The resource id is tv_sure while the field is tvSure; this line does that mapping by hand,
      // so renaming the id in the layout requires changing R.id.tv_sure here too.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // class throws ClassCastException here instead of the missing-view exception.
      return new ActivityShComparisonBinding((LinearLayout) rootView, slidingTab, tvSure, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
