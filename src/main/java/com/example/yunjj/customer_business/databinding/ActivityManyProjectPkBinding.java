/*
 * Binds the project comparison screen layout: a bold jump button, a title bar and a table view
 * inside a RelativeLayout root. Both inflate overloads lead to bind, which fetches the three
 * children by id and either builds a complete binding or throws, naming the first one not found.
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

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.business.widget.table.VHTableView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityManyProjectPkBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, because bind casts the root to that class before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView btnJump;

  @NonNull
  public final TopTitleView ttvTitle;

  @NonNull
  public final VHTableView vhtTable;

  private ActivityManyProjectPkBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView btnJump, @NonNull TopTitleView ttvTitle,
      @NonNull VHTableView vhtTable) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ttvTitle = ttvTitle;
    this.vhtTable = vhtTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManyProjectPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManyProjectPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params; the explicit
    // addView attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_many_project_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManyProjectPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_jump, ttv_title and vht_table are checked in that order; a null result skips the
    // remaining lookups and leaves id pointing at the missing view.
    missingId: {
      id = R.id.btn_jump;
      MediumBoldTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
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

      // All three views exist here; a root that is not a RelativeLayout causes ClassCastException.
      return new ActivityManyProjectPkBinding((RelativeLayout) rootView, btnJump, ttvTitle,
          vhtTable);
    }
    // Example: a layout without vht_table produces a message ending in that id's resource name, of
    // the form package:id/vht_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
