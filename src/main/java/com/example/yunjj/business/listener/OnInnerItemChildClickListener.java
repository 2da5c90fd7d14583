package com.example.yunjj.business.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Same contract as OnInnerItemClickListener, except that childAdapter is a raw BaseQuickAdapter.
 * Items read from it are untyped, so implementers cast them to the inner adapter's item type. The
 * outer position and the inner childPosition arrive as separate arguments.
 */
public interface OnInnerItemChildClickListener {

    /**
     * 调用该方法必须定义该adapter成为某个adapter的嵌套adapter，在它内部定义它的子item的内部点击事件，方便回调
     * 嵌套adapter，例如 ：
     * 此类 extends BaseQuickAdapter<NewsBean, BaseViewHolder>
     * 而外层 extends BaseQuickAdapter<NewsGroupBean, BaseViewHolder>
     *
     * 而内层的 ：
     * mAdapter = new NewsAdapter(getContext(), new ArrayList<>());
     * mAdapter.setOnInnerItemClickListener(this);
     * 中的 OnInnerItemClickListener 代码 ：
     *
     * if (itemClickListener != null) itemClickListener.onInnerItemChildClick(
     * getData().get(position), v, holder.getBindingAdapterPosition());
     *
     * 其中的 position，是内部的，不是parent相同viewType的position，如果需要此position，请修改源码！！！
     *
     *
     * @param childAdapter
     * @param childView 传出的View
     * @param position 与parent adapter相同viewType下的position
     * @param childPosition child adapter 的 position
     */
    void onInnerItemChildClick(@NonNull BaseQuickAdapter childAdapter, @NonNull View childView,
                                  int position, int childPosition);


}
