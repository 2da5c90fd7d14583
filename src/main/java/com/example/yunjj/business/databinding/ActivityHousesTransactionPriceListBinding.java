/*
 * Binds the views of the price list screen: a RelativeLayout root with an empty-state view, an add
 * image, a RecyclerView and a title bar. inflate inflates the screen layout and passes the root to
 * bind. bind checks four IDs in turn and throws a NullPointerException naming the first one
 * missing; otherwise it returns a binding holding all four.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityHousesTransactionPriceListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Required by bind like the others, so the layout must always contain a NoneDataView with this
     * ID.
     */
    @NonNull
    public final NoneDataView emptyView;

    @NonNull
    public final ImageView ivAddHousesTransactionPrice;

    @NonNull
    public final RecyclerView rvHousesDealContent;

    @NonNull
    public final TopTitleView tvTitle;

    private ActivityHousesTransactionPriceListBinding(@NonNull RelativeLayout rootView,
            @NonNull NoneDataView emptyView, @NonNull ImageView ivAddHousesTransactionPrice,
            @NonNull RecyclerView rvHousesDealContent, @NonNull TopTitleView tvTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivAddHousesTransactionPrice = ivAddHousesTransactionPrice;
        this.rvHousesDealContent = rvHousesDealContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHousesTransactionPriceListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut with no parent. The returned root is unattached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousesTransactionPriceListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false here and handled below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_houses_transaction_price_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHousesTransactionPriceListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. After a break it names exactly the view that was not
        // found.
        missingId: {
            id = R.id.empty_view;
            NoneDataView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_add_houses_transaction_price;
            ImageView ivAddHousesTransactionPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddHousesTransactionPrice == null) {
                break missingId;
            }

            id = R.id.rv_houses_deal_content;
            RecyclerView rvHousesDealContent = ViewBindings.findChildViewById(rootView, id);
            if (rvHousesDealContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TopTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new ActivityHousesTransactionPriceListBinding((RelativeLayout) rootView, emptyView,
                    ivAddHousesTransactionPrice, rvHousesDealContent, tvTitle);
        }
        // Builds a message such as one ending in id/tv_title from the failing int ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
