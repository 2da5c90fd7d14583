/*
 * Wraps the item_chat_custom_msg_agent_card layout: a FrameLayout root whose children include a
 * QMUIConstraintLayout container, a ShadowLayout, two image views and five text views. Callers can
 * inflate through either overload or call bind on an existing view. bind checks all nine ids in
 * sequence and throws on the first absent one, so no field of a returned binding is null. The
 * binding holds only these final references and no other state.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemChatCustomMsgAgentCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QMUIConstraintLayout containerSpecialRoom;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final ShadowLayout slBg;

    @NonNull
    public final AppCompatTextView tvChat;

    @NonNull
    public final AppCompatTextView tvDept;

    @NonNull
    public final AppCompatTextView tvHalf;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvServeTips;

    /**
     * The constructor is private; bind supplies every argument after its null checks, in the order
     * the ids are tested.
     */
    private ItemChatCustomMsgAgentCardBinding(@NonNull FrameLayout rootView,
            @NonNull QMUIConstraintLayout containerSpecialRoom,
            @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivHead,
            @NonNull ShadowLayout slBg,
            @NonNull AppCompatTextView tvChat,
            @NonNull AppCompatTextView tvDept,
            @NonNull AppCompatTextView tvHalf,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvServeTips) {
        this.rootView = rootView;
        this.containerSpecialRoom = containerSpecialRoom;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.slBg = slBg;
        this.tvChat = tvChat;
        this.tvDept = tvDept;
        this.tvHalf = tvHalf;
        this.tvName = tvName;
        this.tvServeTips = tvServeTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatCustomMsgAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to attach to, and the root gets no parent-generated
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatCustomMsgAgentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params, and this call never attaches. Attaching is left
        // to the flag below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_chat_custom_msg_agent_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatCustomMsgAgentCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups begin with container_special_room and end with tvServeTips, and the first
            // null wins. For example, if ivHead and tvName are both missing, the error names
            // ivHead.
            id = R.id.container_special_room;
            QMUIConstraintLayout containerSpecialRoom = ViewBindings.findChildViewById(rootView, id);
            if (containerSpecialRoom == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivHead;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.slBg;
            ShadowLayout slBg = ViewBindings.findChildViewById(rootView, id);
            if (slBg == null) {
                break missingId;
            }

            id = R.id.tvChat;
            AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvDept;
            AppCompatTextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tvHalf;
            AppCompatTextView tvHalf = ViewBindings.findChildViewById(rootView, id);
            if (tvHalf == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvServeTips;
            AppCompatTextView tvServeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvServeTips == null) {
                break missingId;
            }

            // All nine children were found; the cast of rootView to FrameLayout is the last step
            // that can fail.
            return new ItemChatCustomMsgAgentCardBinding((FrameLayout) rootView,
                    containerSpecialRoom, ivBg, ivHead, slBg, tvChat, tvDept, tvHalf, tvName,
                    tvServeTips);
        }
        // The failing id becomes its package:id/entry name, so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
