/*
 * Read-only bottom dialog that shows a bank name, card number and account name. The values are
 * fixed in final fields at construction and copied into the inflated text views when bindView
 * runs.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogShowBankCardInfoBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

public class ShowBankCardInfoDialog extends BaseBottomDialog {
    private DialogShowBankCardInfoBinding binding;

    private final String bankName;
    private final String bankCard;
    private final String accountName;


    public ShowBankCardInfoDialog() {
        // The no-argument form fills all three fields with empty strings, so the dialog shows
        // blank text views.
        this("", "", "");
    }

    public ShowBankCardInfoDialog(String bankName, String bankCard, String accountName) {
        this.bankName = bankName;
        this.bankCard = bankCard;
        this.accountName = accountName;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogShowBankCardInfoBinding.inflate(inflater, container, false);
    }


    @Override
    public void bindView(View v) {
        // Relies on createViewBinding having assigned binding before bindView runs.
        binding.tvBankName.setText(bankName);
        binding.tvBankCard.setText(bankCard);
        binding.tvAccountName.setText(accountName);
    }


}
