/*
 * Gives typed, non-null access to the views of the activity_rh_detail layout, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves every required child id in a fixed order, wraps the headMedia subtree in
 * HeadRhMediaBinding and hands the results to the private constructor. Each field is final and
 * assigned once, so an instance stays tied to the one hierarchy it was built from, and inflating
 * again gives a separate binding. If any required child is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityRhDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy, held privately and handed out by getRoot(); its CoordinatorLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final QMUIConstraintLayout containerBottom;

  /**
   * Holds the nested binding built from the view with id headMedia, not a View itself, so that
   * subtree's children are reached through this object.
   */
  @NonNull
  public final HeadRhMediaBinding headMedia;

  /**
   * From here on each view field is non-null in any instance, since bind builds one only after
   * every lookup returned a view.
   */
  @NonNull
  public final ImageFilterView ivAgentHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallHot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivOnlineConsultation;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCallHot;

  @NonNull
  public final LinearLayout llOnlineConsult;

  @NonNull
  public final RecyclerView rViewShortcut;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final MediumBoldTextView tvCallHotlie;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as passed and
   * checks nothing, relying on bind's null checks.
   */
  private ActivityRhDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull QMUIConstraintLayout containerBottom, @NonNull HeadRhMediaBinding headMedia,
      @NonNull ImageFilterView ivAgentHead, @NonNull ImageView ivBack, @NonNull ImageView ivCallHot,
      @NonNull ImageView ivCollect, @NonNull ImageView ivOnlineConsultation,
      @NonNull ImageView ivReport, @NonNull ImageView ivShare, @NonNull LinearLayout llCallHot,
      @NonNull LinearLayout llOnlineConsult, @NonNull RecyclerView rViewShortcut,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull MediumBoldTextView tvAgentName, @NonNull MediumBoldTextView tvCallHotlie,
      @NonNull TextView tvCompany, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clToolbar = clToolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerBottom = containerBottom;
    this.headMedia = headMedia;
    this.ivAgentHead = ivAgentHead;
    this.ivBack = ivBack;
    this.ivCallHot = ivCallHot;
    this.ivCollect = ivCollect;
    this.ivOnlineConsultation = ivOnlineConsultation;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.llCallHot = llCallHot;
    this.llOnlineConsult = llOnlineConsult;
    this.rViewShortcut = rViewShortcut;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAgentName = tvAgentName;
    this.tvCallHotlie = tvCallHotlie;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's return type to CoordinatorLayout, so callers need no cast to use that
   * type's API.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams from a container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityRhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve against it; attach is always
    // false here, which leaves the addView below as the only place the view joins parent.
    View root = inflater.inflate(R.layout.activity_rh_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws, the new view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRhDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name that view. Lookups stop at the first miss, so only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      QMUIConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.headMedia;
      // Fetched as a plain View because only its binding is kept; it must still be non-null before
      // it is wrapped below.
      View headMedia = ViewBindings.findChildViewById(rootView, id);
      if (headMedia == null) {
        break missingId;
      }
      // HeadRhMediaBinding.bind runs before the remaining lookups, so anything it throws surfaces
      // before a later missing id of this layout is checked.
      HeadRhMediaBinding binding_headMedia = HeadRhMediaBinding.bind(headMedia);

      id = R.id.ivAgentHead;
      ImageFilterView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call_hot;
      ImageView ivCallHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHot == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_online_consultation;
      ImageView ivOnlineConsultation = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineConsultation == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_call_hot;
      LinearLayout llCallHot = ViewBindings.findChildViewById(rootView, id);
      if (llCallHot == null) {
        break missingId;
      }

      id = R.id.ll_online_consult;
      LinearLayout llOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineConsult == null) {
        break missingId;
      }

      id = R.id.rViewShortcut;
      RecyclerView rViewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rViewShortcut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_call_hotlie;
      MediumBoldTextView tvCallHotlie = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlie == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast assumes the layout's root is a
      // CoordinatorLayout and throws ClassCastException if it is not.
      return new ActivityRhDetailBinding((CoordinatorLayout) rootView, appbar, clToolbar,
          collapsingToolbarLayout, containerBottom, binding_headMedia, ivAgentHead, ivBack,
          ivCallHot, ivCollect, ivOnlineConsultation, ivReport, ivShare, llCallHot, llOnlineConsult,
          rViewShortcut, recyclerView, toolbar, tvAgentName, tvCallHotlie, tvCompany, tvTitle);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/name form,
    // so a missing ivBack, for example, gives a message ending in id/ivBack, and the caller gets a
    // NullPointerException rather than any binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
