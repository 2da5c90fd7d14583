/*
 * Holds typed references to the views of the view_customer_select_room_category layout, so callers
 * need no findViewById calls of their own. Either inflate overload turns the layout into a view
 * tree and hands its root to bind. bind looks up every required child by id, stops at the first
 * one that is absent, and otherwise passes all of them to the private constructor. The resulting
 * object only stores the references it was given and keeps no other state. The views stay owned by
 * the tree under the root FrameLayout.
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

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every field refers to a view that was found in one and the same tree.
 */
public final class ViewCustomerSelectRoomCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to FrameLayout, so a root of another class ends bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textReset;

  /**
   * Six views found under ids text_select_room_category_1 to text_select_room_category_6; the
   * number in each field name matches the number in its id.
   */
  @NonNull
  public final TextView textSelectRoomCategory1;

  @NonNull
  public final TextView textSelectRoomCategory2;

  @NonNull
  public final TextView textSelectRoomCategory3;

  @NonNull
  public final TextView textSelectRoomCategory4;

  @NonNull
  public final TextView textSelectRoomCategory5;

  @NonNull
  public final TextView textSelectRoomCategory6;

  /**
   * Four views found under ids text_select_room_chara_1 to text_select_room_chara_4, with numbers
   * matching as above.
   */
  @NonNull
  public final TextView textSelectRoomChara1;

  @NonNull
  public final TextView textSelectRoomChara2;

  @NonNull
  public final TextView textSelectRoomChara3;

  @NonNull
  public final TextView textSelectRoomChara4;

  /**
   * Three views found under ids text_select_room_renovation_state_1 to
   * text_select_room_renovation_state_3.
   */
  @NonNull
  public final TextView textSelectRoomRenovationState1;

  @NonNull
  public final TextView textSelectRoomRenovationState2;

  @NonNull
  public final TextView textSelectRoomRenovationState3;

  /**
   * Four views found under ids text_select_room_state_1 to text_select_room_state_4.
   */
  @NonNull
  public final TextView textSelectRoomState1;

  @NonNull
  public final TextView textSelectRoomState2;

  @NonNull
  public final TextView textSelectRoomState3;

  @NonNull
  public final TextView textSelectRoomState4;

  /**
   * Typed as plain View, so bind accepts a view of any class under id view_other.
   */
  @NonNull
  public final View viewOther;

  private ViewCustomerSelectRoomCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textOk, @NonNull TextView textReset,
      @NonNull TextView textSelectRoomCategory1, @NonNull TextView textSelectRoomCategory2,
      @NonNull TextView textSelectRoomCategory3, @NonNull TextView textSelectRoomCategory4,
      @NonNull TextView textSelectRoomCategory5, @NonNull TextView textSelectRoomCategory6,
      @NonNull TextView textSelectRoomChara1, @NonNull TextView textSelectRoomChara2,
      @NonNull TextView textSelectRoomChara3, @NonNull TextView textSelectRoomChara4,
      @NonNull TextView textSelectRoomRenovationState1,
      @NonNull TextView textSelectRoomRenovationState2,
      @NonNull TextView textSelectRoomRenovationState3, @NonNull TextView textSelectRoomState1,
      @NonNull TextView textSelectRoomState2, @NonNull TextView textSelectRoomState3,
      @NonNull TextView textSelectRoomState4, @NonNull View viewOther) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textOk = textOk;
    this.textReset = textReset;
    this.textSelectRoomCategory1 = textSelectRoomCategory1;
    this.textSelectRoomCategory2 = textSelectRoomCategory2;
    this.textSelectRoomCategory3 = textSelectRoomCategory3;
    this.textSelectRoomCategory4 = textSelectRoomCategory4;
    this.textSelectRoomCategory5 = textSelectRoomCategory5;
    this.textSelectRoomCategory6 = textSelectRoomCategory6;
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
    this.textSelectRoomState4 = textSelectRoomState4;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot to one itself.
   */
  @NonNull
  public static ViewCustomerSelectRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerSelectRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // that fit that parent. Attaching is then done by addView only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_customer_select_room_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerSelectRoomCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed; only a complete set of views reaches the return inside the
    // block.
    missingId: {
      // id is set before each lookup so that a break reports this exact resource. Lookups run in
      // this fixed order, so when several views are missing the first one in the sequence is
      // named; for example, if both text_ok and view_other are absent, text_ok is reported.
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
      TextView textSelectRoomCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_2;
      TextView textSelectRoomCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_3;
      TextView textSelectRoomCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_4;
      TextView textSelectRoomCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory4 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_5;
      TextView textSelectRoomCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory5 == null) {
        break missingId;
      }

      id = R.id.text_select_room_category_6;
      TextView textSelectRoomCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomCategory6 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_1;
      TextView textSelectRoomChara1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_2;
      TextView textSelectRoomChara2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_3;
      TextView textSelectRoomChara3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_chara_4;
      TextView textSelectRoomChara4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomChara4 == null) {
        break missingId;
      }

      id = R.id.text_select_room_renovation_state_1;
      TextView textSelectRoomRenovationState1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomRenovationState1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_renovation_state_2;
      TextView textSelectRoomRenovationState2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomRenovationState2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_renovation_state_3;
      TextView textSelectRoomRenovationState3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomRenovationState3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_1;
      TextView textSelectRoomState1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_2;
      TextView textSelectRoomState2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_3;
      TextView textSelectRoomState3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_state_4;
      TextView textSelectRoomState4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomState4 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded, so a missing child is
      // reported before a root of the wrong class would be.
      return new ViewCustomerSelectRoomCategoryBinding((FrameLayout) rootView, layoutContent,
          textOk, textReset, textSelectRoomCategory1, textSelectRoomCategory2,
          textSelectRoomCategory3, textSelectRoomCategory4, textSelectRoomCategory5,
          textSelectRoomCategory6, textSelectRoomChara1, textSelectRoomChara2, textSelectRoomChara3,
          textSelectRoomChara4, textSelectRoomRenovationState1, textSelectRoomRenovationState2,
          textSelectRoomRenovationState3, textSelectRoomState1, textSelectRoomState2,
          textSelectRoomState3, textSelectRoomState4, viewOther);
    }
    // getResourceName turns the numeric id back into its full resource name in the
    // package:type/entry form, such as one ending in id/text_ok, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of being left as a null field,
    // so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
