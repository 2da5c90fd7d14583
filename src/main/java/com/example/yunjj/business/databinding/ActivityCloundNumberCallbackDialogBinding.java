/*
 * Binds the six named child views of a layout rooted in a FrameLayout: an EditText, a
 * QMUILinearLayout, a RecyclerView and three TextViews. inflate builds the tree and hands it to
 * bind, which looks up each id in a fixed order. bind returns a binding only if all six are
 * present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityCloundNumberCallbackDialogBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final QMUILinearLayout llOther;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOtherLength;

  @NonNull
  public final TextView tvSave;

  private ActivityCloundNumberCallbackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etOther, @NonNull QMUILinearLayout llOther,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvOtherLength, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.llOther = llOther;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvOtherLength = tvOtherLength;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloundNumberCallbackDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloundNumberCallbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since the view is added through
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_clound_number_callback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloundNumberCallbackDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order matters only for the error: the first null result is the id reported, so a missing
    // etOther is named before a missing tvSave.
    missingId: {
      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.llOther;
      QMUILinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOtherLength;
      TextView tvOtherLength = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLength == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityCloundNumberCallbackDialogBinding((FrameLayout) rootView, etOther, llOther,
          recyclerView, tvCancel, tvOtherLength, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
