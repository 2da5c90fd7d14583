/*
 * Binds the activity_customer_map_find_room layout to typed view references. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by resource id and
 * passes the results to the private constructor, which stores them in public final fields. Callers
 * get an instance from inflate or bind, read the fields, and give getRoot to the host screen. bind
 * either returns a binding with every field set or throws an exception that names the first id it
 * could not find, so no field is null after construction.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.ResizableImageView;
import com.example.yunjj.customer_business.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, because the
 * constructor is private and bind is the only caller shown.
 */
public final class ActivityCustomerMapFindRoomBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, which callers reach through getRoot instead of a public
   * field. bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cvBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivLocationBlack;

  @NonNull
  public final AppCompatImageView ivShArrowRight;

  @NonNull
  public final ResizableImageView ivZoomControlsAdd;

  @NonNull
  public final ResizableImageView ivZoomControlsReduce;

  /**
   * The declared type decides what the lookup in bind expects. If the view under ll_city_box were
   * another class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCityBox;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final LinearLayout nsvContentBottomSheet;

  @NonNull
  public final QMUIConstraintLayout nsvShContentBottomSheet;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final RecyclerView rvShRecyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final MediumBoldTextView tvCity;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvRhProject;

  @NonNull
  public final MediumBoldTextView tvRvTitle;

  @NonNull
  public final AppCompatTextView tvShLook;

  @NonNull
  public final MediumBoldTextView tvShName;

  @NonNull
  public final AppCompatTextView tvShProject;

  @NonNull
  public final AppCompatTextView tvShSub;

  @NonNull
  public final View vLine;

  @NonNull
  public final QMUIFrameLayout vSelectTab;

  @NonNull
  public final QMUIFrameLayout vShLine;

  @NonNull
  public final AppCompatTextView zoomSize;

  private ActivityCustomerMapFindRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cvBack, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivLocationBlack,
      @NonNull AppCompatImageView ivShArrowRight, @NonNull ResizableImageView ivZoomControlsAdd,
      @NonNull ResizableImageView ivZoomControlsReduce, @NonNull ConstraintLayout llCityBox,
      @NonNull FrameLayout mapLayout, @NonNull LinearLayout nsvContentBottomSheet,
      @NonNull QMUIConstraintLayout nsvShContentBottomSheet, @NonNull RecyclerView rvProject,
      @NonNull RecyclerView rvShRecyclerView, @NonNull View statusBar,
      @NonNull AppCompatImageView triangle, @NonNull MediumBoldTextView tvCity,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvRhProject,
      @NonNull MediumBoldTextView tvRvTitle, @NonNull AppCompatTextView tvShLook,
      @NonNull MediumBoldTextView tvShName, @NonNull AppCompatTextView tvShProject,
      @NonNull AppCompatTextView tvShSub, @NonNull View vLine,
      @NonNull QMUIFrameLayout vSelectTab, @NonNull QMUIFrameLayout vShLine,
      @NonNull AppCompatTextView zoomSize) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivLocationBlack = ivLocationBlack;
    this.ivShArrowRight = ivShArrowRight;
    this.ivZoomControlsAdd = ivZoomControlsAdd;
    this.ivZoomControlsReduce = ivZoomControlsReduce;
    this.llCityBox = llCityBox;
    this.mapLayout = mapLayout;
    this.nsvContentBottomSheet = nsvContentBottomSheet;
    this.nsvShContentBottomSheet = nsvShContentBottomSheet;
    this.rvProject = rvProject;
    this.rvShRecyclerView = rvShRecyclerView;
    this.statusBar = statusBar;
    this.triangle = triangle;
    this.tvCity = tvCity;
    this.tvProject = tvProject;
    this.tvRhProject = tvRhProject;
    this.tvRvTitle = tvRvTitle;
    this.tvShLook = tvShLook;
    this.tvShName = tvShName;
    this.tvShProject = tvShProject;
    this.tvShSub = tvShSub;
    this.vLine = vLine;
    this.vSelectTab = vSelectTab;
    this.vShLine = vShLine;
    this.zoomSize = zoomSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. This is the view a host passes to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerMapFindRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout parameters from the XML are therefore not
    // resolved against any container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerMapFindRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters are resolved, but passes false for attach. The root is
    // then added on the next line only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_customer_map_find_room, parent, false);
    if (attachToParent) {
      // Although parent is marked @Nullable, it must be non-null when attachToParent is true;
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    // Validates the freshly inflated tree immediately. A layout missing any required id fails here
    // instead of at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerMapFindRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the view that
    // was not found. The lookup order decides which id is reported when several are missing: if
    // both cvBack and zoom_size are absent, cvBack is named.
    missingId: {
      id = R.id.cvBack;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. Its generic result is assigned to the declared type, so a view of the wrong class
      // throws ClassCastException instead of reaching the break.
      ShadowLayout cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_black;
      AppCompatImageView ivLocationBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBlack == null) {
        break missingId;
      }

      id = R.id.ivShArrowRight;
      AppCompatImageView ivShArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivShArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_zoom_controls_add;
      ResizableImageView ivZoomControlsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomControlsAdd == null) {
        break missingId;
      }

      id = R.id.iv_zoom_controls_reduce;
      ResizableImageView ivZoomControlsReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomControlsReduce == null) {
        break missingId;
      }

      id = R.id.ll_city_box;
      ConstraintLayout llCityBox = ViewBindings.findChildViewById(rootView, id);
      if (llCityBox == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nsv_content_bottom_sheet;
      LinearLayout nsvContentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentBottomSheet == null) {
        break missingId;
      }

      id = R.id.nsvShContentBottomSheet;
      QMUIConstraintLayout nsvShContentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nsvShContentBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.rvShRecyclerView;
      RecyclerView rvShRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvShRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      MediumBoldTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProject;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvRhProject;
      AppCompatTextView tvRhProject = ViewBindings.findChildViewById(rootView, id);
      if (tvRhProject == null) {
        break missingId;
      }

      id = R.id.tv_rv_title;
      MediumBoldTextView tvRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTitle == null) {
        break missingId;
      }

      id = R.id.tvShLook;
      AppCompatTextView tvShLook = ViewBindings.findChildViewById(rootView, id);
      if (tvShLook == null) {
        break missingId;
      }

      id = R.id.tvShName;
      MediumBoldTextView tvShName = ViewBindings.findChildViewById(rootView, id);
      if (tvShName == null) {
        break missingId;
      }

      id = R.id.tvShProject;
      AppCompatTextView tvShProject = ViewBindings.findChildViewById(rootView, id);
      if (tvShProject == null) {
        break missingId;
      }

      id = R.id.tvShSub;
      AppCompatTextView tvShSub = ViewBindings.findChildViewById(rootView, id);
      if (tvShSub == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSelectTab;
      QMUIFrameLayout vSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (vSelectTab == null) {
        break missingId;
      }

      id = R.id.vShLine;
      QMUIFrameLayout vShLine = ViewBindings.findChildViewById(rootView, id);
      if (vShLine == null) {
        break missingId;
      }

      id = R.id.zoom_size;
      AppCompatTextView zoomSize = ViewBindings.findChildViewById(rootView, id);
      if (zoomSize == null) {
        break missingId;
      }

      // Every child was found, but the cast still requires the root itself to be a
      // ConstraintLayout. A root of any other class throws ClassCastException here.
      return new ActivityCustomerMapFindRoomBinding((ConstraintLayout) rootView, cvBack, ivBack,
          ivLocation, ivLocationBlack, ivShArrowRight, ivZoomControlsAdd, ivZoomControlsReduce,
          llCityBox, mapLayout, nsvContentBottomSheet, nsvShContentBottomSheet, rvProject,
          rvShRecyclerView, statusBar, triangle, tvCity, tvProject, tvRhProject, tvRvTitle,
          tvShLook, tvShName, tvShProject, tvShSub, vLine, vSelectTab, vShLine, zoomSize);
    }
    // Runs only after a break. It turns the numeric id into its full resource name, in
    // package:id/entry form, so the message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
