/*
 * Binds the item_broker_sell_room_main_select layout: a LinearLayout root holding a tab row and a
 * SelectSellRoomTitleView. The inflate overloads build the view tree and pass it to bind. bind
 * finds both children by id, stops at the first missing one with its resource name in a
 * NullPointerException, and otherwise hands the views to the private constructor.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.SelectSellRoomTitleView;

public final class ItemBrokerSellRoomMainSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutSelectTab;

    @NonNull
    public final SelectSellRoomTitleView selectSellTypeView;

    private ItemBrokerSellRoomMainSelectBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout layoutSelectTab,
                                                @NonNull SelectSellRoomTitleView selectSellTypeView) {
        this.rootView = rootView;
        this.layoutSelectTab = layoutSelectTab;
        this.selectSellTypeView = selectSellTypeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrokerSellRoomMainSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrokerSellRoomMainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent lets its layout params apply to the root, while attaching
        // stays under the caller's flag.
        View root = inflater.inflate(R.layout.item_broker_sell_room_main_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrokerSellRoomMainSelectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.layout_select_tab;
            LinearLayout layoutSelectTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectTab == null) {
                break missingId;
            }

            id = R.id.select_sell_type_view;
            SelectSellRoomTitleView selectSellTypeView = ViewBindings.findChildViewById(rootView, id);
            if (selectSellTypeView == null) {
                break missingId;
            }

            // Reached only when both lookups have succeeded; the root cast fails here if the
            // layout's root is not a LinearLayout.
            return new ItemBrokerSellRoomMainSelectBinding((LinearLayout) rootView, layoutSelectTab,
                    selectSellTypeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
