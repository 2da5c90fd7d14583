/*
 * Provides typed references to ten required views in the item_user_sell_room_main_top_fix layout,
 * several of them custom view classes from the same module. The inflate overloads create the
 * LinearLayout tree and always finish through bind. bind resolves the children one ID at a time
 * and constructs the binding only when all ten are found; otherwise it throws with the first
 * missing ID's name. All fields are final, so a new binding is needed whenever a new view tree is
 * inflated.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.ProjectTitleView;
import com.example.yunjj.business.view.ResizableImageView;

public final class ItemUserSellRoomMainTopFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this RecyclerView; an adapter and layout manager have to be set on it
   * elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView informationRv;

  @NonNull
  public final ResizableImageView ivHelpFindRoom;

  @NonNull
  public final ResizableImageView ivMapFindRoom;

  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final LinearLayout layoutTop3;

  @NonNull
  public final LinearLayout layoutTop4;

  @NonNull
  public final LinearLayout layoutTop5;

  @NonNull
  public final ProjectTitleView ptvHotProject;

  /**
   * Typed as HorizontalScrollView, so the view with this ID must be that class or a subclass of
   * it.
   */
  @NonNull
  public final HorizontalScrollView radioGroupFrameLayout;

  private ItemUserSellRoomMainTopFixBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView informationRv, @NonNull ResizableImageView ivHelpFindRoom,
      @NonNull ResizableImageView ivMapFindRoom, @NonNull LinearLayout layoutTop1,
      @NonNull LinearLayout layoutTop2, @NonNull LinearLayout layoutTop3,
      @NonNull LinearLayout layoutTop4, @NonNull LinearLayout layoutTop5,
      @NonNull ProjectTitleView ptvHotProject,
      @NonNull HorizontalScrollView radioGroupFrameLayout) {
    this.rootView = rootView;
    this.informationRv = informationRv;
    this.ivHelpFindRoom = ivHelpFindRoom;
    this.ivMapFindRoom = ivMapFindRoom;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.layoutTop3 = layoutTop3;
    this.layoutTop4 = layoutTop4;
    this.layoutTop5 = layoutTop5;
    this.ptvHotProject = ptvHotProject;
    this.radioGroupFrameLayout = radioGroupFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSellRoomMainTopFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSellRoomMainTopFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens separately with
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_sell_room_main_top_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSellRoomMainTopFixBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in field order. Each one only starts after the previous one has succeeded.
    missingId: {
      id = R.id.informationRv;
      RecyclerView informationRv = ViewBindings.findChildViewById(rootView, id);
      if (informationRv == null) {
        break missingId;
      }

      id = R.id.iv_help_find_room;
      ResizableImageView ivHelpFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpFindRoom == null) {
        break missingId;
      }

      id = R.id.iv_map_find_room;
      ResizableImageView ivMapFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMapFindRoom == null) {
        break missingId;
      }

      // The five layout_top IDs are checked in ascending order. If layout_top_3 and layout_top_5
      // are both absent, the error names layout_top_3.
      id = R.id.layout_top_1;
      LinearLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.layout_top_2;
      LinearLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.layout_top_3;
      LinearLayout layoutTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop3 == null) {
        break missingId;
      }

      id = R.id.layout_top_4;
      LinearLayout layoutTop4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop4 == null) {
        break missingId;
      }

      id = R.id.layout_top_5;
      LinearLayout layoutTop5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop5 == null) {
        break missingId;
      }

      id = R.id.ptv_hot_project;
      ProjectTitleView ptvHotProject = ViewBindings.findChildViewById(rootView, id);
      if (ptvHotProject == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor means every earlier ID resolved to a view of its
      // declared type.
      id = R.id.radioGroupFrameLayout;
      HorizontalScrollView radioGroupFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrameLayout == null) {
        break missingId;
      }

      // Argument order follows the constructor signature. The five LinearLayout parameters are
      // interchangeable to the compiler, so their order has to be kept by hand.
      return new ItemUserSellRoomMainTopFixBinding((LinearLayout) rootView, informationRv,
          ivHelpFindRoom, ivMapFindRoom, layoutTop1, layoutTop2, layoutTop3, layoutTop4, layoutTop5,
          ptvHotProject, radioGroupFrameLayout);
    }
    // id still holds the failing ID after the break, which lets getResourceName report it. An ID
    // without a resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
