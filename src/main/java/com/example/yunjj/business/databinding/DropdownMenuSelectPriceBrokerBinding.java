/*
 * Wraps dropdown_menu_select_price_broker: a ConstraintLayout root with min and max price edit
 * fields, a RecyclerView, several title and label text views, and confirm and reset text views.
 * inflate builds the tree and passes it to bind. bind checks the ten children one after another,
 * and a single missing id stops construction. Every field is final and set once, so code that
 * reads the binding can use any view without a null check.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DropdownMenuSelectPriceBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final AppCompatEditText etPriceMax;

  @NonNull
  public final AppCompatEditText etPriceMin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPriceTo;

  @NonNull
  public final AppCompatTextView tvPriceTotalTitle;

  @NonNull
  public final AppCompatTextView tvPriceUnitTitle;

  @NonNull
  public final MediumBoldTextView tvReset;

  @NonNull
  public final AppCompatTextView tvWan;

  /**
   * The parameter order matches the lookup order in bind, not the order in which the fields are
   * declared; etPriceMax comes before etPriceMin in both.
   */
  private DropdownMenuSelectPriceBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull AppCompatEditText etPriceMax,
      @NonNull AppCompatEditText etPriceMin, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvPriceTo,
      @NonNull AppCompatTextView tvPriceTotalTitle, @NonNull AppCompatTextView tvPriceUnitTitle,
      @NonNull MediumBoldTextView tvReset, @NonNull AppCompatTextView tvWan) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvPriceTo = tvPriceTo;
    this.tvPriceTotalTitle = tvPriceTotalTitle;
    this.tvPriceUnitTitle = tvPriceUnitTitle;
    this.tvReset = tvReset;
    this.tvWan = tvWan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuSelectPriceBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() and the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuSelectPriceBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment waits for the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_menu_select_price_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuSelectPriceBrokerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.et_price_max;
      // et_price_max is checked before et_price_min. If only et_price_min is missing, the message
      // names et_price_min; if both are missing, it names et_price_max.
      AppCompatEditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMax == null) {
        break missingId;
      }

      id = R.id.et_price_min;
      AppCompatEditText etPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is checked after both price fields, so the edit fields must be present
      // before the list is even looked up.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price_to;
      AppCompatTextView tvPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTo == null) {
        break missingId;
      }

      id = R.id.tv_price_total_title;
      AppCompatTextView tvPriceTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_title;
      // The two title views are checked in the order total, then unit. A missing unit title is
      // reported only when the total title was found.
      AppCompatTextView tvPriceUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      MediumBoldTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      // tv_wan is the last of the ten lookups, so any earlier missing id is reported before this
      // one.
      AppCompatTextView tvWan = ViewBindings.findChildViewById(rootView, id);
      if (tvWan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new DropdownMenuSelectPriceBrokerBinding((ConstraintLayout) rootView, bgBottom,
          etPriceMax, etPriceMin, recyclerView, tvConfirm, tvPriceTo, tvPriceTotalTitle,
          tvPriceUnitTitle, tvReset, tvWan);
    }
    // The resource name comes from the id left by the break, so the message points to the first
    // view that failed among the ten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
