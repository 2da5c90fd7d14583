/*
 * Adapts BaseQuickAdapter so each row is built from a ViewBinding instead of a layout id. At
 * construction the subclass's generic arguments are scanned for the first ViewBinding class, which
 * is kept in vbClass. onCreateDefViewHolder then calls that class's static inflate by reflection
 * and wraps the result in BaseVBViewHolder. Binding a row hands the item and the holder's binding
 * to the subclass's three-argument convert. The scan needs a direct subclass with concrete type
 * arguments, and it must run before any holder is created unless getViewBinding is overridden.
 */
package com.example.yunjj.business.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * <p>
 * 在 {@link BaseQuickAdapter}基础上加以 ViewBinding 支持
 * <p>
 * 使用示例：
 * <pre>
 * public class TestAdapter extends BaseVBindingQuickAdapter<String, ItemTestBinding> {
 *
 *     public TestAdapter() {
 *       super();
 *     }
 *
 *     @Override
 *     protected void convert(String s, ItemTestBinding binding, BaseViewHolder helper) {
 *         binding.checkWrite.setText(s);
 *     }
 * }
 * </pre>
 *
 * @param <T>  数据类型
 * @param <VB> ViewBinding 类型
 */
public abstract class BaseVBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseVBindingQuickAdapter.BaseVBViewHolder<VB>> {

    /**
     * Set once by initVBClass. It stays null when the boolean constructor skips the scan, and
     * getViewBinding cannot use it then unless that method is overridden.
     */
    private Class<?> vbClass;

    public BaseVBindingQuickAdapter(List<T> data) {
        // Layout id 0 is passed because rows are inflated through the binding, not from a layout
        // resource.
        super(0, data);
        initVBClass();
    }

    public BaseVBindingQuickAdapter() {
        super(0);
        initVBClass();
    }

    /**
     * Lets a subclass skip the generic-type scan, for example when its superclass type arguments
     * are not concrete classes.
     */
    public BaseVBindingQuickAdapter(boolean skipInitVBClass) {
        super(0);
        if (!skipInitVBClass) {
            initVBClass();
        }
    }

    // 初始化获取绑定类
    private void initVBClass() {
        // Reads the type arguments of the direct superclass. For TestAdapter extends
        // BaseVBindingQuickAdapter<String, ItemTestBinding> this gives [String, ItemTestBinding].
        // If that superclass is not parameterized, this cast throws ClassCastException.
        ParameterizedType type  = (ParameterizedType) this.getClass().getGenericSuperclass();
        Type  superGenericType[] = type.getActualTypeArguments();
        int    length            = superGenericType.length;
        for (int i = 0; i < length; i++) {
            // Each argument must be a plain Class, or this cast throws. In the example, String is
            // skipped and ItemTestBinding is chosen.
            Class<?> argClass = (Class<?>) superGenericType[i];
            if (ViewBinding.class.isAssignableFrom(argClass)) {
                vbClass = argClass;
                return;
            }
        }
        // Reached only when no type argument is a ViewBinding class.
        throw new RuntimeException("你的适配器需要提供一个ViewBinding的泛型才能进行视图绑定");
    }

    @Override
    protected BaseVBViewHolder<VB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseVBViewHolder<VB>(getViewBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    //通过反射获取 binding 对象
    protected VB getViewBinding(LayoutInflater from, ViewGroup parent) {
        VB viewBinding = null;
        try {
            // getDeclaredMethod finds inflate(LayoutInflater, ViewGroup, boolean) only when it is
            // declared on vbClass itself, as generated binding classes do.
            Method   method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static. attachToParent is false because
            // RecyclerView attaches the row itself. On a reflection failure the stack trace is
            // printed and null is returned.
            viewBinding = (VB) method.invoke(null, from, parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        return viewBinding;
    }

    @Override
    protected void convert(BaseVBViewHolder<VB> baseVBViewHolder, T t) {
        // Bridges the adapter's two-argument convert to the binding-based overload, passing the
        // holder as the helper.
        convert(t, baseVBViewHolder.binding, baseVBViewHolder);
    }

    protected abstract void convert(T data, VB binding, BaseViewHolder helper);

    public static class BaseVBViewHolder<VB> extends BaseViewHolder {
        public VB binding;

        /**
         * Accepts any ViewBinding and casts it unchecked to VB. The binding's root becomes the
         * item view.
         */
        public <B extends ViewBinding> BaseVBViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = (VB) binding;
        }

    }

}
