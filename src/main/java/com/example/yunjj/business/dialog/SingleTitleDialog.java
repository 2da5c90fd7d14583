/*
 * Shows a centered dialog with a title, a content text and two buttons, all four strings given to
 * the constructor. bindView copies the strings into the layout and wires both buttons. Each
 * accepted tap dismisses first and then calls the matching method of the optional
 * SelectClickListener. getTextLeft and getTextRight expose the buttons for extra styling once the
 * view exists.
 */
package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogSingleTitleBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 单标题的选择窗
 */
public class SingleTitleDialog extends BaseCenterDialog {

    private DialogSingleTitleBinding binding;
    private SelectClickListener listener;
    /**
     * Final and set only by the constructor, so the texts cannot change after creation.
     */
    private final String title, content, clickText1, clickText2;

    public SingleTitleDialog(String title, String content, String clickText1, String clickText2) {
        this.title = title;
        this.content = content;
        this.clickText1 = clickText1;
        this.clickText2 = clickText2;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSingleTitleBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvClick1.setText(clickText1);
        binding.tvClick2.setText(clickText2);

        binding.tvClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // dismiss runs before the callback, so anything the callback opens appears after
                // this dialog has been asked to close.
                dismiss();
                if (listener != null) {
                    listener.toSelectClick1();
                }
            }
        });

        binding.tvClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.toSelectClick2();
                }
            }
        });
    }

    /**
     * Read at tap time, so it can be set before or after show.
     */
    public SingleTitleDialog setListener(SelectClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @return 返回左边的按钮
     */
    public TextView getTextLeft() {
        // Null until createViewBinding has run, so callers must check for null before the dialog
        // is shown.
        if (binding != null) {
            return binding.tvClick1;
        }
        return null;
    }

    /**
     * @return 返回右边的按钮
     */
    public TextView getTextRight() {
        if (binding != null) {
            return binding.tvClick2;
        }
        return null;
    }

    public interface SelectClickListener {
        /**
         * Called for the left button (tvClick1); toSelectClick2 is called for the right one.
         */
        void toSelectClick1();

        void toSelectClick2();
    }
}
