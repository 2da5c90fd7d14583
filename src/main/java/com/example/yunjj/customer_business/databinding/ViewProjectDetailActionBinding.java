/*
 * Exposes the views of layout view_project_detail_action through a binding with the same eleven
 * fields, ids and view types as ViewProjectActionBinding. That layout must therefore declare every
 * one of those ids with matching classes. Inflation or an existing tree leads into bind, which
 * finds each child before building the object. A missing id stops it with a NullPointerException
 * naming the first absent view. The root RelativeLayout stays private and is reached through
 * getRoot.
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

public final class ViewProjectDetailActionBinding implements ViewBinding {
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
   * Private constructor; bind is the only caller, and by then every argument is known to be
   * non-null.
   */
  private ViewProjectDetailActionBinding(@NonNull RelativeLayout rootView,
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
  public static ViewProjectDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is left to add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root. The parent, when given, only contributes layout params; attaching is done by the
    // next step.
    View root = inflater.inflate(R.layout.view_project_detail_action, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, as nothing
      // checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectDetailActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are absent. If both ll_left
    // and tv_content are missing, only ll_left appears in the message, because the break leaves at
    // the first null.
    missingId: {
      id = R.id.iv_open_or_close;
      ImageView ivOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrClose == null) {
        break missingId;
      }

      id = R.id.ll_left;
      // The declared type acts as a check: a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment rather than reaching the break.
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

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException if it is any other class.
      return new ViewProjectDetailActionBinding((RelativeLayout) rootView, ivOpenOrClose, llLeft,
          llOpenOrClose, llRight, tvContent, tvOpenOrClose, tvTime, tvTitle, vDot, vLeftBottomLine,
          vLeftTopLine);
    }
    // getResourceName converts id to its textual resource name, giving a message such as the full
    // name of the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
