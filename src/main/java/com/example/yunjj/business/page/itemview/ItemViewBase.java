/*
 * Abstract ConstraintLayout that is both the on-screen view of one list item and, through
 * IHolderConvert, the object that binds that item's data. Subclasses must supply the selection
 * state, whether a select switch is shown, and a search key with the colour used to highlight it.
 * The four constructors only pass their arguments to ConstraintLayout, so the view can be built
 * from code or inflated from XML.
 */
package com.example.yunjj.business.page.itemview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.yunjj.business.base.IHolderConvert;

/**
 * 单个 item ViewHolder 的基类
 * <pre>
 *     绑定数据推荐使用扩展接口 IHolderConvert
 * </pre>
 *
 */
public abstract class ItemViewBase<T> extends ConstraintLayout implements
        IHolderConvert<T> {

    public ItemViewBase(Context context) {
        super(context);
    }

    public ItemViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Turns a colour resource id into a packed ARGB int using this view's own context. An id that
     * does not exist makes the resource lookup throw.
     */
    public int getColor(@ColorRes int colorRsId) {
        return ContextCompat.getColor(getContext(), colorRsId);
    }

    /**
     * 设置 ItemView 选中状态
     */
    public abstract void setItemSelected(boolean selected);

    /**
     * item 选中状态
     *
     * @return true/false
     */
    public abstract boolean isItemSelected();

    /**
     * 是否显示 选中框
     *
     * @return true/false
     */
    public abstract boolean isShowSelectSwitch();

    /**
     * 设置 是否显示 选中框
     *
     * @param showSelectSwitch 是否显示 选中框
     */
    public abstract void setShowSelectSwitch(boolean showSelectSwitch);

    /**
     * 基础搜索方法
     *
     * @param searchKey       搜索关键字
     * @param highLightColor  搜索变色的颜色
     */
    public abstract void setSearchKey(String searchKey, @ColorInt int highLightColor);
    /**
     * Overload without a colour, where the implementing class picks the highlight colour itself;
     * ItemViewSimple uses its theme colour.
     */
    public abstract void setSearchKey(String searchKey);
}
