/*
 * Binds the broker tag layout, which consists of a single TextView root and has no child fields;
 * bind rejects null and casts the passed view, with no id lookups involved.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class TvTagLayoutBrokerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvTagLayoutBrokerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTagLayoutBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTagLayoutBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the TextView itself; when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.tv_tag_layout_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTagLayoutBrokerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than TextView fails here with ClassCastException.
    return new TvTagLayoutBrokerBinding((TextView) rootView);
  }
}
