/*
 * Binds the activity_sh_comparison_detail layout, whose root is a RelativeLayout, to the fields
 * llNoHouse, ttvTitle and vhtTable. bind looks each one up by id under the root and throws naming
 * the first one that is absent. Otherwise it builds the binding through the private constructor,
 * which only stores the references.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.table.VHTableView;
import com.example.yunjj.customer_business.R;

public final class ActivityShComparisonDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoHouse;

  @NonNull
  public final TopTitleView ttvTitle;

  @NonNull
  public final VHTableView vhtTable;

  private ActivityShComparisonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoHouse, @NonNull TopTitleView ttvTitle,
      @NonNull VHTableView vhtTable) {
    this.rootView = rootView;
    this.llNoHouse = llNoHouse;
    this.ttvTitle = ttvTitle;
    this.vhtTable = vhtTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShComparisonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShComparisonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; when attachToParent is true the root is added
    // to parent by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_sh_comparison_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShComparisonDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is ll_no_house, ttv_title, vht_table; with both ttv_title and vht_table
      // absent, the break happens at the ttv_title check, so only that name appears in the
      // message.
      id = R.id.ll_no_house;
      LinearLayout llNoHouse = ViewBindings.findChildViewById(rootView, id);
      if (llNoHouse == null) {
        break missingId;
      }

      id = R.id.ttv_title;
      TopTitleView ttvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttvTitle == null) {
        break missingId;
      }

      id = R.id.vht_table;
      VHTableView vhtTable = ViewBindings.findChildViewById(rootView, id);
      if (vhtTable == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass; a root of another
      // class fails here with ClassCastException.
      return new ActivityShComparisonDetailBinding((RelativeLayout) rootView, llNoHouse, ttvTitle,
          vhtTable);
    }
    // id still holds the failed lookup's id, which getResourceName expands to a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
