/*
 * Gives typed access to three views of the activity_wei_bo_follow_list layout: a
 * SlidingTabLayout2, a TopTitleView and a ViewPager2. Both inflate overloads build the tree and
 * pass it to bind. bind finds each view under the root by ID in a fixed order and hands them to
 * the private constructor. A binding is returned only when all three exist, so every field is
 * non-null.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;

public final class ActivityWeiBoFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Callable only from bind, after each view has been found.
   */
  private ActivityWeiBoFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout2 slidingTab, @NonNull TopTitleView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTab = slidingTab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiBoFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiBoFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching. addView below attaches when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_wei_bo_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiBoFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID of the view being sought, so a null result breaks out and the exception
    // after the block names that first missing view.
    missingId: {
      id = R.id.slidingTab;
      SlidingTabLayout2 slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup's type comes from the variable, so a view of another class under this ID throws
      // ClassCastException here instead of breaking.
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityWeiBoFollowListBinding((ConstraintLayout) rootView, slidingTab, title,
          viewPager);
    }
    // getResourceName yields the package:id/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
