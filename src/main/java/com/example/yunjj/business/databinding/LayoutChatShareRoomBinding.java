/*
 * Binds the layout_chat_share_room layout, a LinearLayout showing a cover image with address,
 * price and title text. The inflate overloads create the view tree and always finish in bind. bind
 * resolves each of the four children by id, in field order, and stops at the first one absent with
 * a NullPointerException naming its id. The instance then holds final references to the views of
 * that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class LayoutChatShareRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  private LayoutChatShareRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView textAddress, @NonNull TextView textPrice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.textAddress = textAddress;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves the root's layout params against it without attaching.
    // Attachment happens only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_chat_share_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatShareRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is img_cover, text_address, text_price, text_title. For example, with only
    // text_price missing, the first two succeed and the third breaks out with id set to
    // text_price.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new LayoutChatShareRoomBinding((LinearLayout) rootView, imgCover, textAddress,
          textPrice, textTitle);
    }
    // The numeric id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
