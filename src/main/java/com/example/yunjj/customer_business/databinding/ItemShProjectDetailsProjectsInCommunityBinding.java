/*
 * Binds the item_sh_project_details_projects_in_community layout: a cover image plus four text
 * views for the title, structure and two prices. Either inflate overload creates the layout and
 * hands the root to bind. bind resolves the five children in order and constructs the binding only
 * when all are found. bind can also be used alone on a root that was inflated elsewhere, such as a
 * reused item view. Any absent child ends binding with a NullPointerException naming that child's
 * resource.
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

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemShProjectDetailsProjectsInCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvHouseStruct;

  @NonNull
  public final MediumBoldTextView tvPriceSum;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemShProjectDetailsProjectsInCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvHouseStruct,
      @NonNull MediumBoldTextView tvPriceSum, @NonNull AppCompatTextView tvPriceUnit,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvHouseStruct = tvHouseStruct;
    this.tvPriceSum = tvPriceSum;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShProjectDetailsProjectsInCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShProjectDetailsProjectsInCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes produce
    // LayoutParams suited to that parent; the manual addView below then keeps them.
    View root = inflater.inflate(R.layout.item_sh_project_details_projects_in_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShProjectDetailsProjectsInCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before each lookup so that after a break it points at the child that failed, for
    // example R.id.tvPriceSum when ivCover and tvHouseStruct were found but tvPriceSum was not.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvHouseStruct;
      AppCompatTextView tvHouseStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseStruct == null) {
        break missingId;
      }

      id = R.id.tvPriceSum;
      MediumBoldTextView tvPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemShProjectDetailsProjectsInCommunityBinding((ConstraintLayout) rootView, ivCover,
          tvHouseStruct, tvPriceSum, tvPriceUnit, tvTitle);
    }
    // Uses the root's Resources to print the id as a readable resource name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
