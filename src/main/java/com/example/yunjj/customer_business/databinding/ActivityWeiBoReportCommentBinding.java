/*
 * Gives typed access to nine named children of a ConstraintLayout-rooted layout: an EditText, a
 * RadioGroup, a title bar, text views and one plain view. inflate creates the tree from
 * R.layout.activity_wei_bo_report_comment and defers to bind. bind resolves each child by id in a
 * fixed order and builds the binding only if all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityWeiBoReportCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * tvText1 and tvText3 are MediumBoldTextView while tvText2 is AppCompatTextView. Each declared
   * class must match the view in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final MediumBoldTextView tvText3;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Called only from bind once every child is found, so no field is null. Parameters of the same
   * type sit next to each other, so the order must match the argument list in bind exactly.
   */
  private ActivityWeiBoReportCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull RadioGroup radioGroup, @NonNull TopTitleView topTitle,
      @NonNull MediumBoldTextView tvConfirm, @NonNull AppCompatTextView tvCount,
      @NonNull MediumBoldTextView tvText1, @NonNull AppCompatTextView tvText2,
      @NonNull MediumBoldTextView tvText3, @NonNull View view1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.radioGroup = radioGroup;
    this.topTitle = topTitle;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiBoReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiBoReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wei_bo_report_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiBoReportCommentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks to the error path with id still set. Since the order is fixed, if
    // etContent is found but radioGroup is missing, the message names radioGroup even if later ids
    // are absent too.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvText1;
      MediumBoldTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      MediumBoldTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The root cast comes last and throws if the
      // root is not a ConstraintLayout.
      return new ActivityWeiBoReportCommentBinding((ConstraintLayout) rootView, etContent,
          radioGroup, topTitle, tvConfirm, tvCount, tvText1, tvText2, tvText3, view1);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
