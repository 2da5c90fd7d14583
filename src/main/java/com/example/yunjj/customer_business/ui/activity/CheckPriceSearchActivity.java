/*
 * Searches projects by keyword and shows them as a paged list with pull-to-refresh and load-more.
 * Pressing enter or pulling down sends a request built fresh from the search box and pageNo.
 * refresh, given the response, writes rows into the view model's data list, which the adapter
 * renders directly. Paging is split between the local pageNo and the view model's currentPage and
 * totalPage. A single placeholder item stands in whenever the list holds no project rows.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.KeySearch;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.CheckPriceTabAdapter;
import com.example.yunjj.customer_business.bean.CheckLowPriceTabData;
import com.example.yunjj.customer_business.databinding.ActivityCheckPriceSearchBinding;
import com.example.yunjj.customer_business.viewModel.CheckPriceSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class CheckPriceSearchActivity extends DefActivity {

    private ActivityCheckPriceSearchBinding binding;
    /**
     * 1-based page sent with the next request; onLoadMore advances it and reqError steps it back
     * after a failed load-more.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 20;
    private Integer pageTotal;
    /**
     * False while a load-more is in flight, which tells reqError whether to roll pageNo back.
     */
    private boolean isRefresh = true;
    private CheckPriceTabAdapter mAdapter;
    // 类型 3：无数据占位项
    private final CheckLowPriceTabData noneItem = new CheckLowPriceTabData(CheckLowPriceTabData.ITEM_NONE);

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCheckPriceSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @NonNull
    @Override
    public CheckPriceSearchViewModel getViewModel() {
        return (CheckPriceSearchViewModel) createViewModel(CheckPriceSearchViewModel.class);
    }

    @Override
    public void initView() {
        initListener();
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, and the response's current page of 1 makes refresh
                // drop the old rows.
                pageNo = 1;
                isRefresh = true;
                getViewModel().getDealPriceProjectList(createParam());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // totalPage comes from the last response: with 3 pages and pageNo 3, no request is
                // sent and only the spinner is stopped.
                if (pageNo < getViewModel().totalPage) {
                    pageNo++;
                    getViewModel().getDealPriceProjectList(createParam());
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        binding.rvCheckList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the view model's list itself, so refresh edits that list and
        // only has to call notifyDataSetChanged. getSendText builds the empty-view message from
        // the current search text.
        mAdapter = new CheckPriceTabAdapter(getViewModel().datas) {
            @Override
            public String getSendText() {
                return mAdapter.noDataView.assembleSearchSendText(binding.etSearch.getText().toString());
            }
        };
        binding.rvCheckList.setAdapter(mAdapter);
        createParam().setPageSize(getViewModel().pageSize);

        // Enter on key-down starts a new search from page 1 and logs the trimmed keyword;
        // returning true consumes the key.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                pageNo = 1;
                getViewModel().getDealPriceProjectList(createParam());
                AppStatisticsManage.getInstance().event(new KeySearch("206", getKey()));
                return true;
            }
            return false;
        });
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        // Focus and the soft keyboard are forced on so the user can type at once.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private String getKey() {
        return TextViewUtils.getTextString(binding.etSearch).trim();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this::onBack);
    }

    private void onBack(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view))
            return;
        getActivity().onBackPressed();
    }

    public void refresh(PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean> data) {
        // Both indicators are stopped, whichever of them started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A null response counts as zero results: existing rows stay, and the placeholder shows
        // only if no project rows remain.
        if (data == null) {
            AppToastUtil.toast("共找到0个楼盘");
            getViewModel().datas.remove(noneItem);
            if (!hasData()) {
                getViewModel().datas.add(noneItem);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        if (data.getExtra() != null)
            mAdapter.mAgentListBean = data.getExtra().getAgent();

        List<DealPriceProjectListModel> records = data.getRecords();
        getViewModel().currentPage = data.getCurrent();
        getViewModel().totalPage = data.getPages();
        // A current page of 1 means a new search or a refresh, so old rows are cleared; later
        // pages append.
        if (getViewModel().currentPage == 1) {
            getViewModel().datas.clear();
            AppToastUtil.toast("共找到" + data.getTotal() + "个楼盘");
        }

        // An empty page turns load-more off and only refreshes the placeholder.
        if (records == null || records.isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(false);
            getViewModel().datas.remove(noneItem);
            if (!hasData()) {
                getViewModel().datas.add(noneItem);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        // A full page hints that more may follow: with a page size of 20, 20 records keep
        // load-more on, while 12 turn it off.
        if (records.size() >= getViewModel().pageSize) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }

        for (DealPriceProjectListModel model : records) {
            CheckLowPriceTabData data1 = new CheckLowPriceTabData(CheckLowPriceTabData.ITEM_ROOM, model);
            getViewModel().datas.add(data1);
        }

        // noneItem is a single instance, so removing it and re-adding it only when needed keeps at
        // most one placeholder, placed at the end.
        getViewModel().datas.remove(noneItem);
        if (!hasData()) {
            getViewModel().datas.add(noneItem);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the indicators and steps a failed load-more back to its previous page. The list is
     * left as it was.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isRefresh && pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * True only if at least one project row exists; the placeholder alone counts as empty.
     */
    private boolean hasData() {
        if (getViewModel().datas == null || getViewModel().datas.isEmpty()) {
            return false;
        }
        int x = 0;
        for (CheckLowPriceTabData data : getViewModel().datas) {
            if (data.getType() == CheckLowPriceTabData.ITEM_ROOM) {
                x++;
            }
        }
        if (x > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CheckPriceSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built fresh for each request from the untrimmed search text, pageNo and the local pageSize,
     * plus the stored location when there is one; the price, room and type filters are left null.
     */
    private DealPriceProjectListParam createParam() {
        DealPriceProjectListParam pageParam = new DealPriceProjectListParam();
        pageParam.setKey(TextViewUtils.getTextString(binding.etSearch));
        pageParam.setListType(2);
        pageParam.setAreaId(-1);
        pageParam.setPageNumber(pageNo);
        pageParam.setPageSize(pageSize);
        BaiduLocationModel baiduLocationModel = AppUserUtil.getInstance().getLocationModel();
        if (baiduLocationModel != null) {
            pageParam.setLatitude(baiduLocationModel.getLatitude());
            pageParam.setLongitude(baiduLocationModel.getLongitude());
        }
        pageParam.setPrice(null);
        pageParam.setRoom(null);
        pageParam.setType(null);
        pageParam.setSort(1);
        return pageParam;
    }
}
