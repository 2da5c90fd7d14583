/*
 * Binds item_home_tab_banner: a RelativeLayout root holding a Banner, a ReverseTabLayout, a plain
 * View and a ScrollIndicator. bind casts the root, then finds the four children in field order.
 * The first missing child stops the search, and its id becomes the exception message. Every field
 * of a returned binding is therefore non-null, and bannerLayout is the root itself.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.ScrollIndicator;
import com.example.yunjj.business.widget.ReverseTabLayout;
import com.youth.banner.Banner;

public final class ItemHomeTabBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ReverseTabLayout reverseTab;

  /**
   * Declared only as View, so bind checks nothing about it beyond its presence.
   */
  @NonNull
  public final View vBannerNull;

  @NonNull
  public final ScrollIndicator vIndicator;

  private ItemHomeTabBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull Banner bannerView,
      @NonNull ReverseTabLayout reverseTab, @NonNull View vBannerNull,
      @NonNull ScrollIndicator vIndicator) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.reverseTab = reverseTab;
    this.vBannerNull = vBannerNull;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_home_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      // The order of lookups decides what is reported: with both banner_view and v_indicator
      // missing, id still holds banner_view when the break happens, so only that name is thrown.
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.reverse_tab;
      ReverseTabLayout reverseTab = ViewBindings.findChildViewById(rootView, id);
      if (reverseTab == null) {
        break missingId;
      }

      id = R.id.v_banner_null;
      View vBannerNull = ViewBindings.findChildViewById(rootView, id);
      if (vBannerNull == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      ScrollIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ItemHomeTabBannerBinding((RelativeLayout) rootView, bannerLayout, bannerView,
          reverseTab, vBannerNull, vIndicator);
    }
    // Reached only by a break; id is assigned before every lookup, so here it always names the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
