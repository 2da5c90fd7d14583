/*
 * Inflates or wraps the second-hand room find fragment layout and exposes its FrameLayout root and
 * five children, three AppCompatTextViews, a TagFlowLayout and a MediumBoldTextView, as typed
 * fields. Both inflate overloads end in bind, which checks each child in the order the fields are
 * declared and stops at the first one that is absent. A returned binding therefore always has all
 * five fields set, and the fields never change after the private constructor runs.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentSecondHandRoomFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView endEllipsis;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final AppCompatTextView tvDetailButton;

  @NonNull
  public final AppCompatTextView tvNeedText;

  @NonNull
  public final MediumBoldTextView tvTopText;

  /**
   * Three parameters share the AppCompatTextView type, so a swapped argument here or in bind would
   * compile and silently bind the wrong view.
   */
  private FragmentSecondHandRoomFindBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView endEllipsis, @NonNull TagFlowLayout tflTag,
      @NonNull AppCompatTextView tvDetailButton, @NonNull AppCompatTextView tvNeedText,
      @NonNull MediumBoldTextView tvTopText) {
    this.rootView = rootView;
    this.endEllipsis = endEllipsis;
    this.tflTag = tflTag;
    this.tvDetailButton = tvDetailButton;
    this.tvNeedText = tvNeedText;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondHandRoomFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondHandRoomFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params, and
    // the manual addView below throws if parent is null with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_second_hand_room_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondHandRoomFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so the break leaves id at the failing view; example:
      // if tvNeedText and tvTopText are both absent, the message names only tvNeedText because the
      // search stops there.
      id = R.id.endEllipsis;
      AppCompatTextView endEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (endEllipsis == null) {
        break missingId;
      }

      id = R.id.tflTag;
      TagFlowLayout tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tvDetailButton;
      AppCompatTextView tvDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButton == null) {
        break missingId;
      }

      id = R.id.tvNeedText;
      AppCompatTextView tvNeedText = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedText == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      MediumBoldTextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, otherwise a ClassCastException is
      // thrown before the binding is built.
      return new FragmentSecondHandRoomFindBinding((FrameLayout) rootView, endEllipsis, tflTag,
          tvDetailButton, tvNeedText, tvTopText);
    }
    // Reached only via a break, so the exception always names a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
