/*
 * Holds the views of item_chat_custom_msg_call_log: a LinearLayout root, a text view and a play
 * view. bind confirms both children exist and throws with the missing id's resource name
 * otherwise. It then stores them together with the root. inflate creates the view tree and
 * delegates to bind.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemChatCustomMsgCallLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout msgMain;

    @NonNull
    public final TextView tvItemChatCallLog;

    @NonNull
    public final View vItemChatCallLogPlay;

    private ItemChatCustomMsgCallLogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout msgMain,
            @NonNull TextView tvItemChatCallLog,
            @NonNull View vItemChatCallLogPlay) {
        this.rootView = rootView;
        this.msgMain = msgMain;
        this.tvItemChatCallLog = tvItemChatCallLog;
        this.vItemChatCallLogPlay = vItemChatCallLogPlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatCustomMsgCallLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatCustomMsgCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching, if requested, follows through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_custom_msg_call_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatCustomMsgCallLogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // This cast throws ClassCastException before any lookup if the root is not a
            // LinearLayout.
            LinearLayout msgMain = (LinearLayout) rootView;

            // tv_item_chat_call_log is tried before v_item_chat_call_log_play, so it is the one
            // reported when both are missing.
            id = R.id.tv_item_chat_call_log;
            TextView tvItemChatCallLog = ViewBindings.findChildViewById(rootView, id);
            if (tvItemChatCallLog == null) {
                break missingId;
            }

            id = R.id.v_item_chat_call_log_play;
            View vItemChatCallLogPlay = ViewBindings.findChildViewById(rootView, id);
            if (vItemChatCallLogPlay == null) {
                break missingId;
            }

            return new ItemChatCustomMsgCallLogBinding((LinearLayout) rootView, msgMain,
                    tvItemChatCallLog, vItemChatCallLogPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
