/*
 * Holds typed references into the dialog_normal_upload layout: a FrameLayout root containing a
 * LinearLayout background, an MNHudProgressWheel from the mndialoglibrary package and two
 * TextViews. inflate builds the tree and hands it to bind, which looks up the four children in a
 * fixed order and fails on the first one absent. The object keeps no state beyond these final
 * references, so a binding can be made with bind on any matching tree.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.maning.mndialoglibrary.view.MNHudProgressWheel;

public final class DialogNormalUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogViewBg;

  @NonNull
  public final MNHudProgressWheel progressWheel;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvShow;

  private DialogNormalUploadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogViewBg, @NonNull MNHudProgressWheel progressWheel,
      @NonNull TextView tvIndex, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.dialogViewBg = dialogViewBg;
    this.progressWheel = progressWheel;
    this.tvIndex = tvIndex;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params;
    // the manual addView then attaches only when asked.
    View root = inflater.inflate(R.layout.dialog_normal_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is dialog_view_bg, progress_wheel, tv_index, tv_show. If, say, only tv_index
    // and tv_show are missing, the block exits at tv_index and that name is reported.
    missingId: {
      id = R.id.dialog_view_bg;
      LinearLayout dialogViewBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewBg == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      MNHudProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new DialogNormalUploadBinding((FrameLayout) rootView, dialogViewBg, progressWheel,
          tvIndex, tvShow);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
