/*
 * Binds the activity_release_wei_bo layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up thirteen child views by id and passes them to
 * the private constructor, with the root cast to ConstraintLayout. bind can also be called
 * directly on a root inflated elsewhere. The fields are final and set once, so a binding always
 * refers to the tree it was built from. If any id is absent, no binding is made and a
 * NullPointerException names the first missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.LockableNestedScrollView;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityReleaseWeiBoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvTopicTip;

  @NonNull
  public final View vGradualLine;

  @NonNull
  public final QMUILinearLayout vMoreTopic;

  @NonNull
  public final View vTopTitleBox;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type (two RecyclerViews, three Views, three AppCompatTextViews), so
   * an argument order that differs from the call in bind would still compile but bind the wrong
   * views.
   */
  private ActivityReleaseWeiBoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull RecyclerView rvImageList, @NonNull RecyclerView rvTopic, @NonNull View statusBar,
      @NonNull TextView tvCity, @NonNull AppCompatTextView tvClean, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvRelease, @NonNull AppCompatTextView tvTopicTip,
      @NonNull View vGradualLine, @NonNull QMUILinearLayout vMoreTopic, @NonNull View vTopTitleBox) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.nestedScrollView = nestedScrollView;
    this.rvImageList = rvImageList;
    this.rvTopic = rvTopic;
    this.statusBar = statusBar;
    this.tvCity = tvCity;
    this.tvClean = tvClean;
    this.tvCount = tvCount;
    this.tvRelease = tvRelease;
    this.tvTopicTip = tvTopicTip;
    this.vGradualLine = vGradualLine;
    this.vMoreTopic = vMoreTopic;
    this.vTopTitleBox = vTopTitleBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseWeiBoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseWeiBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent and that root can be handed to bind. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_release_wei_bo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseWeiBoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block at the first lookup that returns null. That skips the
    // return and reaches the exception below with id still holding the failed lookup.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If etContent is found but nestedScrollView
      // is not, id now holds R.id.nestedScrollView, the break skips the remaining eleven lookups,
      // and the message names that id.
      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvTopicTip;
      AppCompatTextView tvTopicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTip == null) {
        break missingId;
      }

      id = R.id.vGradualLine;
      View vGradualLine = ViewBindings.findChildViewById(rootView, id);
      if (vGradualLine == null) {
        break missingId;
      }

      id = R.id.vMoreTopic;
      QMUILinearLayout vMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (vMoreTopic == null) {
        break missingId;
      }

      id = R.id.vTopTitleBox;
      View vTopTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (vTopTitleBox == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout. Any other root type throws
      // ClassCastException here, only after all thirteen lookups have succeeded.
      return new ActivityReleaseWeiBoBinding((ConstraintLayout) rootView, etContent,
          nestedScrollView, rvImageList, rvTopic, statusBar, tvCity, tvClean, tvCount, tvRelease,
          tvTopicTip, vGradualLine, vMoreTopic, vTopTitleBox);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
