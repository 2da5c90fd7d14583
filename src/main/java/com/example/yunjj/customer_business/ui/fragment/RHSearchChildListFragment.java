/*
 * Shows a paged list of rental listings for a search key held in an activity-scoped view model,
 * under a header that describes a matched community and, if it has one, its agent. When the
 * activity's key changes, the key is copied into this fragment's view model and page 1 is
 * requested; pull-to-refresh asks for page 1 again and load-more asks for the page after the last
 * one received. Each response arrives in appRhIndexList, whose observer fills the header, replaces
 * or extends the list, and toggles load-more through enableLoadMore. If the list ends up empty, a
 * second request with no key fills rhRecommendList, which replaces the list and turns load-more
 * off. Header click handlers act on the searchAgentBean field stored from the latest result.
 */
package com.example.yunjj.customer_business.ui.fragment;

import com.solvitor.commonlib.http.resultBean.Model;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.SearchAgentBean;
import cn.calmeto.http.param.AppRentalPageParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.RHListAdapter;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.example.yunjj.customer_business.databinding.RhSearchResultHeadBinding;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import retrofit2.Call;

/**
 * Registers itself as the refresh layout's listener in onViewCreated, so onRefresh and onLoadMore
 * below are driven by pull gestures.
 */
public class RHSearchChildListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * position is not read; every call yields an instance with no arguments.
     */
    public static Fragment newInstance(int position) {
        return new RHSearchChildListFragment();
    }

    private LayoutRefreshAndRecyclerviewBinding binding;
    private RhSearchResultHeadBinding resultHeadBinding;

    private NoneDataView noneDataView;

    private RHListAdapter smallAreaItemAdapter;

    /**
     * Fragment-scoped: holds the current key, the page counters and the LiveData observed below.
     */
    private HeSearchChildViewModel viewModel;
    /**
     * Activity-scoped and shared with the host, which supplies searchKey and clearData.
     */
    private SHSearchViewModel activityViewModel;
    /**
     * Set from the latest result's extra data and read by the header click listeners. A result
     * without searchAgentVO leaves the previous value in place.
     */
    private SearchAgentBean searchAgentBean;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundResource(R.color.color_fafafa);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smallAreaItemAdapter = new RHListAdapter();
        // Keeps the header shown while the adapter displays its empty view.
        smallAreaItemAdapter.setHeaderWithEmptyEnable(true);
        activityViewModel = getActivityScopeViewModel(SHSearchViewModel.class);
        viewModel = getFragmentScopeViewModel(HeSearchChildViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflated without a parent; it is attached to the adapter as a header a few lines below.
        resultHeadBinding = RhSearchResultHeadBinding.inflate(getLayoutInflater());

        noneDataView = new NoneDataView(baseActivity);
        noneDataView.setNoneText("暂无搜索结果");
        noneDataView.setNoneImageResource(R.mipmap.customer_project_none_img);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.setAdapter(smallAreaItemAdapter);

        smallAreaItemAdapter.setHeaderView(resultHeadBinding.getRoot());

        // Computed once and captured by the offset decoration, so each getItemOffsets call reuses
        // it.
        final int dp15 = DensityUtil.dp2px(15);

        // Gives every row 15dp above and below. With a header, adapter positions 0 (the header)
        // and 1 (the first record) get no top gap. When a footer exists, the last adapter position
        // gets neither gap.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = dp15;

                // Example: with one header, position 0 and position 1 get top 0, while position 2
                // gets top 15dp.
                if (smallAreaItemAdapter.getHeaderLayoutCount() > 0
                        && (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1)) {
                    //去除 列表头部项间距
                    outRect.top = 0;
                }

                outRect.bottom = dp15;
                if (smallAreaItemAdapter.getFooterLayoutCount() > 0
                        && parent.getChildAdapterPosition(view) == smallAreaItemAdapter.getItemCount() - 1) {
                    //去除 列表尾部项（loadmore）间距
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });

        // excludeStartSize(1) leaves the header row out of the dividers. The footer count is read
        // once here, so excludeFooterSize keeps whatever value the adapter had at setup time.
        binding.recyclerView.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#ffeeeeee"))
                .lineMarginTop(dp15)
                .excludeStartSize(1)
                .space(DensityUtil.dp2px(getContext(), 11))
                .excludeFooterSize(smallAreaItemAdapter.getFooterLayoutCount())));

        // Every new key restarts at page 1. Because LiveData hands its latest value to a new
        // observer, a recreated view also requests page 1 again for the current key.
        activityViewModel.searchKey.observe(getViewLifecycleOwner(), key -> {
            viewModel.text = key;
            viewModel.getData(1);
        });

        viewModel.appRhIndexList.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>> result) {

                // Called before the null check, so it also gets the null that clearData posts.
                handleDefaultLoad(result);

                // A null value comes from clearData. A loading state stops here so that nothing in
                // the list or header changes until the real result arrives.
                if (result == null || result.isLoad()) {
                    return;
                }

                // With no data the list is emptied and both refresh indicators are stopped, while
                // the header keeps its previous content.
                if (result.getData() == null) {
                    smallAreaItemAdapter.setList(null);
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }

                if (result.isLoadFinish()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                // Three header states: a community with a non-empty agentId shows the agent box; a
                // community without an agent shows the no-agent box; no searchAgentVO hides both.
                if (result.getData().getExtra() != null && result.getData().getExtra().searchAgentVO != null) {
                    searchAgentBean = result.getData().getExtra().searchAgentVO;

                    if (searchAgentBean != null && !TextUtils.isEmpty(searchAgentBean.agentId)) {
                        resultHeadBinding.saBox.setVisibility(View.VISIBLE);
                        resultHeadBinding.saBoxNoAgent.setVisibility(View.GONE);

                        resultHeadBinding.tvSaTitle.setText(searchAgentBean.communityName);
                        resultHeadBinding.tvSaRentCount.setText(new StringBuffer("在租").append(searchAgentBean.rentCount).append("套"));
                        resultHeadBinding.tvSaAddress.setText(searchAgentBean.address);
                        resultHeadBinding.tvSaAgentName.setText(searchAgentBean.userName);
                        resultHeadBinding.tvSaDepartmentName.setText(searchAgentBean.departmentName);

                        AppImageUtil.loadHead(resultHeadBinding.ivSaHead, searchAgentBean.headImage);
                    } else {
                        resultHeadBinding.saBox.setVisibility(View.GONE);
                        resultHeadBinding.saBoxNoAgent.setVisibility(View.VISIBLE);

                        resultHeadBinding.tvSaTitle2.setText(searchAgentBean.communityName);
                        // A rentCount of 3 gives the prefix, 3 and the suffix. A count of 0 or
                        // less gives the fixed text instead.
                        StringBuffer sb = searchAgentBean.rentCount > 0 ? new StringBuffer("在租").append(searchAgentBean.rentCount).append("套") : new StringBuffer("暂无在租房源");
                        resultHeadBinding.tvSaRentCount2.setText(sb);
                        resultHeadBinding.tvSaAddress2.setText(searchAgentBean.address);
                    }
                } else {
                    //未搜索到小区
                    resultHeadBinding.saBox.setVisibility(View.GONE);
                    resultHeadBinding.saBoxNoAgent.setVisibility(View.GONE);
                }

                // Hidden on every result and shown again further down only when the list ends up
                // empty.
                resultHeadBinding.noDataBox.getRoot().setVisibility(View.GONE);

                if (result.isSuccess() && result.getData() != null) {
                    PageModelWithExtra<RHListModel, RHListExtraModel> data = result.getData();

                    // Both values are kept for onLoadMore. pages also decides the load-more flag.
                    viewModel.current = data.getCurrent();
                    viewModel.pages = data.getPages();

                    List<RHListModel> records = data.getRecords();
                    // Page 1 replaces the whole list. A later page is appended only when it has
                    // records, so an empty later page leaves the list unchanged.
                    if (viewModel.current == 1) {
                        smallAreaItemAdapter.setList(records);
                    } else {
                        if (records != null && !records.isEmpty()) {
                            int size = smallAreaItemAdapter.getData().size();
                            smallAreaItemAdapter.addData(records);
                            // Targets the row that was last before the append. Example: with 20
                            // records and one header, size is 20 and position 20 is notified,
                            // which is the 20th record.
                            smallAreaItemAdapter.notifyItemChanged(size + smallAreaItemAdapter.getHeaderLayoutCount() - 1);
                        }
                    }

                    // Example: current 2 of 3 pages enables load-more; current 3 of 3 disables it.
                    viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
                    // The check runs after replace or append, so it fires only when nothing at all
                    // is shown. It then shows the no-data box and requests the recommendation
                    // list.
                    if (smallAreaItemAdapter.getData().isEmpty()) {
                        resultHeadBinding.noDataBox.tvNoneTips.setText("没有找到相关房源，换一个搜索条件试试！");
                        resultHeadBinding.noDataBox.tvListTitle.setText("推荐房源");
                        resultHeadBinding.noDataBox.getRoot().setVisibility(View.VISIBLE);

                        viewModel.getHotCommunityList();
                    }
                }
            }
        });

        // Handles the recommendation request started above. Unlike the search observer, it has no
        // null check before reading the result.
        viewModel.rhRecommendList.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>> result) {

                handleDefaultLoad(result);

                if (result.isLoadFinish()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                if (result.isSuccess() && result.getData() != null) {
                    PageModelWithExtra<RHListModel, RHListExtraModel> data = result.getData();
                    // The recommendations replace the list, and load-more is turned off because
                    // only this one page is requested.
                    smallAreaItemAdapter.setList(data.getRecords());
                    viewModel.enableLoadMore.setValue(false);

                    // Adds the header back only if the adapter no longer has one, so it is never
                    // added twice.
                    if (!smallAreaItemAdapter.hasHeaderLayout()) {
                        smallAreaItemAdapter.addHeaderView(resultHeadBinding.getRoot());
                    }

                    // When the recommendations are also empty, the whole header is hidden and the
                    // empty view is left to show.
                    if (smallAreaItemAdapter.getData().size() == 0) {
                        resultHeadBinding.getRoot().setVisibility(View.GONE);
                    } else {
                        resultHeadBinding.getRoot().setVisibility(View.VISIBLE);
                    }


                    // The empty view is installed once, on the first successful recommendation
                    // result.
                    if (!smallAreaItemAdapter.hasEmptyView()) {
                        smallAreaItemAdapter.setEmptyView(noneDataView);
                    }
                }
            }
        });

        // A null value counts as false.
        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), b -> binding.refreshLayout.setEnableLoadMore(b != null && b));

        // Clears the stored key and posts null, which the search observer ignores after
        // handleDefaultLoad. The rows already shown stay in place, and the next getData sends a
        // null key.
        activityViewModel.clearData.observe(getViewLifecycleOwner(), clear -> {
            if (clear) {
                viewModel.text = null;
                viewModel.appRhIndexList.setValue(null);
            }
        });

        // Each header click is debounced and does nothing unless a searchAgentBean has been
        // stored.
        resultHeadBinding.ivSaChat.setOnClickListener(clickedView -> {
            if (!DebouncedHelper.isDeBounceTrack(clickedView)) return;
            if (searchAgentBean != null) {
                // Opens a chat with the agent, prefilled with a message that names the community.
                ChatActivity.start(clickedView.getContext(), searchAgentBean.agentId, "我想了解【" + searchAgentBean.communityName + "】的在租房源");
            }
        });
        resultHeadBinding.ivSaCall.setOnClickListener(clickedView -> {
            if (!DebouncedHelper.isDeBounceTrack(clickedView)) return;
            if (searchAgentBean != null) {
                // The phone call runs only after the login check passes.
                DefActivity.checkLoginAndRun(getContext(), () -> AppCallPhoneHelper.call(this, searchAgentBean.agentId));
            }
        });
        resultHeadBinding.agentClick.setOnClickListener(clickedView -> {
            if (!DebouncedHelper.isDeBounceTrack(clickedView)) return;
            // Also requires a non-empty agentId, because only then is the agent box visible.
            if (searchAgentBean != null && !TextUtils.isEmpty(searchAgentBean.agentId)) {
                BrokerDetailActivity.start(clickedView.getContext(), searchAgentBean.agentId);
            }
        });

        resultHeadBinding.saBoxNoAgent.setOnClickListener(clickedView -> {
            if (!DebouncedHelper.isDeBounceTrack(clickedView)) return;
            if (searchAgentBean != null) {
                // Opens the community page without an agent, matching the no-agent box that owns
                // this listener.
                RHCommunityDetailsActivity.start(clickedView.getContext(), searchAgentBean.communityId);
            }
        });

        resultHeadBinding.boxClick.setOnClickListener(clickedView -> {
            if (!DebouncedHelper.isDeBounceTrack(clickedView)) return;
            // Opens the community page together with the agent, and only when an agentId is
            // present.
            if (searchAgentBean != null && !TextUtils.isEmpty(searchAgentBean.agentId)) {
                RHCommunityDetailsActivity.start(clickedView.getContext(), searchAgentBean.communityId, searchAgentBean.agentId);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Math.max keeps the next page at 2 or more. Example: current 2 requests page 3, and
        // current 0 would request page 2.
        int current = Math.max(viewModel.current, 1);
        viewModel.getData(current + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getData(1);
    }

    /**
     * Survives view recreation and holds the key, the paging state and the LiveData this fragment
     * observes.
     */
    public static final class HeSearchChildViewModel extends ViewModel {
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>> appRhIndexList = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>> rhRecommendList = new MutableLiveData<>();

        /**
         * current starts at 1, and pages stays 0 until the first successful result sets both.
         */
        public int current = 1;
        public int pages;
        public int pageSize = 20;
        public String text;

        /**
         * Posts a loading state and then the response to appRhIndexList. The page size is fixed at
         * 20, and the key is read from text when the task runs, not when getData is called.
         */
        public void getData(int pageNumber) {
            HttpService.executeHttp(() -> {
                AppRentalPageParam param = new AppRentalPageParam();
                param.setPageNumber(pageNumber);
                param.setPageSize(20);
                param.key = text;
                HttpUtil.sendLoad(appRhIndexList);
                Call<Model<PageModelWithExtra<RHListModel,RHListExtraModel>>> call = HttpService.getRetrofitService().appRentalPageList(param);
                HttpUtil.sendResult(appRhIndexList, call);
            });
        }

        /**
         * Calls the same paging endpoint for page 1 with 10 items and no key, and posts to
         * rhRecommendList so the search observer is not triggered.
         */
        public void getHotCommunityList() {
            HttpService.executeHttp(() -> {
                AppRentalPageParam param = new AppRentalPageParam();
                param.setPageNumber(1);
                param.setPageSize(10);

                HttpUtil.sendLoad(rhRecommendList);
                Call<Model<PageModelWithExtra<RHListModel,RHListExtraModel>>> call = HttpService.getRetrofitService().appRentalPageList(param);
                HttpUtil.sendResult(rhRecommendList, call);
            });
        }

    }

}
