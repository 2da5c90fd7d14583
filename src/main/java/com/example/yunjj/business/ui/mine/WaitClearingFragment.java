/*
 * Shows a paged list of paying tickets for one status tab, filtered by a date range, a city and a
 * project. Tapping a row opens that ticket's deal detail. Every filter change, pull-to-refresh and
 * onResume calls getPayingTicketListData with page 1, while load-more asks for the next page. Each
 * request goes to WaitClearingViewModel, and the observers in bindObserver fill the adapter and
 * decide whether more pages may load. The combined header opens either the project panel or the
 * time panel through switchSelectType, and lastSelect remembers the open one.
 */
package com.example.yunjj.business.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ChooseProjectModel;
import cn.calmeto.http.model.PayingTicketListModel;
import cn.calmeto.http.param.ChooseProjectParam;
import cn.calmeto.http.param.PayingTicketListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.WaitClearingAdapter;
import com.example.yunjj.business.databinding.FragmentWaitClearingBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.CustomSelectProjectAndTimeView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.ProjectAndTimeInterface;
import com.example.yunjj.business.view.SelectProjectView;
import com.example.yunjj.business.view.SelectTimeView;
import com.example.yunjj.business.viewModel.WaitClearingViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.Calendar;
import java.util.List;

/**
 * 待结伙佣
 */
@Deprecated
public class WaitClearingFragment extends BaseFragment {

    private FragmentWaitClearingBinding binding;

    private WaitClearingViewModel viewModel;

    private WaitClearingAdapter adapter;

    private NoneDataView emptyView;

    private static final String POSITION = "position";

    /**
     * Tab index from the arguments; each request sends position + 1 as the status, so tab 0
     * queries status 1.
     */
    private int position;

    /**
     * Start of the date range sent with every request; initView sets it to January 1 of the
     * current year, and a time selection with a non-empty value replaces it.
     */
    private String beginDate;


    /**
     * End of the date range; defaults to December 31 of the current year.
     */
    private String endDate;
    /**
     * Project and city filters sent with every request; both stay 0 until a project is picked in
     * the project panel.
     */
    private int mProjectId = 0;
    private int cityId;


