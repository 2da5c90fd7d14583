/*
 * Binds the item_broker_search_history layout: a ConstraintLayout root with a delete icon and a
 * history text view. Either inflate call leads to bind. bind looks up both children by id and
 * throws NullPointerException naming the first one absent, so the returned fields are never null.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemBrokerSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvHistoryContent;

    private ItemBrokerSearchHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDelete,
            @NonNull TextView tvHistoryContent) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvHistoryContent = tvHistoryContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrokerSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrokerSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_broker_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrokerSearchHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // iv_delete is checked first, so when both ids are missing the exception names
            // iv_delete.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_history_content;
            TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryContent == null) {
                break missingId;
            }

            return new ItemBrokerSearchHistoryBinding((ConstraintLayout) rootView, ivDelete,
                    tvHistoryContent);
        }
        // id still holds the lookup that failed, and getResourceName turns it into
        // package:id/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
