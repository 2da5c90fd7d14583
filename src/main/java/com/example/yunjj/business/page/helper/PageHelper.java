package com.example.yunjj.business.page.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 暂时只支持 {@link PageModel}
 * 进行了一个基础的封装。
 */
public class PageHelper {


    /**
     *  处理列表数据，自动清空旧数据、更新新数据，final 判断是否还可以{@link PageModel#getCurrent()}与{@link PageModel#getTotal()}
     * @param model 响应model/null
     * @param refreshLayout 刷新控件/null
     * @param adapter 列表的Adapter/null
     * @param emptyView 没有数据时调用/null
     */
    public static <T> void pageProcessModel(
            PageModel<T> model,
            SmartRefreshLayout refreshLayout,
            BaseQuickAdapter<T, ?> adapter,
            View emptyView
    ) {
        // Defaults updateSameItem to true, so duplicates on later pages replace the shown item in
        // place.
        pageProcessModel(model, refreshLayout, adapter, emptyView, true);
    }

    public static <T> void pageProcessModel(
            PageModel<T> model,
            SmartRefreshLayout refreshLayout,
            BaseQuickAdapter<T, ?> adapter,
            View emptyView,
            boolean updateSameItem
    ) {
        if (refreshLayout != null) {
            // Both spinners stop before any null check, so a null model or adapter still ends the
            // loading state.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        // try tell this adapter that, if it have been no data
        if (emptyView != null && adapter != null && !adapter.hasEmptyView()) {
            // The empty view is attached only once. Later calls keep whatever empty view the
            // adapter already has.
            adapter.setEmptyView(emptyView);
        }

        if (model == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        List<T> records = model.getRecords();
        if (records == null) {
            return;
        }

        boolean enable;// 判断是否能够加载更多
        int current = model.getCurrent();
        // Page 1 or below replaces the whole list; any later page is appended.
        if (current <= 1) {// 只有请求第一页时，才会是刷新操作

            // With updateSameItem false, equal records are swapped for the items already shown, so
            // the old instances survive the refresh.
            if (!updateSameItem) {// update the same item
                for (T item: adapter.getData()) {
                    if (records.contains(item)) {// SameItem
                        records.set(records.indexOf(item), item);
                    }
                }
            }
            adapter.setList(records);
        } else {
            // 尝试判断替换掉重复的数据，虽然会无视Next去操作刷新UI。
            Iterator<T> it = records.iterator();
            while (it.hasNext()) {
                T item = it.next();
                // Duplicates are found with equals and dropped from the new page. With
                // updateSameItem they also replace the shown copy at its position.
                if (adapter.getData().contains(item)) {// find same
                    // Removing through the iterator avoids ConcurrentModificationException, and it
                    // changes the caller's records list too.
                    it.remove();

                    if (updateSameItem) {
                        adapter.setData(adapter.getItemPosition(item), item);
                    }
                }
            }
            adapter.addData(records);
        }
        // Example: with total 40 and 32 items shown, load-more stays on; with 40 shown it turns
        // off. Footers are not part of getData.
        enable = model.getTotal() > adapter.getData().size();// Judge the PageModel have been the last load or not.

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }

        // 尝试把删除系列操作，总之能显示出当前的项，就该通知“列表已经到底了，没有更多了”。
        if (adapter instanceof LoadMoreModule) {
            // Only adapters with BRVAH's load-more module get the end marker. The others rely on
            // setEnableLoadMore alone.
            if (!enable) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Add one item Footer to adapter
     * @param adapter adapter
     */
    public static void pageAddFooter(Context context, BaseQuickAdapter<?, ?> adapter) {
        if (context == null || adapter == null) {
            return;
        }
        Space space = new Space(context);
        // MATCH_PARENT width; the height is the page_margin_bottom dimension in pixels.
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.page_margin_bottom)));
        adapter.addFooterView(space);
    }


    /**
     * @param adapter 可以为null
     * @param layoutManager 可以为null
     */
    public static void pageConfigRecyclerView(
            RecyclerView recyclerView,
            RecyclerView.Adapter<?> adapter,
            RecyclerView.LayoutManager layoutManager
    ) {
        if (recyclerView == null) {
            return;
        }
        // Without an item animator, in-place setData updates redraw directly instead of running
        // the default change animation.
        recyclerView.setItemAnimator(null);

        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Refresh a LinearLayout by Strings, nothing happens if {@code texts} is null or empty.
     * @param layout   could be null
     * @param texts    could be null or empty
     * @param textCol     text color
     * @param backgroundColor   background color
     */
    public static void pageItemAddTag(LinearLayout layout, List<String> texts, int textCol, int backgroundColor) {
        if (layout == null) {
            return;
        }
        // Returning here keeps any earlier tags, so a null or empty list does not clear the
        // layout.
        if (texts == null || texts.isEmpty()) {
            return;
        }
        // #1 get the context
        Context context = layout.getContext();

        // #2 remove all the Views, update
        layout.removeAllViews();

        // #3 add the views by Strings
        for (String str:texts) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            // #3-1 initialize
            QMUITextView tv = new QMUITextView(context);
            tv.setText(str);
            // The unit is sp, TextView's default for this overload.
            tv.setTextSize(10);
            tv.setTextColor(textCol);
            tv.setBackgroundColor(backgroundColor);
            tv.setRadius(DensityUtil.dp2px(2));
            int wr = DensityUtil.dp2px(4.5f);
            int hr = DensityUtil.dp2px(1.5f);
            tv.setPadding(wr, hr, wr, hr);

            // #3-2 layout parameters
            LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Margin goes only between tags. Empty strings were skipped, so the first tag actually
            // added never gets a leading margin.
            if (layout.getChildCount() > 0) {
                tvLayoutParams.setMarginStart(DensityUtil.dp2px(6));
            }

            // #3-3 add to layout
            layout.addView(tv, tvLayoutParams);
        }
    }
}
