/*
 * Binds the three required children of the activity_second_hand_moment layout under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind either returns the filled
 * binding or throws, naming the first absent id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;

public final class ActivitySecondHandMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView llMomentItemList;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySecondHandMomentBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView llMomentItemList, @NonNull TopTitleView topTitleView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llMomentItemList = llMomentItemList;
    this.topTitleView = topTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_second_hand_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandMomentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only three lookups, run in this order: ll_moment_item_list, topTitleView, then viewPager.
    // Whichever is absent first is the one reported.
    missingId: {
      id = R.id.ll_moment_item_list;
      HorizontalScrollView llMomentItemList = ViewBindings.findChildViewById(rootView, id);
      if (llMomentItemList == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of activity_second_hand_moment, or it throws
      // ClassCastException.
      return new ActivitySecondHandMomentBinding((LinearLayout) rootView, llMomentItemList,
          topTitleView, viewPager);
    }
    // id still holds the failed lookup, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
