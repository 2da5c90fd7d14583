/*
 * Binds a LinearLayout-rooted layout holding a cancel label, a save label, an EditText input and a
 * word-count label. The inflate overloads inflate without attaching and then call bind. bind finds
 * the four children by id in a fixed order and throws, naming the first one not found, so a
 * returned binding has every field non-null.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.yunjj.business.R;

/**
 * Binding for R.layout.dialog_chat_commend_say_edit: cancel/save bar, input and words count.
 */
public final class DialogChatCommendSayEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * The only editable view here; the other three are TextViews, and nothing in this class links
   * the count label's text to the input.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvWordsCount;

  private DialogChatCommendSayEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel,
      @NonNull TextView tvSave,
      @NonNull EditText etInput,
      @NonNull TextView tvWordsCount) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.etInput = etInput;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatCommendSayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatCommendSayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding's root is the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_commend_say_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, and rootView must be a LinearLayout or the cast
   * throws.
   */
  @NonNull
  public static DialogChatCommendSayEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The lookup order is tv_cancel, tv_save, et_input, tv_words_count; with both et_input and
      // tv_words_count missing, id stops at et_input and only that one is reported.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_words_count;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      return new DialogChatCommendSayEditBinding((LinearLayout) rootView, tvCancel, tvSave, etInput, tvWordsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the failing id (package, type and entry), not just
    // its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
