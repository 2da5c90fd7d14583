/*
 * Binds a selection panel made of a content container, OK and reset text views, four groups of
 * numbered option text views and one extra view, all under a FrameLayout root. inflate builds
 * R.layout.view_broker_select_room_category detached, attaches it to a parent only when asked, and
 * passes the root to bind. bind looks up all eighteen children in a fixed order. It constructs the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException carrying the
 * name of the first id that was not found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewBrokerSelectRoomCategoryBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, cast to FrameLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.layout_content as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Bound from R.id.text_ok; with textReset, these are the only two option-free text fields.
   */
  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textReset;

  /**
   * The first of four fields bound from text_select_room_category_1 to _4, in order.
   */
  @NonNull
  public final MediumBoldTextView textSelectRoomCategory1;

  @NonNull
  public final MediumBoldTextView textSelectRoomCategory2;

  @NonNull
  public final MediumBoldTextView textSelectRoomCategory3;

  @NonNull
  public final MediumBoldTextView textSelectRoomCategory4;

  /**
   * The first of four fields bound from text_select_room_chara_1 to _4, in order.
   */
  @NonNull
  public final MediumBoldTextView textSelectRoomChara1;

  @NonNull
  public final MediumBoldTextView textSelectRoomChara2;

  @NonNull
  public final MediumBoldTextView textSelectRoomChara3;

  @NonNull
  public final MediumBoldTextView textSelectRoomChara4;

  /**
   * Bound from text_select_room_renovation_state_1. Only _1 and _2 of this group are typed
   * MediumBoldTextView.
   */
  @NonNull
  public final MediumBoldTextView textSelectRoomRenovationState1;

  @NonNull
  public final MediumBoldTextView textSelectRoomRenovationState2;

  /**
   * Typed as plain TextView, unlike its two siblings, so MediumBoldTextView members are not
   * reachable through this field without a cast.
   */
  @NonNull
  public final TextView textSelectRoomRenovationState3;

  /**
   * The first of three fields bound from text_select_room_state_1 to _3.
   */
  @NonNull
  public final MediumBoldTextView textSelectRoomState1;

  @NonNull
  public final MediumBoldTextView textSelectRoomState2;

  @NonNull
  public final MediumBoldTextView textSelectRoomState3;

  /**
   * Typed only as View, so the layout may use any view class under R.id.view_other.
   */
  @NonNull
  public final View viewOther;

  /**
   * Private; only bind calls it, and it passes all eighteen views positionally. Fourteen
   * parameters share the type MediumBoldTextView, so swapping two of them here or in the call
   * would still compile but bind the wrong views. Any change to this order must be mirrored in
   * bind.
   */
  private ViewBrokerSelectRoomCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textOk, @NonNull TextView textReset,
      @NonNull MediumBoldTextView textSelectRoomCategory1,
      @NonNull MediumBoldTextView textSelectRoomCategory2,
      @NonNull MediumBoldTextView textSelectRoomCategory3,
      @NonNull MediumBoldTextView textSelectRoomCategory4,
      @NonNull MediumBoldTextView textSelectRoomChara1,
      @NonNull MediumBoldTextView textSelectRoomChara2,
      @NonNull MediumBoldTextView textSelectRoomChara3,
      @NonNull MediumBoldTextView textSelectRoomChara4,
      @NonNull MediumBoldTextView textSelectRoomRenovationState1,
      @NonNull MediumBoldTextView textSelectRoomRenovationState2,
      @NonNull TextView textSelectRoomRenovationState3,
      @NonNull MediumBoldTextView textSelectRoomState1,
      @NonNull MediumBoldTextView textSelectRoomState2,
      @NonNull MediumBoldTextView textSelectRoomState3, @NonNull View viewOther) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textOk = textOk;
    this.textReset = textReset;
    this.textSelectRoomCategory1 = textSelectRoomCategory1;
    this.textSelectRoomCategory2 = textSelectRoomCategory2;
    this.textSelectRoomCategory3 = textSelectRoomCategory3;
    this.textSelectRoomCategory4 = textSelectRoomCategory4;
    this.textSelectRoomChara1 = textSelectRoomChara1;
    this.textSelectRoomChara2 = textSelectRoomChara2;
    this.textSelectRoomChara3 = textSelectRoomChara3;
    this.textSelectRoomChara4 = textSelectRoomChara4;
    this.textSelectRoomRenovationState1 = textSelectRoomRenovationState1;
    this.textSelectRoomRenovationState2 = textSelectRoomRenovationState2;
    this.textSelectRoomRenovationState3 = textSelectRoomRenovationState3;
    this.textSelectRoomState1 = textSelectRoomState1;
    this.textSelectRoomState2 = textSelectRoomState2;
    this.textSelectRoomState3 = textSelectRoomState3;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrokerSelectRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrokerSelectRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, even when
    // a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.view_broker_select_room_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrokerSelectRoomCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every null lookup breaks out of this labeled block, and id keeps the value of the failed
    // lookup for the message below.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_1;
      MediumBoldTextView textSelectRoomCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_2;
      MediumBoldTextView textSelectRoomCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_3;
      MediumBoldTextView textSelectRoomCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_4;
      MediumBoldTextView textSelectRoomCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory4 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_1;
      MediumBoldTextView textSelectRoomChara1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_2;
      MediumBoldTextView textSelectRoomChara2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_3;
      MediumBoldTextView textSelectRoomChara3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_4;
      MediumBoldTextView textSelectRoomChara4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara4 == null) {
        break missingId;
      }

      id = R.id.text_select_room_renovation_state_1;
      MediumBoldTextView textSelectRoomRenovationState1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomRenovationState1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_renovation_state_2;
      MediumBoldTextView textSelectRoomRenovationState2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomRenovationState2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_renovation_state_3;
      // Looked up as TextView, so any TextView subclass placed under this id is accepted.
      TextView textSelectRoomRenovationState3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomRenovationState3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_1;
      MediumBoldTextView textSelectRoomState1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_2;
      MediumBoldTextView textSelectRoomState2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_3;
      MediumBoldTextView textSelectRoomState3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState3 == null) {
        break missingId;
      }

      id = R.id.view_other;
      // Checked last; a missing view_other is reported only if all seventeen earlier lookups
      // succeed.
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewBrokerSelectRoomCategoryBinding((FrameLayout) rootView, layoutContent, textOk,
          textReset, textSelectRoomCategory1, textSelectRoomCategory2, textSelectRoomCategory3,
          textSelectRoomCategory4, textSelectRoomChara1, textSelectRoomChara2, textSelectRoomChara3,
          textSelectRoomChara4, textSelectRoomRenovationState1, textSelectRoomRenovationState2,
          textSelectRoomRenovationState3, textSelectRoomState1, textSelectRoomState2,
          textSelectRoomState3, viewOther);
    }
    // Worked case: lookups run in the order layout_content, text_ok, text_reset, then the four
    // category, four chara, three renovation and three state views, then view_other. If
    // text_select_room_chara_3, the tenth lookup, is absent, the message names it and the eight
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
