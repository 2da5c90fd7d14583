/*
 * Gives typed access to seventeen named children of a ConstraintLayout-rooted layout, including an
 * EditText, a RadioGroup, an image RecyclerView, a title bar and counter text views. Both inflate
 * overloads inflate R.layout.activity_wei_bo_report_dynamic and hand the root to bind. bind looks
 * up every child by id in a fixed order and builds the binding through the private constructor
 * only when all are present. Otherwise it throws, naming the first missing id. The fields are
 * final, so each binding stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityWeiBoReportDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids such as etContent, radioGroup, topTitle and tvConfirm also appear in the comment report
   * binding. Lookups are scoped to the root passed to bind, so the same id in another layout does
   * not interfere.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvImageCount;

  /**
   * The text views mix two classes: tvText1, tvText3, tvText4 and tvText6 are MediumBoldTextView,
   * while tvText2, tvText5 and tvText7 are AppCompatTextView. Each declared type must match the
   * layout, or bind throws a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final MediumBoldTextView tvText3;

  @NonNull
  public final MediumBoldTextView tvText4;

  @NonNull
  public final AppCompatTextView tvText5;

  @NonNull
  public final MediumBoldTextView tvText6;

  @NonNull
  public final AppCompatTextView tvText7;

  /**
   * view1, view2 and view3 are plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Called only from bind after all seventeen lookups succeed, so no field is null. Many adjacent
   * parameters share a type, so a reordering that still compiles would silently bind the wrong
   * views; keep it aligned with bind.
   */
  private ActivityWeiBoReportDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView rvImageList, @NonNull TopTitleView topTitle,
      @NonNull MediumBoldTextView tvConfirm, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvImageCount, @NonNull MediumBoldTextView tvText1,
      @NonNull AppCompatTextView tvText2, @NonNull MediumBoldTextView tvText3,
      @NonNull MediumBoldTextView tvText4, @NonNull AppCompatTextView tvText5,
      @NonNull MediumBoldTextView tvText6, @NonNull AppCompatTextView tvText7,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.radioGroup = radioGroup;
    this.rvImageList = rvImageList;
    this.topTitle = topTitle;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvImageCount = tvImageCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWeiBoReportDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiBoReportDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from it without attaching.
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wei_bo_report_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiBoReportDynamicBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks here with id still holding that lookup, which skips the return and
    // reaches the error path. For example, if everything up to tvImageCount is found but tvText1
    // is missing, id is R.id.tvText1 in the message.
    missingId: {
      id = R.id.etContent;
      // findChildViewById searches beneath rootView and yields null when no view has the id. The
      // non-null result is cast to the variable's declared type.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      // Must resolve to a RecyclerView or a subclass of it for this assignment to succeed.
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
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

      id = R.id.tvImageCount;
      AppCompatTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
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

      id = R.id.tvText4;
      MediumBoldTextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      AppCompatTextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      MediumBoldTextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      AppCompatTextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The root cast happens last, so a
      // missing child is always reported before a wrong root type.
      return new ActivityWeiBoReportDynamicBinding((ConstraintLayout) rootView, etContent,
          radioGroup, rvImageList, topTitle, tvConfirm, tvCount, tvImageCount, tvText1, tvText2,
          tvText3, tvText4, tvText5, tvText6, tvText7, view1, view2, view3);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name in its
    // message, the same form used by the other bindings here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
