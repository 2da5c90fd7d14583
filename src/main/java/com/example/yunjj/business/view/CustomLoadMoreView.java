/*
 * Supplies the load-more footer for the com.chad.library adapter. getRootView inflates
 * custom_loadmore_view, and the other overrides hand the library the child views that it shows or
 * hides for each load state.
 */
package com.example.yunjj.business.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;

import org.jetbrains.annotations.NotNull;

public final class CustomLoadMoreView extends BaseLoadMoreView {
    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        // Passing false leaves attaching the footer to the list, and the parent is used only for
        // layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_loadmore_view, parent, false);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.ball_pulse_view);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.tv_complete);
    }

    /**
     * The complete, end and fail states all resolve to the same tv_complete view, so these three
     * states are shown with one shared view.
     */
    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.tv_complete);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.tv_complete);
    }
}
