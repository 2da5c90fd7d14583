/*
 * Binds the activity_customer_select_location layout, whose root is a LinearLayout, and exposes a
 * search field, back and search icons, an IndexableLayout, a location area and several text views.
 * inflate builds the tree from the layout resource and passes it to bind, and bind can also wrap
 * an existing tree. bind searches for ten IDs in turn and builds the binding only when all are
 * found; otherwise it throws with the first missing ID's name. The root is exposed twice, through
 * getRoot() and as the field layoutRoot.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.indexablerv.IndexableLayout;

/**
 * 选择客户区域
 */
public final class ActivityCustomerSelectLocationBinding implements ViewBinding {
  /**
   * Same object that getRoot returns and the same object as layoutRoot. bind casts the passed view
   * to LinearLayout, so a root of another type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed IndexableLayout, so the view with R.id.indexable_layout must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutMineLocation;

  /**
   * Refers to the same object as rootView. bind assigns it from the root itself rather than by
   * lookup, so it never causes the missing-ID error.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView repositioning;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textMineLocation;

  @NonNull
  public final TextView topCancel;

  /**
   * rootView and layoutRoot arrive here as the same object. Argument order in bind must match this
   * list, because several TextView and LinearLayout parameters share types and a swap would still
   * compile.
   */
  private ActivityCustomerSelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgBack,
      @NonNull IndexableLayout indexableLayout, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout layoutMineLocation, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSearch, @NonNull TextView repositioning,
      @NonNull View statusBarView, @NonNull TextView textMineLocation,
      @NonNull TextView topCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.indexableLayout = indexableLayout;
    this.ivSearch = ivSearch;
    this.layoutMineLocation = layoutMineLocation;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.repositioning = repositioning;
    this.statusBarView = statusBarView;
    this.textMineLocation = textMineLocation;
    this.topCancel = topCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held at false so that the inflater returns this layout's root, not parent.
    // Attaching happens by hand afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_customer_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSelectLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID most recently tried, so a break out of this block reports the first
    // ID that was not found. For example, if both ivSearch and topCancel are missing, the message
    // names ivSearch, which is checked earlier.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indexable_layout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_mine_location;
      ConstraintLayout layoutMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineLocation == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched for, so it has no null check and no break.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.repositioning;
      TextView repositioning = ViewBindings.findChildViewById(rootView, id);
      if (repositioning == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this ID passes.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.text_mine_location;
      TextView textMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (textMineLocation == null) {
        break missingId;
      }

      id = R.id.topCancel;
      TextView topCancel = ViewBindings.findChildViewById(rootView, id);
      if (topCancel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The same cast root fills both the rootView
      // and layoutRoot arguments.
      return new ActivityCustomerSelectLocationBinding((LinearLayout) rootView, editSearch, imgBack,
          indexableLayout, ivSearch, layoutMineLocation, layoutRoot, layoutSearch, repositioning,
          statusBarView, textMineLocation, topCancel);
    }
    // getResourceName expands the failing ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
