/*
 * Shows a single image resource whose id newInstance stores in the arguments under the "url" key;
 * initView reads it back and sets it on the image view.
 */
package com.example.yunjj.business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.FragmentStartBinding;
import com.solvitor.commonlib.base.BaseFragment;

public class FragmentStart extends BaseFragment {
    private FragmentStartBinding binding;

    private int imgRes;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStartBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // Without arguments imgRes stays 0, and that value is still passed to
            // setImageResource.
            imgRes = getArguments().getInt("url");
        }

        binding.img.setImageResource(imgRes);
    }

    public static FragmentStart newInstance(int imgRes) {
        Bundle args = new Bundle();
        args.putInt("url", imgRes);
        FragmentStart fragment = new FragmentStart();
        fragment.setArguments(args);
        return fragment;
    }
}
