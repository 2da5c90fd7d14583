/*
 * Searches special-price rooms by keyword and shows the results in a paged list with
 * pull-to-refresh and load-more. An optional request param from the intent supplies any preset
 * filters, and every search reuses it through getReqParam. The view model holds the shared state:
 * the current key, page numbers, page size and the datas list that the adapter displays. Searches
 * go through viewModel.search, and results come back through refreshList or reqError, which update
 * that state and stop the refresh animations.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.param.UserSpecialPageListParam;

import com.example.yunjj.business.adapter.data.UserSpecialPriceRoomTabData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.KeySearch;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.UserSpecialPriceRoomTabAdapter;
import com.example.yunjj.customer_business.databinding.ActivitySearchSpecialRoomBinding;
import com.example.yunjj.customer_business.viewModel.SearchSpecialRoomViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class SearchSpecialRoomActivity extends DefActivity {

    private static final String KEY_REQ_PARAM = "key_req_param";
    private ActivitySearchSpecialRoomBinding binding;
    private UserSpecialPriceRoomTabAdapter adapter;
    /**
     * Holds the param passed to start(Context, param), or null when the screen was opened without
     * one.
     */
    private UserSpecialPageListParam reqParam;

    @Override
    public SearchSpecialRoomViewModel getViewModel() {
        return createViewModel(SearchSpecialRoomViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivitySearchSpecialRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        initListener();

        reqParam = (UserSpecialPageListParam) getIntent().getSerializableExtra(KEY_REQ_PARAM);
        binding.layoutNoneResult.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SPECIAL_PRICE_ROOM);
        binding.layoutNoneResult.setInfoListener(new NoneDataAgentView.InfoListener() {
            @Override
            public String getSendText() {
                return binding.layoutNoneResult.assembleSearchSendText
                        (binding.editSearch.getText().toString());
            }
        });

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        ShapeTools.setBackgroundOfVersion(findViewById(R.id.layout_search), ShapeTools.createRectangle(
                activity, Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2"), 1, 30));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                this));
        // The adapter shares viewModel.datas, so refreshList changes that list in place and then
        // notifies the adapter.
        adapter = new UserSpecialPriceRoomTabAdapter(getViewModel().datas);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads page 1 for the stored key. When that key is empty, setKey is not called
                // and the param keeps whatever key it already had.
                UserSpecialPageListParam param = getReqParam();
                param.setPageNumber(1);
                if (!TextUtils.isEmpty(getViewModel().key))
                    param.setKey(getViewModel().key);
                param.isShowLoad = false;
                param.setPageSize(getViewModel().pageSize);
                getViewModel().search(param);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                UserSpecialPageListParam param = getReqParam();
                // Requests the page after the last one returned; for example, currentPage 2 asks
                // for 3. It runs without the loading indicator.
                param.setPageNumber(getViewModel().currentPage + 1);
                if (!TextUtils.isEmpty(getViewModel().key))
                    param.setKey(getViewModel().key);
                param.isShowLoad = false;
                param.setPageSize(getViewModel().pageSize);
                getViewModel().search(param);
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action goes through searchAction, so it shares its debounce.
                searchAction(binding.textSearchAction);
                return true;
            }
            return false;
        });

        binding.editSearch.requestFocus();
        DensityUtil.showKeyBoard(this, binding.editSearch);
    }

    private UserSpecialPageListParam getReqParam() {
        // Returns the same intent param object every time, which each request then mutates.
        // Without one, every call builds a fresh param with no preset filters.
        return reqParam == null ? new UserSpecialPageListParam() : reqParam;
    }

    private void initListener() {

        binding.imgBack.setOnClickListener(this::toBackAction);
        binding.textSearchAction.setOnClickListener(this::searchAction);
    }

    private void toBackAction(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }

    private void searchAction(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        DensityUtil.hideKeyBoard(activity, binding.refreshLayout);
        // The trimmed keyword is stored in the view model so that later refresh and load-more
        // requests reuse it; an empty keyword is sent as null.
        getViewModel().key = TextViewUtils.getTextString(binding.editSearch).trim();
        UserSpecialPageListParam param = getReqParam();
        param.setPageNumber(1);
        param.setKey(TextUtils.isEmpty(getViewModel().key) ? null : getViewModel().key);
        param.setPageSize(getViewModel().pageSize);
        param.isShowLoad = true;
        getViewModel().search(param);
        /* 统计搜索的关键字*/
        AppStatisticsManage.getInstance().event(new KeySearch("202",
                getViewModel().key));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchSpecialRoomActivity.class));
    }

    public static void start(Context context, UserSpecialPageListParam param) {

        Intent intent = new Intent(context, SearchSpecialRoomActivity.class);
        intent.putExtra(KEY_REQ_PARAM, param);
        context.startActivity(intent);
    }

    /**
     * A null model counts as zero results: it shows the empty view and leaves the paging state
     * unchanged. Both refresh animations are stopped first so that no exit path leaves a spinner
     * running.
     */
    public void refreshList(UserSpecialPageListModel tabPageListModel) {

        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (tabPageListModel == null) {
            toast("共找到0个特价房");
            handlerNoneResult(tabPageListModel);
            return;
        }
        getViewModel().currentPage = tabPageListModel.getCurrent();
        getViewModel().totalPage = tabPageListModel.getPages();
        List<UserSpecialOrProjectRecordBean> records = tabPageListModel.getRecords();
        // Page 1 replaces the list and announces the total; later pages append to it.
        if (getViewModel().currentPage == 1) {
            getViewModel().datas.clear();
            AppToastUtil.toast("共找到" + tabPageListModel.getTotal() + "个特价房");
        }
        if (records == null || records.isEmpty()) {

            binding.refreshLayout.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            handlerNoneResult(tabPageListModel);
            return;
        }
        // A full page enables load-more and a short page disables it. For example, with pageSize
        // 20, 20 records enable it and 12 disable it.
        if (records.size() >= getViewModel().pageSize) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }

        for (UserSpecialOrProjectRecordBean recordBean : records) {

            // Each record is wrapped with the constant 2 as its first argument.
            UserSpecialPriceRoomTabData data = new UserSpecialPriceRoomTabData(
                    2,
                    recordBean);
            getViewModel().datas.add(data);
        }
        adapter.notifyDataSetChanged();
        handlerNoneResult(tabPageListModel);
    }

    public void reqError() {
        // Only stops the animations, so the current list and page state stay as they were.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void handlerNoneResult(UserSpecialPageListModel tabPageListModel) {

        // The empty view depends on the accumulated list rather than on the latest page. When a
        // model is present, its extra data fills the empty view.
        if (getViewModel().datas.isEmpty()) {
            binding.layoutNoneResult.setVisibility(View.VISIBLE);
            if (tabPageListModel != null) {
                binding.layoutNoneResult.setAgentInfo(tabPageListModel.getExtra());
            }
        } else {
            binding.layoutNoneResult.setVisibility(View.GONE);
        }
    }
}
