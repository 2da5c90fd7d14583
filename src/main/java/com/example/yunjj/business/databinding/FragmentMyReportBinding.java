/*
 * Binds a layout whose root is itself a SmartRefreshLayout wrapping a RecyclerView. bind takes the
 * root as refreshLayout and looks up a single child, rv_report_content. It returns a populated
 * instance or throws naming that id when it is absent.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyReportBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReportContent;

  private FragmentMyReportBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvReportContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvReportContent = rvReportContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the SmartRefreshLayout itself, which bind casts.
    // Attaching is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the only lookup, so a root of another type fails with ClassCastException
      // before the child is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The only id that can ever reach the error path below.
      id = R.id.rv_report_content;
      RecyclerView rvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (rvReportContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshLayout.
      return new FragmentMyReportBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvReportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
