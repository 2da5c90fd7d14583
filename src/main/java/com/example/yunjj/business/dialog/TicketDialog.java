/*
 * Shows a centered card with an amount, a date, a record button and a close button. The two values
 * travel in the fragment arguments from the two-string constructor to bindView. The record button
 * dismisses and then calls the optional RecordClickListener; close only dismisses.
 */
package com.example.yunjj.business.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogTicketBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 红包显示弹窗
 */
public class TicketDialog extends BaseCenterDialog {
    private DialogTicketBinding binding;
    private RecordClickListener listener;
    /**
     * Argument keys for money and date. The constructor fills them and bindView reads them, so
     * both survive fragment recreation.
     */
    private static final String KEY_MONEY = "KEY_MONEY";
    private static final String KEY_DATE = "KEY_DATE";
    /**
     * Filled from the arguments in bindView; they stay null when there are no arguments, as with
     * the no-argument constructor.
     */
    private String money, date;

    public TicketDialog() {
    }

    public TicketDialog(String money, String date) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MONEY, money);
        bundle.putString(KEY_DATE, date);
        setArguments(bundle);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogTicketBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // For example, money "8.88" displays as a ￥ sign shrunk three times followed by 8.88
            // at full size.
            money = arguments.getString(KEY_MONEY);
            date = arguments.getString(KEY_DATE);
        }
        /*
         * 人民币符号使用较小的字体，金额保持原大小
         */
        binding.tvMoney.setText(Html.fromHtml("<font>" +
                "<small><small><small>￥</small></small></small>" +
                "</font>" + money));
        binding.tvDate.setText(date);

        binding.ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // Dismisses before calling toRecordClick.
                dismiss();
                if (listener != null) {
                    listener.toRecordClick();
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * Read at tap time, so it can be set after show.
     */
    public void setListener(RecordClickListener listener) {
        this.listener = listener;
    }

    public interface RecordClickListener {
        void toRecordClick();
    }
}
