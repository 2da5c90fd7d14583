/*
 * Binds item_sh_project_details_house_dynamic, a ConstraintLayout root with an indicator view, a
 * content text and a date text, into a typed holder. Both inflate methods funnel into bind. bind
 * finds indicator, tvContent and tvDate in that order and throws on the first missing one, so a
 * returned binding always has all three.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemShProjectDetailsHouseDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: any view class at this id satisfies the lookup, and callers must cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemShProjectDetailsHouseDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsHouseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets an unattached root whose layout params were not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsHouseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the return value is the layout root. addView
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sh_project_details_house_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsHouseDynamicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // If both indicator and tvDate are missing, the message names indicator, since it is looked up
    // first.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemShProjectDetailsHouseDynamicBinding((ConstraintLayout) rootView, indicator,
          tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
