/*
 * Abstract paged-list fragment: initViewAfter wires the refresh layout, the RecyclerView and the
 * LiveData observers in that order, then by default requests page 1 through the subclass's
 * getPage. Results observed on the view model's pageModelData go to processPageModel, which stores
 * the server's current page and hands the records to PageHelper. PageHelper replaces the list when
 * current is 1 or less, otherwise appends, and it also sets the empty view and the load-more
 * state. currentPageNumber is the state shared between the load-more handler and incoming
 * responses. A separate singleItemUpdateData stream replaces one existing row in place.
 */
package com.example.yunjj.business.page.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.page.helper.PageHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.List;

/**
 * 通用的 满足大部分需求的 分页和列表的 Fragment
 */
public abstract class PBaseFragment<D> extends BaseFragment {

    /**当前页码，只有请求网络成功时替换，不然不会替换*/
    public int currentPageNumber = 0;

    public static final int START_PAGE_NUMBER = 1;

    @Override
    public void initViewAfter(View rootView) {
        super.initViewAfter(rootView);

        initRefresh();

        initRecyclerView();

        // initObserver runs before the automatic request, so both observers are in place when page
        // 1 is asked for.
        initObserver();

        if (needAutoRefreshAfterInit()) {
            getPage(START_PAGE_NUMBER);
        }

    }

    public void initRefresh() {
        // Fragments without refresh or load-more return null here; no listener is set, and pages
        // load only through getPage calls from init or the subclass.
        if (getRefreshLayout() == null) {
            return;
        }
        getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, which PageHelper treats as a full
                // replacement of the list.
                getPage(START_PAGE_NUMBER);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 当前页码至少按1计算，再请求下一页
                int val = Math.max(currentPageNumber, 1);
                // Example: with currentPageNumber 0 this asks for page 2; after a response with
                // current 3 it asks for page 4.
                getPage(val + 1);
            }
        });
    }

    /**
     * 配置RecyclerView。
     * 默认 禁用动画 和 google的 {@link LinearLayoutManager}
     */
    public void initRecyclerView() {
        // PageHelper clears the item animator, then sets this layout manager and the adapter; it
        // does nothing if the RecyclerView is null.
        PageHelper.pageConfigRecyclerView(getRecyclerView(), getAdapter(), new LinearLayoutManager(getContext()));
    }

    /**
     * 自动更新一次，并且回滚到顶部
     */
    public void autoRefresh() {
        // getRecyclerView() must be non-null here; a null refresh layout only skips the refresh,
        // and the scroll still happens.
        getRecyclerView().scrollToPosition(0);// 回到顶部
        if (getRefreshLayout() == null) {
            return;
        }
        // This fires the onRefresh listener set in initRefresh, which requests page 1.
        getRefreshLayout().autoRefresh();

    }

    /**
     * 处理PageModel数据，主要更新页码，和处理默认加载效果
     *
     * @param model 每页的数据model
     */
    public void processPageModel(PageModel<D> model) {
        if (model != null) {
            // A null model keeps the old page number, but PageHelper is still called so the
            // refresh and load-more spinners are finished.
            currentPageNumber = model.getCurrent();
        }

        PageHelper.pageProcessModel(model, getRefreshLayout(), getAdapter(), getEmptyView());

    }

    public void initObserver() {

        getPageViewModel().pageModelData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Results with isLoad() true stop here after handleDefaultLoad; only finished results
            // reach processPageModel.
            if (result == null || (result.isLoad())) {
                return;
            }

            processPageModel(result.getData());
        });

        getPageViewModel().singleItemUpdateData.observe(getViewLifecycleOwner(), result -> {
            if (result == null || (result.isLoad())) {
                return;
            }
            if (result.getData() == null) {// 数据不能为null
                return;
            }
            List<D> records = result.getData().getRecords();
            if (records == null || records.isEmpty()) {// 数据不能为空
                return;
            }

            D d = records.get(0);// 更新第一条item
            // Only the first record is used; a position below 0 means that record is not in the
            // adapter's list, and nothing changes.
            int position = getAdapter().getItemPosition(d);
            if (position >= 0) {
                getAdapter().setData(position, d);// 现在只需要更新单个item
            }

        });
    }

    /**
     * 子控件初始化时，是否自动刷新
     * @return true
     */
    protected boolean needAutoRefreshAfterInit() {
        // Override to return false when the subclass starts the first request itself.
        return true;
    }

    /**
     * 请求网络数据
     *
     * @param pageNumber 请求的页码
     */
    public abstract void getPage(int pageNumber);

    /**
     * Empty hook; nothing in this class calls it.
     */
    public void updateTheItem(int positionOfItem) {

    }

    /**
     * @return 返回PageModel的ViewModel
     */
    public abstract PBaseViewModel<D> getPageViewModel();

    /**
     * @return 返回Adapter
     */
    public abstract BaseQuickAdapter<D, ?> getAdapter();

    /**
     * 返回 RecyclerView
     * @return RecyclerView
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 返回 刷新控件，子Fragment若没有刷新/加载更多功能，请返回null
     * @return RefreshLayout
     */
    public abstract SmartRefreshLayout getRefreshLayout();

    /**
     * @return 加载/数据为空/网络有误，显示的背景
     */
    public abstract View getEmptyView();

}
