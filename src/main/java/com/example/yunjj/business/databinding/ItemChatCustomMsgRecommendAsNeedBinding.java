/*
 * Gives typed access to the views of the item_chat_custom_msg_recommend_as_need layout, whose root
 * must be a ConstraintLayout. The fields come in three parallel sets, prefixed Project, Rental and
 * ShProject, each with a Group, a cover image and name, info, number and price text, plus rank,
 * check and divider views. The inflate overloads produce the root and pass it to bind, which finds
 * 23 children by id, reuses the root itself as msgMain, and builds the binding only when all are
 * present, throwing otherwise.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemChatCustomMsgRecommendAsNeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * each Group field can show or hide its referenced views in one call.
   */
  @NonNull
  public final Group gProject;

  @NonNull
  public final Group gRental;

  @NonNull
  public final Group gShProject;

  /**
   * Typed as plain ImageView, unlike the other three images here, which are AppCompatImageView;
   * code that needs AppCompat methods on it must cast.
   */
  @NonNull
  public final ImageView ivProjectCover;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRentalCover;

  @NonNull
  public final AppCompatImageView ivShProjectCover;

  /**
   * The same object as rootView: bind fills both from the root, so msgMain and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout msgMain;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final MediumBoldTextView tvProjectPrice;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final TextView tvRentalInfo;

  @NonNull
  public final TextView tvRentalName;

  @NonNull
  public final TextView tvRentalNum;

  @NonNull
  public final MediumBoldTextView tvRentalPrice;

  @NonNull
  public final TextView tvShProjectInfo;

  @NonNull
  public final TextView tvShProjectName;

  @NonNull
  public final TextView tvShProjectNum;

  @NonNull
  public final MediumBoldTextView tvShProjectPrice;

  /**
   * Both line views are typed as plain View, so a view of any class carrying these ids passes the
   * lookup.
   */
  @NonNull
  public final View vProjectLine;

  @NonNull
  public final View vRanTextLine;

  /**
   * Only bind calls this, after proving each argument non-null; the constructor itself checks
   * nothing.
   */
  private ItemChatCustomMsgRecommendAsNeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gProject, @NonNull Group gRental, @NonNull Group gShProject,
      @NonNull ImageView ivProjectCover, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivRentalCover, @NonNull AppCompatImageView ivShProjectCover,
      @NonNull ConstraintLayout msgMain, @NonNull MediumBoldTextView tvCheck,
      @NonNull TextView tvProjectInfo, @NonNull TextView tvProjectName, @NonNull TextView tvProjectNum,
      @NonNull MediumBoldTextView tvProjectPrice, @NonNull TextView tvRankText,
      @NonNull TextView tvRentalInfo, @NonNull TextView tvRentalName, @NonNull TextView tvRentalNum,
      @NonNull MediumBoldTextView tvRentalPrice, @NonNull TextView tvShProjectInfo,
      @NonNull TextView tvShProjectName, @NonNull TextView tvShProjectNum,
      @NonNull MediumBoldTextView tvShProjectPrice, @NonNull View vProjectLine,
      @NonNull View vRanTextLine) {
    this.rootView = rootView;
    this.gProject = gProject;
    this.gRental = gRental;
    this.gShProject = gShProject;
    this.ivProjectCover = ivProjectCover;
    this.ivRank = ivRank;
    this.ivRentalCover = ivRentalCover;
    this.ivShProjectCover = ivShProjectCover;
    this.msgMain = msgMain;
    this.tvCheck = tvCheck;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectName = tvProjectName;
    this.tvProjectNum = tvProjectNum;
    this.tvProjectPrice = tvProjectPrice;
    this.tvRankText = tvRankText;
    this.tvRentalInfo = tvRentalInfo;
    this.tvRentalName = tvRentalName;
    this.tvRentalNum = tvRentalNum;
    this.tvRentalPrice = tvRentalPrice;
    this.tvShProjectInfo = tvShProjectInfo;
    this.tvShProjectName = tvShProjectName;
    this.tvShProjectNum = tvShProjectNum;
    this.tvShProjectPrice = tvShProjectPrice;
    this.vProjectLine = vProjectLine;
    this.vRanTextLine = vRanTextLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomMsgRecommendAsNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are ignored and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomMsgRecommendAsNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from the root's attributes;
    // the add is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_chat_custom_msg_recommend_as_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomMsgRecommendAsNeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; when several views are missing, the first one tried is
      // the one named in the exception.
      id = R.id.gProject;
      // findChildViewById returns the requested type through an unchecked generic cast, so a view
      // with this id but of another class throws ClassCastException here rather than yielding
      // null.
      Group gProject = ViewBindings.findChildViewById(rootView, id);
      if (gProject == null) {
        break missingId;
      }

      id = R.id.gRental;
      Group gRental = ViewBindings.findChildViewById(rootView, id);
      if (gRental == null) {
        break missingId;
      }

      id = R.id.gShProject;
      Group gShProject = ViewBindings.findChildViewById(rootView, id);
      if (gShProject == null) {
        break missingId;
      }

      id = R.id.ivProjectCover;
      ImageView ivProjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCover == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRentalCover;
      AppCompatImageView ivRentalCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRentalCover == null) {
        break missingId;
      }

      id = R.id.ivShProjectCover;
      AppCompatImageView ivShProjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShProjectCover == null) {
        break missingId;
      }

      // msgMain is not looked up: findChildViewById searches the root's children, not the root
      // itself, so the root's own id would not be found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout msgMain = (ConstraintLayout) rootView;

      // Because msgMain needs no lookup, its position in this sequence never affects which id gets
      // reported.
      id = R.id.tvCheck;
      MediumBoldTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvProjectInfo;
      TextView tvProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectInfo == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectNum;
      TextView tvProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNum == null) {
        break missingId;
      }

      id = R.id.tvProjectPrice;
      MediumBoldTextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tvRankText;
      TextView tvRankText = ViewBindings.findChildViewById(rootView, id);
      if (tvRankText == null) {
        break missingId;
      }

      id = R.id.tvRentalInfo;
      TextView tvRentalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalInfo == null) {
        break missingId;
      }

      id = R.id.tvRentalName;
      TextView tvRentalName = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalName == null) {
        break missingId;
      }

      id = R.id.tvRentalNum;
      TextView tvRentalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalNum == null) {
        break missingId;
      }

      id = R.id.tvRentalPrice;
      MediumBoldTextView tvRentalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPrice == null) {
        break missingId;
      }

      id = R.id.tvShProjectInfo;
      TextView tvShProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShProjectInfo == null) {
        break missingId;
      }

      id = R.id.tvShProjectName;
      TextView tvShProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvShProjectName == null) {
        break missingId;
      }

      id = R.id.tvShProjectNum;
      TextView tvShProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShProjectNum == null) {
        break missingId;
      }

      id = R.id.tvShProjectPrice;
      MediumBoldTextView tvShProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShProjectPrice == null) {
        break missingId;
      }

      id = R.id.vProjectLine;
      View vProjectLine = ViewBindings.findChildViewById(rootView, id);
      if (vProjectLine == null) {
        break missingId;
      }

      id = R.id.vRanTextLine;
      View vRanTextLine = ViewBindings.findChildViewById(rootView, id);
      if (vRanTextLine == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as msgMain, so both constructor arguments
      // refer to the same view.
      return new ItemChatCustomMsgRecommendAsNeedBinding((ConstraintLayout) rootView, gProject,
          gRental, gShProject, ivProjectCover, ivRank, ivRentalCover, ivShProjectCover, msgMain,
          tvCheck, tvProjectInfo, tvProjectName, tvProjectNum, tvProjectPrice, tvRankText,
          tvRentalInfo, tvRentalName, tvRentalNum, tvRentalPrice, tvShProjectInfo, tvShProjectName,
          tvShProjectNum, tvShProjectPrice, vProjectLine, vRanTextLine);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
