/*
 * Item view base that inflates its content through a subclass ViewBinding and keeps the selection,
 * select-switch and search-highlight state as plain fields. Every constructor funnels into the
 * four-argument one. That constructor first builds the binding, then sets layout params from
 * getMyWidth and getMyHeight, by default match-parent width and wrap-content height. The setters
 * only store values; turning them into visible changes is left to subclasses.
 */
package com.example.yunjj.business.page.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;

/**
 * 单个 item ViewHolder 的简单基类
 * <pre>
 *     绑定数据推荐使用扩展接口 IHolderConvert
 * </pre>
 *
 */
public abstract class ItemViewSimple<VB extends ViewBinding, D> extends ItemViewBase<D> {
    public static final String DIVIDE_SYMBOL = " | ";

    /**
     * Both flags start false, so a fresh item is unselected and shows no select switch.
     */
    protected boolean isShowSelectSwitch = false;
    protected boolean isItemSelected = false;
    /**
     * Starts empty rather than null, and the one-argument setter also leaves a theme highlight
     * colour in place.
     */
    protected String searchKey = "";
    protected int highLightColor;
    protected VB binding;

    public ItemViewSimple(Context context) {
        this(context, null);
    }

    public ItemViewSimple(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemViewSimple(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here, so binding and layout params are set exactly once per
     * instance.
     */
    public ItemViewSimple(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This runs inside the base constructor, before any subclass field initialisers, so
        // createViewBinding must not depend on subclass fields.
        initBinding(context);
        // Runs after the binding exists; overrides of getMyWidth and getMyHeight are likewise
        // called before the subclass constructor body.
        setMyLayoutParams();
    }

    private void initBinding(Context context) {
        // Passes this view as the parent, so the implementation decides whether the inflated
        // layout is attached to it.
        binding = createViewBinding(LayoutInflater.from(context), this);
    }

    protected void setMyLayoutParams() {
        setLayoutParams(new ViewGroup.LayoutParams(getMyWidth(), getMyHeight()));
    }

    /**
     * Routes the platform selection call into the item flag and does not call super, so the View's
     * own selected state stays unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        setItemSelected(selected);
    }

    @Override
    public boolean isSelected() {
        return isItemSelected();
    }

    @Override
    public void setItemSelected(boolean selected) {
        isItemSelected = selected;
    }

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public boolean isShowSelectSwitch() {
        return isShowSelectSwitch;
    }

    @Override
    public void setShowSelectSwitch(boolean showSelectSwitch) {
        isShowSelectSwitch = showSelectSwitch;
    }

    @Override
    public void setSearchKey(String searchKey, @ColorInt int highLightColor) {
        this.searchKey = searchKey;
        this.highLightColor = highLightColor;
    }

    @Override
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // Without an explicit colour, the highlight is resolved from R.color.theme_color on each
        // call.
        this.highLightColor = ContextCompat.getColor(getContext(), R.color.theme_color);
    }

    /**
     * 创建 ViewBinding
     * @param layoutInflater inflate
     * @param viewGroup parent
     * @return VB
     */
    protected abstract VB createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * 宽度
     */
    protected int getMyWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 高度
     */
    protected int getMyHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
