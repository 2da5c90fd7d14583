/*
 * Wraps dropdown_menu_select_date: a ConstraintLayout root with a bottom background view, two
 * LoopView wheels for month and year, and confirm and reset text views. inflate builds the tree
 * and passes it to bind. bind looks up the five children in a fixed order and, only if all are
 * found, passes them to the private constructor. Callers get every required view as a final field;
 * an incomplete layout fails in bind with the missing-view exception.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.loopView.LoopView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DropdownMenuSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final LoopView loopViewMonth;

  @NonNull
  public final LoopView loopViewYear;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvReset;

  private DropdownMenuSelectDateBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull LoopView loopViewMonth, @NonNull LoopView loopViewYear,
      @NonNull AppCompatTextView tvConfirm, @NonNull MediumBoldTextView tvReset) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies the root's layout params; whoever shows the
    // dropdown must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here; attaching is handled by the branch below,
    // and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dropdown_menu_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuSelectDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      // bg_bottom is typed as a plain View, so any view class with that id satisfies the lookup.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.loop_view_month;
      // The month wheel is checked before the year wheel. If both are missing, the message names
      // loop_view_month.
      LoopView loopViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (loopViewMonth == null) {
        break missingId;
      }

      id = R.id.loop_view_year;
      LoopView loopViewYear = ViewBindings.findChildViewById(rootView, id);
      if (loopViewYear == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new DropdownMenuSelectDateBinding((ConstraintLayout) rootView, bgBottom, loopViewMonth,
          loopViewYear, tvConfirm, tvReset);
    }
    // Only a break reaches this line, and id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
