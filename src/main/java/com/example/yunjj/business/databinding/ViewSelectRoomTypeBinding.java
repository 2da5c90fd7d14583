/*
 * Wraps the view_select_room_type layout in typed, final references: a FrameLayout root, a content
 * LinearLayout, a LinearLayout and a ScrollView, an OK TextView, a reset view typed as
 * LinearLayout, six room-type TextViews, five type TextViews and one more View. inflate inflates
 * the layout, optionally attaches it, then calls bind. bind resolves all seventeen children by id
 * in a fixed order and builds the binding through the private constructor. A missing child stops
 * bind with a NullPointerException naming that id, so every field of a returned instance is
 * non-null.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ViewSelectRoomTypeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to FrameLayout, so a root of another type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llSelectRoomTypePurpose;

  @NonNull
  public final ScrollView svSelectRoomTypePurpose;

  @NonNull
  public final TextView textOk;

  /**
   * Typed as LinearLayout, not TextView. The assignment in bind checks the found view's type, so a
   * text_reset view that is not a LinearLayout makes bind throw ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final LinearLayout textReset;

  /**
   * This is the first of six room-type entries, separate from the five textSelectType fields
   * below. Each field is tied to its own id and looked up on its own.
   */
  @NonNull
  public final TextView textSelectRoomType1;

  @NonNull
  public final TextView textSelectRoomType2;

  @NonNull
  public final TextView textSelectRoomType3;

  @NonNull
  public final TextView textSelectRoomType4;

  @NonNull
  public final TextView textSelectRoomType5;

  @NonNull
  public final TextView textSelectRoomType6;

  @NonNull
  public final TextView textSelectType1;

  @NonNull
  public final TextView textSelectType2;

  @NonNull
  public final TextView textSelectType3;

  @NonNull
  public final TextView textSelectType4;

  @NonNull
  public final TextView textSelectType5;

  @NonNull
  public final View viewOther;

  private ViewSelectRoomTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llSelectRoomTypePurpose,
      @NonNull ScrollView svSelectRoomTypePurpose, @NonNull TextView textOk,
      @NonNull LinearLayout textReset, @NonNull TextView textSelectRoomType1,
      @NonNull TextView textSelectRoomType2, @NonNull TextView textSelectRoomType3,
      @NonNull TextView textSelectRoomType4, @NonNull TextView textSelectRoomType5,
      @NonNull TextView textSelectRoomType6, @NonNull TextView textSelectType1,
      @NonNull TextView textSelectType2, @NonNull TextView textSelectType3,
      @NonNull TextView textSelectType4, @NonNull TextView textSelectType5,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.llSelectRoomTypePurpose = llSelectRoomTypePurpose;
    this.svSelectRoomTypePurpose = svSelectRoomTypePurpose;
    this.textOk = textOk;
    this.textReset = textReset;
    this.textSelectRoomType1 = textSelectRoomType1;
    this.textSelectRoomType2 = textSelectRoomType2;
    this.textSelectRoomType3 = textSelectRoomType3;
    this.textSelectRoomType4 = textSelectRoomType4;
    this.textSelectRoomType5 = textSelectRoomType5;
    this.textSelectRoomType6 = textSelectRoomType6;
    this.textSelectType1 = textSelectType1;
    this.textSelectType2 = textSelectType2;
    this.textSelectType3 = textSelectType3;
    this.textSelectType4 = textSelectType4;
    this.textSelectType5 = textSelectType5;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; attachToRoot is false so that the returned
    // view is the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.view_select_room_type, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectRoomTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks to the throw after this block while id keeps the failing value.
    // If, say, text_select_type_2 is missing, the ten lookups before it succeed, the rest are
    // skipped, and the message names text_select_type_2.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_select_room_type_purpose;
      LinearLayout llSelectRoomTypePurpose = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRoomTypePurpose == null) {
        break missingId;
      }

      id = R.id.sv_select_room_type_purpose;
      ScrollView svSelectRoomTypePurpose = ViewBindings.findChildViewById(rootView, id);
      if (svSelectRoomTypePurpose == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_reset;
      LinearLayout textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_1;
      TextView textSelectRoomType1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType1 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_2;
      TextView textSelectRoomType2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType2 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_3;
      TextView textSelectRoomType3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType3 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_4;
      TextView textSelectRoomType4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType4 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_5;
      TextView textSelectRoomType5 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType5 == null) {
        break missingId;
      }

      id = R.id.text_select_room_type_6;
      TextView textSelectRoomType6 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectRoomType6 == null) {
        break missingId;
      }

      id = R.id.text_select_type_1;
      TextView textSelectType1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectType1 == null) {
        break missingId;
      }

      id = R.id.text_select_type_2;
      TextView textSelectType2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectType2 == null) {
        break missingId;
      }

      id = R.id.text_select_type_3;
      TextView textSelectType3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectType3 == null) {
        break missingId;
      }

      id = R.id.text_select_type_4;
      TextView textSelectType4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectType4 == null) {
        break missingId;
      }

      id = R.id.text_select_type_5;
      TextView textSelectType5 = ViewBindings.findChildViewById(rootView, id);
      if (textSelectType5 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most share the TextView type, so
      // swapping two still compiles but wires a field to the wrong view.
      return new ViewSelectRoomTypeBinding((FrameLayout) rootView, layoutContent,
          llSelectRoomTypePurpose, svSelectRoomTypePurpose, textOk, textReset, textSelectRoomType1,
          textSelectRoomType2, textSelectRoomType3, textSelectRoomType4, textSelectRoomType5,
          textSelectRoomType6, textSelectType1, textSelectType2, textSelectType3, textSelectType4,
          textSelectType5, viewOther);
    }
    // Reached only by a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
