/*
 * Bottom dialog with a text box limited to 100 characters, a live count shown as length/100, and
 * cancel and save actions. Cancel clears the text and dismisses; save passes the current text to
 * OnClickSaveListener and leaves the dialog open, so the caller decides when to close it or call
 * clearEdit. Over-limit input is not rejected at once: DelRunnable trims it half a second later
 * and blocks further typing until then.
 */
package com.example.yunjj.business.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogChatCommendSayEditBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ChatCommendSayEditDialog extends BaseBottomDialog {
    private final int MAX_WORDS_COUNT = 100;

    private DialogChatCommendSayEditBinding binding;
    private OnClickSaveListener onClickSaveListener;
    private OnShowListener onShowListener;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogChatCommendSayEditBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        initListener();
        // Shows the count for any text already present when the view is bound, e.g. 0/100 for an
        // empty box.
        String wordsCount = TextViewUtils.getTextString(binding.etInput).length() + "/" + MAX_WORDS_COUNT;
        binding.tvWordsCount.setText(wordsCount);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Over 100 characters, e.g. after pasting 130, the counter briefly shows 130/100;
                // the delayed trim deletes everything from index 100 on, which fires this watcher
                // again and sets the counter to 100/100.
                if (editable.length() > MAX_WORDS_COUNT)
                    binding.etInput.postDelayed(new DelRunnable(binding.etInput, editable, MAX_WORDS_COUNT),500);
                binding.tvWordsCount.setText(editable.toString().length() + "/" + MAX_WORDS_COUNT);
            }
        });
        // The show listener is attached only if the dialog already exists when the view is bound.
        if (getDialog() != null)
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    if (onShowListener != null)
                        onShowListener.onShowListener(dialogInterface);
                }
            });
    }


    private void initListener(){
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvSave.setOnClickListener(this::onClickView);
    }

    private void onClickView(View view){
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        int id = view.getId();
        if (id == R.id.tv_cancel){
            binding.etInput.setText("");
            dismiss();
        }else if (id == R.id.tv_save) {
            if (onClickSaveListener != null)
                onClickSaveListener.onClickSave(binding.etInput.getText().toString());
        }
    }

    // 设置保存按钮点击事件
    public void setOnClickSaveListener(OnClickSaveListener onClickSaveListener) {
        this.onClickSaveListener = onClickSaveListener;
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    /**
     * Needs the view to be bound first, since binding is only set in createViewBinding.
     */
    public void clearEdit(){
        binding.etInput.setText("");
    }

    public interface OnClickSaveListener {
        void onClickSave(String text);
    }

    public interface OnShowListener {
        void onShowListener(DialogInterface dialogInterface);
    }

    /**
     * Blocks input while a trim is pending, then cuts the text back to the limit.
     */
    private static class DelRunnable implements Runnable{
        private final EditText editText;
        private final Editable editable;
        private final int delIndex;

        public DelRunnable(EditText editText, Editable editable,int index) {
            this.editText = editText;
            this.editable = editable;
            this.delIndex = index;
            // The filter returns an empty string for every change, so typing during the 500 ms
            // wait is dropped; it replaces whatever filters the field had.
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                    return "";
                }
            }});
        }

        @Override
        public void run() {
            // Rechecked at run time because the text may have changed during the delay; afterwards
            // all filters are cleared, not only the blocking one.
            if (editable.length() > delIndex)
                editable.delete(delIndex, editable.length());
            editText.setFilters(new InputFilter[0]);
        }
    }
}
