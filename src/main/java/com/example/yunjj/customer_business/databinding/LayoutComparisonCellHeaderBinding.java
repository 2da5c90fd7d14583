/*
 * Wraps a header layout with a LinearLayout root, one text view and one TitleAndValueView. inflate
 * creates the tree and passes it to bind, or bind wraps an existing tree. bind looks up both
 * children and throws, naming the first one missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.TitleAndValueView;

public final class LayoutComparisonCellHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Declared as TitleAndValueView although its name starts like the TextView above; it is bound
   * under the id tv_title.
   */
  @NonNull
  public final TitleAndValueView tvTitle;

  private LayoutComparisonCellHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TitleAndValueView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparisonCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparisonCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done below only when requested, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_comparison_cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparisonCellHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run tv_subtitle then tv_title; a break leaves id on the one not found.
    missingId: {
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with id tv_title of another type throws ClassCastException at this assignment,
      // before the null check.
      TitleAndValueView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout fails here.
      return new LayoutComparisonCellHeaderBinding((LinearLayout) rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
