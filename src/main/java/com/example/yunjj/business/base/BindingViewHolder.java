/*
 * Holder that keeps a ViewBinding alongside its root view, which SingleViewHolder exposes as view.
 */
package com.example.yunjj.business.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *  ViewBinding 的 ViewHolder 自己用的。
 *  item 中 只存在一个根布局
 */
public class BindingViewHolder<T extends ViewBinding> extends SingleViewHolder<View> {

    public T binding;

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Leaves binding null, so code using holders built this way must not read it.
     */
    public BindingViewHolder(View view) {
        super(view);
    }
}
