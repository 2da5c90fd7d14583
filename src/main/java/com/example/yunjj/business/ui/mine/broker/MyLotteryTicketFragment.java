/*
 * Lists one status of the broker's lottery tickets in a paged, pull-to-refresh list. onCreate maps
 * the tab index to a coupon type, and getAgentTicketList sends that type with every request. The
 * observer stores the response's current page and page count in the view model, and load-more uses
 * them to ask for the next page and to decide if more exist. For unused tickets the empty state
 * offers a link to claim tickets, and an item's activate button opens the report screen with the
 * ticket's house details.
 */
package com.example.yunjj.business.ui.mine.broker;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentTicketListModel;
import cn.calmeto.http.param.AgentTicketListParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.MyLotteryTicketAdapter;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.databinding.FragmentMyLotteryTicketBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.viewModel.MyLotteryTicketViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 我的奖券
 */
public class MyLotteryTicketFragment extends BaseFragment {

    private FragmentMyLotteryTicketBinding binding;
    private MyLotteryTicketViewModel ticketViewModel;

    private static final String POSITION = "position";
    private MyLotteryTicketAdapter adapter;

    /**
     * Stays 0 if the position is not 0, 1 or 2.
     */
    private int couponType;         //  1：未使用 3：已使用 2：已过期

    public static MyLotteryTicketFragment newInstance(int position) {
        MyLotteryTicketFragment fragment = new MyLotteryTicketFragment();

        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int position = getArguments().getInt(POSITION);
            // Tab order and type codes differ: tab 1 (used) is type 3 and tab 2 (expired) is type
            // 2.
            if (position == 0) {
                couponType = 1;
            } else if (position == 1) {
                couponType = 3;
            } else if (position == 2) {
                couponType = 2;
            }
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyLotteryTicketBinding.inflate(inflater, container, false);
        return binding;
    }


    @Override
    public void initView(View view) {
        ticketViewModel = getFragmentScopeViewModel(MyLotteryTicketViewModel.class);


        // Only the unused tab shows the claim link and its own empty text.
        if (couponType == 1) {
            binding.tvGetTicket.setVisibility(View.VISIBLE);
            binding.textNoneInfo.setText("奖券是空的，快去领取");
        } else {
            binding.tvGetTicket.setVisibility(View.GONE);
            binding.textNoneInfo.setText("暂无奖券");
        }

        binding.tvGetTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click when the debounce check rejects it, so repeated taps do not
                // open the screen twice.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // 跳转我要卖房
                Router.app.project.startBrokerSellRoomMain(getContext(), 0, true);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新重新获取
                getAgentTicketList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多加载下一页
                int currentPage = Math.max(ticketViewModel.current, 1);
                getAgentTicketList(currentPage + 1);
            }
        });

        adapter = new MyLotteryTicketAdapter(couponType);
        binding.rvCouponContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCouponContent.setAdapter(adapter);

        // 17 dp of space below each item, the last one included.
        int dividerHeight = DensityUtil.dp2px(17);
        binding.rvCouponContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = dividerHeight;
            }
        });

        adapter.addChildClickViewIds(R.id.tv_activate);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only unused tickets whose record status is 1 react to the activate button; other
            // tabs and statuses ignore it.
            if (couponType == 1) {
                Object item = adapter.getItem(position);
                if (item instanceof AgentTicketListModel.RecordsBean) {
                    // 立即报备
                    AgentTicketListModel.RecordsBean record = (AgentTicketListModel.RecordsBean) item;
                    if (record.getStatus() == 1) {
                        toReportCustomerActivity(record);
                    }
                }
            }
        });


        ticketViewModel.getAgentTicketListData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Stops both indicators once the request ends, on success or failure.
            if (result.getStatus() != Status.LOADING) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            AgentTicketListModel data = result.getData();
            if (result.isSuccess() && data != null) {
                List<AgentTicketListModel.RecordsBean> records = data.getRecords();
                // Stores the server's page position so onLoadMore can ask for the page after it.
                ticketViewModel.current = data.getCurrent();
                ticketViewModel.pages = data.getPages();

                if (records != null) {
                    // The first page replaces the rows and later pages append.
                    if (data.getCurrent() <= 1) {
                        adapter.setList(records);
                    } else {
                        adapter.addData(records);
                    }
                }
                // Load-more stays on while pages remain: current 2 of 3 enables it, and 3 of 3
                // disables it.
                ticketViewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }


            if (result.getStatus() != Status.LOADING) {
                // Decided only after loading ends, so the empty view is not shown while a request
                // is still running.
                ticketViewModel.isEmptyPage.setValue(adapter.getData().isEmpty());
            }
        });

        // 是否允许上拉加载更多
        ticketViewModel.enableLoadMore.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean);
        });

        // 空布局展示
        ticketViewModel.isEmptyPage.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Builds type-1 house data from the ticket's project, city, area, price and spec and opens the
     * report screen with it; a null record does nothing.
     */
    private void toReportCustomerActivity(AgentTicketListModel.RecordsBean data) {
        if (data != null) {
            HousesData housesData = new HousesData();
            housesData.setType(1);
            housesData.setPrice(data.getPrice() + "");
            housesData.setProjectName(data.getProjectName());
            housesData.setProjectId(data.getProjectId());

            housesData.setSpecValue(data.getSpecValue());
            housesData.setCityId(data.getCityId());
            housesData.setCityName(data.getCityName());
            housesData.setAreaName(data.getAreaName());
            Router.app.agent.toRePortActivity(getActivity(), housesData);
        }
    }

    // 获取代理人的购房券列表。
    private void getAgentTicketList(int pageNo) {
        AgentTicketListParam param = new AgentTicketListParam();
        param.setType(couponType);        // 券的状态
        param.setPageNumber(pageNo);        // 当前页编号
        param.setPageSize(20);    // 每页条数
        // The second argument is true only for page 1.
        ticketViewModel.getAgentTicketList(param, pageNo == 1);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 each time this tab is resumed, which under the pager's behavior happens
        // only when it is the shown tab.
        getAgentTicketList(1);
    }
}
