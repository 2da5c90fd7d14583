/*
 * Gives typed access to the views of the activity_user_sell_room_main_fix layout. The inflate
 * overloads create the tree and hand it to bind; callers with a tree already inflated use bind
 * directly. bind finds twelve views under the root by ID in a fixed order, takes layoutRoot from
 * the root itself, and passes all thirteen with the root to the private constructor. A missing
 * view makes bind throw, so each field of a returned binding is non-null. layoutRoot and the value
 * of getRoot() are the same object.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserSellRoomMainFixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenuView ddmvSelect;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivTopping;

  @NonNull
  public final LinearLayout layoutNoneResult;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSelectTab;

  @NonNull
  public final LinearLayout llTitleBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so instances exist only through bind, which has already verified that every argument
   * is non-null.
   */
  private ActivityUserSellRoomMainFixBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenuView ddmvSelect, @NonNull TextView editSearch,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView ivTopping, @NonNull LinearLayout layoutNoneResult,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSelectTab, @NonNull LinearLayout llTitleBox,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.ddmvSelect = ddmvSelect;
    this.editSearch = editSearch;
    this.hsv = hsv;
    this.imgBack = imgBack;
    this.ivTopping = ivTopping;
    this.layoutNoneResult = layoutNoneResult;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.layoutSelectTab = layoutSelectTab;
    this.llTitleBox = llTitleBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSellRoomMainFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places getRoot() in a hierarchy, for example by
    // passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSellRoomMainFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call. The parent only lends layout parameters, and
    // the optional addView below does the attaching; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_user_sell_room_main_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSellRoomMainFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. The first null result breaks out with that
    // ID intact, and the code after the block names it in the exception, so views later in the
    // order are not checked.
    missingId: {
      id = R.id.ddmv_select;
      DropDownMenuView ddmvSelect = ViewBindings.findChildViewById(rootView, id);
      if (ddmvSelect == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.hsv;
      // The lookup's result type follows the variable's type. A view of a different class under
      // this ID therefore causes ClassCastException here, while a missing one causes the break.
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivTopping;
      AppCompatImageView ivTopping = ViewBindings.findChildViewById(rootView, id);
      if (ivTopping == null) {
        break missingId;
      }

      id = R.id.layout_none_result;
      LinearLayout layoutNoneResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoneResult == null) {
        break missingId;
      }

      // This field is the root view itself, so it needs no child lookup and no null check. The
      // cast fails if the root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_select_tab;
      LinearLayout layoutSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectTab == null) {
        break missingId;
      }

      id = R.id.llTitleBox;
      LinearLayout llTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBox == null) {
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
      // Declared as plain View, so any view class carrying this ID is accepted.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. rootView is passed both as the root and, through
      // layoutRoot, as a field, so both refer to one view.
      return new ActivityUserSellRoomMainFixBinding((ConstraintLayout) rootView, ddmvSelect,
          editSearch, hsv, imgBack, ivTopping, layoutNoneResult, layoutRoot, layoutSearch,
          layoutSelectTab, llTitleBox, recyclerView, refreshLayout, statusBarView);
    }
    // getResourceName converts the ID to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
