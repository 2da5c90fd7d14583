/*
 * Wraps the inflated activity_customer_my_interest layout, whose root is a RelativeLayout, and
 * exposes fifteen of its child views as typed final fields, so callers do not repeat findViewById
 * calls. Both inflate overloads build the view tree and pass it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every child by ID in a fixed order and passes
 * them all to the private constructor, so an instance exists only once every required view has
 * been found.
 */
package com.example.yunjj.customer_business.databinding;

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

import com.example.yunjj.business.view.NoScrollViewPager;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;

/**
 * <p>
 * 我的意向
 */

public final class ActivityCustomerMyInterestBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopTab;

  /**
   * These four FrameLayouts, the four title TextViews and the four plain Views below form matching
   * sets named NewHouse, RhHouse, ShHouse and Subscription. Each one is found by its own ID in
   * bind.
   */
  @NonNull
  public final FrameLayout rlNewHouse;

  @NonNull
  public final FrameLayout rlRhHouse;

  @NonNull
  public final FrameLayout rlShHouse;

  @NonNull
  public final FrameLayout rlSubscription;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvNewHouseTitle;

  @NonNull
  public final TextView tvRhHouseTitle;

  @NonNull
  public final TextView tvShHouseTitle;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout declares under
   * v_new_house. The same holds for the three View fields after it.
   */
  @NonNull
  public final View vNewHouse;

  @NonNull
  public final View vRhHouse;

  @NonNull
  public final View vShHouse;

  @NonNull
  public final View vSubscription;

  /**
   * bind looks up this view last. It is reported as missing only if all fourteen earlier lookups
   * succeeded.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores each argument
   * as given and does no checks of its own, because bind has already ruled out nulls.
   */
  private ActivityCustomerMyInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopTab, @NonNull FrameLayout rlNewHouse,
      @NonNull FrameLayout rlRhHouse, @NonNull FrameLayout rlShHouse,
      @NonNull FrameLayout rlSubscription, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvNewHouseTitle, @NonNull TextView tvRhHouseTitle,
      @NonNull TextView tvShHouseTitle, @NonNull TextView tvSubscriptionTitle,
      @NonNull View vNewHouse, @NonNull View vRhHouse, @NonNull View vShHouse,
      @NonNull View vSubscription, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llTopTab = llTopTab;
    this.rlNewHouse = rlNewHouse;
    this.rlRhHouse = rlRhHouse;
    this.rlShHouse = rlShHouse;
    this.rlSubscription = rlSubscription;
    this.topTitleView = topTitleView;
    this.tvNewHouseTitle = tvNewHouseTitle;
    this.tvRhHouseTitle = tvRhHouseTitle;
    this.tvShHouseTitle = tvShHouseTitle;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.vNewHouse = vNewHouse;
    this.vRhHouse = vRhHouse;
    this.vShHouse = vShHouse;
    this.vSubscription = vSubscription;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerMyInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container. Use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerMyInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_customer_my_interest, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through inflate, keeps root pointing at the layout root that
      // bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerMyInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw below with id still holding the ID
    // that failed, and reaching the return inside means all fifteen views were found.
    missingId: {
      // id is assigned before each lookup so the error names the first missing view in this order.
      // For example, if rl_new_house and view_pager are both absent, only rl_new_house is
      // reported.
      id = R.id.ll_top_tab;
      LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
        break missingId;
      }

      id = R.id.rl_new_house;
      FrameLayout rlNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHouse == null) {
        break missingId;
      }

      id = R.id.rl_rh_house;
      FrameLayout rlRhHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlRhHouse == null) {
        break missingId;
      }

      id = R.id.rl_sh_house;
      FrameLayout rlShHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlShHouse == null) {
        break missingId;
      }

      id = R.id.rl_subscription;
      FrameLayout rlSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscription == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_new_house_title;
      TextView tvNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_rh_house_title;
      TextView tvRhHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRhHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sh_house_title;
      TextView tvShHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.v_new_house;
      View vNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (vNewHouse == null) {
        break missingId;
      }

      id = R.id.v_rh_house;
      View vRhHouse = ViewBindings.findChildViewById(rootView, id);
      if (vRhHouse == null) {
        break missingId;
      }

      id = R.id.v_sh_house;
      View vShHouse = ViewBindings.findChildViewById(rootView, id);
      if (vShHouse == null) {
        break missingId;
      }

      id = R.id.v_subscription;
      View vSubscription = ViewBindings.findChildViewById(rootView, id);
      if (vSubscription == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCustomerMyInterestBinding((RelativeLayout) rootView, llTopTab, rlNewHouse,
          rlRhHouse, rlShHouse, rlSubscription, topTitleView, tvNewHouseTitle, tvRhHouseTitle,
          tvShHouseTitle, tvSubscriptionTitle, vNewHouse, vRhHouse, vShHouse, vSubscription,
          viewPager);
    }
    // Turns the numeric ID into its full resource name for the message. Throwing here means
    // callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
