/*
 * Binds item_chat_custom_msg_invitation, a LinearLayoutCompat root with two text views. bind looks
 * up tvCheck and then tvInfo, throws NullPointerException naming the first absent id, and
 * otherwise builds the binding. Both inflate overloads create the view tree and then end in bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemChatCustomMsgInvitationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvInfo;

    /**
     * The constructor is private, so every instance has passed bind's checks.
     */
    private ItemChatCustomMsgInvitationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvCheck,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatCustomMsgInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatCustomMsgInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when attachToParent is true. addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_custom_msg_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatCustomMsgInvitationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // tvCheck is checked before tvInfo, so with both missing, only tvCheck appears in the
            // message.
            id = R.id.tvCheck;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new ItemChatCustomMsgInvitationBinding((LinearLayoutCompat) rootView, tvCheck,
                    tvInfo);
        }
        // For example, a missing tvInfo gives a message ending in :id/tvInfo, because
        // getResourceName returns the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
