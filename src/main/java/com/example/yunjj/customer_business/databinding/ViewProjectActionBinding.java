/*
 * Binds the tree of layout view_project_action, rooted in a RelativeLayout, to eleven final
 * fields, one per child view the code needs. Callers inflate through either inflate overload or
 * pass an existing tree to bind; every path reaches bind. bind resolves each id in turn and
 * constructs the binding only when all eleven are present, otherwise it throws with the first
 * missing id. The binding keeps these references for as long as it lives and never reassigns them.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.DividerView;

public final class ViewProjectActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenOrClose;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llOpenOrClose;

  @NonNull
  public final FrameLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenOrClose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDot;

  @NonNull
  public final DividerView vLeftBottomLine;

  @NonNull
  public final DividerView vLeftTopLine;

  /**
   * Only bind calls this, after it has found all eleven views, so the constructor stores them
   * without further checks.
   */
  private ViewProjectActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenOrClose, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llOpenOrClose, @NonNull FrameLayout llRight,
      @NonNull TextView tvContent, @NonNull TextView tvOpenOrClose, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vDot, @NonNull DividerView vLeftBottomLine,
      @NonNull DividerView vLeftTopLine) {
    this.rootView = rootView;
    this.ivOpenOrClose = ivOpenOrClose;
    this.llLeft = llLeft;
    this.llOpenOrClose = llOpenOrClose;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvOpenOrClose = tvOpenOrClose;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
    this.vLeftBottomLine = vLeftBottomLine;
    this.vLeftTopLine = vLeftTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no layout
    // params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's RelativeLayout as the returned view;
    // passing true would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.view_project_action, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if every view up to tv_time exists but tv_title does not, id holds
    // R.id.tv_title when the break fires. v_dot and both line views are then never looked up, and
    // the message names tv_title.
    missingId: {
      id = R.id.iv_open_or_close;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another class under that id throws ClassCastException instead of taking
      // the break.
      ImageView ivOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrClose == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_open_or_close;
      LinearLayout llOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (llOpenOrClose == null) {
        break missingId;
      }

      id = R.id.ll_right;
      FrameLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_or_close;
      TextView tvOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrClose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_left_bottom_line;
      DividerView vLeftBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBottomLine == null) {
        break missingId;
      }

      id = R.id.v_left_top_line;
      DividerView vLeftTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTopLine == null) {
        break missingId;
      }

      // The root itself is not searched for an id, only cast. A layout whose top element is not a
      // RelativeLayout fails here.
      return new ViewProjectActionBinding((RelativeLayout) rootView, ivOpenOrClose, llLeft,
          llOpenOrClose, llRight, tvContent, tvOpenOrClose, tvTime, tvTitle, vDot, vLeftBottomLine,
          vLeftTopLine);
    }
    // Only the break path reaches this line; the resource name makes the message point at the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