    public static WaitClearingFragment newInstance(int position) {
        WaitClearingFragment fragment = new WaitClearingFragment();

        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION);
        }

        // Scoped to this fragment, so each tab instance has its own paging state.
        viewModel = getFragmentScopeViewModel(WaitClearingViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWaitClearingBinding.inflate(inflater, container, false);
        return binding;
    }


    @Override
    public void initView(View view) {
        emptyView = new NoneDataView(baseActivity);
        emptyView.setNoneImageResource(R.mipmap.img_empty_page_currency);
        emptyView.setNoneText("暂无结佣信息");

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // 查询时间默认从今年的1月1号到12月31号
        beginDate = TimeUtil.getFirstDayOfMonth(year, 1);
        endDate = TimeUtil.getLastDayOfMonth(year, 12);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新重新获取
                getPayingTicketListData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多加载下一页
                int currentPage = Math.max(viewModel.current, 1);
                getPayingTicketListData(currentPage + 1);
            }
        });

        adapter = new WaitClearingAdapter();

        // Opens the deal detail for the ticket id of the tapped row.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                PayingTicketListModel.ItemsBean item = adapter.getItem(position);
                Router.app.deal.toKcDetailActivity(baseActivity, item.getTicketId());
            }
        });

        binding.rvWaitClearingContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvWaitClearingContent.setAdapter(adapter);


        // Typed searches send the city code and the project name to the view model; the results
        // come back through searchChooseProjectData.
        binding.viewSelectProject.setSearchHousesListener(new SelectProjectView.SearchHousesListener() {
            @Override
            public void onSearchHouses(Integer cityCode, String projectName) {
                viewModel.searchChooseProject(createChooseProjectParam(cityCode, projectName));
            }
        });

        binding.viewSelectProject.setSelectHousesListener(new SelectProjectView.SelectHousesListener() {
            @Override
            public void onSelectHouses(Integer cityCode, Integer id) {
                cityId = cityCode;
                mProjectId = id;
                getPayingTicketListData(1);
            }
        });

        // The header view calls onSelectProjectOrTimeListener, which opens the project panel or
        // the time panel.
        binding.viewSelectProjectAndTime.setOnSelectProjectOrTimeListener(onSelectProjectOrTimeListener);

        binding.viewSelectTime.setOnTimeSelectListener(new SelectTimeView.OnTimeSelectCallback() {
            @Override
            public void onTimeSelect(String beginTime, String endTime, String currentSelectTime) {
                // Clearing lastSelect leaves the next switchSelectType call with no panel to hide.
                lastSelect = null;
                binding.viewSelectProjectAndTime.resetTimeStatus();
                binding.viewSelectProjectAndTime.setTimeValue(currentSelectTime);


                // The header label is already updated; if both times are empty, the earlier range
                // is kept and no reload happens.
                if (TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(endTime)) {
                    return;
                }
                beginDate = beginTime;
                endDate = endTime;

                getPayingTicketListData(1);
            }
        });

        // Picking a project resets the header's project state, stores the city and project
        // filters, and reloads from page 1.
        binding.viewSelectProject.setSelectHousesListener(new SelectProjectView.SelectHousesListener() {
            @Override
            public void onSelectHouses(Integer cityCode, Integer id) {
                lastSelect = null;
                binding.viewSelectProjectAndTime.resetProjectStatus();

                cityId = cityCode;
                mProjectId = id;
                getPayingTicketListData(1);
            }
        });

        bindObserver();

        // First load of the project list, with city code 0 and an empty name; the result fills the
        // project panel through getChooseProjectData.
        viewModel.getChooseProject(createChooseProjectParam(0, ""));
    }


    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
     * added again on the next initView.
     */
    private void bindObserver() {
        // 获取券列表
        viewModel.getPayingTicketListData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Both indicators are stopped once the request finishes, whether it succeeded or
            // failed.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess() && result.getData() != null) {
                List<PayingTicketListModel.ItemsBean> items = result.getData().getItems();
                if (items != null) {
                    // Page 1 (or an unrecorded page 0) replaces the list, and later pages append
                    // only when they carry items, so an empty last page leaves the rows as they
                    // are.
                    if (viewModel.current <= 1) {
                        adapter.setList(items);
                    } else {
                        if (!items.isEmpty()) {
                            adapter.addData(items);
                        }
                    }
                }
                // The empty view is attached once, on the first successful response, and the
                // adapter shows it whenever its list is empty.
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(emptyView);
                }
            }

            if (result.isLoadFinish()) {
                // 每页20条，已加载条数等于满页总数时才允许加载更多
                viewModel.enableLoadMore.setValue(viewModel.current * 20 == adapter.getData().size());
            }
        });

        // 是否允许上拉加载更多
        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), aBoolean -> {
            // A null value counts as false.
            binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean);
        });


        // 获取项目
        viewModel.getChooseProjectData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                List<ChooseProjectModel> data = result.getData();
                binding.viewSelectProject.setProjectData(data);
            }
        });

        // 搜索项目
        viewModel.searchChooseProjectData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                // The view model hands back the search param as extraObj, so the panel gets the
                // query together with its matches.
                ChooseProjectParam extraObj = (ChooseProjectParam) result.getExtraObj();
                List<ChooseProjectModel> data = result.getData();
                binding.viewSelectProject.searchProjectData(data, extraObj);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the list is current after returning from a detail
        // screen.
        getPayingTicketListData(1);

    }

    /**
     * The first argument is passed to setCityCode despite its name.
     */
    private ChooseProjectParam createChooseProjectParam(int pageNo, String projectName) {
        ChooseProjectParam chooseProjectParam = new ChooseProjectParam();
        chooseProjectParam.setCityCode(pageNo);
        chooseProjectParam.setProjectName(projectName);
        return chooseProjectParam;
    }

    /**
     * Builds one list request from the current filters; the page size of 20 must match the 20 used
     * in the load-more check in bindObserver.
     */
    private void getPayingTicketListData(int pageNo) {
        PayingTicketListParam param = new PayingTicketListParam();
        param.setPageNo(pageNo);
        param.setPageSize(20);
        param.setStatus(position + 1);
        param.setBeginDate(beginDate);
        param.setEndDate(endDate);

        param.setProjectId(mProjectId);
        param.setCityId(cityId);

        viewModel.getPayingTicketList(param);
    }

    /**
     * Hides any panel still open, then stores the panel returned by switchProjectOrTime, which
     * gets the header's current time label. This keeps at most one panel tracked at a time.
     */
    private void switchSelectType(ProjectAndTimeInterface switchItem) {
        if (lastSelect != null) {
            lastSelect.hide();
            lastSelect = null;
        }

        lastSelect =switchItem.switchProjectOrTime(binding.viewSelectProjectAndTime.getTimeValue());
    }

    /**
     * Panel opened by the last switchSelectType call, or null after a selection or when nothing is
     * open.
     */
    ProjectAndTimeInterface lastSelect;


    CustomSelectProjectAndTimeView.OnSelectProjectOrTimeListener onSelectProjectOrTimeListener = new CustomSelectProjectAndTimeView.OnSelectProjectOrTimeListener() {
        @Override
        public void selectProject() {
            switchSelectType(binding.viewSelectProject);    // 选项目
        }

        @Override
        public void selectTime() {
            switchSelectType(binding.viewSelectTime);
        }
    };
}
