/*
 * Binds the item_rhouse_question layout, whose root is itself the QMUIMediumTextView
 * tvQuestionContent. bind therefore does no id lookup: rootView and tvQuestionContent refer to the
 * same object.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

/**
 * 问答item
 */
public final class ItemRhouseQuestionBinding implements ViewBinding {
    @NonNull
    private final QMUIMediumTextView rootView;

    @NonNull
    public final QMUIMediumTextView tvQuestionContent;

    private ItemRhouseQuestionBinding(@NonNull QMUIMediumTextView rootView,
                                      @NonNull QMUIMediumTextView tvQuestionContent) {
        this.rootView = rootView;
        this.tvQuestionContent = tvQuestionContent;
    }

    @Override
    @NonNull
    public QMUIMediumTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRhouseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRhouseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while parent supplies layout params.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_rhouse_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRhouseQuestionBinding bind(@NonNull View rootView) {
        // Null is rejected early with the message "rootView", before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        QMUIMediumTextView tvQuestionContent = (QMUIMediumTextView) rootView;

        return new ItemRhouseQuestionBinding((QMUIMediumTextView) rootView, tvQuestionContent);
    }
}
