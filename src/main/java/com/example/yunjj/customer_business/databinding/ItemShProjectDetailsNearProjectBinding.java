/*
 * Holds typed references to the children of the item_sh_project_details_near_project layout so
 * callers can reach them without repeated lookups. Both inflate overloads create the layout and
 * hand its root to bind. bind looks up each of the eight required children by id and only then
 * builds the binding through the private constructor. A caller that already holds an inflated root
 * can call bind directly. If any child is absent, bind throws instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShProjectDetailsNearProjectBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSpecialRoom;

  /**
   * The lookup in bind is generic, so a child under this id that is not a LottieAnimationView
   * fails with a ClassCastException at the assignment rather than at the null check.
   */
  @NonNull
  public final LottieAnimationView lottieVR;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final MediumBoldTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvRooms;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemShProjectDetailsNearProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivSpecialRoom, @NonNull LottieAnimationView lottieVR,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull MediumBoldTextView tvPriceUnit,
      @NonNull AppCompatTextView tvRooms, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivCover = ivCover;
    this.ivSpecialRoom = ivSpecialRoom;
    this.lottieVR = lottieVR;
    this.tagFlowLayout = tagFlowLayout;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRooms = tvRooms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsNearProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has nothing to build LayoutParams from the root's
    // layout_ attributes; whoever adds this root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsNearProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // always done by hand below, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_sh_project_details_near_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsNearProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step stores the id before the lookup, so when a check breaks out, id already names that
    // child. For example, if only tvRooms is absent, the first six lookups succeed and id holds
    // R.id.tvRooms at the break.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSpecialRoom;
      AppCompatImageView ivSpecialRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialRoom == null) {
        break missingId;
      }

      id = R.id.lottieVR;
      LottieAnimationView lottieVR = ViewBindings.findChildViewById(rootView, id);
      if (lottieVR == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      MediumBoldTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRooms;
      AppCompatTextView tvRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvRooms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast also requires the root to be a
      // ConstraintLayout.
      return new ItemShProjectDetailsNearProjectBinding((ConstraintLayout) rootView, dividerBottom,
          ivCover, ivSpecialRoom, lottieVR, tagFlowLayout, tvPriceUnit, tvRooms, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message reads Missing
    // required view with ID: followed by something like <package>:id/tvRooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
