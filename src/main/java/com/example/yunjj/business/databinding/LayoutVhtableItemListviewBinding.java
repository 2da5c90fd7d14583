/*
 * Binds the layout_vhtable_item_listview tree to final fields: a LinearLayout root holding an
 * HListViewScrollView and four LinearLayouts. inflate builds the tree and hands it to bind, which
 * looks up five required children by id in a fixed order and returns the holder, or throws naming
 * the first one it cannot find. The private constructor makes bind the only way to obtain an
 * instance.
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
import com.example.yunjj.business.widget.table.HListViewScrollView;

public final class LayoutVhtableItemListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HListViewScrollView chsDatagroup;

  @NonNull
  public final LinearLayout llDatagroup;

  @NonNull
  public final LinearLayout llFirstcolumn;

  @NonNull
  public final LinearLayout rowHlistview;

  @NonNull
  public final LinearLayout rowTitle;

  /**
   * Takes views that bind has already checked, and nothing here validates them again.
   */
  private LayoutVhtableItemListviewBinding(@NonNull LinearLayout rootView,
      @NonNull HListViewScrollView chsDatagroup, @NonNull LinearLayout llDatagroup,
      @NonNull LinearLayout llFirstcolumn, @NonNull LinearLayout rowHlistview,
      @NonNull LinearLayout rowTitle) {
    this.rootView = rootView;
    this.chsDatagroup = chsDatagroup;
    this.llDatagroup = llDatagroup;
    this.llFirstcolumn = llFirstcolumn;
    this.rowHlistview = rowHlistview;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVhtableItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVhtableItemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater size the root for that parent. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_vhtable_item_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVhtableItemListviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Five checks run from chs_datagroup to row_title, and the first null decides the reported id.
    missingId: {
      id = R.id.chs_datagroup;
      HListViewScrollView chsDatagroup = ViewBindings.findChildViewById(rootView, id);
      if (chsDatagroup == null) {
        break missingId;
      }

      id = R.id.ll_datagroup;
      LinearLayout llDatagroup = ViewBindings.findChildViewById(rootView, id);
      if (llDatagroup == null) {
        break missingId;
      }

      id = R.id.ll_firstcolumn;
      LinearLayout llFirstcolumn = ViewBindings.findChildViewById(rootView, id);
      if (llFirstcolumn == null) {
        break missingId;
      }

      id = R.id.row_hlistview;
      LinearLayout rowHlistview = ViewBindings.findChildViewById(rootView, id);
      if (rowHlistview == null) {
        break missingId;
      }

      id = R.id.row_title;
      LinearLayout rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutVhtableItemListviewBinding((LinearLayout) rootView, chsDatagroup, llDatagroup,
          llFirstcolumn, rowHlistview, rowTitle);
    }
    // For a layout that lacks row_hlistview but holds the three earlier views, this yields a name
    // ending in id/row_hlistview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
