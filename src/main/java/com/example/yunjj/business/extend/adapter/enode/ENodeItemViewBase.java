package com.example.yunjj.business.extend.adapter.enode;

/**
 * 支持向ItemView中添加数据
 * 继承此类即可
 * data为自定义类型
 *
 * ENodeBase的子类，相当于扩展了ENodeBase
 * 添加了属性data
 *
 * 新添加的泛型参数 D 指定Node中的数据data的类型
 * 该泛型指定的类型，同时指定了NodeProvider中
 * ItemView的展示数据类型
 *
 * @param <T> 用于关联ENodeItemViewBaseProvider
 * @param <D> data的类型
 * 该泛型指定的类型，应该和T的泛型ItemView一致
 */
public abstract class ENodeItemViewBase<T extends ENodeItemViewBaseProvider<?, ?>, D> extends ENodeBase<T> {

    // 额外添加的属性
    public D data;

    public ENodeItemViewBase(D data) {
        // data is passed unchanged to convertBefore and ItemView.convert on every bind.
        this.data = data;
    }
}
