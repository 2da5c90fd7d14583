/*
 * Holds typed references to the views of the item_sh_community_details_department layout: a
 * ConstraintLayout root with a bottom divider, three AppCompatTextView fields for address, name
 * and a see-details label, and a plain TextView for the sell number. The inflate overloads create
 * the view tree and pass the root to bind. bind resolves the five children by id and either
 * returns a fully populated binding or throws naming the first id it could not find.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemShCommunityDetailsDepartmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeeDetails;

  @NonNull
  public final TextView tvSellNumber;

  private ItemShCommunityDetailsDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSeeDetails,
      @NonNull TextView tvSellNumber) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSeeDetails = tvSeeDetails;
    this.tvSellNumber = tvSellNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShCommunityDetailsDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShCommunityDetailsDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_sh_community_details_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShCommunityDetailsDepartmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when breaking out.
    int id;
    missingId: {
      // dividerBottom is looked up as a plain View, so a view of any type with this id is
      // accepted; only its absence fails.
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      AppCompatTextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvSellNumber;
      // Any TextView subclass is accepted here, since the result is only cast to TextView.
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      return new ItemShCommunityDetailsDepartmentBinding((ConstraintLayout) rootView, dividerBottom,
          tvAddress, tvName, tvSeeDetails, tvSellNumber);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
