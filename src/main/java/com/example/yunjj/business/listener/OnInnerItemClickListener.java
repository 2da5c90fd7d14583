package com.example.yunjj.business.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The outer adapter implements this and the inner adapter invokes it. childAdapter is typed with
 * wildcards, so items read from it come back as Object and need a cast. Both the outer position
 * and the inner childPosition are passed.
 */
public interface OnInnerItemClickListener {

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
     * if (itemClickListener != null) itemClickListener.onInnerItemClick(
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
    void onInnerItemClick(@NonNull BaseQuickAdapter<?,?> childAdapter, @NonNull View childView,
                          int position, int childPosition);


}
