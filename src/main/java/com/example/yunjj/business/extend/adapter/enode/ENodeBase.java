/*
 * Lets a node subclass find its view provider from its own generic type argument, creating one by
 * reflection the first time its view type is requested and reporting that provider's view type.
 */
package com.example.yunjj.business.extend.adapter.enode;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 可以使用本类来代替BaseNode
 * 其已实现绑定viewType
 *
 * 这样可以直接复制ENodeBase的子类到其他需要的地方
 * 然后修改泛型参数，就成为一个完成的node子类
 * 方便扩展和修改
 *
 * 一个子类继承了ENodeBase，相当于继承了BaseNode
 * 并关联视图提供器
 *
 * @param <T> 用于关联的视图提供器(BaseNodeProvider)
 */
public abstract class ENodeBase<T extends BaseNodeProvider> extends BaseNode {

    //--provider属性
    public T provider;

    //--提供viewType---
    public int getItemViewType() {
        // Created lazily and cached in the public field; a caller that sets the provider
        // beforehand skips reflection.
        if (provider == null) {
            provider = getInstanceOfT();
        }
        // -11 is returned when no provider type could be found.
        return provider==null ? -11 : provider.getItemViewType();
    }

    //--提供一个默认空值(use provider)
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    //--自动创建Provider实例
    private T getInstanceOfT() {
        try {
            // Only the direct superclass is examined: for class A extends ENodeBase<P>, P is
            // instantiated, but a subclass of A sees a non-parameterized superclass and gets null.
            if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
                for (Type actualTypeArgument : actualTypeArguments) {
                    // A type argument that is not a plain class fails this cast; that failure, or
                    // a provider without an accessible no-arg constructor, is rethrown unchecked.
                    if (BaseNodeProvider.class.isAssignableFrom((Class<?>) actualTypeArgument)) {
                        return (T) ((Class<?>) actualTypeArgument).newInstance();
                    }
                }
            }
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
