/*
 * Gives typed access to the views of the activity_sh_property_add layout, whose root is a
 * LinearLayout holding two EditText inputs and a set of TextView labels and values. Both inflate
 * methods end in bind, which also accepts a tree the caller inflated. bind looks up every required
 * id and builds an instance only when all of them are found. After that the object never changes:
 * each public field points at one child view, and getRoot returns the tree the caller shows or
 * adds to a container.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * layout's root type.
 */
public final class ActivityShPropertyAddBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type narrows View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etArea and etHouseNum are the only editable views here; every other field is a TextView, so
   * user input is read from these two.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etHouseNum;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvAreaUnit;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvDecorateTitle;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorTitle;

  @NonNull
  public final TextView tvHouseNumTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvHouseTypeTitle;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvOrientationTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself stores the references without any checks.
   */
  private ActivityShPropertyAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etHouseNum, @NonNull TextView tvAreaTitle, @NonNull TextView tvAreaUnit,
      @NonNull TextView tvCity, @NonNull TextView tvCityTitle, @NonNull TextView tvCommunity,
      @NonNull TextView tvCommunityTitle, @NonNull TextView tvDecorate,
      @NonNull TextView tvDecorateTitle, @NonNull TextView tvFloor, @NonNull TextView tvFloorTitle,
      @NonNull TextView tvHouseNumTitle, @NonNull TextView tvHouseType,
      @NonNull TextView tvHouseTypeTitle, @NonNull TextView tvOrientation,
      @NonNull TextView tvOrientationTitle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etHouseNum = etHouseNum;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAreaUnit = tvAreaUnit;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCommunity = tvCommunity;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvDecorate = tvDecorate;
    this.tvDecorateTitle = tvDecorateTitle;
    this.tvFloor = tvFloor;
    this.tvFloorTitle = tvFloorTitle;
    this.tvHouseNumTitle = tvHouseNumTitle;
    this.tvHouseType = tvHouseType;
    this.tvHouseTypeTitle = tvHouseTypeTitle;
    this.tvOrientation = tvOrientation;
    this.tvOrientationTitle = tvOrientationTitle;
    this.tvSure = tvSure;
  }

  /**
   * Returns the same view bind received, so its parent is whatever the caller or inflate attached
   * it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The XML root's layout_* attributes are then not resolved against any
   * container, and the root is left unattached.
   */
  @NonNull
  public static ActivityShPropertyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's LayoutParams even when it is not attached.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityShPropertyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view as the
    // layout's own root. With attach true the inflater would return parent, and bind's search and
    // cast would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_sh_property_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, from et_area down to tv_sure, and the checks stop at the
   * first one not found. If several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivityShPropertyAddBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. id is set before each lookup so the error path knows which one failed. A view with
      // this id but of another type throws ClassCastException at the assignment instead.
      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_house_num;
      EditText etHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_area_unit;
      TextView tvAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_community_title;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_decorate_title;
      TextView tvDecorateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateTitle == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_title;
      TextView tvFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_num_title;
      TextView tvHouseNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_type_title;
      TextView tvHouseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_orientation_title;
      TextView tvOrientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException
      // unless rootView is a LinearLayout, so bind must get this layout's root, not a parent or a
      // child.
      return new ActivityShPropertyAddBinding((LinearLayout) rootView, etArea, etHouseNum,
          tvAreaTitle, tvAreaUnit, tvCity, tvCityTitle, tvCommunity, tvCommunityTitle, tvDecorate,
          tvDecorateTitle, tvFloor, tvFloorTitle, tvHouseNumTitle, tvHouseType, tvHouseTypeTitle,
          tvOrientation, tvOrientationTitle, tvSure);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. For example, the
    // text ends in id/tv_floor when tv_floor was the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a partly filled binding, so no field of a
    // returned instance is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
