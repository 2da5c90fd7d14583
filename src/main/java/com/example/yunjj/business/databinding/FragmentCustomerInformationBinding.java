/*
 * Binds a layout with a LinearLayout root that contains an ImageView, an inner LinearLayout, a
 * RecyclerView, a TextView and a SmartRefreshLayout. Both inflate overloads produce the view tree
 * and pass it to bind. bind checks the five children in declaration order and either returns a
 * fully populated instance or throws naming the first child it could not find. Callers then reach
 * the views through the public final fields, and getRoot gives the view to attach to the screen.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCustomerInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNonePage;

  @NonNull
  public final LinearLayout layoutNoneMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoneInfo;

  @NonNull
  public final SmartRefreshLayout trlPull;

  private FragmentCustomerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNonePage, @NonNull LinearLayout layoutNoneMain,
      @NonNull RecyclerView recyclerView, @NonNull TextView textNoneInfo,
      @NonNull SmartRefreshLayout trlPull) {
    this.rootView = rootView;
    this.imgNonePage = imgNonePage;
    this.layoutNoneMain = layoutNoneMain;
    this.recyclerView = recyclerView;
    this.textNoneInfo = textNoneInfo;
    this.trlPull = trlPull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout parameters from the XML are not applied
    // until some later parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent. That is
    // what bind expects, since it searches for children under the view it is given.
    View root = inflater.inflate(R.layout.fragment_customer_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and it is read after the labeled block only when
    // that lookup came back null.
    int id;
    missingId: {
      // Order matters for error reporting. For example, with img_none_page, layout_none_main,
      // recyclerView and text_none_info all present but trl_pull absent, the loop breaks on the
      // fifth check and the exception names trl_pull.
      id = R.id.img_none_page;
      ImageView imgNonePage = ViewBindings.findChildViewById(rootView, id);
      if (imgNonePage == null) {
        break missingId;
      }

      id = R.id.layout_none_main;
      LinearLayout layoutNoneMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoneMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_none_info;
      TextView textNoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoneInfo == null) {
        break missingId;
      }

      id = R.id.trl_pull;
      SmartRefreshLayout trlPull = ViewBindings.findChildViewById(rootView, id);
      if (trlPull == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than looked up, so a non-LinearLayout root
      // surfaces as ClassCastException here and only after all five lookups succeeded.
      return new FragmentCustomerInformationBinding((LinearLayout) rootView, imgNonePage,
          layoutNoneMain, recyclerView, textNoneInfo, trlPull);
    }
    // Resolving the name needs the root's Resources. If the id is not a resource known to them,
    // getResourceName throws its own not-found exception instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
