/*
 * Holds typed references to the views of the activity_wait_open_invoice_detail layout: a bottom
 * LinearLayout, a RecyclerView, a TextView and a TopTitleView under a RelativeLayout root. inflate
 * builds the tree and delegates to bind, which resolves the four children in a fixed order and
 * constructs the binding only when all exist. The public fields are final and set once, so a
 * binding stays tied to the tree it was bound to.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityWaitOpenInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvOpeningInvoiceDetail;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TopTitleView tvTitle;

  private ActivityWaitOpenInvoiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvOpeningInvoiceDetail,
      @NonNull TextView tvCopyLink, @NonNull TopTitleView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvOpeningInvoiceDetail = rvOpeningInvoiceDetail;
    this.tvCopyLink = tvCopyLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_wait_open_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitOpenInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_opening_invoice_detail;
      RecyclerView rvOpeningInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOpeningInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWaitOpenInvoiceDetailBinding((RelativeLayout) rootView, llBottom,
          rvOpeningInvoiceDetail, tvCopyLink, tvTitle);
    }
    // The message carries the full resource name of the id left in id, for example the
    // tv_copy_link entry when that TextView is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
