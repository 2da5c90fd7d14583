/*
 * Wraps the banner layout and exposes its pager, dots indicator, title text and two containers as
 * typed fields under a RelativeLayout root. inflate builds R.layout.view_banner_content1 without
 * attaching it, attaches it to the parent on request, and then calls bind. bind resolves all five
 * children by id before it constructs the object. It fails on the first id it cannot find, so a
 * half-filled binding never exists.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.CycleViewPager;
import com.example.yunjj.business.view.DotsIndicator;

public final class ViewBannerContent1Binding implements ViewBinding {
  /**
   * Holds the root of the bound tree, cast to RelativeLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout layoutIndex;

  @NonNull
  public final CycleViewPager pagerBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * Private; reached only from bind after all five lookups succeed.
   */
  private ViewBannerContent1Binding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout layoutIndex,
      @NonNull CycleViewPager pagerBanner, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.layoutIndex = layoutIndex;
    this.pagerBanner = pagerBanner;
    this.tvTitle = tvTitle;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerContent1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, not the
    // parent. bind searches below that root.
    View root = inflater.inflate(R.layout.view_banner_content1, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerContent1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any lookup skips construction and lands on the throw, with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.layout_index;
      FrameLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      CycleViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id keeps its camel-case resource name viewGroup; the field name matches it.
      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a RelativeLayout.
      return new ViewBannerContent1Binding((RelativeLayout) rootView, dotsIndicator, layoutIndex,
          pagerBanner, tvTitle, viewGroup);
    }
    // Worked case: if dots_indicator and tv_title are both absent, the message names only
    // dots_indicator, because the first break stops every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
