/*
 * Binds the home tab layout: a RelativeLayout root with nine required descendants. These come from
 * the platform, AndroidX RecyclerView, QMUI, SmartRefreshLayout and a common-library
 * MediumBoldTextView. The two inflate methods create the tree, optionally add it to a parent, and
 * hand the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * through the private constructor, or throws a NullPointerException naming the first id it could
 * not resolve.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFindRoomByLocation;

  @NonNull
  public final QMUILinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so any view class under status_bar_view passes the lookup, and callers
   * get only View methods.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textFindRoomByArea;

  @NonNull
  public final MediumBoldTextView textMineLocation;

  @NonNull
  public final LinearLayout textMineLocationLl;

  @NonNull
  public final LinearLayout vTop;

  private FragmentHomeTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFindRoomByLocation, @NonNull QMUILinearLayout layoutSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView, @NonNull TextView textFindRoomByArea,
      @NonNull MediumBoldTextView textMineLocation, @NonNull LinearLayout textMineLocationLl,
      @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.layoutFindRoomByLocation = layoutFindRoomByLocation;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.textFindRoomByArea = textFindRoomByArea;
    this.textMineLocation = textMineLocation;
    this.textMineLocationLl = textMineLocationLl;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes then take
    // effect only once a parent assigns layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params matching its type. Attaching is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      // attachToParent true calls addView directly, so the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // id holds the id being searched. On the first failed lookup, the break exits with id still
    // set to it. Lookups run in field order from layout_find_room_by_location to v_top, so a
    // layout lacking both layout_search and v_top reports layout_search.
    int id;
    missingId: {
      id = R.id.layout_find_room_by_location;
      LinearLayout layoutFindRoomByLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindRoomByLocation == null) {
        break missingId;
      }

      id = R.id.layout_search;
      QMUILinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.text_find_room_by_area;
      TextView textFindRoomByArea = ViewBindings.findChildViewById(rootView, id);
      if (textFindRoomByArea == null) {
        break missingId;
      }

      id = R.id.text_mine_location;
      // The generic result is cast on assignment. If text_mine_location is a plain TextView rather
      // than a MediumBoldTextView, this throws ClassCastException before the null check.
      MediumBoldTextView textMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (textMineLocation == null) {
        break missingId;
      }

      id = R.id.text_mine_location_ll;
      LinearLayout textMineLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (textMineLocationLl == null) {
        break missingId;
      }

      id = R.id.v_top;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeeded. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentHomeTabBinding((RelativeLayout) rootView, layoutFindRoomByLocation,
          layoutSearch, recyclerView, refreshLayout, statusBarView, textFindRoomByArea,
          textMineLocation, textMineLocationLl, vTop);
    }
    // getResourceName turns the stored id into a package:type/entry string, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
