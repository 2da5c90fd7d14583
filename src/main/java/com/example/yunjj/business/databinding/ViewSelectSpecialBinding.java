/*
 * Wraps the view_select_special layout in typed, final references: a LinearLayout root, four
 * ImageViews, five LinearLayouts, four MediumBoldTextViews, an end-line View, and a field that is
 * the root itself. inflate inflates the layout, optionally attaches it, and hands the root to
 * bind. bind finds fourteen children by id in a fixed order, then reuses the root for the last
 * field and calls the private constructor. The first id it cannot find stops bind with a
 * NullPointerException naming that id.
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

public final class ViewSelectSpecialBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as viewSelectSpecialLl, because bind passes the
   * root for both parameters.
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
  public final LinearLayout layoutToSearch;

  /**
   * Typed as MediumBoldTextView, so the lookups in bind check that type. A plain TextView under
   * one of these ids makes bind throw ClassCastException.
   */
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
   * bind does not look this up. It is rootView cast to LinearLayout, so changes made through this
   * field and through getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout viewSelectSpecialLl;

  private ViewSelectSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpecialSelectTitle1, @NonNull ImageView imgSpecialSelectTitle2,
      @NonNull ImageView imgSpecialSelectTitle3, @NonNull ImageView imgSpecialSelectTitle4,
      @NonNull LinearLayout layoutSelectDiscounts, @NonNull LinearLayout layoutSelectLocation,
      @NonNull LinearLayout layoutSelectPrice, @NonNull LinearLayout layoutSelectRoomType,
      @NonNull LinearLayout layoutToSearch, @NonNull MediumBoldTextView textSpecialSelectTitle1,
      @NonNull MediumBoldTextView textSpecialSelectTitle2,
      @NonNull MediumBoldTextView textSpecialSelectTitle3,
      @NonNull MediumBoldTextView textSpecialSelectTitle4, @NonNull View viewSelectEndLine,
      @NonNull LinearLayout viewSelectSpecialLl) {
    this.rootView = rootView;
    this.imgSpecialSelectTitle1 = imgSpecialSelectTitle1;
    this.imgSpecialSelectTitle2 = imgSpecialSelectTitle2;
    this.imgSpecialSelectTitle3 = imgSpecialSelectTitle3;
    this.imgSpecialSelectTitle4 = imgSpecialSelectTitle4;
    this.layoutSelectDiscounts = layoutSelectDiscounts;
    this.layoutSelectLocation = layoutSelectLocation;
    this.layoutSelectPrice = layoutSelectPrice;
    this.layoutSelectRoomType = layoutSelectRoomType;
    this.layoutToSearch = layoutToSearch;
    this.textSpecialSelectTitle1 = textSpecialSelectTitle1;
    this.textSpecialSelectTitle2 = textSpecialSelectTitle2;
    this.textSpecialSelectTitle3 = textSpecialSelectTitle3;
    this.textSpecialSelectTitle4 = textSpecialSelectTitle4;
    this.viewSelectEndLine = viewSelectEndLine;
    this.viewSelectSpecialLl = viewSelectSpecialLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.view_select_special, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectSpecialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the throw after this block, with id still holding that lookup's
    // value. For example, if layout_select_price is missing, the four image and two layout lookups
    // before it pass, the rest are skipped, and the message names layout_select_price.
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

      id = R.id.layout_to_search;
      LinearLayout layoutToSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutToSearch == null) {
        break missingId;
      }

      id = R.id.text_special_select_title_1;
      // The title TextViews follow the image and layout lookups. Their relative order only decides
      // which missing id is reported first.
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

      // Taken straight from rootView instead of by id, so it cannot be missing. If the root is not
      // a LinearLayout, the cast throws ClassCastException here, before the constructor runs.
      LinearLayout viewSelectSpecialLl = (LinearLayout) rootView;

      // Arguments must follow the constructor's parameter order. The five LinearLayouts and the
      // four titles share types, so a swap would compile but misassign views.
      return new ViewSelectSpecialBinding((LinearLayout) rootView, imgSpecialSelectTitle1,
          imgSpecialSelectTitle2, imgSpecialSelectTitle3, imgSpecialSelectTitle4,
          layoutSelectDiscounts, layoutSelectLocation, layoutSelectPrice, layoutSelectRoomType,
          layoutToSearch, textSpecialSelectTitle1, textSpecialSelectTitle2, textSpecialSelectTitle3,
          textSpecialSelectTitle4, viewSelectEndLine, viewSelectSpecialLl);
    }
    // Reached only through a break. getResourceName gives the failing id's package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
