/*
 * Inflates or wraps the second-hand moment fragment layout and exposes its RelativeLayout root and
 * a ViewPager as typed fields. Both inflate overloads pass the inflated root to bind, which looks
 * up the pager and either builds the holder or throws a NullPointerException naming the missing
 * id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.customer_business.R;

public final class FragmentSecondHandMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pagerBanner;

  private FragmentSecondHandMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager pagerBanner) {
    this.rootView = rootView;
    this.pagerBanner = pagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondHandMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondHandMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching is done by the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_second_hand_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondHandMomentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one required view, a break here always means the pager is missing and the message
      // names pager_banner.
      id = R.id.pager_banner;
      ViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSecondHandMomentBinding((RelativeLayout) rootView, pagerBanner);
    }
    // id is the only id that was looked up, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
