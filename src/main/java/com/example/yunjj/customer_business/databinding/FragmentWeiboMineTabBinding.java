/*
 * Binds fragment_weibo_mine_tab, whose root is the RecyclerView itself, so bind does no child
 * lookups and cannot fail on a missing id; inflate inflates the layout and routes its root through
 * bind.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;

public final class FragmentWeiboMineTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentWeiboMineTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeiboMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeiboMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_weibo_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeiboMineTabBinding bind(@NonNull View rootView) {
    // With no id lookups, this check and the cast below are the only ways bind can fail; a null
    // root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so recyclerview and rootView end up as the same object, and a
    // root of any other class throws ClassCastException.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentWeiboMineTabBinding((RecyclerView) rootView, recyclerview);
  }
}
