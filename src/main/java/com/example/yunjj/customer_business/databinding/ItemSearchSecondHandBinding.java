/*
 * Binds the item_search_second_hand layout, whose root is a SecondHandRoomItemView. The same view
 * is also exposed as secondHand, so both fields point at one object and bind needs no id lookup.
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
 * 搜索列表二手房item
 */
public final class ItemSearchSecondHandBinding implements ViewBinding {
    @NonNull
    private final SecondHandRoomItemView rootView;

    @NonNull
    public final SecondHandRoomItemView secondHand;

    private ItemSearchSecondHandBinding(@NonNull SecondHandRoomItemView rootView,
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
    public static ItemSearchSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
        // Called without a parent, the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSecondHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false prevents attaching during inflation while parent still provides layout params. The
        // explicit addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_second_hand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSecondHandBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        SecondHandRoomItemView secondHand = (SecondHandRoomItemView) rootView;

        return new ItemSearchSecondHandBinding((SecondHandRoomItemView) rootView, secondHand);
    }
}
