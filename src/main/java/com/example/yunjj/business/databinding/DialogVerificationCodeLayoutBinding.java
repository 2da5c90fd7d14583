/*
 * Wraps the dialog_verification_code_layout layout in typed fields for its title, content, send
 * and count-down text views and its VerCodeInputView. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up each child under the LinearLayout root and then
 * stores all five in the private constructor. Only bind checks that the views exist, so a missing
 * child surfaces as an exception while the binding is being built.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.VerCodeInputView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogVerificationCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final MediumBoldTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VerCodeInputView vcInput;

  private DialogVerificationCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvContent, @NonNull TextView tvCountDown,
      @NonNull MediumBoldTextView tvSend, @NonNull AppCompatTextView tvTitle,
      @NonNull VerCodeInputView vcInput) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vcInput = vcInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. The
    // caller must add getRoot() to a hierarchy itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached at this step; the attachToParent
    // branch below decides that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verification_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_send;
      MediumBoldTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vc_input;
      // vc_input is checked last, so its absence is reported only after all four text views were
      // found. If tv_send and vc_input are both missing, the message names tv_send.
      VerCodeInputView vcInput = ViewBindings.findChildViewById(rootView, id);
      if (vcInput == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a layout with a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogVerificationCodeLayoutBinding((LinearLayout) rootView, tvContent, tvCountDown,
          tvSend, tvTitle, vcInput);
    }
    // The numeric id is turned back into its resource name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
