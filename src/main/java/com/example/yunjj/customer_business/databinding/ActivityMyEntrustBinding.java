/*
 * Binds the activity_my_entrust layout, a FrameLayout root holding a LinearLayout, a RecyclerView,
 * a TopTitleView, a SmartRefreshLayout and a MediumBoldTextView, to typed public fields. inflate
 * creates the tree and delegates to bind, while bind on its own can wrap a root that was inflated
 * elsewhere. bind checks the five children in a fixed order and throws on the first missing one,
 * so callers can use every field without null checks.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityMyEntrustBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final RecyclerView rvEntrust;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final SmartRefreshLayout trl;

  @NonNull
  public final MediumBoldTextView tvReleaseListing;

  private ActivityMyEntrustBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCertification, @NonNull RecyclerView rvEntrust,
      @NonNull TopTitleView topTitle, @NonNull SmartRefreshLayout trl,
      @NonNull MediumBoldTextView tvReleaseListing) {
    this.rootView = rootView;
    this.llCertification = llCertification;
    this.rvEntrust = rvEntrust;
    this.topTitle = topTitle;
    this.trl = trl;
    this.tvReleaseListing = tvReleaseListing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent is honoured by the explicit
    // addView, which calls parent directly and so needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_my_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEntrustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes the next ID into id before searching, so after a break id identifies the
    // failing view. With all views present except trl, for instance, the exception names trl and
    // tvReleaseListing is not looked up.
    missingId: {
      id = R.id.ll_certification;
      LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
      if (llCertification == null) {
        break missingId;
      }

      id = R.id.rv_entrust;
      RecyclerView rvEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rvEntrust == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.trl;
      // The declared type of each local sets the expected class, because findChildViewById returns
      // the found view typed to the variable. A view with this ID that is not a SmartRefreshLayout
      // therefore fails with ClassCastException here rather than being reported as missing.
      SmartRefreshLayout trl = ViewBindings.findChildViewById(rootView, id);
      if (trl == null) {
        break missingId;
      }

      id = R.id.tv_release_listing;
      MediumBoldTextView tvReleaseListing = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseListing == null) {
        break missingId;
      }

      return new ActivityMyEntrustBinding((FrameLayout) rootView, llCertification, rvEntrust,
          topTitle, trl, tvReleaseListing);
    }
    // getResourceName gives the full resource name of the failing ID for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
