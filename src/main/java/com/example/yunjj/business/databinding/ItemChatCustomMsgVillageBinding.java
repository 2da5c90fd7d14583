/*
 * Binds the item_chat_custom_msg_village layout by its FrameLayout root alone, exposing no child
 * views beyond getRoot(), with bind only null-checking and casting the root that inflate produces.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

public final class ItemChatCustomMsgVillageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChatCustomMsgVillageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomMsgVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomMsgVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_chat_custom_msg_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomMsgVillageBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView; a root that is not a FrameLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatCustomMsgVillageBinding((FrameLayout) rootView);
  }
}
