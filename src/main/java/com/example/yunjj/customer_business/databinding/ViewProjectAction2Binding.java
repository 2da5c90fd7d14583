/*
 * Wraps the view tree of layout view_project_action2 in an object that exposes its root
 * ConstraintLayout and ten child views as final fields. Both inflate overloads end in bind, and so
 * does a caller holding an already inflated tree. bind looks up every child by id before the
 * private constructor runs, so a binding is never built with a missing child. The first absent id
 * instead ends in a NullPointerException that names it.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.DividerView;

public final class ViewProjectAction2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vExpandClick;

  /**
   * Private, so every instance comes from bind after each argument was found; the constructor
   * itself checks nothing and only stores the references.
   */
  private ViewProjectAction2Binding(@NonNull ConstraintLayout rootView, @NonNull View bgContent,
      @NonNull DividerView dividerView, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvExpand, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDivider, @NonNull View vDot, @NonNull View vExpandClick) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.dividerView = dividerView;
    this.ivExpand = ivExpand;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDot = vDot;
    this.vExpandClick = vExpandClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectAction2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent can still supply layout params, but inflate then
    // returns the layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.view_project_action2, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectAction2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if bgContent is found but dividerView is not, id
    // still holds R.id.dividerView at the break, the other eight lookups are skipped, and the
    // message names dividerView.
    missingId: {
      id = R.id.bgContent;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.vExpandClick;
      View vExpandClick = ViewBindings.findChildViewById(rootView, id);
      if (vExpandClick == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ViewProjectAction2Binding((ConstraintLayout) rootView, bgContent, dividerView,
          ivExpand, tvContent, tvDate, tvExpand, tvTitle, vDivider, vDot, vExpandClick);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
