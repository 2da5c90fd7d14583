/*
 * Binds the activity_tools layout: a LinearLayout root with two required children, ll_tools and a
 * ToolsCardView. inflate builds the tree and passes it to bind, which returns a binding only when
 * both children are found. Otherwise bind throws a NullPointerException that names the missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.ToolsCardView;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final ToolsCardView tcMortgageCalculation;

  private ActivityToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTools,
      @NonNull ToolsCardView tcMortgageCalculation) {
    this.rootView = rootView;
    this.llTools = llTools;
    this.tcMortgageCalculation = tcMortgageCalculation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. A true attachToParent adds it via addView and
    // then needs a non-null parent, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      // If a view with this id exists but is not a ToolsCardView, the assignment's implicit cast
      // throws a ClassCastException instead of the missing-view NullPointerException.
      id = R.id.tc_mortgage_calculation;
      ToolsCardView tcMortgageCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tcMortgageCalculation == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityToolsBinding((LinearLayout) rootView, llTools, tcMortgageCalculation);
    }
    // Converts the failed id into its resource name so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
