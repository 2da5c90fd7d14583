/*
 * Binds the item_second_hand layout, whose root is a SecondHandRoomItemView. That view is also
 * exposed as secondHand, so bind only casts the root and builds the binding, with no id lookup.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;

/**
 * 二手房 列表item
 */
public final class ItemSecondHandBinding implements ViewBinding {
    @NonNull
    private final SecondHandRoomItemView rootView;

    @NonNull
    public final SecondHandRoomItemView secondHand;

    private ItemSecondHandBinding(@NonNull SecondHandRoomItemView rootView,
                                  @NonNull SecondHandRoomItemView secondHand) {
        this.rootView = rootView;
        this.secondHand = secondHand;
    }

    @Override
    @NonNull
    public SecondHandRoomItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops attaching during inflation while parent provides layout params. addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_second_hand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondHandBinding bind(@NonNull View rootView) {
        // A null root fails at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        SecondHandRoomItemView secondHand = (SecondHandRoomItemView) rootView;

        return new ItemSecondHandBinding((SecondHandRoomItemView) rootView, secondHand);
    }
}
