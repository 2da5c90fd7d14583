/*
 * Binds the activity_topic_detail layout, which has a ConstraintLayout root and eighteen required
 * child views held in public final fields. The inflate overloads build the view tree and pass it
 * to bind. bind checks every child by id in a fixed order and calls the private constructor only
 * after all eighteen lookups succeed. The first missing child ends the checks and produces a
 * NullPointerException naming that id. The fields are set once and never reassigned, so a binding
 * either holds all eighteen views or is never created.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUITextView btnComment;

  @NonNull
  public final QMUIConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final LinearLayout collectsBox;

  @NonNull
  public final LinearLayout commentsBox;

  @NonNull
  public final FrameLayout flTitleMore;

  @NonNull
  public final FrameLayout flTitleShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollects;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final AppCompatImageView ivLikes;

  @NonNull
  public final LinearLayout likesBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollects;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind. bind reaches this constructor only after every
   * lookup returned a non-null view, so none of these fields can be null.
   */
  private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUITextView btnComment, @NonNull QMUIConstraintLayout clBottom,
      @NonNull ConstraintLayout clTitleLayout, @NonNull LinearLayout collectsBox,
      @NonNull LinearLayout commentsBox, @NonNull FrameLayout flTitleMore,
      @NonNull FrameLayout flTitleShare, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollects, @NonNull AppCompatImageView ivComments,
      @NonNull AppCompatImageView ivLikes, @NonNull LinearLayout likesBox,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCollects, @NonNull TextView tvComments, @NonNull TextView tvLikes,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.clBottom = clBottom;
    this.clTitleLayout = clTitleLayout;
    this.collectsBox = collectsBox;
    this.commentsBox = commentsBox;
    this.flTitleMore = flTitleMore;
    this.flTitleShare = flTitleShare;
    this.ivBack = ivBack;
    this.ivCollects = ivCollects;
    this.ivComments = ivComments;
    this.ivLikes = ivLikes;
    this.likesBox = likesBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollects = tvCollects;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens only through addView below.
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each of the eighteen lookups, so a break leaves it naming the failed
    // view. Only the first missing view is reported: if both ivLikes and tvTitle are absent, the
    // loop stops at ivLikes, eleventh in order, and tvTitle is never checked.
    missingId: {
      id = R.id.btnComment;
      QMUITextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      QMUIConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.collectsBox;
      LinearLayout collectsBox = ViewBindings.findChildViewById(rootView, id);
      if (collectsBox == null) {
        break missingId;
      }

      id = R.id.commentsBox;
      LinearLayout commentsBox = ViewBindings.findChildViewById(rootView, id);
      if (commentsBox == null) {
        break missingId;
      }

      id = R.id.fl_title_more;
      FrameLayout flTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (flTitleMore == null) {
        break missingId;
      }

      id = R.id.fl_title_share;
      FrameLayout flTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (flTitleShare == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so views with the same id name in other
      // layouts have no effect on it.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollects;
      AppCompatImageView ivCollects = ViewBindings.findChildViewById(rootView, id);
      if (ivCollects == null) {
        break missingId;
      }

      id = R.id.ivComments;
      AppCompatImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      AppCompatImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.likesBox;
      LinearLayout likesBox = ViewBindings.findChildViewById(rootView, id);
      if (likesBox == null) {
        break missingId;
      }

      // The id looked up is recycler_view, although the field is named recyclerView. A change to
      // the layout id needs a matching change to this constant.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCollects;
      TextView tvCollects = ViewBindings.findChildViewById(rootView, id);
      if (tvCollects == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // three TextView and three LinearLayout values, so a swap would still compile but would bind
      // the wrong views. The cast requires a ConstraintLayout root.
      return new ActivityTopicDetailBinding((ConstraintLayout) rootView, btnComment, clBottom,
          clTitleLayout, collectsBox, commentsBox, flTitleMore, flTitleShare, ivBack, ivCollects,
          ivComments, ivLikes, likesBox, recyclerView, refreshLayout, tvCollects, tvComments, tvLikes,
          tvTitle);
    }
    // getResourceName maps the failed id to a name of the form package:id/entry, for example
    // ending in id/cl_bottom when cl_bottom is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
