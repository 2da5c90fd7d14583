/*
 * Wraps an inflated view_broker_select_sell_room_main layout in an object whose final fields point
 * directly at seventeen of its child views, so callers need no findViewById calls. Either inflate
 * overload builds the tree and ends in bind, which can also take a tree inflated elsewhere. bind
 * looks up every child and calls the private constructor only when all of them were found, so no
 * field of a built instance is ever null. Nothing in an instance changes after construction.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewBrokerSelectSellRoomMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the root to that class once, so
   * callers get the concrete type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five ImageViews here and the five TextViews below are separate fields numbered 1 to 5,
   * each with its own id and lookup in bind. None of them is held in an array, so code that
   * handles them by number must name each field.
   */
  @NonNull
  public final ImageView imgSelectType1;

  @NonNull
  public final ImageView imgSelectType2;

  @NonNull
  public final ImageView imgSelectType3;

  @NonNull
  public final ImageView imgSelectType4;

  @NonNull
  public final ImageView imgSelectType5;

  @NonNull
  public final LinearLayout layoutSelectCategory;

  @NonNull
  public final LinearLayout layoutSelectLocation;

  @NonNull
  public final LinearLayout layoutSelectPrice;

  @NonNull
  public final LinearLayout layoutSelectRoomType;

  @NonNull
  public final LinearLayout layoutSelectSort;

  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final TextView textSelectTitle1;

  @NonNull
  public final TextView textSelectTitle2;

  @NonNull
  public final TextView textSelectTitle3;

  @NonNull
  public final TextView textSelectTitle4;

  @NonNull
  public final TextView textSelectTitle5;

  /**
   * This field is declared as plain View, so whatever view class the layout puts under this id is
   * accepted without a narrowing cast.
   */
  @NonNull
  public final View viewSelectEndLine;

  private ViewBrokerSelectSellRoomMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectType1, @NonNull ImageView imgSelectType2,
      @NonNull ImageView imgSelectType3, @NonNull ImageView imgSelectType4,
      @NonNull ImageView imgSelectType5, @NonNull LinearLayout layoutSelectCategory,
      @NonNull LinearLayout layoutSelectLocation, @NonNull LinearLayout layoutSelectPrice,
      @NonNull LinearLayout layoutSelectRoomType, @NonNull LinearLayout layoutSelectSort,
      @NonNull LinearLayout llSelectContent, @NonNull TextView textSelectTitle1,
      @NonNull TextView textSelectTitle2, @NonNull TextView textSelectTitle3,
      @NonNull TextView textSelectTitle4, @NonNull TextView textSelectTitle5,
      @NonNull View viewSelectEndLine) {
    this.rootView = rootView;
    this.imgSelectType1 = imgSelectType1;
    this.imgSelectType2 = imgSelectType2;
    this.imgSelectType3 = imgSelectType3;
    this.imgSelectType4 = imgSelectType4;
    this.imgSelectType5 = imgSelectType5;
    this.layoutSelectCategory = layoutSelectCategory;
    this.layoutSelectLocation = layoutSelectLocation;
    this.layoutSelectPrice = layoutSelectPrice;
    this.layoutSelectRoomType = layoutSelectRoomType;
    this.layoutSelectSort = layoutSelectSort;
    this.llSelectContent = llSelectContent;
    this.textSelectTitle1 = textSelectTitle1;
    this.textSelectTitle2 = textSelectTitle2;
    this.textSelectTitle3 = textSelectTitle3;
    this.textSelectTitle4 = textSelectTitle4;
    this.textSelectTitle5 = textSelectTitle5;
    this.viewSelectEndLine = viewSelectEndLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params built for a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewBrokerSelectSellRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so that the root's layout params suit it. If
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewBrokerSelectSellRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root and not
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.view_broker_select_sell_room_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException. A child of the wrong class under one of the ids also fails, with
   * ClassCastException at its assignment rather than the missing-view exception.
   */
  @NonNull
  public static ViewBrokerSelectSellRoomMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A break from any check skips the return and goes to the code after this block, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if types 1 to 3
      // are found but img_select_type_4 is absent, id equals R.id.img_select_type_4 at the break,
      // no later id is searched, and only that one name is reported.
      id = R.id.img_select_type_1;
      ImageView imgSelectType1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType1 == null) {
        break missingId;
      }

      id = R.id.img_select_type_2;
      ImageView imgSelectType2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType2 == null) {
        break missingId;
      }

      id = R.id.img_select_type_3;
      ImageView imgSelectType3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType3 == null) {
        break missingId;
      }

      id = R.id.img_select_type_4;
      ImageView imgSelectType4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType4 == null) {
        break missingId;
      }

      id = R.id.img_select_type_5;
      ImageView imgSelectType5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType5 == null) {
        break missingId;
      }

      id = R.id.layout_select_category;
      LinearLayout layoutSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCategory == null) {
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

      id = R.id.layout_select_sort;
      LinearLayout layoutSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSort == null) {
        break missingId;
      }

      id = R.id.ll_select_content;
      LinearLayout llSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectContent == null) {
        break missingId;
      }

      id = R.id.text_select_title_1;
      TextView textSelectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTitle1 == null) {
        break missingId;
      }

      id = R.id.text_select_title_2;
      TextView textSelectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTitle2 == null) {
        break missingId;
      }

      id = R.id.text_select_title_3;
      TextView textSelectTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTitle3 == null) {
        break missingId;
      }

      id = R.id.text_select_title_4;
      TextView textSelectTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTitle4 == null) {
        break missingId;
      }

      id = R.id.text_select_title_5;
      TextView textSelectTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTitle5 == null) {
        break missingId;
      }

      id = R.id.view_select_end_line;
      View viewSelectEndLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectEndLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every argument meets its
      // @NonNull annotation.
      return new ViewBrokerSelectSellRoomMainBinding((LinearLayout) rootView, imgSelectType1,
          imgSelectType2, imgSelectType3, imgSelectType4, imgSelectType5, layoutSelectCategory,
          layoutSelectLocation, layoutSelectPrice, layoutSelectRoomType, layoutSelectSort,
          llSelectContent, textSelectTitle1, textSelectTitle2, textSelectTitle3, textSelectTitle4,
          textSelectTitle5, viewSelectEndLine);
    }
    // This line is reached only through a break, and it turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
