/*
 * Holds typed references to the views of the qzt_video layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds all 26 child views by id in a fixed order, stops at the first one
 * absent and reports that view's resource name in a NullPointerException. Only when every lookup
 * succeeds does bind cast the root to ConstraintLayout and pass everything to the private
 * constructor, so an instance exists only with every field filled.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Nothing here changes after construction: all fields are final, and no method writes to the views
 * they point at.
 */
public final class QztVideoBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; the public fields below
   * come from id lookups under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null by construction, because bind breaks out before the constructor
   * whenever a lookup returns null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final MediumBoldTextView bitrate;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final TextView current;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivSnapshot;

  @NonNull
  public final AppCompatImageView ivSnapshotPlay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MediumBoldTextView rate;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final RelativeLayout rlSnapshot;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final MediumBoldTextView total;

  @NonNull
  public final QMUITextView tvNetworkTips;

  @NonNull
  public final TXCloudVideoView txCloudView;

  /**
   * Stores each argument unchanged. The parameter order must match the argument list in bind
   * exactly, since several parameters share a type (four are MediumBoldTextView), and a swap would
   * still compile.
   */
  private QztVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull MediumBoldTextView bitrate,
      @NonNull ProgressBar bottomProgress, @NonNull SeekBar bottomSeekProgress,
      @NonNull ImageView btnStart, @NonNull TextView current, @NonNull AppCompatTextView feedback,
      @NonNull ImageView fullscreen, @NonNull AppCompatImageView ivSnapshot,
      @NonNull AppCompatImageView ivSnapshotPlay, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull MediumBoldTextView rate, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull RelativeLayout rlSnapshot, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull MediumBoldTextView title, @NonNull MediumBoldTextView total,
      @NonNull QMUITextView tvNetworkTips, @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bitrate = bitrate;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.btnStart = btnStart;
    this.current = current;
    this.feedback = feedback;
    this.fullscreen = fullscreen;
    this.ivSnapshot = ivSnapshot;
    this.ivSnapshotPlay = ivSnapshotPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.rate = rate;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.rlSnapshot = rlSnapshot;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvNetworkTips = tvNetworkTips;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QztVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without a container's layout
    // parameters, and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QztVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching. Inflating with attach set to
    // true would return the parent rather than the layout root, and bind needs the root. The
    // parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.qzt_video, parent, false);
    // Attaching here needs a non-null parent; with attachToParent false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout, not only one produced by inflate.
   */
  @NonNull
  public static QztVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id it was searching for. The id assignment must therefore stay before each
    // lookup.
    missingId: {
      // Example: if back is found but back_tiny is not, the block breaks while id equals
      // R.id.back_tiny. The exception message then ends with that id's full name, of the form
      // package:id/back_tiny.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bitrate;
      MediumBoldTextView bitrate = ViewBindings.findChildViewById(rootView, id);
      if (bitrate == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      AppCompatImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_snapshot_play;
      AppCompatImageView ivSnapshotPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshotPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rate;
      MediumBoldTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rl_snapshot;
      RelativeLayout rlSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (rlSnapshot == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      MediumBoldTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvNetworkTips;
      QMUITextView tvNetworkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTips == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups succeed. A layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new QztVideoBinding((ConstraintLayout) rootView, back, backTiny, bitrate,
          bottomProgress, bottomSeekProgress, btnStart, current, feedback, fullscreen, ivSnapshot,
          ivSnapshotPlay, layoutBottom, layoutTop, loading, rate, replayText, retryBtn,
          retryLayout, rlSnapshot, start, startLayout, surfaceContainer, title, total,
          tvNetworkTips, txCloudView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
