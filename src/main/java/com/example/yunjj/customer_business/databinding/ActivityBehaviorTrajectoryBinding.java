/*
 * Holds typed references to the fourteen required child views of the activity_behavior_trajectory
 * layout. The children form four parallel sets (new, rh, sh and special), each with a
 * RelativeLayout, a MediumBoldTextView and a plain View, beside a top tab row and a
 * NoScrollViewPager. inflate creates the view tree and bind resolves every id in a fixed order,
 * building the binding only when none is missing. On the first missing id, binding aborts with a
 * NullPointerException that names it, and no partial binding is returned.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.NoScrollViewPager;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityBehaviorTrajectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopTab;

  /**
   * The four RelativeLayout fields have the same type, so only the id lookup in bind ties each one
   * to its own container. Renaming or reordering them needs matching changes in the constructor
   * and its call.
   */
  @NonNull
  public final RelativeLayout rlNewHouse;

  @NonNull
  public final RelativeLayout rlRhHouse;

  @NonNull
  public final RelativeLayout rlShHouse;

  @NonNull
  public final RelativeLayout rlSpecialHouse;

  /**
   * Typed as MediumBoldTextView, so the view carrying this id and the other three title ids must
   * be of that class or a subclass. Any other class fails with a ClassCastException during bind.
   */
  @NonNull
  public final MediumBoldTextView tvNewHouseTitle;

  @NonNull
  public final MediumBoldTextView tvRhHouseTitle;

  @NonNull
  public final MediumBoldTextView tvShHouseTitle;

  @NonNull
  public final MediumBoldTextView tvSpecialHouseTitle;

  /**
   * Declared as plain View, so any widget class with this id binds. The same holds for vRhHouse,
   * vShHouse and vSpecialHouse.
   */
  @NonNull
  public final View vNewHouse;

  @NonNull
  public final View vRhHouse;

  @NonNull
  public final View vShHouse;

  @NonNull
  public final View vSpecialHouse;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Fourteen parameters, many sharing a type. The compiler cannot catch two same-typed arguments
   * swapped at the call in bind, so their order there must match this signature exactly.
   */
  private ActivityBehaviorTrajectoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopTab, @NonNull RelativeLayout rlNewHouse,
      @NonNull RelativeLayout rlRhHouse, @NonNull RelativeLayout rlShHouse,
      @NonNull RelativeLayout rlSpecialHouse, @NonNull MediumBoldTextView tvNewHouseTitle,
      @NonNull MediumBoldTextView tvRhHouseTitle, @NonNull MediumBoldTextView tvShHouseTitle,
      @NonNull MediumBoldTextView tvSpecialHouseTitle, @NonNull View vNewHouse,
      @NonNull View vRhHouse, @NonNull View vShHouse, @NonNull View vSpecialHouse,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llTopTab = llTopTab;
    this.rlNewHouse = rlNewHouse;
    this.rlRhHouse = rlRhHouse;
    this.rlShHouse = rlShHouse;
    this.rlSpecialHouse = rlSpecialHouse;
    this.tvNewHouseTitle = tvNewHouseTitle;
    this.tvRhHouseTitle = tvRhHouseTitle;
    this.tvShHouseTitle = tvShHouseTitle;
    this.tvSpecialHouseTitle = tvSpecialHouseTitle;
    this.vNewHouse = vNewHouse;
    this.vRhHouse = vRhHouse;
    this.vShHouse = vShHouse;
    this.vSpecialHouse = vSpecialHouse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBehaviorTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehaviorTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false. With true, the parent.addView
    // call on the next line needs a real ViewGroup.
    View root = inflater.inflate(R.layout.activity_behavior_trajectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBehaviorTrajectoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ll_top_tab;
      // findChildViewById looks only below the root, never at the root itself. If two descendants
      // share an id, the first one found is bound.
      LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
        break missingId;
      }

      id = R.id.rl_new_house;
      RelativeLayout rlNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHouse == null) {
        break missingId;
      }

      id = R.id.rl_rh_house;
      RelativeLayout rlRhHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlRhHouse == null) {
        break missingId;
      }

      id = R.id.rl_sh_house;
      RelativeLayout rlShHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlShHouse == null) {
        break missingId;
      }

      id = R.id.rl_special_house;
      RelativeLayout rlSpecialHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialHouse == null) {
        break missingId;
      }

      id = R.id.tv_new_house_title;
      MediumBoldTextView tvNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_rh_house_title;
      MediumBoldTextView tvRhHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRhHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sh_house_title;
      MediumBoldTextView tvShHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_house_title;
      MediumBoldTextView tvSpecialHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialHouseTitle == null) {
        break missingId;
      }

      id = R.id.v_new_house;
      View vNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (vNewHouse == null) {
        break missingId;
      }

      id = R.id.v_rh_house;
      View vRhHouse = ViewBindings.findChildViewById(rootView, id);
      if (vRhHouse == null) {
        break missingId;
      }

      id = R.id.v_sh_house;
      View vShHouse = ViewBindings.findChildViewById(rootView, id);
      if (vShHouse == null) {
        break missingId;
      }

      id = R.id.v_special_house;
      View vSpecialHouse = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialHouse == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last required id. Every earlier lookup has succeeded by this point, so a null
      // here reports view_pager in the exception.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned a view. The LinearLayout cast fails with
      // ClassCastException if the layout root has a different class.
      return new ActivityBehaviorTrajectoryBinding((LinearLayout) rootView, llTopTab, rlNewHouse,
          rlRhHouse, rlShHouse, rlSpecialHouse, tvNewHouseTitle, tvRhHouseTitle, tvShHouseTitle,
          tvSpecialHouseTitle, vNewHouse, vRhHouse, vShHouse, vSpecialHouse, viewPager);
    }
    // If, for example, rl_sh_house is absent, the three ids checked before it have been found, id
    // equals that id, and the message ends in ":id/rl_sh_house".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
