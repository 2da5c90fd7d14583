/*
 * Wraps the real_time_info_item layout, whose LinearLayout root is exposed both by getRoot and by
 * the packageLl field. Inflating goes through bind, which checks seven child ids in order and
 * throws a NullPointerException naming the first one missing. Only a full match builds the
 * binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class RealTimeInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTimeBox;

  /**
   * Not looked up by id: bind fills it with the root view itself, so packageLl and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout packageLl;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvTime;

  private RealTimeInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llTags, @NonNull LinearLayout llTimeBox,
      @NonNull LinearLayout packageLl, @NonNull TextView readCount,
      @NonNull MediumBoldTextView title, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.llTags = llTags;
    this.llTimeBox = llTimeBox;
    this.packageLl = packageLl;
    this.readCount = readCount;
    this.title = title;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the value passed to bind is the layout
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.real_time_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view's
    // id. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_time_box;
      LinearLayout llTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (llTimeBox == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before readCount, title, tvAuthor and tvTime are checked.
      LinearLayout packageLl = (LinearLayout) rootView;

      id = R.id.readCount;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and packageLl are cast from the same argument, so the constructor receives one
      // object twice.
      return new RealTimeInfoItemBinding((LinearLayout) rootView, img, llTags, llTimeBox,
          packageLl, readCount, title, tvAuthor, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
