/*
 * Binds the view_none_data_page_broker layout, whose root is a ConstraintLayout holding an image,
 * a Space and a text view. The inflate overloads inflate detached and pass the root to bind. bind
 * looks up the three children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. The ConstraintLayout root is taken by cast and exposed
 * twice, as getRoot() and as layoutNoneMain.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * One holder per inflated copy; rootView and layoutNoneMain refer to the same ConstraintLayout
 * object.
 */
public final class ViewNoneDataPageBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNonePage;

  @NonNull
  public final ConstraintLayout layoutNoneMain;

  @NonNull
  public final Space spaceMargin;

  @NonNull
  public final TextView textNoneInfo;

  private ViewNoneDataPageBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNonePage, @NonNull ConstraintLayout layoutNoneMain,
      @NonNull Space spaceMargin, @NonNull TextView textNoneInfo) {
    this.rootView = rootView;
    this.imgNonePage = imgNonePage;
    this.layoutNoneMain = layoutNoneMain;
    this.spaceMargin = spaceMargin;
    this.textNoneInfo = textNoneInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoneDataPageBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so callers that add the root
    // to a container themselves get default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoneDataPageBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view returned is the layout root itself. With
    // attachToParent true the root is added afterwards, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_none_data_page_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewNoneDataPageBrokerBinding.bind(root);
  }

  @NonNull
  public static ViewNoneDataPageBrokerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      id = R.id.img_none_page;
      ImageView imgNonePage = ViewBindings.findChildViewById(rootView, id);
      if (imgNonePage == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast instead. A
      // non-ConstraintLayout root fails here with ClassCastException, but only after the image
      // lookup has succeeded.
      ConstraintLayout layoutNoneMain = (ConstraintLayout) rootView;

      // The Space counts as a required child like the others, so a layout that drops it makes bind
      // throw even though it shows nothing.
      id = R.id.space_margin;
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.text_none_info;
      TextView textNoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNoneInfo == null) {
        break missingId;
      }

      return new ViewNoneDataPageBrokerBinding((ConstraintLayout) rootView, imgNonePage,
          layoutNoneMain, spaceMargin, textNoneInfo);
    }
    // Example: with the image present and space_margin absent, id holds space_margin and the
    // message names it; text_none_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
