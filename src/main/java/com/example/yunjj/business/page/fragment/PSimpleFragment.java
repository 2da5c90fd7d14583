/*
 * Paged-list fragment base for which subclasses supply only an item view, the empty-state text and
 * the getPage request. The adapter and the NoneDataView are built lazily on first access and
 * cached in public fields. Building the adapter also adds a bottom spacer footer and then calls
 * onAdapterCreatedCallBack.
 */
package com.example.yunjj.business.page.fragment;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.page.helper.PageHelper;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.example.yunjj.business.view.NoneDataView;

//除了定义Adapter和ItemView，其他的都别动这个
// 暂时只针对一个item的情况，老弟！
public abstract class PSimpleFragment<D> extends PBaseFragment<D> {

    public ItemViewSimpleAdapter<D> myAdapter;
    public NoneDataView emptyView;

    public abstract ItemViewBase<D> generateItemView(Context context);
    public abstract void onAdapterCreatedCallBack(ItemViewSimpleAdapter<D> adapter);
    /**
     * Runs before each row's default binding for per-row tweaks; empty by default.
     */
    public void covertBefore( SingleViewHolder<ItemViewBase<D>> holder, D itemData){}




    @Override
    public ItemViewSimpleAdapter<D> getAdapter() {
        ensureAdapter();
        return myAdapter;
    }

    public void ensureAdapter() {
        if (myAdapter == null) {
            myAdapter = new ItemViewSimpleAdapter<D>() {
                @Override
                protected ItemViewBase<D> createItemView(Context context) {
                    return generateItemView(context);

                }

                @Override
                protected void convert(@NonNull SingleViewHolder<ItemViewBase<D>> holder, D d) {
                    // The subclass hook sees the holder before ItemViewSimpleAdapter's own convert
                    // binds the data.
                    covertBefore(holder, d);
                    super.convert(holder, d);
                }
            };
            // pageAddFooter returns without adding a footer when getContext() is null.
            PageHelper.pageAddFooter(getContext(), myAdapter);
            onAdapterCreatedCallBack(myAdapter);
        }
    }



    public int getNoneImageResource() {
        // 0 means no custom image, so ensureEmptyView keeps NoneDataView's default.
        return 0;
    }

    public abstract String getNoneText();

    @Override
    public NoneDataView getEmptyView() {
        ensureEmptyView();
        return emptyView;
    }
    @ColorInt
    public int getEmptyViewBackColor() {
        // Fully transparent by default.
        return Color.parseColor("#00000000");
    }

    public void ensureEmptyView() {
        if (emptyView == null) {
            NoneDataView noneDataView = new NoneDataView(getContext());

            // The image, colour and text are read only once, when the view is first built; later
            // changes to these getters do not reach the cached view.
            if (getNoneImageResource() != 0) {
                noneDataView.setNoneImageResource(getNoneImageResource());
            }

            noneDataView.changeNoneBgColor(getEmptyViewBackColor());
            noneDataView.setNoneText(getNoneText());
            emptyView = noneDataView;
        }
    }


}
