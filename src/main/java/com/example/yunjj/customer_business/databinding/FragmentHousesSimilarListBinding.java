/*
 * Inflates or wraps fragment_houses_similar_list and binds its RelativeLayout root to a
 * ProjectHouseTopTags view and a WrapContentHeightViewPager. bind resolves the two IDs in that
 * order and constructs the binding only if both are found. Otherwise it throws, naming the first
 * missing ID. The inflate overloads create the tree and pass it to bind, so each path gives either
 * a complete binding or an exception.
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

import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ProjectHouseTopTags;

public final class FragmentHousesSimilarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the customer_business view package, while the pager type below comes from
   * the business view package. In both cases the lookup's generic cast fails at assignment if the
   * layout element has a different class.
   */
  @NonNull
  public final ProjectHouseTopTags pttHouseTopTags;

  @NonNull
  public final WrapContentHeightViewPager vpViewPager;

  private FragmentHousesSimilarListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProjectHouseTopTags pttHouseTopTags,
      @NonNull WrapContentHeightViewPager vpViewPager) {
    this.rootView = rootView;
    this.pttHouseTopTags = pttHouseTopTags;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousesSimilarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousesSimilarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_houses_similar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousesSimilarListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // If ptt_house_top_tags is found but vp_view_pager is not, id has moved on to
    // R.id.vp_view_pager when the break happens, so the message names the pager.
    missingId: {
      id = R.id.ptt_house_top_tags;
      ProjectHouseTopTags pttHouseTopTags = ViewBindings.findChildViewById(rootView, id);
      if (pttHouseTopTags == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      WrapContentHeightViewPager vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new FragmentHousesSimilarListBinding((RelativeLayout) rootView, pttHouseTopTags,
          vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
