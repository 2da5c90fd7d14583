/*
 * Binds item_chat_custom_msg_base_special_room, whose FrameLayout root holds one included
 * sub-layout. bind finds that child by id and builds a LayoutChatShareSpecialRoomBinding from it.
 * Callers then reach the sub-layout's views through lChatShareSpecialRoom instead of a plain View.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemChatCustomMsgBaseSpecialRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutChatShareSpecialRoomBinding lChatShareSpecialRoom;

    private ItemChatCustomMsgBaseSpecialRoomBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutChatShareSpecialRoomBinding lChatShareSpecialRoom) {
        this.rootView = rootView;
        this.lChatShareSpecialRoom = lChatShareSpecialRoom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatCustomMsgBaseSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatCustomMsgBaseSpecialRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since attaching is done by
        // hand.
        View root = inflater.inflate(R.layout.item_chat_custom_msg_base_special_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatCustomMsgBaseSpecialRoomBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block with its id.
        int id;
        missingId: {
            id = R.id.lChatShareSpecialRoom;
            // Kept as a plain View; typed access comes from wrapping it in the nested binding
            // below.
            View lChatShareSpecialRoom = ViewBindings.findChildViewById(rootView, id);
            if (lChatShareSpecialRoom == null) {
                break missingId;
            }
            // This runs only after the null check, so the nested bind always receives an existing
            // view. Any exception it throws propagates out of this bind.
            LayoutChatShareSpecialRoomBinding binding_lChatShareSpecialRoom = LayoutChatShareSpecialRoomBinding.bind(lChatShareSpecialRoom);

            return new ItemChatCustomMsgBaseSpecialRoomBinding((FrameLayout) rootView,
                    binding_lChatShareSpecialRoom);
        }
        // There is only one lookup, so the reported id is always lChatShareSpecialRoom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
