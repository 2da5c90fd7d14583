/*
 * Holds typed references to the three children of the activity_sys_msg_list layout, a tab bar, a
 * title view and a pager, under a LinearLayout root. Either inflate overload builds the view tree
 * and passes it to bind, which looks up each child by ID and either returns a complete instance or
 * throws. Callers then use the public fields and hand getRoot to their content view.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySysMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivitySysMsgListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TopTitleView topTitleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching is done
    // by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sys_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in a fixed order, and the first null leaves the block with id still
    // set. For example, if tab_layout and top_title_view are found but view_pager is not, id holds
    // R.id.view_pager and the exception names that ID.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySysMsgListBinding((LinearLayout) rootView, tabLayout, topTitleView,
          viewPager);
    }
    // Reached only through a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
