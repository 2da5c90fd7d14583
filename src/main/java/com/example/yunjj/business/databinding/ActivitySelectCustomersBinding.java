/*
 * Binds the activity_select_customers layout, whose ConstraintLayout root holds a ViewPager, a
 * FrameLayout container, four AppCompatTextViews and six views kept as plain View. inflate builds
 * the tree, adds it to a parent only when asked, and passes the root to bind. bind resolves twelve
 * ids in a fixed order and constructs the binding once all of them are present. A missing id
 * aborts the lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;

public final class ActivitySelectCustomersBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind casts the given root to; any other root
   * class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like bgBottom, dividerBetweenTxt, ivBack, statusBarView and vDimmer, so
   * callers see only View methods unless they cast.
   */
  @NonNull
  public final View barTitle;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View dividerBetweenTxt;

  @NonNull
  public final FrameLayout flSelectedContainer;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvAddressBook;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMsgChat;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  @NonNull
  public final View vDimmer;

  /**
   * The last id bind checks, so its absence is reported only if the eleven ids before it were all
   * found.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Called only from bind, after every lookup returned non-null.
   */
  private ActivitySelectCustomersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barTitle, @NonNull View bgBottom, @NonNull View dividerBetweenTxt,
      @NonNull FrameLayout flSelectedContainer, @NonNull View ivBack, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvAddressBook, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvMsgChat, @NonNull AppCompatTextView tvSelectedCount,
      @NonNull View vDimmer, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.bgBottom = bgBottom;
    this.dividerBetweenTxt = dividerBetweenTxt;
    this.flSelectedContainer = flSelectedContainer;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvAddressBook = tvAddressBook;
    this.tvConfirm = tvConfirm;
    this.tvMsgChat = tvMsgChat;
    this.tvSelectedCount = tvSelectedCount;
    this.vDimmer = vDimmer;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCustomersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The block acts as a forward jump: any null lookup breaks out with id naming the failed view,
    // and the return inside runs only when all twelve succeed. With tv_confirm missing, the seven
    // earlier ids resolve, id becomes R.id.tv_confirm, and the exception below names it.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.divider_between_txt;
      View dividerBetweenTxt = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenTxt == null) {
        break missingId;
      }

      id = R.id.fl_selected_container;
      FrameLayout flSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Assigning to a View local needs no narrower cast, so whatever view class the layout uses
      // for iv_back is accepted.
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_address_book;
      AppCompatTextView tvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg_chat;
      AppCompatTextView tvMsgChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgChat == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.v_dimmer;
      View vDimmer = ViewBindings.findChildViewById(rootView, id);
      if (vDimmer == null) {
        break missingId;
      }

      id = R.id.vp;
      // Unlike the View-typed lookups, this assignment casts to ViewPager, so a different class
      // under id vp throws a ClassCastException.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivitySelectCustomersBinding((ConstraintLayout) rootView, barTitle, bgBottom,
          dividerBetweenTxt, flSelectedContainer, ivBack, statusBarView, tvAddressBook, tvConfirm,
          tvMsgChat, tvSelectedCount, vDimmer, vp);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
