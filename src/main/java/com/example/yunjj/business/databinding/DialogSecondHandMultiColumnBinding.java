/*
 * Binds dialog_second_hand_multi_column, a LinearLayout with four LoopView columns and three
 * TextViews for title, cancel and OK. inflate turns the layout into views and passes the root to
 * bind, which finds all seven children in a set order and throws on the first one absent. The
 * resulting object only holds final references; filling the columns is left to the code that holds
 * the binding.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.loopView.LoopView;

public final class DialogSecondHandMultiColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four columns are separate fields, not an array, so code that handles them as a group must
   * name lv1 through lv4 one by one.
   */
  @NonNull
  public final LoopView lv1;

  @NonNull
  public final LoopView lv2;

  @NonNull
  public final LoopView lv3;

  @NonNull
  public final LoopView lv4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogSecondHandMultiColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView lv1, @NonNull LoopView lv2, @NonNull LoopView lv3, @NonNull LoopView lv4,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondHandMultiColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondHandMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is attached by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_second_hand_multi_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondHandMultiColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order lv1, lv2, lv3, lv4, tv_cancel, tv_ok, tv_title. If lv3 is
    // missing, lv4 and the TextViews are never searched and the message names lv3.
    missingId: {
      id = R.id.lv1;
      LoopView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      LoopView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      LoopView lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv4;
      LoopView lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSecondHandMultiColumnBinding((LinearLayout) rootView, lv1, lv2, lv3, lv4,
          tvCancel, tvOk, tvTitle);
    }
    // id still holds the failing lookup, so getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
