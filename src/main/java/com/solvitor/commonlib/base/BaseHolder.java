/*
 * Wraps an item view and caches child lookups by id in a SparseArray, so repeated binds of a
 * recycled row skip findViewById. setText goes through that cache and returns the holder for
 * chained calls.
 */
package com.solvitor.commonlib.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder of {@link BaseAdapter}: finds child views by id once and keeps them.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseHolder(Context context, @NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A miss, including an id that was not found before, searches the item view again; the
        // view is cast to whatever type the caller assigns it to, so a wrong type fails at the
        // caller.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        // Ids that are absent from the item view are ignored.
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }
}
