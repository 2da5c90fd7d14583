/*
 * Binds the voice_sending layout to typed fields for two LinearLayout sections, a microphone
 * ImageView and a time TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks the four children by id in fixed order, returns a holder only when all four
 * are found, and otherwise throws naming the first missing id. The root LinearLayout is kept
 * privately and exposed through getRoot().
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

public final class VoiceSendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVoiceCancel;

  @NonNull
  public final LinearLayout layoutVoiceIng;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final TextView textTime;

  private VoiceSendingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVoiceCancel, @NonNull LinearLayout layoutVoiceIng,
      @NonNull ImageView microphone, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.layoutVoiceCancel = layoutVoiceCancel;
    this.layoutVoiceIng = layoutVoiceIng;
    this.microphone = microphone;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and parent only supplies layout parameters. The
    // addView call below does the attaching, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.voice_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSendingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is layout_voice_cancel, layout_voice_ing, microphone, textTime. For
    // example, if only microphone is missing, the first two succeed, id is left at
    // R.id.microphone, and textTime is never searched for.
    missingId: {
      id = R.id.layout_voice_cancel;
      LinearLayout layoutVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceCancel == null) {
        break missingId;
      }

      id = R.id.layout_voice_ing;
      LinearLayout layoutVoiceIng = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceIng == null) {
        break missingId;
      }

      id = R.id.microphone;
      ImageView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root is cast to LinearLayout, so
      // a root of another type throws ClassCastException instead of the missing-view error.
      return new VoiceSendingBinding((LinearLayout) rootView, layoutVoiceCancel, layoutVoiceIng,
          microphone, textTime);
    }
    // getResourceName maps the failed numeric id back to its resource name, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
