/*
 * Binds the conversation header layout, a LinearLayout holding three included copies of the
 * conversation item layout, one each for interaction, mine and system messages. bind finds each
 * include's root by ID and passes it to ItemConversationBinding.bind, so the header exposes three
 * nested bindings rather than raw views. inflate loads the layout without attaching, adds it to
 * the parent only when asked, and then binds.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class LayoutConversationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share one type, so which message kind each one holds depends only on the
   * include ID used for it in bind.
   */
  @NonNull
  public final ItemConversationBinding includeItemInteractionMsg;

  @NonNull
  public final ItemConversationBinding includeItemMineMsg;

  @NonNull
  public final ItemConversationBinding includeItemSystemMsg;

  private LayoutConversationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemConversationBinding includeItemInteractionMsg,
      @NonNull ItemConversationBinding includeItemMineMsg,
      @NonNull ItemConversationBinding includeItemSystemMsg) {
    this.rootView = rootView;
    this.includeItemInteractionMsg = includeItemInteractionMsg;
    this.includeItemMineMsg = includeItemMineMsg;
    this.includeItemSystemMsg = includeItemSystemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_item_interaction_msg;
      View includeItemInteractionMsg = ViewBindings.findChildViewById(rootView, id);
      if (includeItemInteractionMsg == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a problem inside the first included item
      // surfaces from ItemConversationBinding.bind before the later include IDs are checked.
      ItemConversationBinding binding_includeItemInteractionMsg = ItemConversationBinding.bind(includeItemInteractionMsg);

      id = R.id.include_item_mine_msg;
      View includeItemMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (includeItemMineMsg == null) {
        break missingId;
      }
      ItemConversationBinding binding_includeItemMineMsg = ItemConversationBinding.bind(includeItemMineMsg);

      id = R.id.include_item_system_msg;
      View includeItemSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (includeItemSystemMsg == null) {
        break missingId;
      }
      ItemConversationBinding binding_includeItemSystemMsg = ItemConversationBinding.bind(includeItemSystemMsg);

      return new LayoutConversationHeaderBinding((LinearLayout) rootView,
          binding_includeItemInteractionMsg, binding_includeItemMineMsg,
          binding_includeItemSystemMsg);
    }
    // id still holds the include ID that was not found, so the message names the missing include
    // rather than any view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
