/*
 * Binds a footer layout whose LinearLayout root holds one text view and exposes it as a final
 * field. inflate builds the tree and passes the root to bind, which returns the binding or throws
 * naming the missing id.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class FooterTopicDetailEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyTips;

  private FooterTopicDetailEmptyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTopicDetailEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTopicDetailEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so bind gets the layout root.
    View root = inflater.inflate(R.layout.footer_topic_detail_empty_comment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTopicDetailEmptyCommentBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the throw below can name the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FooterTopicDetailEmptyCommentBinding((LinearLayout) rootView, tvEmptyTips);
    }
    // Reached only when tv_empty_tips has no view below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
