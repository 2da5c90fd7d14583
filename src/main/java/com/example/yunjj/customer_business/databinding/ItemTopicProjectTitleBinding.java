/*
 * Binds item_topic_project_title, a LinearLayout root holding an expand icon, expand text, title
 * text and two plain views. Instances come from bind, which both inflate overloads call after
 * inflating. bind requires all five children and reports the first one missing by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemTopicProjectTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it and on viwTop without a cast.
   */
  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viwTop;

  /**
   * Private, so a caller cannot build an instance with unchecked views.
   */
  private ItemTopicProjectTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpand, @NonNull TextView tvExpand, @NonNull TextView tvTitle,
      @NonNull View viewLabel, @NonNull View viwTop) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.viwTop = viwTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the layout's own root. addView attaches
    // it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_project_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicProjectTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow this order: iv_expand, tv_expand, tv_title, view_label, viw_top. If only
    // viw_top is missing, the first four pass, id becomes R.id.viw_top, and the exception names
    // it.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_label;
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.viw_top;
      View viwTop = ViewBindings.findChildViewById(rootView, id);
      if (viwTop == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a non-LinearLayout root
      // surfaces as ClassCastException only when no child is missing.
      return new ItemTopicProjectTitleBinding((LinearLayout) rootView, ivExpand, tvExpand, tvTitle,
          viewLabel, viwTop);
    }
    // Runs only after a break, with id still set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
