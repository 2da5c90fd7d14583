/*
 * Gives typed access to the three required views of the activity_share layout under its
 * LinearLayout root: a divider view and two RelativeLayout entries. Either inflate variant passes
 * its fresh tree to bind. bind resolves the ids in order and throws on the first one missing.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

/**
 * getRoot returns the LinearLayout root; the three child references are final and never null once
 * bind returns.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any view class with the bottomLine id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout ilShareApp;

  @NonNull
  public final RelativeLayout ilShareApplet;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout ilShareApp, @NonNull RelativeLayout ilShareApplet) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ilShareApp = ilShareApp;
    this.ilShareApplet = ilShareApplet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The view is always inflated unattached
   * and then added by hand, so bind receives the layout's own root, not parent.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottomLine, then il_share_app, then il_share_applet. A view with one of these ids but
   * of the wrong type throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.il_share_app;
      RelativeLayout ilShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ilShareApp == null) {
        break missingId;
      }

      id = R.id.il_share_applet;
      RelativeLayout ilShareApplet = ViewBindings.findChildViewById(rootView, id);
      if (ilShareApplet == null) {
        break missingId;
      }

      // All three views were found. The cast throws ClassCastException unless rootView is a
      // LinearLayout.
      return new ActivityShareBinding((LinearLayout) rootView, bottomLine, ilShareApp, ilShareApplet);
    }
    // Turns the failed id back into its package:id/entry name, such as one ending in
    // id/il_share_app, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
