/*
 * Inflates or wraps the project video fragment layout and exposes its ConstraintLayout root, a
 * QJTVideoView and a plain View as typed fields. Both inflate overloads feed the inflated root
 * into bind, which finds each required child in a fixed order and builds the holder only when all
 * are present. A missing child ends in a NullPointerException naming it.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.example.yunjj.customer_business.R;

public final class FragmentProjectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QJTVideoView txCloudView1;

  /**
   * Typed as a plain View, so callers get only View methods such as click listeners on it.
   */
  @NonNull
  public final View vClick;

  private FragmentProjectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull QJTVideoView txCloudView1, @NonNull View vClick) {
    this.rootView = rootView;
    this.txCloudView1 = txCloudView1;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout params; it is added to
    // parent next when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_project_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out with id naming that view, so a
      // missing video view hides whether the click view is also absent.
      id = R.id.tx_cloud_view1;
      QJTVideoView txCloudView1 = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView1 == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentProjectVideoBinding((ConstraintLayout) rootView, txCloudView1, vClick);
    }
    // Only reached by a break, so id always refers to a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
