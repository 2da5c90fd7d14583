/*
 * Adapts the library's node provider to view binding: a subclass creates the binding, each view
 * holder wraps it, and every bind hands that binding and the node, cast to its declared type, to
 * doConvert.
 */
package com.example.yunjj.business.extend.adapter.enode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BindingViewHolder;

/**
 * 简化的BaseNodeProvider提供器
 * 提供了视图绑定的定义方式
 * 继承本类之后，使用时提供ViewBinding子类和BaseNode子类即可
 * 其中BaseNode子类可以使用本包提供的ENodeBase
 *
 * 该类的子类只管绑定与数据的对应关系即可
 * 无需操作ViewHolder和ViewGroup
 *
 * @param <VB> 用于关联的视图组件(ViewBinding)
 * @param <T> 用于关联的子结点(BaseNode) 每个ViewHolder都直接关联一个对应的Node
 */
public abstract class ENodeBaseProvider<VB extends ViewBinding, T extends BaseNode> extends BaseNodeProvider {

    //--绑定视图提供类
    protected abstract VB createViewBinding(LayoutInflater inflater, ViewGroup parent);

    //--绑定数据和视图的逻辑
    public abstract void doConvert(VB binding, T data);

    //--所有ViewHolder都直接使用下方的
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the subclass can inflate with the parent's layout params.
        final VB binding = createViewBinding(LayoutInflater.from(parent.getContext()), parent);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        // Unchecked casts: the holder must come from onCreateViewHolder here and the node must be
        // a T, or a ClassCastException is thrown.
        doConvert(((BindingViewHolder<VB>) helper).binding, (T) data);
    }

    @Override
    public int getLayoutId() {
        // 0 because the layout comes from the binding, not a layout id.
        return 0;
    }
}
