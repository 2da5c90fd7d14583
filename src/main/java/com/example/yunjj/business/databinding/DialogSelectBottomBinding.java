/*
 * Holds typed references to the views of the dialog_select_bottom layout: a top frame, a close
 * icon, a RecyclerView list, cancel, save and title texts, and two spacer views, all under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every child by id and either returns a filled binding or throws, naming the first id it could
 * not find. Callers read the public final fields after bind returns, and those fields never change
 * afterwards.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogSelectBottomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialogTop;

  @NonNull
  public final ImageView ivRightClose;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSave;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vBottomPlace;

  @NonNull
  public final View vTopPlace;

  private DialogSelectBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDialogTop, @NonNull ImageView ivRightClose,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogSave, @NonNull TextView tvDialogTitle, @NonNull View vBottomPlace,
      @NonNull View vTopPlace) {
    this.rootView = rootView;
    this.flDialogTop = flDialogTop;
    this.ivRightClose = ivRightClose;
    this.rvSelect = rvSelect;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSave = tvDialogSave;
    this.tvDialogTitle = tvDialogTitle;
    this.vBottomPlace = vBottomPlace;
    this.vTopPlace = vTopPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout_ attributes become
    // LayoutParams for that parent. Attaching is done by hand below, so the value handed to bind
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    // Lookups run in field order. For example, if rv_select is absent, flDialogTop and
    // ivRightClose are found, id is left at R.id.rv_select, and the exception names that id.
    missingId: {
      id = R.id.fl_dialog_top;
      FrameLayout flDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (flDialogTop == null) {
        break missingId;
      }

      id = R.id.iv_right_close;
      ImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save;
      TextView tvDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_place;
      View vBottomPlace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPlace == null) {
        break missingId;
      }

      id = R.id.v_top_place;
      View vTopPlace = ViewBindings.findChildViewById(rootView, id);
      if (vTopPlace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new DialogSelectBottomBinding((LinearLayout) rootView, flDialogTop, ivRightClose,
          rvSelect, tvDialogCancel, tvDialogSave, tvDialogTitle, vBottomPlace, vTopPlace);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
