/*
 * Binds the activity_moment layout, whose LinearLayout root holds a HorizontalScrollView and a
 * ViewPager, to typed fields. The inflate overloads create the view tree and hand it to bind. bind
 * looks up both children by ID and throws NullPointerException naming the first one that is
 * absent, so an instance is built only when both exist.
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

import com.example.yunjj.customer_business.R;

public final class ActivityMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView llMomentItemList;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMomentBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView llMomentItemList, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llMomentItemList = llMomentItemList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters on the
    // root while making attachment explicit. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llMomentItemList is missing, id still holds R.id.ll_moment_item_list at the break, so the
    // message names that view and viewPager is never searched for.
    missingId: {
      id = R.id.ll_moment_item_list;
      HorizontalScrollView llMomentItemList = ViewBindings.findChildViewById(rootView, id);
      if (llMomentItemList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMomentBinding((LinearLayout) rootView, llMomentItemList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
