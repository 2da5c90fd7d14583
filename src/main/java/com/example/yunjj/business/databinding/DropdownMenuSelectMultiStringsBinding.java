/*
 * Wraps dropdown_menu_select_multi_strings: a ConstraintLayout root with a bottom background view,
 * a RecyclerView, and confirm and reset text views. inflate builds the tree and passes it to bind.
 * bind looks up the four children in order and constructs the binding only when every lookup
 * succeeds. Nothing here sets an adapter or layout manager on the RecyclerView; the binding only
 * exposes it.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DropdownMenuSelectMultiStringsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvReset;

  private DropdownMenuSelectMultiStringsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvConfirm, @NonNull MediumBoldTextView tvReset) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuSelectMultiStringsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuSelectMultiStringsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dropdown_menu_select_multi_strings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuSelectMultiStringsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The list is checked right after bg_bottom. A layout missing both recycler_view and
      // tv_confirm is reported as missing recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      MediumBoldTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DropdownMenuSelectMultiStringsBinding((ConstraintLayout) rootView, bgBottom,
          recyclerView, tvConfirm, tvReset);
    }
    // id is the last value assigned before the break, so the message names the first view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
