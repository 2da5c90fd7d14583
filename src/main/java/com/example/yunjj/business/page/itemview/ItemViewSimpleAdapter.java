package com.example.yunjj.business.page.itemview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.SingleViewHolder;

/**
 * RecyclerView Adapter 封装类, 使用 ItemViewSimple 设置 ViewHolder
 *
 */
public abstract class ItemViewSimpleAdapter<D> extends BaseQuickAdapter<D, SingleViewHolder<ItemViewBase<D>>> {

    public ItemViewSimpleAdapter() {
        // Layout id 0 because each item view is built in code by createItemView, not inflated from
        // a layout.
        super(0);
    }

    @NonNull
    @Override
    protected SingleViewHolder<ItemViewBase<D>> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleViewHolder<>(createItemView(parent.getContext()));
    }

    /**
     * create ItemViewSimple
     *
     * @param context context
     * @return ItemViewSimple
     */
    protected abstract ItemViewBase<D> createItemView(Context context);


    @Override
    protected void convert(@NonNull SingleViewHolder<ItemViewBase<D>> holder, D d) {
        // The position is taken from the holder, less any header views, so equal items in the
        // list each report their own position.
        holder.view.convert(d, holder.getLayoutPosition() - getHeaderLayoutCount());
    }
}
