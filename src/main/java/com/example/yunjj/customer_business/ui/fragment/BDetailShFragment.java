/*
 * Shows a paged list of second-hand listings under pull-to-refresh, loaded through
 * BrokerDetailViewModel.getAgentMainShProjectList, with paging state kept in
 * BrokerDetailFragmentModel. Refresh requests page 1 and load-more requests viewModel.current + 1,
 * and both results return on one LiveData. Its observer converts each record to its
 * ShProjectDetailModel and replaces or extends the adapter. It then sets enableLoadMore, which a
 * second observer applies to the refresh layout. bindObserve runs after the adapter is assigned,
 * because the observer writes into it.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentMainShProjectListModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.customer_business.adapter.SHListSampleAdapter;
import com.example.yunjj.customer_business.databinding.SmartRefreshListLayoutBinding;
import com.example.yunjj.customer_business.viewModel.BrokerDetailFragmentModel;
import com.example.yunjj.customer_business.viewModel.BrokerDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BDetailShFragment extends BaseFragment {

    private BrokerDetailFragmentModel viewModel;
    private BrokerDetailViewModel activityViewModel;

    private SmartRefreshListLayoutBinding binding;
    /**
     * Created anew in every onViewCreated, so it holds only the rows received since the current
     * view was built.
     */
    private SHListSampleAdapter secondHouseAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(BrokerDetailFragmentModel.class);
        activityViewModel = getActivityScopeViewModel(BrokerDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = SmartRefreshListLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // current changes only on success, so a failed load-more asks for the same page
                // again.
                activityViewModel.getAgentMainShProjectList(viewModel.current + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                activityViewModel.getAgentMainShProjectList(1);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        secondHouseAdapter = new SHListSampleAdapter();
        binding.recyclerView.setAdapter(secondHouseAdapter);
        // With no item animator, replacing or appending rows happens without change animations.
        binding.recyclerView.setItemAnimator(null);

        // The divider is attached only if the RecyclerView has no decoration yet, so repeated
        // setup does not stack lines.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                    .lastLineShow(false)
                    .lineStrokeWidth(DensityUtil.dp2px( 0.5F))
                    .lineColor(Color.parseColor("#fff2f2f2"))
                    .space(DensityUtil.dp2px(17F))
                    .build());
        }

        bindObserve();
    }

    private void bindObserve() {
        activityViewModel.getAgentMainShProjectList.observe(getViewLifecycleOwner(), result -> {

            handleDefaultLoad(result);

            if (result == null) {
                return;
            }

            // Ends both the refresh and the load-more indicator, whichever one started the
            // request.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess() && result.getData() != null) {
                PageModel<AgentMainShProjectListModel> data = result.getData();
                List<AgentMainShProjectListModel> list = data.getRecords();
                // Stored before the null check on records, so a page without records still moves
                // the paging state.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();

                if (list != null) {
                    // The adapter receives each record's ShProjectDetailModel rather than the
                    // record itself.
                    List models = new ArrayList<>();
                    for (AgentMainShProjectListModel listModel : list) {
                        models.add(listModel.getShProjectDetailModel());
                    }

                    // Page 1 or lower replaces the rows, and a later page is appended. If a later
                    // page lands in an empty adapter, as with a rebuilt view while the LiveData
                    // kept a later page, the list is reloaded from page 1.
                    if (data.getCurrent() <= 1) {
                        secondHouseAdapter.setList(models);
                    } else if (secondHouseAdapter.getData().isEmpty()) {
                        viewModel.enableLoadMore.setValue(false);
                        activityViewModel.getAgentMainShProjectList(1);
                        // Returning skips the enableLoadMore update below, leaving load-more off
                        // until the page 1 response sets it.
                        return;
                    } else {
                        secondHouseAdapter.addData(models);
                    }
                }

                // For example, current 1 of 2 enables load-more, and current 2 of 2 disables it.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), enableLoadMore -> {
            // A null flag disables load-more.
            binding.refreshLayout.setEnableLoadMore(enableLoadMore != null && enableLoadMore);
        });
    }

}
