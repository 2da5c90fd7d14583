/*
 * Shows a paged agent list that can be searched, filtered by city and area, and sorted. Every
 * filter lives in a field, and every change calls autoRefresh, which triggers onRefresh to request
 * page 1 through createParam(true); onLoadMore requests the page after pageNo. One LiveData
 * observer merges each finished response, replacing the list on page 1, appending otherwise, and
 * turning load-more on only while the server total is larger than the loaded count. A row tap
 * opens broker details, and its two child views open chat or a phone call behind a login check.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.GetAgentListParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityAgentListBinding;
import com.example.yunjj.customer_business.databinding.ItemAgentListBinding;
import com.example.yunjj.customer_business.viewModel.AgentListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

public class AgentListActivity extends DefActivity {

    public static void start(Context context) {
        final Intent intent = new Intent(context, AgentListActivity.class);
        context.startActivity(intent);
    }


    private ActivityAgentListBinding binding;

    private NoneDataView noneDataView;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.setPaddingSmart(this, binding.llTop);
        initSelectMenu();
        initRefreshLayout();

        // Built here but only attached as the adapter's empty view after the first finished load,
        // so the empty state cannot show before data arrives.
        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无经纪人");

        //设置键盘按下监听
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                search();
                return true;
            }
            return false;
        });
        binding.ivSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            search();
        });

        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        // This must be assigned before autoRefresh below, because the refresh callback set in
        // initRefreshLayout reads viewModel when it fires.
        viewModel = getActivityScopeViewModel(AgentListViewModel.class);
        initObserve();


        // Triggers onRefresh, which makes the first page-1 request.
        binding.refreshLayout.autoRefresh();
    }

    private void search() {
        DensityUtil.hideKeyBoard(activity, binding.etSearch);
        // The key is trimmed, and an empty key is left out of the request by createParam.
        searchKey = binding.etSearch.getEditableText().toString().trim();
        binding.refreshLayout.autoRefresh();
    }


    /**
     * Holds the last page number the server returned, and load-more asks for pageNo + 1.
     */
    private int pageNo = 1;//页数
    private String searchKey; //查询条件
    /**
     * cityId starts as the user's city code from initSelectMenu, and areaId starts at 0 until a
     * region is picked.
     */
    private int cityId;
    private int areaId;
    private int sort = 1;// 按经纪积分排序(1：经纪积分，3：服务人数)

    private AgentListViewModel viewModel;

    private void initObserve() {
        viewModel.agentListLiveData.observe(this, pageModelHttpResult -> {
            handleDefaultLoad(pageModelHttpResult);
            // While a request is still loading, only the default loading handling runs, and the
            // refresh and load-more indicators stay open.
            if (!pageModelHttpResult.isLoadFinish()) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (pageModelHttpResult.isSuccess()) {
                PageModel<AgentListModel> data = pageModelHttpResult.getData();
                if (data != null) {
                    // pageNo follows the server's current page: after page 2 arrives, the next
                    // load-more asks for page 3.
                    pageNo = data.getCurrent();
                    // Page 1 replaces the list, which covers pull-to-refresh, a search and any
                    // filter change.
                    if (data.getCurrent() == 1) {
                        adapter.setList(data.getRecords());
                    } else {
                        adapter.addData(data.getRecords());
                    }
                    // With a total of 45 and 20 rows per page, load-more stays on at 20 and 40
                    // loaded rows and turns off at 45.
                    binding.refreshLayout.setEnableLoadMore(
                            data.getTotal() > adapter.getData().size()
                    );
                }
            } else {
                // The server message is shown when there is one, otherwise a fixed network-failure
                // message.
                toast(TextUtils.isEmpty(pageModelHttpResult.getMsg()) ?
                        "获取经纪人列表失败，请检查您的网络" : pageModelHttpResult.getMsg());
            }

            // The empty view is attached only once, after the first finished response.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(noneDataView);
            }
        });

    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getAgentList(createParam(false));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh shows loading, scrolls to the top and requests page 1.
                LoadingUtil.show(AgentListActivity.this);
                binding.rv.scrollToPosition(0);
                viewModel.getAgentList(createParam(true));
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseVBindingQuickAdapter<AgentListModel, ItemAgentListBinding>() {

            @Override
            protected void convert(AgentListModel item, ItemAgentListBinding viewBinding, BaseViewHolder helper) {

                AppImageUtil.loadHeadRadio(viewBinding.ivHead, item.headImage);
                viewBinding.tvName.setText(item.userName);

                // A score of zero or less shows as blank instead of "0分".
                if (item.integral > 0) {
                    viewBinding.tvScore.setText(item.integral + "分");
                } else {
                    viewBinding.tvScore.setText("");
                }

                viewBinding.tvShop.setText(item.departmentName);
                viewBinding.tvServiceNum.setText("服务人数：" + item.number);

                // 经纪人 业务区域
                StringBuilder builder = new StringBuilder("主营：");
                // Each area is followed by a separator, and deleteCharAt removes the last one:
                // ["A","B"] becomes "主营：A、B". A null or empty list shows the placeholder instead.
                if (item.businessAreaList != null && !item.businessAreaList.isEmpty()) {
                    for (String businessArea : item.businessAreaList) {
                        builder.append(businessArea).append("、");
                    }
                    builder.deleteCharAt(builder.length() - 1);
                } else {
                    builder.append("暂无");
                }

                viewBinding.tvMain.setText(builder);
            }
        };

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AgentListModel agentListModel = adapter.getItem(position);
            BrokerDetailActivity.start(this, agentListModel.userId);
        });

        // Only these two child ids reach the child click listener below.
        adapter.addChildClickViewIds(R.id.vIm, R.id.vPhone);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AgentListModel agentListModel = adapter.getItem(position);
            if (view.getId() == R.id.vIm) {
                ChatActivity.start(this, agentListModel.userId);
            } else if (view.getId() == R.id.vPhone) {
                // The call action runs through checkLoginAndRun with the agent's userId.
                checkLoginAndRun(getActivity(), () ->
                        AppCallPhoneHelper.call(this, agentListModel.userId, "115"));
            }
        });

        binding.rv.setAdapter(adapter);

    }

    private GetAgentListParam createParam(boolean isRefresh) {
        GetAgentListParam param = new GetAgentListParam();

        // Twenty rows per page; a refresh always asks for page 1, and load-more asks for the page
        // after the last one received.
        param.setPageSize(20);
        param.setPageNumber(isRefresh ? 1 : pageNo + 1);

        if (!TextUtils.isEmpty(searchKey)) {
            param.setKeyWord(searchKey);
        }

        // City, area and sort are sent on every request, even when they still hold their starting
        // values.
        param.setCityId(cityId);
        param.areaId = areaId;
        param.sort = sort;

        return param;
    }

    private BaseVBindingQuickAdapter<AgentListModel, ItemAgentListBinding> adapter;

    private void initSelectMenu() {
        cityId = AppUserUtil.getInstance().getCityCode();

        // A new request is made only if the city or the area actually changed, so picking the same
        // region again does nothing.
        DropdownMenuSelectRegion regionSelect = new DropdownMenuSelectRegion(this, (cityCode, area) -> {
            boolean needSearch = false;
            if (AgentListActivity.this.cityId != cityCode) {
                AgentListActivity.this.cityId = cityCode;
                needSearch = true;
            }

            if (AgentListActivity.this.areaId != area) {
                AgentListActivity.this.areaId = area;
                needSearch = true;
            }

            if (needSearch) {
                binding.refreshLayout.autoRefresh();
            }
        });
        regionSelect.setCityCode(cityId, true);
        // The region menu is added before the sort menu.
        binding.ddmv.addSelectItem("区域", regionSelect);

        DropdownMenuSelectStrings statusSort = new DropdownMenuSelectStrings(this,
                "经纪分从高到低",
                true,
                (menu, selectedValue, selectedPosition) -> {
                    // Position 0 maps to sort 1, position 1 to sort 3, and any other position
                    // falls back to 1. A refresh follows every choice, even when sort did not
                    // change.
                    if (selectedPosition == 0) {
                        sort = 1;
                    } else if (selectedPosition == 1) {
                        sort = 3;
                    } else {
                        sort = 1;
                    }
                    binding.refreshLayout.autoRefresh();
                },
                "经纪分从高到低", "服务人数从多到少"
        ).setShowLine(false).setBoxHeight(48);
        binding.ddmv.addSelectItem("排序", statusSort);
    }

}
