/*
 * Binds the customer_fragment_massage layout, a LinearLayout root with two RelativeLayouts, two
 * title TextViews, two plain Views, a TopTitleView and a NoScrollViewPager. bind resolves all
 * eight ids in a fixed order, from rl_follow through vp_msg. It constructs the binding only when
 * every id is found. The first absent id stops the search and is reported in a
 * NullPointerException. Both inflate overloads inflate the layout and pass the root to bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoScrollViewPager;
import com.example.yunjj.business.widget.TopTitleView;

public final class CustomerFragmentMassageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * This field is typed only as View, so callers get View methods unless they cast it themselves.
   */
  @NonNull
  public final View vFollow;

  /**
   * Like vFollow, this is exposed as a plain View.
   */
  @NonNull
  public final View vMsg;

  @NonNull
  public final NoScrollViewPager vpMsg;

  private CustomerFragmentMassageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlMsg,
      @NonNull TopTitleView topTitleView, @NonNull TextView tvFollowTitle,
      @NonNull TextView tvMsgTitle, @NonNull View vFollow, @NonNull View vMsg,
      @NonNull NoScrollViewPager vpMsg) {
    this.rootView = rootView;
    this.rlFollow = rlFollow;
    this.rlMsg = rlMsg;
    this.topTitleView = topTitleView;
    this.tvFollowTitle = tvFollowTitle;
    this.tvMsgTitle = tvMsgTitle;
    this.vFollow = vFollow;
    this.vMsg = vMsg;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFragmentMassageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root carries no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFragmentMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent set the root's layout params, while the
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.customer_fragment_massage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFragmentMassageBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in constructor-argument order, and id is assigned before each search. A
    // break therefore reports the first absent id: a layout lacking both v_msg and vp_msg reports
    // v_msg.
    missingId: {
      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      // A view under top_title_view that is not a TopTitleView throws ClassCastException on this
      // assignment, not the missing-id error.
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_follow;
      View vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.v_msg;
      View vMsg = ViewBindings.findChildViewById(rootView, id);
      if (vMsg == null) {
        break missingId;
      }

      id = R.id.vp_msg;
      // This is the last lookup, so reaching the return means all eight views were found.
      NoScrollViewPager vpMsg = ViewBindings.findChildViewById(rootView, id);
      if (vpMsg == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new CustomerFragmentMassageBinding((LinearLayout) rootView, rlFollow, rlMsg,
          topTitleView, tvFollowTitle, tvMsgTitle, vFollow, vMsg, vpMsg);
    }
    // The message is built from the failing id via its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
