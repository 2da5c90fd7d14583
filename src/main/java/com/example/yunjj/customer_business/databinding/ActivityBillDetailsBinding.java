/*
 * Holds typed references to the thirteen required child views of the activity_bill_details layout.
 * These cover three status steps (start, mid, end), each with an ImageView, a LinearLayout and a
 * message TextView, plus a title bar, an amount text, a line view and a RecyclerView. Calls go
 * from inflate to bind to the private constructor, and bind fills the fields only after every id
 * has been found. The first missing id stops binding with a NullPointerException naming that id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three status ImageViews share one type, so only their ids in bind tell start, mid and end
   * apart. Keep each id matched to its own field when editing.
   */
  @NonNull
  public final ImageView ivStatusEnd;

  @NonNull
  public final ImageView ivStatusMid;

  @NonNull
  public final ImageView ivStatusStart;

  /**
   * The three LinearLayout fields also share one type; swapping them at the constructor call would
   * still compile but would bind the wrong step.
   */
  @NonNull
  public final LinearLayout llStatusEnd;

  @NonNull
  public final LinearLayout llStatusMid;

  @NonNull
  public final LinearLayout llStatusStart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound by the TopTitleView class, so the view with this id must be of that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvMessageEnd;

  @NonNull
  public final TextView tvMessageMid;

  @NonNull
  public final TextView tvMessageStart;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as plain View, so whatever widget the layout uses under this id binds without a class
   * mismatch.
   */
  @NonNull
  public final View vLine;

  /**
   * The thirteen views arrive already checked as non-null by bind, which is the only caller of
   * this private constructor.
   */
  private ActivityBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusEnd,
      @NonNull ImageView ivStatusMid, @NonNull ImageView ivStatusStart,
      @NonNull LinearLayout llStatusEnd, @NonNull LinearLayout llStatusMid,
      @NonNull LinearLayout llStatusStart, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleView topTitleView, @NonNull TextView tvMessageEnd,
      @NonNull TextView tvMessageMid, @NonNull TextView tvMessageStart, @NonNull TextView tvMoney,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivStatusEnd = ivStatusEnd;
    this.ivStatusMid = ivStatusMid;
    this.ivStatusStart = ivStatusStart;
    this.llStatusEnd = llStatusEnd;
    this.llStatusMid = llStatusMid;
    this.llStatusStart = llStatusStart;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvMessageEnd = tvMessageEnd;
    this.tvMessageMid = tvMessageMid;
    this.tvMessageStart = tvMessageStart;
    this.tvMoney = tvMoney;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, and only when
    // requested, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_status_end;
      // Each lookup searches the root's descendants and returns null if the id is absent. A view
      // of the wrong class throws ClassCastException at this assignment instead.
      ImageView ivStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEnd == null) {
        break missingId;
      }

      id = R.id.iv_status_mid;
      ImageView ivStatusMid = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMid == null) {
        break missingId;
      }

      id = R.id.iv_status_start;
      ImageView ivStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusStart == null) {
        break missingId;
      }

      id = R.id.ll_status_end;
      LinearLayout llStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (llStatusEnd == null) {
        break missingId;
      }

      id = R.id.ll_status_mid;
      LinearLayout llStatusMid = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMid == null) {
        break missingId;
      }

      id = R.id.ll_status_start;
      LinearLayout llStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (llStatusStart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_message_end;
      TextView tvMessageEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEnd == null) {
        break missingId;
      }

      id = R.id.tv_message_mid;
      TextView tvMessageMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMid == null) {
        break missingId;
      }

      id = R.id.tv_message_start;
      TextView tvMessageStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStart == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, ivStatusEnd, ivStatusMid,
          ivStatusStart, llStatusEnd, llStatusMid, llStatusStart, recyclerView, topTitleView,
          tvMessageEnd, tvMessageMid, tvMessageStart, tvMoney, vLine);
    }
    // The message reports only the first missing id in check order; any later ones stay unreported
    // until this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
