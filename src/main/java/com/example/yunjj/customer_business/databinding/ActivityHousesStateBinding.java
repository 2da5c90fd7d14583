/*
 * Binds the houses-state screen layout under a ConstraintLayout root, with a title, a subscribe
 * text, a divider, a guideline and a refresh layout around a RecyclerView. Both inflate overloads
 * build the tree and pass it to bind. bind looks up the six children by id in order and either
 * returns a binding with all of them set or throws, naming the first that is absent. Callers
 * therefore get non-null fields or no binding at all.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityHousesStateBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A Guideline takes part only in ConstraintLayout positioning and draws nothing, but bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvSubscribe;

  private ActivityHousesStateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopTitleView topTitleView,
      @NonNull MediumBoldTextView tvSubscribe) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousesStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params come from it, yet attachToRoot stays false; attachment
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_houses_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousesStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from divider to tvSubscribe; the first null result breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      MediumBoldTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Runs only after all six views were found; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ActivityHousesStateBinding((ConstraintLayout) rootView, divider, guideline,
          recyclerView, refreshLayout, topTitleView, tvSubscribe);
    }
    // Example: with everything but tvSubscribe present, the message ends with the resource name of
    // R.id.tvSubscribe, of the form package:id/tvSubscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
