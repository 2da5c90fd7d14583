/*
 * Shows a paged list of rental listings under pull-to-refresh, requested through
 * BrokerDetailViewModel.appRentalPageList and tracked page by page in BrokerDetailFragmentModel.
 * Refresh asks for page 1 and load-more for the page after viewModel.current. Every answer comes
 * back on the appRentalPageList LiveData. The observer stores the page number and count, replaces
 * the adapter's rows for page 1, and appends later pages. It then publishes whether more pages
 * remain through enableLoadMore, which a second observer pushes into the refresh layout.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RHListModel;

import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.customer_business.adapter.BDetailRentalListAdapter;
import com.example.yunjj.customer_business.databinding.SmartRefreshListLayoutBinding;
import com.example.yunjj.customer_business.viewModel.BrokerDetailFragmentModel;
import com.example.yunjj.customer_business.viewModel.BrokerDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class BDetailRentalFragment extends BaseFragment {

    /**
     * Paging state shared between the load-more listener and the result observer.
     */
    private BrokerDetailFragmentModel viewModel;
    private BrokerDetailViewModel activityViewModel;

    private SmartRefreshListLayoutBinding binding;
    private BDetailRentalListAdapter rhListAdapter;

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
                // Because current is written only by successful responses, a failed load-more
                // retries the same page.
                activityViewModel.appRentalPageList(viewModel.current + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                activityViewModel.appRentalPageList(1);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        rhListAdapter = new BDetailRentalListAdapter(this);
        binding.recyclerView.setAdapter(rhListAdapter);
        // Item change animations are turned off, so page updates redraw rows directly.
        binding.recyclerView.setItemAnimator(null);

        // Computed once and captured by both decorations below.
        int dp15 = DensityUtil.dp2px(baseActivity, 15F);

        // Both decorations are added only when the RecyclerView has none, so a repeated setup does
        // not double the spacing or lines.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first decoration gives every row 15 dp above and below; the second draws
                    // the dividers.
                    outRect.top = dp15;
                    outRect.bottom = dp15;
                }
            });

            binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                    .lineStrokeWidth(DensityUtil.dp2px(0.5F))
                    .lineColor(Color.parseColor("#EEEEEE"))
                    .lineMarginTop(dp15)
                    .space(DensityUtil.dp2px(11F))
                    .build());
        }

        bindObserve();
    }

    private void bindObserve() {
        activityViewModel.appRentalPageList.observe(getViewLifecycleOwner(), listHttpResult -> {

            handleDefaultLoad(listHttpResult);

            if (listHttpResult == null) {
                return;
            }

            // Stops both the refresh and the load-more indicator, whichever one started this
            // request.
            if (listHttpResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                PageModel<RHListModel> data = listHttpResult.getData();
                List<RHListModel> list = data.getRecords();
                // Paging state is updated even when getRecords is null, in which case the adapter
                // is left as it is.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();

                if (list != null) {
                    // A page number of 1 or lower replaces the rows, and a later page is appended.
                    // If a later page reaches an empty adapter, as after the view was rebuilt
                    // while the LiveData kept a later page, page 1 is requested instead.
                    if (data.getCurrent() <= 1) {
                        rhListAdapter.setList(list);
                    } else if (rhListAdapter.getData().isEmpty()) {
                        // Load-more is held off while that page 1 request runs, and the return
                        // skips the update below so its response sets the flag.
                        viewModel.enableLoadMore.setValue(false);
                        activityViewModel.appRentalPageList(1);
                        return;
                    } else {
                        rhListAdapter.addData(list);
                    }
                }
                // Load-more stays enabled only while current is below pages: page 1 of 4 enables
                // it, page 4 of 4 disables it.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), enableLoadMore -> {
            // Null is treated as disabled.
            binding.refreshLayout.setEnableLoadMore(enableLoadMore != null && enableLoadMore);
        });
    }
}
