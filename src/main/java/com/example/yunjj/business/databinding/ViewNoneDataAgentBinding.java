/*
 * Binds the view_none_data_agent layout, a root LinearLayout with image, text and layout children,
 * among them a ShadowLayout and two MediumBoldTextView labels. inflate creates the tree, and bind
 * looks up nine children by id in a fixed order before building the binding. The root itself is
 * exposed twice, as the private rootView and as the public layoutNoneMain, so both refer to one
 * object. If any child is missing, bind stops with an exception naming its resource id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ViewNoneDataAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNonePage;

  /**
   * A ShadowLayout; bind only requires that a view of this class exists under id infoBox.
   */
  @NonNull
  public final ShadowLayout infoBox;

  @NonNull
  public final ImageView ivHeader;

  /**
   * This is not a child but the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutNoneMain;

  @NonNull
  public final RelativeLayout rlAgentInfo;

  @NonNull
  public final TextView textNoneDescribe;

  @NonNull
  public final TextView textNoneInfo;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Typed as MediumBoldTextView, so a view of another class under id tv_name makes bind fail with
   * a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvOnline;

  /**
   * rootView and layoutNoneMain receive the same object from bind, and nothing is validated here.
   */
  private ViewNoneDataAgentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgNonePage, @NonNull ShadowLayout infoBox,
      @NonNull ImageView ivHeader, @NonNull LinearLayout layoutNoneMain,
      @NonNull RelativeLayout rlAgentInfo, @NonNull TextView textNoneDescribe,
      @NonNull TextView textNoneInfo, @NonNull TextView tvDescribe,
      @NonNull MediumBoldTextView tvName, @NonNull MediumBoldTextView tvOnline) {
    this.rootView = rootView;
    this.imgNonePage = imgNonePage;
    this.infoBox = infoBox;
    this.ivHeader = ivHeader;
    this.layoutNoneMain = layoutNoneMain;
    this.rlAgentInfo = rlAgentInfo;
    this.textNoneDescribe = textNoneDescribe;
    this.textNoneInfo = textNoneInfo;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoneDataAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoneDataAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater; addView does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_none_data_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoneDataAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.img_none_page;
      AppCompatImageView imgNonePage = ViewBindings.findChildViewById(rootView, id);
      if (imgNonePage == null) {
        break missingId;
      }

      id = R.id.infoBox;
      ShadowLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks the block and leaves
      // id at iv_header. A root that is not a LinearLayout throws a ClassCastException here, after
      // the first three lookups have already succeeded.
      LinearLayout layoutNoneMain = (LinearLayout) rootView;

      // Lookups resume after the root cast; if rl_agent_info is the first missing view, id now
      // holds rl_agent_info and that name is reported.
      id = R.id.rl_agent_info;
      RelativeLayout rlAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentInfo == null) {
        break missingId;
      }

      id = R.id.text_none_describe;
      TextView textNoneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textNoneDescribe == null) {
        break missingId;
      }

      id = R.id.text_none_info;
      TextView textNoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      MediumBoldTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object that is stored as
      // layoutNoneMain.
      return new ViewNoneDataAgentBinding((LinearLayout) rootView, imgNonePage, infoBox, ivHeader,
          layoutNoneMain, rlAgentInfo, textNoneDescribe, textNoneInfo, tvDescribe, tvName,
          tvOnline);
    }
    // Converts the failed id into its full resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
