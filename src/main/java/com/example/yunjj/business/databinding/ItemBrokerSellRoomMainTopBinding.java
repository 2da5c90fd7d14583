/*
 * Gives typed access to the item_broker_sell_room_main_top layout: four LinearLayout rows and two
 * FrameLayout containers under a LinearLayout root. Both inflate paths end in bind, which resolves
 * the six children in a fixed order. bind stops at the first missing child and reports its
 * resource name in a NullPointerException. Every public field is final and refers to a view found
 * beneath the root returned by getRoot.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class ItemBrokerSellRoomMainTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTop1;

    @NonNull
    public final LinearLayout layoutTop2;

    @NonNull
    public final LinearLayout layoutTop3;

    @NonNull
    public final LinearLayout layoutTop4;

    @NonNull
    public final FrameLayout selectMenuContainer;

    @NonNull
    public final FrameLayout tabContainer;

    /**
     * The constructor takes the views in the same order bind finds them; being private, it is
     * reached only from bind.
     */
    private ItemBrokerSellRoomMainTopBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout layoutTop1,
                                             @NonNull LinearLayout layoutTop2,
                                             @NonNull LinearLayout layoutTop3,
                                             @NonNull LinearLayout layoutTop4,
                                             @NonNull FrameLayout selectMenuContainer,
                                             @NonNull FrameLayout tabContainer) {
        this.rootView = rootView;
        this.layoutTop1 = layoutTop1;
        this.layoutTop2 = layoutTop2;
        this.layoutTop3 = layoutTop3;
        this.layoutTop4 = layoutTop4;
        this.selectMenuContainer = selectMenuContainer;
        this.tabContainer = tabContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrokerSellRoomMainTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, so the root's XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrokerSellRoomMainTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that attaching happens only through addView below. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_broker_sell_room_main_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrokerSellRoomMainTopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups run from layout_top_1 to layout_top_4, then selectMenuContainer, then
            // tabContainer. For example, with layout_top_3 and tabContainer both absent, the
            // exception names layout_top_3, and the later ids are never tried.
            id = R.id.layout_top_1;
            LinearLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop1 == null) {
                break missingId;
            }

            id = R.id.layout_top_2;
            LinearLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop2 == null) {
                break missingId;
            }

            id = R.id.layout_top_3;
            LinearLayout layoutTop3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop3 == null) {
                break missingId;
            }

            id = R.id.layout_top_4;
            LinearLayout layoutTop4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop4 == null) {
                break missingId;
            }

            id = R.id.selectMenuContainer;
            FrameLayout selectMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectMenuContainer == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a wrong root type shows up as
            // ClassCastException only when all children are present.
            return new ItemBrokerSellRoomMainTopBinding((LinearLayout) rootView, layoutTop1,
                    layoutTop2, layoutTop3, layoutTop4, selectMenuContainer, tabContainer);
        }
        // id holds the last value assigned before the break, which is the id of the failing
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
