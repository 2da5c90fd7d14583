/*
 * Shows a paged list of project entries under pull-to-refresh, loaded through
 * BrokerDetailViewModel, with paging state kept in BrokerDetailFragmentModel. Refresh asks for
 * page 1 and load-more asks for viewModel.current + 1. Both answers arrive on the same
 * getAgentMainProjectList LiveData. Its observer records the returned page and page count,
 * replaces or extends the adapter, then sets enableLoadMore, which a second observer applies to
 * the refresh layout. The adapter is built in onViewCreated before bindObserve runs, because the
 * observer writes into it.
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

import cn.calmeto.http.model.AgentMainProjectListModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.customer_business.adapter.AgentDetailProjectAdapter;
import com.example.yunjj.customer_business.databinding.SmartRefreshListLayoutBinding;
import com.example.yunjj.customer_business.viewModel.BrokerDetailFragmentModel;
import com.example.yunjj.customer_business.viewModel.BrokerDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BDetailMainProjectFragment extends BaseFragment {

    /**
     * Holds this list's paging state: the last loaded page, the page count and the enableLoadMore
     * flag.
     */
    private BrokerDetailFragmentModel viewModel;
    /**
     * Owns the requests, the agentId and the result LiveData observed below.
     */
    private BrokerDetailViewModel activityViewModel;

    /**
     * Set by createViewBinding, so it is available from onViewCreated on.
     */
    private SmartRefreshListLayoutBinding binding;
    private AgentDetailProjectAdapter projectAdapter;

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
                // current is moved only by a successful response, so after a failed load-more the
                // next attempt asks for the same page again.
                activityViewModel.getAgentMainProjectList(viewModel.current + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                activityViewModel.getAgentMainProjectList(1);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        projectAdapter = new AgentDetailProjectAdapter();
        projectAdapter.setAgentId(activityViewModel.agentId);
        binding.recyclerView.setAdapter(projectAdapter);
        // With no item animator, replacing or appending a page redraws rows without change
        // animations.
        binding.recyclerView.setItemAnimator(null);

        // Adds the divider only when no decoration is attached, so setting up the same
        // RecyclerView again does not stack lines.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                    .lastLineShow(false)
                    .lineStrokeWidth(DensityUtil.dp2px(0.5F))
                    .lineColor(Color.parseColor("#fff2f2f2"))
                    .space(DensityUtil.dp2px(17F))
                    .build());
        }

        bindObserve();
    }

    private void bindObserve() {
        activityViewModel.getAgentMainProjectList.observe(getViewLifecycleOwner(), result -> {

            handleDefaultLoad(result);

            if (result == null) {
                return;
            }

            // Both indicators are closed, so whichever gesture started the request stops spinning.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess() && result.getData() != null) {
                PageModel<AgentMainProjectListModel> data = result.getData();

                List<AgentMainProjectListModel> list = data.getRecords();
                // These are saved even when getRecords is null, so paging follows the page numbers
                // in the response.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();

                if (list != null) {
                    // The adapter is given each record's project bean, not the list models
                    // themselves.
                    List projectBeans = new ArrayList<>();
                    for (AgentMainProjectListModel listModel : list) {
                        projectBeans.add(listModel.getProjectBean());
                    }
                    // Page 1 or lower replaces the list, and any later page is appended. A later
                    // page that reaches an empty list (a recreated view) reloads from page 1.
                    if (data.getCurrent() <= 1) {
                        projectAdapter.setList(projectBeans);
                    } else if (projectAdapter.getData().isEmpty()) {
                        // Load-more stays off until the page 1 response arrives.
                        viewModel.enableLoadMore.setValue(false);
                        activityViewModel.getAgentMainProjectList(1);
                        // Returning skips the enableLoadMore update below, so the page 1 response
                        // decides it.
                        return;
                    } else {
                        projectAdapter.addData(projectBeans);
                    }
                }
                // For example, current 2 of 3 pages leaves load-more on; current 3 of 3 turns it
                // off.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), enableLoadMore -> {
            // A null flag counts as disabled.
            binding.refreshLayout.setEnableLoadMore(enableLoadMore != null && enableLoadMore);
        });
    }
}
