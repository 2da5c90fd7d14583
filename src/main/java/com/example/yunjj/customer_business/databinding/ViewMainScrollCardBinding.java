/*
 * Gives typed access to the views of the view_main_scroll_card layout: three price texts, a second
 * title text and three LinearLayout sections named v1 to v3 under a ConstraintLayout root. Callers
 * either inflate the layout through the inflate overloads or hand an existing view to bind. bind
 * fills every field or throws, so a returned binding never has an unresolved view.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewMainScrollCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView tvPrice1;

  @NonNull
  public final MediumBoldTextView tvPrice2;

  @NonNull
  public final MediumBoldTextView tvPrice3;

  @NonNull
  public final MediumBoldTextView tvTitle2;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  private ViewMainScrollCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvPrice1, @NonNull MediumBoldTextView tvPrice2,
      @NonNull MediumBoldTextView tvPrice3, @NonNull MediumBoldTextView tvTitle2,
      @NonNull LinearLayout v1, @NonNull LinearLayout v2, @NonNull LinearLayout v3) {
    this.rootView = rootView;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle2 = tvTitle2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainScrollCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so the parent only supplies layout params. The
    // explicit addView below performs the attach and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainScrollCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order: tv_price1 to tv_price3, then tv_title2, then v1 to v3. Each null
    // jumps past the return with id left at the failing lookup. For instance, a layout lacking
    // both tv_price2 and v3 reports only tv_price2, because it is checked first.
    missingId: {
      id = R.id.tv_price1;
      MediumBoldTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      MediumBoldTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      MediumBoldTextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      MediumBoldTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The field names drop the underscores of the layout ids, so tv_price1 becomes tvPrice1. The
      // root is cast to ConstraintLayout only at this point.
      return new ViewMainScrollCardBinding((ConstraintLayout) rootView, tvPrice1, tvPrice2,
          tvPrice3, tvTitle2, v1, v2, v3);
    }
    // This point is reached only through a break from the block above, and it turns the numeric id
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
