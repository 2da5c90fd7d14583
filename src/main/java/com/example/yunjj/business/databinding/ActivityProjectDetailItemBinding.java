/*
 * Binds the project detail item layout: a LinearLayout root with a divider view, a top
 * LinearLayout and two TextViewItemLayout rows. inflate always ends in bind. bind finds the four
 * children by id in order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TextViewItemLayout;

public final class ActivityProjectDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewItemLayout tvCloseAccountAndAuditStatus;

  @NonNull
  public final TextViewItemLayout tvCollatorAndTime;

  /**
   * Reached only from bind, once all four child views have been found.
   */
  private ActivityProjectDetailItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llTop,
      @NonNull TextViewItemLayout tvCloseAccountAndAuditStatus,
      @NonNull TextViewItemLayout tvCollatorAndTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.llTop = llTop;
    this.tvCloseAccountAndAuditStatus = tvCloseAccountAndAuditStatus;
    this.tvCollatorAndTime = tvCollatorAndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. The full pass returns from inside the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_close_account_and_audit_status;
      TextViewItemLayout tvCloseAccountAndAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountAndAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_collator_and_time;
      TextViewItemLayout tvCollatorAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollatorAndTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityProjectDetailItemBinding((LinearLayout) rootView, divider, llTop,
          tvCloseAccountAndAuditStatus, tvCollatorAndTime);
    }
    // Runs only after a break; the message carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
