/*
 * Shows a paged, pull-to-refresh list of project search results for the key held in the
 * activity-scoped SHSearchViewModel. Each new key is copied into the fragment-scoped
 * HeSearchChildViewModel, which requests page 1. Responses arrive through getProjectPageListData,
 * and its observer replaces the list on page 1 or appends on later pages. It also records current
 * and pages, which decide whether load-more stays enabled. Refresh asks for page 1 again and
 * load-more asks for the page after current. A clear signal from the activity model drops the key
 * and posts null, which empties the list.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.SearchProjectAdapter;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProjectSearchChildListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    public static Fragment newInstance(int type) {
        return new ProjectSearchChildListFragment();
    }

    private LayoutRefreshAndRecyclerviewBinding binding;

    private SearchProjectAdapter smallAreaItemAdapter;
    private NoneDataAgentView noneDataView;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
        // This backdrop only shows around the refresh layout, which is painted white and padded by
        // 6dp on each side in onViewCreated.
        binding.getRoot().setBackgroundResource(R.color.color_fafafa);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private SHSearchViewModel activityViewModel;
    private HeSearchChildViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smallAreaItemAdapter = new SearchProjectAdapter();

        // The activity scope shares the search key and clear signal with the host activity. The
        // fragment scope keeps this list's text and paging state separate.
        activityViewModel = getActivityScopeViewModel(SHSearchViewModel.class);
        viewModel = getFragmentScopeViewModel(HeSearchChildViewModel.class);

        noneDataView = new NoneDataAgentView(baseActivity);
        noneDataView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_PROPERTY);
        // The listener reads the activity's key each time it is called, so it reflects the latest
        // search rather than the key at setup.
        noneDataView.setInfoListener(() -> {
            return noneDataView.assembleSearchSendText(activityViewModel.searchKey.getValue());
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setPadding(DensityUtil.dp2px(6), 0, DensityUtil.dp2px(6), 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.baseActivity));
        binding.recyclerView.setAdapter(smallAreaItemAdapter);

        // LiveData also delivers the value already held when observation starts, so a key typed
        // before this view existed triggers a page-1 load too.
        activityViewModel.searchKey.observe(getViewLifecycleOwner(), s -> {
            viewModel.text = s;
            viewModel.getData(1);
        });

        viewModel.getProjectPageListData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Null is what the clear signal posts. The list is emptied without finishing the
            // refresh indicators.
            if (result == null) {
                smallAreaItemAdapter.setList(new ArrayList<>());
                return;
            }

            // Both indicators are finished because the result does not say whether it came from
            // refresh or load-more.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            // On failure or an empty body the shown list and the current/pages counters stay as
            // they were.
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            UserProjectPageListModel model = result.getData();
            viewModel.current = model.getCurrent();
            viewModel.pages = model.getPages();
            // For example, current 2 of pages 5 keeps load-more on, and current 5 of 5 turns it
            // off. Zero pages with current 1 also turns it off.
            viewModel.enableLoadMore.setValue(viewModel.current < viewModel.pages);
            List<UserSpecialOrProjectRecordBean> items = model.getRecords();
            // Page 1 replaces the list. An empty first page swaps in the no-data view and fills
            // its agent info from model extra when present.
            if (viewModel.current == 1) {
                if (items == null || items.size() == 0) {
                    smallAreaItemAdapter.setList(null);
                    smallAreaItemAdapter.setEmptyView(noneDataView);
                    if (model.getExtra() != null) {
                        noneDataView.setAgentInfo(model.getExtra());
                        noneDataView.assembleSearchSendText(viewModel.text);
                    } else {
                        noneDataView.setAgentInfo(null);
                    }
                } else {
                    smallAreaItemAdapter.setList(items);
                }
            } else if (items != null && !items.isEmpty()) {
                smallAreaItemAdapter.addData(items);
            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), aBoolean -> {
            // A null value counts as false.
            binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean);
        });

        activityViewModel.clearData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                viewModel.text = null;
                viewModel.getProjectPageListData.setValue(null);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Math.max keeps the next request at page 2 or more. Current 0 requests page 2 and current
        // 3 requests page 4.
        int page = Math.max(viewModel.current, 1);
        int nextPage = page + 1;
        viewModel.getData(nextPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getData(1);
    }

    /**
     * Holds the query text, paging counters and the LiveData that the fragment observes. Fields
     * are read and written directly by the fragment.
     */
    public static final class HeSearchChildViewModel extends ViewModel {

        private MutableLiveData<HttpResult<UserProjectPageListModel>> getProjectPageListData = new MutableLiveData<>();
        public String text;

        public int current = 1;
        public int pages;
        public int pageSize = 20;
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        /**
         * The param is built inside the task handed to HttpService.executeHttp, so it uses the
         * text held when the task runs. The response is delivered to getProjectPageListData
         * through HttpUtil.sendResult.
         */
        public void getData(int page) {
            HttpService.executeHttp(() -> {
                UserProjectPageListParam param = new UserProjectPageListParam();
                param.setPageNumber(page);
                param.setKey(text);
                param.setPageSize(pageSize);
                Call call = HttpService.getRetrofitService().getProjectPageList(param);
                HttpUtil.sendResult(getProjectPageListData, call);
            });
        }

        public final MutableLiveData<HttpResult<List<CommunityBean>>> recommendCommunity = new MutableLiveData<>();

        /**
         * Same request pattern as getData, but with a plain BaseParam. The result is delivered to
         * recommendCommunity.
         */
        public void getHotCommunityList() {
            HttpService.executeHttp(() -> {
                BaseParam param = new BaseParam();
                Call call =
                        HttpService.getRetrofitService().appShHotCommunityList(param);
                HttpUtil.sendResult(recommendCommunity, call);
            });
        }
    }
}
