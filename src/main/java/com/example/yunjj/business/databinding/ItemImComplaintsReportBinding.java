/*
 * Gives typed access to the views of the item_im_complaints_report layout. Either inflate overload
 * turns the layout into a view tree, adds it to a parent when asked, and passes the root to bind,
 * which looks up tv_item_cnc and then v_item_cnc below the root and builds the holder only when
 * both are found. If a lookup fails, bind throws a NullPointerException naming the first missing
 * id, so the lookup order decides which id is reported.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemImComplaintsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvItemCnc;

  @NonNull
  public final View vItemCnc;

  private ItemImComplaintsReportBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvItemCnc, @NonNull View vItemCnc) {
    this.rootView = rootView;
    this.tvItemCnc = tvItemCnc;
    this.vItemCnc = vItemCnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root; adding it to parent
    // happens on the next lines, which then need parent to be non-null.
    View root = inflater.inflate(R.layout.item_im_complaints_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImComplaintsReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_cnc;
      MediumBoldTextView tvItemCnc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCnc == null) {
        break missingId;
      }

      id = R.id.v_item_cnc;
      View vItemCnc = ViewBindings.findChildViewById(rootView, id);
      if (vItemCnc == null) {
        break missingId;
      }

      return new ItemImComplaintsReportBinding((LinearLayout) rootView, tvItemCnc, vItemCnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
