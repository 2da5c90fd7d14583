/*
 * Binds a list-item layout whose ConstraintLayout root is exposed twice, as rootView through
 * getRoot and as clItem. It also exposes six required children: three TitleSmallLineView headers,
 * a RecyclerView, a LinearLayout and a TextView. The inflate methods create the view tree and pass
 * it to bind. bind looks up the six children one at a time and builds the binding only if every
 * lookup succeeds; otherwise it throws. Each instance is an immutable holder of view references.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.example.yunjj.business.view.TitleSmallLineView;

public final class CustomerRecycleItemFragmentHomeRecommendedProjectAndSecondHandRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TitleSmallLineView projectTitle;

  @NonNull
  public final TitleSmallLineView rhTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleSmallLineView secondTitle;

  @NonNull
  public final LinearLayout subTitleLineLayout;

  @NonNull
  public final TextView tvTitle;

  private CustomerRecycleItemFragmentHomeRecommendedProjectAndSecondHandRoomBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TitleSmallLineView projectTitle, @NonNull TitleSmallLineView rhTitle,
      @NonNull RecyclerView rvList, @NonNull TitleSmallLineView secondTitle,
      @NonNull LinearLayout subTitleLineLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.projectTitle = projectTitle;
    this.rhTitle = rhTitle;
    this.rvList = rvList;
    this.secondTitle = secondTitle;
    this.subTitleLineLayout = subTitleLineLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeRecommendedProjectAndSecondHandRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_
    // attributes are not applied until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeRecommendedProjectAndSecondHandRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_recommended_project_and_second_hand_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeRecommendedProjectAndSecondHandRoomBinding bind(
      @NonNull View rootView) {
    // The root layout itself is bound as clItem.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // id tracks the lookup in progress. The lookups run in the order projectTitle, rhTitle,
    // rvList, secondTitle, subTitleLineLayout, tv_title. For example, if rhTitle is absent, id
    // keeps rhTitle's id, the later four are never searched, and that name goes into the error.
    int id;
    missingId: {
      id = R.id.projectTitle;
      TitleSmallLineView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.rhTitle;
      TitleSmallLineView rhTitle = ViewBindings.findChildViewById(rootView, id);
      if (rhTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The typed assignment casts the generic lookup result. A view of a different class under
      // this id throws ClassCastException instead of reaching the null check.
      id = R.id.secondTitle;
      TitleSmallLineView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.subTitleLineLayout;
      LinearLayout subTitleLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLineLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and clItem, so changes made through either
      // field affect one view.
      return new CustomerRecycleItemFragmentHomeRecommendedProjectAndSecondHandRoomBinding(
          (ConstraintLayout) rootView, clItem, projectTitle, rhTitle, rvList, secondTitle,
          subTitleLineLayout, tvTitle);
    }
    // Only reached through a break. The stored id is turned into its package:type/entry name and
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
