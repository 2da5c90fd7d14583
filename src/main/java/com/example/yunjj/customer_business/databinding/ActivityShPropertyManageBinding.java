/*
 * Gives typed access to the views of the activity_sh_property_manage layout, a RelativeLayout root
 * holding a title view, a refresh layout around a RecyclerView, several LinearLayout entries and a
 * spacer view. Both inflate variants hand the new tree to bind. bind looks up all thirteen
 * required ids in order and builds an instance only if every one is present. The fields are final
 * and set once, so a binding stays tied to the single tree it was built from.
 */
package com.example.yunjj.customer_business.databinding;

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

import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root type is RelativeLayout, and getRoot exposes it as that type, not as a plain View.
 */
public final class ActivityShPropertyManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddHouse;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyingAndSellingProcess;

  @NonNull
  public final LinearLayout llHouseKnowledge;

  @NonNull
  public final LinearLayout llHouseSelling;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMyEntrust;

  @NonNull
  public final LinearLayout llOwnershipQuery;

  /**
   * The list sits under refreshLayout in this binding's fields. Adapters and pull-to-refresh
   * handling are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The lookup succeeds only if the view with id top_title is a TopTitleView or a subclass; any
   * other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView tvMyHouseTitle;

  /**
   * Typed as plain View, so a view of any class with the vSpace id satisfies bind.
   */
  @NonNull
  public final View vSpace;

  /**
   * Reached only from bind after every lookup succeeded, which is why each parameter can be marked
   * non-null without a check here.
   */
  private ActivityShPropertyManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddHouse, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuyingAndSellingProcess, @NonNull LinearLayout llHouseKnowledge,
      @NonNull LinearLayout llHouseSelling, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMyEntrust, @NonNull LinearLayout llOwnershipQuery,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleView topTitle, @NonNull TextView tvMyHouseTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.llAddHouse = llAddHouse;
    this.llBottom = llBottom;
    this.llBuyingAndSellingProcess = llBuyingAndSellingProcess;
    this.llHouseKnowledge = llHouseKnowledge;
    this.llHouseSelling = llHouseSelling;
    this.llMenu = llMenu;
    this.llMyEntrust = llMyEntrust;
    this.llOwnershipQuery = llOwnershipQuery;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitle = topTitle;
    this.tvMyHouseTitle = tvMyHouseTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the XML root's layout_* attributes are ignored, and the
   * returned root has no parent.
   */
  @NonNull
  public static ActivityShPropertyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityShPropertyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and the view is added by hand below, so root is always the layout's
    // own RelativeLayout, which bind then casts.
    View root = inflater.inflate(R.layout.activity_sh_property_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ll_add_house to vSpace. The first id that is not found stops the search, and
   * only that one is named in the exception.
   */
  @NonNull
  public static ActivityShPropertyManageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_add_house;
      // A null result means no view below rootView has this id. id already holds the value the
      // error path will report.
      LinearLayout llAddHouse = ViewBindings.findChildViewById(rootView, id);
      if (llAddHouse == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buying_and_selling_process;
      LinearLayout llBuyingAndSellingProcess = ViewBindings.findChildViewById(rootView, id);
      if (llBuyingAndSellingProcess == null) {
        break missingId;
      }

      id = R.id.ll_house_knowledge;
      LinearLayout llHouseKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (llHouseKnowledge == null) {
        break missingId;
      }

      id = R.id.ll_house_selling;
      LinearLayout llHouseSelling = ViewBindings.findChildViewById(rootView, id);
      if (llHouseSelling == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_my_entrust;
      LinearLayout llMyEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llMyEntrust == null) {
        break missingId;
      }

      id = R.id.ll_ownership_query;
      LinearLayout llOwnershipQuery = ViewBindings.findChildViewById(rootView, id);
      if (llOwnershipQuery == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_house_title;
      TextView tvMyHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHouseTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // All thirteen views were found. Casting rootView to RelativeLayout fails with
      // ClassCastException if bind was given a different view than this layout's root.
      return new ActivityShPropertyManageBinding((RelativeLayout) rootView, llAddHouse, llBottom,
          llBuyingAndSellingProcess, llHouseKnowledge, llHouseSelling, llMenu, llMyEntrust,
          llOwnershipQuery, recyclerView, refreshLayout, topTitle, tvMyHouseTitle, vSpace);
    }
    // Turns the failed numeric id back into its package:id/entry name so the message names the
    // view, for example ending in id/ll_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
