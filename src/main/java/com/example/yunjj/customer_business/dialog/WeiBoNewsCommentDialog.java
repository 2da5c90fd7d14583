/*
 * Shows a bottom dialog for writing a comment or reply of at most 100 characters, with a live
 * character counter and the soft keyboard raised shortly after opening. The reply target name and
 * any quoted earlier comment arrive through the constructor, are kept in the fragment arguments
 * and are read back in bindView. Cancel clears the text and closes. Commit passes the current text
 * to OnClickCommitListener and leaves closing to the listener.
 */
package com.example.yunjj.customer_business.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.DialogWeiBoNewsCommentBinding;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

public class WeiBoNewsCommentDialog extends BaseBottomDialog {

    /**
     * Used both by the length filter on the input and by the counter text, so changing it changes
     * both at once.
     */
    private final int MAX_WORDS_COUNT = 100;

    /**
     * Argument keys for toName and oldComment. The constructor fills them and bindView reads them,
     * so both survive fragment recreation.
     */
    private static final String KEY_TO_NAME = "KEY_TO_NAME";
    private static final String KEY_OLD_COMMENT = "KEY_OLD_COMMENT";

    private DialogWeiBoNewsCommentBinding binding;
    private String toName;
    private String oldComment;
    private OnClickCommitListener onClickCommitListener;

    public WeiBoNewsCommentDialog(String toName, String oldComment) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TO_NAME, toName);
        bundle.putString(KEY_OLD_COMMENT, oldComment);
        setArguments(bundle);
    }

    public WeiBoNewsCommentDialog() {
        // The no-argument form stores empty strings, which bindView treats as no reply target and
        // no quoted comment.
        this("", "");
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvCommit.setOnClickListener(this::onClickView);
    }

    private void onClickView(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();

        if (id == R.id.tv_cancel) {
            // Clearing the text before dismissing also resets the counter through the text
            // watcher.
            binding.etComment.setText("");
            dismiss();
        } else if (id == R.id.tv_commit) {
            // The dialog stays open after commit. The listener gets the raw text, which may be
            // empty because the button is never disabled.
            Editable text = binding.etComment.getText();
            if (onClickCommitListener != null) {
                onClickCommitListener.onClickCommit(text == null ? null : text.toString());
            }
        }
    }

    public void setOnClickCommitListener(OnClickCommitListener onClickCommitListener) {
        this.onClickCommitListener = onClickCommitListener;
    }

    public interface OnClickCommitListener {
        void onClickCommit(String comment);
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container) {
        binding = DialogWeiBoNewsCommentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        toName = requireArguments().getString(KEY_TO_NAME);
        oldComment = requireArguments().getString(KEY_OLD_COMMENT);
        initListener();

        // The name is HTML-escaped before it goes inside the coloured font tag, so characters such
        // as < or & in a name show as plain text. A null toName becomes the text "null" here, but
        // isEmpty(null) is true, so the fixed title is used instead.
        String format = "回复<font color='#0DA9FE'>@" + TextUtils.htmlEncode(String.valueOf(toName)) + "</font>";
        binding.tvTitle.setText(Html.fromHtml(format));

        if (TextUtils.isEmpty(toName)) {
            binding.tvTitle.setText("发布评论");
        } else {
            binding.tvTitle.setText(Html.fromHtml(format));
        }

        if (TextUtils.isEmpty(oldComment)) {
            binding.tvOldComment.setVisibility(View.GONE);
        } else {
            binding.tvOldComment.setVisibility(View.VISIBLE);
            binding.tvOldComment.setText(oldComment);
        }


        // Seeds the counter from whatever the field holds before the watcher is attached, for
        // example 0/100 for an empty field.
        String countStr = TextViewUtils.getTextString(binding.etComment).length() + "/" + MAX_WORDS_COUNT;
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_WORDS_COUNT)};

        binding.etComment.setFilters(filters);
        // The commit colour is only a hint. The pale colour marks an empty field and white marks
        // typed text, and the watcher below switches between them.
        binding.tvCommit.setTextColor(Color.parseColor("#FFC39B"));
        binding.tvWordsNumber.setText(countStr);

        binding.etComment.addTextChangedListener(new TextWatcher() {
            int length = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    length = 0;
                } else {
                    length = s.toString().length();
                }

                // Because the length filter caps input at MAX_WORDS_COUNT, the counter runs from
                // 0/100 up to at most 100/100.
                binding.tvWordsNumber.setText(String.format(Locale.CHINA, "%d/%d", length, MAX_WORDS_COUNT));

                if (length == 0) {
                    binding.tvCommit.setTextColor(Color.parseColor("#FFC39B"));
                } else {
                    binding.tvCommit.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // Focus and the keyboard are requested 200 ms later on the main thread rather than at
        // once. The binding is re-checked before use.
        AppExecutors.postToMainThreadDelay(() -> {
            if (binding != null) {
                binding.etComment.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) binding.etComment.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(binding.etComment, 0);
                }
            }
        }, 200);

    }
}
