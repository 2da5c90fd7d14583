/*
 * Holds typed references to the thirteen views of the view_select_special_no_search layout
 * together with its LinearLayout root. Both inflate methods build the view tree and hand it to
 * bind, and bind is the only path to the private constructor, so an instance either has every
 * field set or is never created. The fields are final and no method here changes them, so the
 * object is a fixed index into one tree; reading or changing the views themselves is up to the
 * caller.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewSelectSpecialNoSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind sets it to the very view it was given,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSpecialSelectTitle1;

  @NonNull
  public final ImageView imgSpecialSelectTitle2;

  @NonNull
  public final ImageView imgSpecialSelectTitle3;

  @NonNull
  public final ImageView imgSpecialSelectTitle4;

  @NonNull
  public final LinearLayout layoutSelectDiscounts;

  @NonNull
  public final LinearLayout layoutSelectLocation;

  @NonNull
  public final LinearLayout layoutSelectPrice;

  @NonNull
  public final LinearLayout layoutSelectRoomType;

  @NonNull
  public final MediumBoldTextView textSpecialSelectTitle1;

  @NonNull
  public final MediumBoldTextView textSpecialSelectTitle2;

  @NonNull
  public final MediumBoldTextView textSpecialSelectTitle3;

  @NonNull
  public final MediumBoldTextView textSpecialSelectTitle4;

  @NonNull
  public final View viewSelectEndLine;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewSelectSpecialNoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpecialSelectTitle1, @NonNull ImageView imgSpecialSelectTitle2,
      @NonNull ImageView imgSpecialSelectTitle3, @NonNull ImageView imgSpecialSelectTitle4,
      @NonNull LinearLayout layoutSelectDiscounts, @NonNull LinearLayout layoutSelectLocation,
      @NonNull LinearLayout layoutSelectPrice, @NonNull LinearLayout layoutSelectRoomType,
      @NonNull MediumBoldTextView textSpecialSelectTitle1,
      @NonNull MediumBoldTextView textSpecialSelectTitle2,
      @NonNull MediumBoldTextView textSpecialSelectTitle3,
      @NonNull MediumBoldTextView textSpecialSelectTitle4, @NonNull View viewSelectEndLine) {
    this.rootView = rootView;
    this.imgSpecialSelectTitle1 = imgSpecialSelectTitle1;
    this.imgSpecialSelectTitle2 = imgSpecialSelectTitle2;
    this.imgSpecialSelectTitle3 = imgSpecialSelectTitle3;
    this.imgSpecialSelectTitle4 = imgSpecialSelectTitle4;
    this.layoutSelectDiscounts = layoutSelectDiscounts;
    this.layoutSelectLocation = layoutSelectLocation;
    this.layoutSelectPrice = layoutSelectPrice;
    this.layoutSelectRoomType = layoutSelectRoomType;
    this.textSpecialSelectTitle1 = textSpecialSelectTitle1;
    this.textSpecialSelectTitle2 = textSpecialSelectTitle2;
    this.textSpecialSelectTitle3 = textSpecialSelectTitle3;
    this.textSpecialSelectTitle4 = textSpecialSelectTitle4;
    this.viewSelectEndLine = viewSelectEndLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use layout
   * methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ViewSelectSpecialNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectSpecialNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the layout's own root; with true it would return parent,
    // which bind could not use as this root.
    View root = inflater.inflate(R.layout.view_select_special_no_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the fixed order below and stops at the first absent one. Example: with
   * layout_select_price and text_special_select_title_2 both absent, the break at the price check
   * leaves id at layout_select_price, and only that name reaches the message.
   */
  @NonNull
  public static ViewSelectSpecialNoSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.img_special_select_title_1;
      ImageView imgSpecialSelectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialSelectTitle1 == null) {
        break missingId;
      }

      id = R.id.img_special_select_title_2;
      ImageView imgSpecialSelectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialSelectTitle2 == null) {
        break missingId;
      }

      id = R.id.img_special_select_title_3;
      ImageView imgSpecialSelectTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialSelectTitle3 == null) {
        break missingId;
      }

      id = R.id.img_special_select_title_4;
      ImageView imgSpecialSelectTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialSelectTitle4 == null) {
        break missingId;
      }

      // The result goes into a LinearLayout local without an explicit cast, so a view found under
      // this id but of another class fails with ClassCastException, not the missing-view message;
      // the same holds for every typed lookup.
      id = R.id.layout_select_discounts;
      LinearLayout layoutSelectDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDiscounts == null) {
        break missingId;
      }

      id = R.id.layout_select_location;
      LinearLayout layoutSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLocation == null) {
        break missingId;
      }

      id = R.id.layout_select_price;
      LinearLayout layoutSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPrice == null) {
        break missingId;
      }

      id = R.id.layout_select_room_type;
      LinearLayout layoutSelectRoomType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRoomType == null) {
        break missingId;
      }

      id = R.id.text_special_select_title_1;
      MediumBoldTextView textSpecialSelectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialSelectTitle1 == null) {
        break missingId;
      }

      id = R.id.text_special_select_title_2;
      MediumBoldTextView textSpecialSelectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialSelectTitle2 == null) {
        break missingId;
      }

      id = R.id.text_special_select_title_3;
      MediumBoldTextView textSpecialSelectTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialSelectTitle3 == null) {
        break missingId;
      }

      id = R.id.text_special_select_title_4;
      MediumBoldTextView textSpecialSelectTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialSelectTitle4 == null) {
        break missingId;
      }

      id = R.id.view_select_end_line;
      View viewSelectEndLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectEndLine == null) {
        break missingId;
      }

      // The root cast comes only after all thirteen lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ViewSelectSpecialNoSearchBinding((LinearLayout) rootView, imgSpecialSelectTitle1,
          imgSpecialSelectTitle2, imgSpecialSelectTitle3, imgSpecialSelectTitle4,
          layoutSelectDiscounts, layoutSelectLocation, layoutSelectPrice, layoutSelectRoomType,
          textSpecialSelectTitle1, textSpecialSelectTitle2, textSpecialSelectTitle3,
          textSpecialSelectTitle4, viewSelectEndLine);
    }
    // Reached only through a break; getResourceName turns the int left in id into a
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
