/*
 * Wraps the item_sh_community_name layout, a lone TextView that is both the root and the only
 * bound view. bind does no lookups: it null-checks and casts the given view, then stores it in
 * both fields.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class ItemShCommunityNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as getRoot(), so text set through either reference shows in the one view.
   */
  @NonNull
  public final TextView tvContent;

  private ItemShCommunityNameBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShCommunityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShCommunityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, since it is the TextView itself.
    View root = inflater.inflate(R.layout.item_sh_community_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShCommunityNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView makes this cast throw ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemShCommunityNameBinding((TextView) rootView, tvContent);
  }
}
