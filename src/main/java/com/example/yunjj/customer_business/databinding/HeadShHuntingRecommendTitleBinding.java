/*
 * Binds the head_sh_hunting_recommend_title layout: a ConstraintLayout root holding a TextView and
 * a plain View, each found by id in bind and kept in final fields. Both inflate overloads inflate
 * the layout and hand the root to bind, which throws if either child is absent.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class HeadShHuntingRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View vLump;

  private HeadShHuntingRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommend, @NonNull View vLump) {
    this.rootView = rootView;
    this.tvRecommend = tvRecommend;
    this.vLump = vLump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadShHuntingRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadShHuntingRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs; attaching is left to
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.head_sh_hunting_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadShHuntingRecommendTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.v_lump;
      // vLump is typed only as View, so a view of any class with this id passes the lookup.
      View vLump = ViewBindings.findChildViewById(rootView, id);
      if (vLump == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new HeadShHuntingRecommendTitleBinding((ConstraintLayout) rootView, tvRecommend,
          vLump);
    }
    // Runs only after a failed lookup: with tv_recommend present and v_lump absent, id holds
    // R.id.v_lump and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
