/*
 * Inflates or wraps fragment_my_follow_agent and binds its FrameLayout root to a
 * SmartRefreshLayout and a RecyclerView. bind looks up refreshLayout first and rv_agent_content
 * second. It builds the binding only when both are found; otherwise it throws NullPointerException
 * naming the first missing ID. Both inflate overloads create the tree and delegate to bind.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyFollowAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The refreshLayout ID is also bound in FragmentCheckLowPriceBinding. Each lookup searches only
   * under the given root, so reusing the ID across layouts causes no clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAgentContent;

  private FragmentMyFollowAgentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAgentContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAgentContent = rvAgentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied, so the caller
    // supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_follow_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowAgentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // If both children are missing, the search stops at refreshLayout and rv_agent_content is
    // never checked.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_agent_content;
      RecyclerView rvAgentContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentContent == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new FragmentMyFollowAgentBinding((FrameLayout) rootView, refreshLayout, rvAgentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
