/*
 * Turns one list-item layout into a binding holding its root and four typed child views. inflate
 * creates the tree and hands it to bind, which can also wrap an existing tree. bind searches for
 * the children in a fixed order and stops at the first one it cannot find. Code that needs these
 * views only goes through the returned fields, so the lookup cost is paid once per inflated row.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemWeiboFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemWeiboFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFollow,
      @NonNull ImageFilterView ivHead, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiboFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes get no layout params from a container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiboFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added to the parent after
    // inflation, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weibo_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiboFansBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run as btnFollow, ivHead, tvContent, tvName. For example, if the first two exist but
    // tvContent does not, the block breaks with id set to tvContent's id and tvName is never
    // searched.
    missingId: {
      id = R.id.btnFollow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four views are non-null by this point, which is why the fields can carry @NonNull.
      return new ItemWeiboFansBinding((ConstraintLayout) rootView, btnFollow, ivHead, tvContent,
          tvName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
