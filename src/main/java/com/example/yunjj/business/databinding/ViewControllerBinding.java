/*
 * Gives typed, final access to twenty-three child views of the view_controller layout, whose root
 * is a RelativeLayout. Either inflate overload builds that layout and passes the tree to bind,
 * which can also be used on a tree inflated elsewhere. bind looks up every child by id in a fixed
 * order and calls the private constructor only when all were found. Several fields use the
 * project's own view classes and the Lottie animation view, so the layout must declare those
 * classes, or subclasses of them, under the matching ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.play.AutoLinkTextView;
import com.example.yunjj.business.play.CircleImageView;
import com.example.yunjj.business.play.DouYinHeaderView;
import com.example.yunjj.business.play.IconFontTextView;

public final class ViewControllerBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout bottomProjectInfo;

  /**
   * ivComment, ivLike and ivShare are IconFontTextView, not ImageView like ivFocus or ivRecord,
   * and the declared type decides which API applies to them.
   */
  @NonNull
  public final IconFontTextView ivComment;

  @NonNull
  public final ImageView ivFocus;

  /**
   * ivHead and ivHeadAnim use two different custom classes, so their ids cannot be swapped in the
   * layout unless these types change too.
   */
  @NonNull
  public final DouYinHeaderView ivHead;

  @NonNull
  public final CircleImageView ivHeadAnim;

  @NonNull
  public final IconFontTextView ivLike;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final IconFontTextView ivShare;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView projectImg;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * rlSpecial is a LinearLayout, unlike rlLike and rlRecord, which are RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlSpecial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final AutoLinkTextView tvContent;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSharecount;

  /**
   * The parameter order matches the single call in bind. Many parameters share a type, so swapping
   * two of them would still compile but would wire views to the wrong fields.
   */
  private ViewControllerBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout bottomProjectInfo, @NonNull IconFontTextView ivComment,
      @NonNull ImageView ivFocus, @NonNull DouYinHeaderView ivHead,
      @NonNull CircleImageView ivHeadAnim, @NonNull IconFontTextView ivLike,
      @NonNull ImageView ivRecord, @NonNull IconFontTextView ivShare, @NonNull ImageView ivShareImg,
      @NonNull ImageView ivSpecial, @NonNull LottieAnimationView lottieAnim,
      @NonNull TextView price, @NonNull ImageView projectImg, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlRecord, @NonNull LinearLayout rlSpecial, @NonNull TextView title,
      @NonNull TextView tvCommentcount, @NonNull AutoLinkTextView tvContent,
      @NonNull TextView tvLikecount, @NonNull TextView tvNickname, @NonNull TextView tvSharecount) {
    this.rootView = rootView;
    this.address = address;
    this.bottomProjectInfo = bottomProjectInfo;
    this.ivComment = ivComment;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivHeadAnim = ivHeadAnim;
    this.ivLike = ivLike;
    this.ivRecord = ivRecord;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivSpecial = ivSpecial;
    this.lottieAnim = lottieAnim;
    this.price = price;
    this.projectImg = projectImg;
    this.rlLike = rlLike;
    this.rlRecord = rlRecord;
    this.rlSpecial = rlSpecial;
    this.title = title;
    this.tvCommentcount = tvCommentcount;
    this.tvContent = tvContent;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
    this.tvSharecount = tvSharecount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params built for one and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params that suit parent
    // while still returning the layout's own root, which bind needs. Passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind runs, so
    // if bind fails the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has all twenty-three ids below rootView. A view of the wrong class
   * under an id fails with ClassCastException at its assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static ViewControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A break from any check skips the return and continues after this block, carrying the id of
    // the lookup that failed.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_project_info;
      RelativeLayout bottomProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomProjectInfo == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      IconFontTextView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      DouYinHeaderView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_anim;
      CircleImageView ivHeadAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAnim == null) {
        break missingId;
      }

      id = R.id.iv_like;
      IconFontTextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_share;
      IconFontTextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case, so renaming it in the layout
      // means changing this reference as well.
      id = R.id.projectImg;
      ImageView projectImg = ViewBindings.findChildViewById(rootView, id);
      if (projectImg == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_special;
      LinearLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commentcount;
      TextView tvCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentcount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AutoLinkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likecount;
      TextView tvLikecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sharecount;
      TextView tvSharecount = ViewBindings.findChildViewById(rootView, id);
      if (tvSharecount == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, and the arguments follow the
      // constructor's parameter order exactly.
      return new ViewControllerBinding((RelativeLayout) rootView, address, bottomProjectInfo,
          ivComment, ivFocus, ivHead, ivHeadAnim, ivLike, ivRecord, ivShare, ivShareImg, ivSpecial,
          lottieAnim, price, projectImg, rlLike, rlRecord, rlSpecial, title, tvCommentcount,
          tvContent, tvLikecount, tvNickname, tvSharecount);
    }
    // For example, if every id from address through lottie_anim is present but R.id.price is
    // absent, the block breaks with id equal to R.id.price. The later ids are never looked up, and
    // getResourceName turns that id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
