/*
 * Binds the children of a ConstraintLayout-rooted layout to 26 typed public fields. Both inflate
 * overloads inflate R.layout.activity_wei_bo_msg_content_details and pass the root to bind. bind
 * looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first missing id. Every field is final and set once,
 * so an instance stays tied to the view tree it was bound to; a new tree needs a new binding.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityWeiBoMsgContentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider1, divider2 and spaceBottom are typed as plain View, so bind accepts any view class
   * under those ids. The other fields require their declared class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Most Content fields are MediumBoldTextView and most Title fields are AppCompatTextView. The
   * exceptions are tvContentContent, which is AppCompatTextView, and tvReasonTitle, which is
   * MediumBoldTextView. Each declared type must match the view in the layout, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvCityContent;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  @NonNull
  public final AppCompatTextView tvContentContent;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final MediumBoldTextView tvDateContent;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final MediumBoldTextView tvMore;

  @NonNull
  public final MediumBoldTextView tvReasonContent;

  @NonNull
  public final MediumBoldTextView tvReasonTitle;

  @NonNull
  public final MediumBoldTextView tvReportHandleContent;

  @NonNull
  public final AppCompatTextView tvReportHandleTitle;

  @NonNull
  public final MediumBoldTextView tvReportResultContent;

  @NonNull
  public final AppCompatTextView tvReportResultTitle;

  @NonNull
  public final MediumBoldTextView tvReportTimeContent;

  @NonNull
  public final AppCompatTextView tvReportTimeTitle;

  @NonNull
  public final MediumBoldTextView tvReportWhoContent;

  @NonNull
  public final AppCompatTextView tvReportWhoTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTopicContent;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is null. Keep the parameter order aligned with the argument list in bind. Many
   * neighbouring parameters share a type, so a swap would still compile but would wire the wrong
   * views.
   */
  private ActivityWeiBoMsgContentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull View spaceBottom,
      @NonNull TopTitleView topTitleView, @NonNull MediumBoldTextView tvCityContent,
      @NonNull AppCompatTextView tvCityTitle, @NonNull AppCompatTextView tvContentContent,
      @NonNull AppCompatTextView tvContentTitle, @NonNull MediumBoldTextView tvDateContent,
      @NonNull AppCompatTextView tvDateTitle, @NonNull MediumBoldTextView tvMore,
      @NonNull MediumBoldTextView tvReasonContent, @NonNull MediumBoldTextView tvReasonTitle,
      @NonNull MediumBoldTextView tvReportHandleContent,
      @NonNull AppCompatTextView tvReportHandleTitle,
      @NonNull MediumBoldTextView tvReportResultContent,
      @NonNull AppCompatTextView tvReportResultTitle,
      @NonNull MediumBoldTextView tvReportTimeContent,
      @NonNull AppCompatTextView tvReportTimeTitle,
      @NonNull MediumBoldTextView tvReportWhoContent, @NonNull AppCompatTextView tvReportWhoTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull MediumBoldTextView tvTopicContent,
      @NonNull AppCompatTextView tvTopicTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.spaceBottom = spaceBottom;
    this.topTitleView = topTitleView;
    this.tvCityContent = tvCityContent;
    this.tvCityTitle = tvCityTitle;
    this.tvContentContent = tvContentContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDateContent = tvDateContent;
    this.tvDateTitle = tvDateTitle;
    this.tvMore = tvMore;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReportHandleContent = tvReportHandleContent;
    this.tvReportHandleTitle = tvReportHandleTitle;
    this.tvReportResultContent = tvReportResultContent;
    this.tvReportResultTitle = tvReportResultTitle;
    this.tvReportTimeContent = tvReportTimeContent;
    this.tvReportTimeTitle = tvReportTimeTitle;
    this.tvReportWhoContent = tvReportWhoContent;
    this.tvReportWhoTitle = tvReportWhoTitle;
    this.tvTitle = tvTitle;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  /**
   * Returns the same view that was passed to bind, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityWeiBoMsgContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiBoMsgContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step. Callers that pass true for attachToParent must therefore supply
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_wei_bo_msg_content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view bound directly, so a layout
    // lacking any expected id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityWeiBoMsgContentDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break skips the return and
    // lands on the error path below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the first
      // of them. For example, if divider1 is found but divider2 and tvMore are missing, id is
      // R.id.divider2 when the break happens.
      id = R.id.divider1;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // only that case breaks out. The result is cast to the variable's declared type.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      // The view under this id must be a TopTitleView or a subclass of it for the assignment to
      // succeed.
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvCityContent;
      MediumBoldTextView tvCityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCityContent == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      AppCompatTextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvContentContent;
      AppCompatTextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      AppCompatTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDateContent;
      MediumBoldTextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MediumBoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvReasonContent;
      MediumBoldTextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      MediumBoldTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvReportHandleContent;
      MediumBoldTextView tvReportHandleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHandleContent == null) {
        break missingId;
      }

      id = R.id.tvReportHandleTitle;
      AppCompatTextView tvReportHandleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHandleTitle == null) {
        break missingId;
      }

      id = R.id.tvReportResultContent;
      MediumBoldTextView tvReportResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportResultContent == null) {
        break missingId;
      }

      id = R.id.tvReportResultTitle;
      AppCompatTextView tvReportResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportResultTitle == null) {
        break missingId;
      }

      id = R.id.tvReportTimeContent;
      MediumBoldTextView tvReportTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTimeContent == null) {
        break missingId;
      }

      id = R.id.tvReportTimeTitle;
      AppCompatTextView tvReportTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvReportWhoContent;
      MediumBoldTextView tvReportWhoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportWhoContent == null) {
        break missingId;
      }

      id = R.id.tvReportWhoTitle;
      AppCompatTextView tvReportWhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportWhoTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicContent;
      MediumBoldTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The root cast runs last, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityWeiBoMsgContentDetailsBinding((ConstraintLayout) rootView, divider1,
          divider2, nestedScrollView, recyclerView, spaceBottom, topTitleView, tvCityContent,
          tvCityTitle, tvContentContent, tvContentTitle, tvDateContent, tvDateTitle, tvMore,
          tvReasonContent, tvReasonTitle, tvReportHandleContent, tvReportHandleTitle,
          tvReportResultContent, tvReportResultTitle, tvReportTimeContent, tvReportTimeTitle,
          tvReportWhoContent, tvReportWhoTitle, tvTitle, tvTopicContent, tvTopicTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying that resource name. Code that
    // catches it cannot assume it came from dereferencing a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
