/*
 * Builds each row from a custom item view instead of an inflated layout: each view holder wraps a
 * view made by generateItemView, and binding passes the node's data and its adapter position to
 * that view's own convert.
 */
package com.example.yunjj.business.extend.adapter.enode;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.page.itemview.ItemViewBase;

/**
 * 此类仅能关联
 * ENodeItemViewBase
 * 以创建带有ItemView的ViewHolder
 *
 * T Node的类型
 * D Node所携带data的类型
 */
public abstract class ENodeItemViewBaseProvider<D, T extends ENodeItemViewBase<?, D>> extends BaseNodeProvider {

    //--创建ItemView
    public abstract ItemViewBase<D> generateItemView(Context context);

    //--ItemView赋值
    public void convertBefore(SingleViewHolder<ItemViewBase<D>> baseViewHolder, D data) {}

    @Override
    public SingleViewHolder<ItemViewBase<D>> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets a freshly generated item view.
        return new SingleViewHolder<>(generateItemView(parent.getContext()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        // note: 此处的helper来自于onCreateViewHolder，持有ItemView
        final SingleViewHolder<ItemViewBase<D>> baseViewHolder = (SingleViewHolder<ItemViewBase<D>>) helper;
        // note: 此处的data来自于其他数据结点
        final ENodeItemViewBase<?, D> iNode = (ENodeItemViewBase<?, D>) data;
        
        // The hook runs before the view's own convert, so a subclass can prepare the holder first.
        convertBefore(baseViewHolder, iNode.data);
        final ItemViewBase<D> itemView = baseViewHolder.view;
        // The position is looked up in the adapter's current data for this node.
        itemView.convert(iNode.data, getAdapter().getItemPosition(data));
    }

    @Override
    public int getLayoutId() {
        // 0 because views are created in code, not from a layout id.
        return 0;
    }
}
