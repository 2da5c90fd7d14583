/*
 * Gives typed, non-null access to the RelativeLayout root and seven child views of the
 * activity_add_houses_pk layout, including a SmartRefreshLayout, a RecyclerView, a TopTitleView
 * and a MediumBoldTextView. inflate builds the tree and passes the root to bind. bind finds all
 * seven children by ID in a fixed order before calling the private constructor. The first ID not
 * found ends binding with a NullPointerException that names it.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityAddHousesPkBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, so both getRoot and the cast in bind depend on the layout
   * root being a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flStartPk;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvAddHousesTip;

  @NonNull
  public final MediumBoldTextView tvSubmit;

  private ActivityAddHousesPkBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flStartPk, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull TopTitleView title,
      @NonNull TextView tvAddHousesTip, @NonNull MediumBoldTextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.flStartPk = flStartPk;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.title = title;
    this.tvAddHousesTip = tvAddHousesTip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHousesPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHousesPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from
    // parent. It also makes sure bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_add_houses_pk, parent, false);
    // Attachment happens only when asked for. If attachToParent is true and parent is null, the
    // call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHousesPkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // If several IDs are absent, only the first in this order is reported. For example, if
      // divider is present but flStartPk and title are both missing, the message names flStartPk.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flStartPk;
      FrameLayout flStartPk = ViewBindings.findChildViewById(rootView, id);
      if (flStartPk == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddHousesTip;
      TextView tvAddHousesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHousesTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All seven lookups succeeded. The RelativeLayout cast throws ClassCastException if bind was
      // given a root of another type.
      return new ActivityAddHousesPkBinding((RelativeLayout) rootView, divider, flStartPk,
          refreshLayout, rvContent, title, tvAddHousesTip, tvSubmit);
    }
    // id holds the ID of the lookup that broke out, so getResourceName gives that view's resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
