/*
 * Inflates or wraps the second-hand room manage fragment layout and exposes its ConstraintLayout
 * root plus two MediumBoldTextViews, a Banner and a ScrollIndicator as typed fields. Both inflate
 * overloads pass the inflated root to bind, which finds the four children in declaration order and
 * throws a NullPointerException naming the first missing one. Only after all four are found is the
 * holder built, so no field is ever null.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.ScrollIndicator;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.youth.banner.Banner;

public final class FragmentSecondHandRoomManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView addRoomSourceButton;

  @NonNull
  public final MediumBoldTextView addRoomSourceText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ScrollIndicator vToolsIndicator;

  /**
   * The two MediumBoldTextView parameters are adjacent and share a type, so their order must match
   * the bind call exactly; the compiler cannot catch a swap.
   */
  private FragmentSecondHandRoomManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView addRoomSourceButton,
      @NonNull MediumBoldTextView addRoomSourceText, @NonNull Banner banner,
      @NonNull ScrollIndicator vToolsIndicator) {
    this.rootView = rootView;
    this.addRoomSourceButton = addRoomSourceButton;
    this.addRoomSourceText = addRoomSourceText;
    this.banner = banner;
    this.vToolsIndicator = vToolsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondHandRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondHandRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; with attachToParent true the root is added to
    // parent on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_second_hand_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondHandRoomManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; example: with banner and
      // vToolsIndicator both missing, id equals the banner id when the break happens, so
      // vToolsIndicator is never checked.
      id = R.id.addRoomSourceButton;
      MediumBoldTextView addRoomSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (addRoomSourceButton == null) {
        break missingId;
      }

      id = R.id.addRoomSourceText;
      MediumBoldTextView addRoomSourceText = ViewBindings.findChildViewById(rootView, id);
      if (addRoomSourceText == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.vToolsIndicator;
      ScrollIndicator vToolsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vToolsIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSecondHandRoomManageBinding((ConstraintLayout) rootView,
          addRoomSourceButton, addRoomSourceText, banner, vToolsIndicator);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
