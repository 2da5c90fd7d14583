/*
 * Binds dialog_im_complaints_report, a RelativeLayout-rooted view with a close icon, a
 * RecyclerView and a save button. bind is the only route to an instance: both inflate overloads
 * call it after inflation. It finds the three children in order before building the holder.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.yunjj.business.R;

/**
 * Binding for R.layout.dialog_im_complaints_report: reason list with close and submit.
 */
public final class DialogImComplaintsReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnSave;

  private DialogImComplaintsReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vClose,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.recyclerView = recyclerView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here because attaching is forced off. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_im_complaints_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImComplaintsReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment. A
      // view with this ID but another class throws ClassCastException rather than being reported
      // as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Unlike most dialog roots, this one must be a RelativeLayout, or the cast throws.
      return new DialogImComplaintsReportBinding((RelativeLayout) rootView, vClose, recyclerView, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
