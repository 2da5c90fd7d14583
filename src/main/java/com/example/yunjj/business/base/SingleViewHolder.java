package com.example.yunjj.business.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 用于只有一个 View 的 ViewHolder 。
 * <p>
 * 比如通过，<merge></merge> 创建的单个 View.
 *
 * @param <T> View 类型
 */
public class SingleViewHolder<T extends View> extends BaseViewHolder {

    /**
     * The same object as itemView, kept as T so callers need no cast.
     */
    public final T view;

    public SingleViewHolder(@NonNull T itemView) {
        super(itemView);
        view = itemView;
    }
}
