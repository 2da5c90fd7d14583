/*
 * A centered notice that switching to a city is not possible. Its title is a string resource
 * followed by the city name, and one confirm button dismisses it. The city travels in the fragment
 * arguments rather than in a field, and bindView reads it back from there. Back press and outside
 * touches cannot close it.
 */
package com.example.yunjj.business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogUnableSwitchCityBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 无法切换城市 弹框
 */
public class UnableSwitchCityDialog extends BaseCenterDialog {

    private DialogUnableSwitchCityBinding binding;

    /**
     * Argument key for the city. The constructor fills it and bindView reads it, so the city
     * survives fragment recreation.
     */
    private static final String KEY_CITY = "KEY_CITY";

    private String city;

    public UnableSwitchCityDialog(String city) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CITY, city);
        setArguments(bundle);
    }

    /**
     * Stores an empty city, so when this constructor is used directly the title shows the resource
     * text with nothing appended.
     */
    public UnableSwitchCityDialog() {
        this("");
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogUnableSwitchCityBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(@NonNull View root) {
        // requireArguments does not throw here, because both constructors set arguments. If the
        // key were absent, getString would return null and the title would end in the text "null".
        city = requireArguments().getString(KEY_CITY);
        initListener();
        // getDialog() can be null when the fragment is not hosted as a dialog, so the cancel flags
        // are set only when a dialog exists.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        // Example: for city "X" the title is the resource text followed directly by "X", with no
        // separator added.
        String title = getResources().getString(R.string.unable_switch_city_title) + city;
        binding.tvTitle.setText(title);
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if(!DebouncedHelper.isDeBounceTrack(view)) return;

        dismiss();
    }
}
