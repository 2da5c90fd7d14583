/*
 * Binds a layout whose root is a LinearLayout, exposing a FrameLayout, a MsgRecyclerView and a
 * SmartRefreshLayout alongside the root. inflate builds the view tree and always hands it to bind.
 * bind resolves each required child by id and throws if any is absent. The container field is not
 * a separate child: it is the root view itself, so writes through container and through getRoot
 * affect the same view.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.im.MsgRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConversationBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching the
   * tree.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerFixedHeadBar;

  @NonNull
  public final MsgRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentConversationBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout containerFixedHeadBar,
      @NonNull MsgRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.containerFixedHeadBar = containerFixedHeadBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters at this point, and the optional
    // attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_conversation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null, so at most one missing id is ever
      // reported even when several are absent.
      id = R.id.container_fixed_head_bar;
      FrameLayout containerFixedHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (containerFixedHeadBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MsgRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which makes every field non-null. The
      // root is effectively passed twice: once as rootView and once as container.
      return new FragmentConversationBaseBinding((LinearLayout) rootView, container,
          containerFixedHeadBar, recyclerView, refreshLayout);
    }
    // Reached only through a break, when id still holds the resource id of the lookup that failed.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
