/*
 * Binds the item_sample_second_hand layout, whose root is a SecondHandRoomItemView. That same view
 * is exposed as secondHand, so getRoot() and secondHand return one object. bind performs no id
 * lookup.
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
public final class ItemSampleSecondHandBinding implements ViewBinding {
    @NonNull
    private final SecondHandRoomItemView rootView;

    @NonNull
    public final SecondHandRoomItemView secondHand;

    private ItemSampleSecondHandBinding(@NonNull SecondHandRoomItemView rootView,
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
    public static ItemSampleSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSampleSecondHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because of the false flag. addView attaches on
        // request, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_sample_second_hand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSampleSecondHandBinding bind(@NonNull View rootView) {
        // A null root fails immediately with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a SecondHandRoomItemView throws ClassCastException here.
        SecondHandRoomItemView secondHand = (SecondHandRoomItemView) rootView;

        return new ItemSampleSecondHandBinding((SecondHandRoomItemView) rootView, secondHand);
    }
}
