/*
 * Inflates or wraps the second-hand room price fragment layout and exposes its FrameLayout root
 * and twelve children as typed fields: a Barrier, a plain View, two TriangleViews, seven
 * AppCompatTextViews and a MediumBoldTextView. Both inflate overloads hand the root to bind, which
 * looks up the children one by one in the order the fields are declared. The first lookup that
 * returns null ends the search and throws a NullPointerException naming that id; otherwise every
 * child goes to the private constructor, so a returned binding never has a null field.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.TriangleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentSecondHandRoomPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier b1;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View splitLine1;

  @NonNull
  public final TriangleView tlvMonthRingRatioText;

  @NonNull
  public final TriangleView tlvYearRingRatioText;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvAveragePriceText;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvMonthRingRatio;

  @NonNull
  public final AppCompatTextView tvMonthRingRatioText;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final AppCompatTextView tvYearRingRatio;

  @NonNull
  public final AppCompatTextView tvYearRingRatioText;

  /**
   * Seven parameters share the AppCompatTextView type and two share TriangleView, so the argument
   * order in bind must match this list exactly; a swap would compile and bind the wrong view to a
   * field.
   */
  private FragmentSecondHandRoomPriceBinding(@NonNull FrameLayout rootView, @NonNull Barrier b1,
      @NonNull View splitLine1, @NonNull TriangleView tlvMonthRingRatioText,
      @NonNull TriangleView tlvYearRingRatioText, @NonNull AppCompatTextView tvAveragePrice,
      @NonNull AppCompatTextView tvAveragePriceText, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvMonthRingRatio, @NonNull AppCompatTextView tvMonthRingRatioText,
      @NonNull MediumBoldTextView tvName, @NonNull AppCompatTextView tvYearRingRatio,
      @NonNull AppCompatTextView tvYearRingRatioText) {
    this.rootView = rootView;
    this.b1 = b1;
    this.splitLine1 = splitLine1;
    this.tlvMonthRingRatioText = tlvMonthRingRatioText;
    this.tlvYearRingRatioText = tlvYearRingRatioText;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePriceText = tvAveragePriceText;
    this.tvDetail = tvDetail;
    this.tvMonthRingRatio = tvMonthRingRatio;
    this.tvMonthRingRatioText = tvMonthRingRatioText;
    this.tvName = tvName;
    this.tvYearRingRatio = tvYearRingRatio;
    this.tvYearRingRatioText = tvYearRingRatioText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondHandRoomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondHandRoomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_second_hand_room_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondHandRoomPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it at the failing view; example:
      // if tvDetail is the first absent view, the six views before it are found, id equals the
      // tvDetail id at the break, and the five lookups after it never run.
      id = R.id.b1;
      Barrier b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.splitLine1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.tlvMonthRingRatioText;
      TriangleView tlvMonthRingRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tlvMonthRingRatioText == null) {
        break missingId;
      }

      id = R.id.tlvYearRingRatioText;
      TriangleView tlvYearRingRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tlvYearRingRatioText == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      AppCompatTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvAveragePriceText;
      AppCompatTextView tvAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The month values come before the month text, and the same pattern repeats for the year
      // pair below; this matches the field order, which is also the order of the constructor
      // arguments.
      id = R.id.tvMonthRingRatio;
      AppCompatTextView tvMonthRingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRingRatio == null) {
        break missingId;
      }

      id = R.id.tvMonthRingRatioText;
      AppCompatTextView tvMonthRingRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRingRatioText == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYearRingRatio;
      AppCompatTextView tvYearRingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRingRatio == null) {
        break missingId;
      }

      id = R.id.tvYearRingRatioText;
      AppCompatTextView tvYearRingRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRingRatioText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise a ClassCastException is
      // thrown before the binding exists.
      return new FragmentSecondHandRoomPriceBinding((FrameLayout) rootView, b1, splitLine1,
          tlvMonthRingRatioText, tlvYearRingRatioText, tvAveragePrice, tvAveragePriceText, tvDetail,
          tvMonthRingRatio, tvMonthRingRatioText, tvName, tvYearRingRatio, tvYearRingRatioText);
    }
    // Reached only by a break, so id names a view that was searched for and not found;
    // getResourceName renders it as text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
