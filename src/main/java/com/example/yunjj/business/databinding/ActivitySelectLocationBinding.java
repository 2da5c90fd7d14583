/*
 * Binds the activity_select_location layout: a search EditText, a back ImageView, an
 * IndexableLayout, a location row and its text, a status bar view, and the layout's own
 * LinearLayout root. bind looks up the child ids in order, reuses the root itself as layoutRoot,
 * and builds the binding when every child is found. Otherwise it throws a NullPointerException
 * naming the first absent id. inflate creates the tree and routes its root through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.indexablerv.IndexableLayout;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final LinearLayout layoutMineLocation;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textMineLocation;

  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgBack,
      @NonNull IndexableLayout indexableLayout, @NonNull LinearLayout layoutMineLocation,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutSearch,
      @NonNull View statusBarView, @NonNull TextView textMineLocation) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.indexableLayout = indexableLayout;
    this.layoutMineLocation = layoutMineLocation;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.statusBarView = statusBarView;
    this.textMineLocation = textMineLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach by the inflater; a supplied parent only gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Breaks out with id set to the child that was not found. For instance, a missing
    // layout_search leaves id at R.id.layout_search even though layoutRoot was resolved just
    // before it.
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

      id = R.id.layout_mine_location;
      LinearLayout layoutMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineLocation == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root and would never
      // match the root's own id; the root is cast and used directly, so this step can never take
      // the missing-view path.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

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

      // layoutRoot and the first argument are the same cast root, so the constructor receives that
      // one view twice.
      return new ActivitySelectLocationBinding((LinearLayout) rootView, editSearch, imgBack,
          indexableLayout, layoutMineLocation, layoutRoot, layoutSearch, statusBarView,
          textMineLocation);
    }
    // id holds the last id attempted, which is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
