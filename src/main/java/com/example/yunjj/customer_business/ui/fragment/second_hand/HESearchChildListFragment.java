/*
 * Shows a paged list of community search results driven by a search key held in the
 * activity-scoped SHSearchViewModel. Each new key is copied into the nested view model, which
 * requests page 1; pull-to-refresh and load-more request further pages. The page observer replaces
 * or appends adapter rows, then toggles load-more. When the list ends up empty, a separate
 * hot-community request fills the list instead, under a header and with an empty view. A clearData
 * signal from the activity resets the key and empties the list by posting null.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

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
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.ShCommunityAppCommunityParam;

import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.SmallAreaItemAdapter;
import com.example.yunjj.customer_business.databinding.HeadShSearchResultNoneBinding;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class HESearchChildListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Inflated in createViewBinding, which must run before onViewCreated touches refreshLayout and
     * recyclerView.
     */
    private LayoutRefreshAndRecyclerviewBinding binding;
    private HeSearchChildViewModel viewModel;
    private HeadShSearchResultNoneBinding headNoneBinding;
    /**
     * Created in onCreate rather than onViewCreated, so it outlives view recreation;
     * header-with-empty is enabled so the header and empty view can show together.
     */
    private SmallAreaItemAdapter smallAreaItemAdapter;
    private NoneDataView noneDataView;
    /**
     * Shared with the hosting activity and the source of searchKey and clearData.
     */
    private SHSearchViewModel activityViewModel;

    public static Fragment newInstance(int type) {
        return new HESearchChildListFragment();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundResource(R.color.color_fafafa);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smallAreaItemAdapter = new SmallAreaItemAdapter();
        smallAreaItemAdapter.setHeaderWithEmptyEnable(true);

        activityViewModel = getActivityScopeViewModel(SHSearchViewModel.class);
        viewModel = getFragmentScopeViewModel(HeSearchChildViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headNoneBinding = HeadShSearchResultNoneBinding.inflate(getLayoutInflater());
        headNoneBinding.tvNoneTips.setText("没有找到相关小区，换一个搜索条件试试！");
        headNoneBinding.tvListTitle.setText("推荐小区");

        noneDataView = new NoneDataView(baseActivity);
        noneDataView.setNoneText("暂无相关数据");

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.setAdapter(smallAreaItemAdapter);

        // Each emitted key restarts paging at page 1, so a new search always replaces the list
        // rather than appending to it.
        activityViewModel.searchKey.observe(getViewLifecycleOwner(), s -> {
            viewModel.text = s;
            viewModel.getData(1);
        });

        viewModel.appShCommunityAppCommunityPage.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // A null value is posted only by the clearData observer below; it clears the rows
            // without touching the refresh layout.
            if (result == null) {
                smallAreaItemAdapter.setList(null);
                return;
            }
            // The refresh and load-more spinners are stopped only once the result reports that
            // loading has finished, so in-progress states leave them running.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (!result.isSuccess()) {
                return;
            }

            if (result.getData() == null) {
                return;
            }

            PageModelWithExtra<CommunityBean, AgentListBean> pageModel = result.getData();
            // The server's page numbers become the paging state that onLoadMore continues from.
            viewModel.current = pageModel.getCurrent();
            viewModel.pages = pageModel.getPages();

            List<CommunityBean> list = pageModel.getRecords();
            // Page 1 replaces the whole list, even with a null or empty record list. Later pages
            // are appended only when they carry records.
            if (viewModel.current == 1) {
                smallAreaItemAdapter.setList(list);
            } else if (list != null && !list.isEmpty()) {
                int dataCount = smallAreaItemAdapter.getData().size();
                smallAreaItemAdapter.addData(list);
                // Refreshes the row that was last before the append, offset by the header count.
                // For example, with 20 old rows and no header, position 19 is refreshed.
                smallAreaItemAdapter.notifyItemChanged(dataCount + smallAreaItemAdapter.getHeaderLayoutCount() - 1);
            }

            // Load-more stays on while pages remain. For example, current 2 of 5 gives true, and
            // current 5 of 5 gives false.
            viewModel.enableLoadMore.setValue(!(pageModel.getCurrent() >= pageModel.getPages()));

            // Real results remove the recommendation header. An empty result falls back to the
            // hot-community request, whose observer fills the same adapter.
            if (!smallAreaItemAdapter.getData().isEmpty()) {
                if (smallAreaItemAdapter.hasHeaderLayout()) {
                    smallAreaItemAdapter.removeAllHeaderView();
                }
            } else {
                viewModel.getHotCommunityList();
            }
        });

        viewModel.recommendCommunity.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (!result.isSuccess()) {
                return;
            }

            if (result.getData() == null) {
                return;
            }

            List<CommunityBean> list = result.getData();
            // The recommended communities replace the search rows, and paging is turned off
            // because this list is not paged.
            smallAreaItemAdapter.setList(list);
            viewModel.enableLoadMore.setValue(false);

            // The header and the empty view are added only once, even when recommendations load
            // repeatedly.
            if (!smallAreaItemAdapter.hasHeaderLayout()) {
                smallAreaItemAdapter.addHeaderView(headNoneBinding.getRoot());
            }

            if (!smallAreaItemAdapter.hasEmptyView()) {
                smallAreaItemAdapter.setEmptyView(noneDataView);
            }

        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), b -> {
            // A null value counts as false, so load-more stays off until the first page arrives.
            binding.refreshLayout.setEnableLoadMore(b != null && b);
        });

        activityViewModel.clearData.observe(getViewLifecycleOwner(), clearData -> {
            if (clearData) {
                viewModel.text = null;
                // Nulling the key first means a later refresh searches with no key, and the null
                // value clears the list through the page observer.
                viewModel.appShCommunityAppCommunityPage.setValue(null);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the last loaded page. A current of 0 or below is treated as 1, so the
        // request is for page 2.
        int num = Math.max(viewModel.current, 1);
        viewModel.getData(num + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getData(1);
    }

    /**
     * Holds the paging state (current, pages, pageSize) and the search text across view
     * recreation. The fragment reads and writes these fields directly.
     */
    public static final class HeSearchChildViewModel extends ViewModel {
        public int current = 1;
        public int pageSize = 20;
        public int pages;
        public String text;
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<PageModelWithExtra<CommunityBean, AgentListBean>>> appShCommunityAppCommunityPage = new MutableLiveData<>();

        /**
         * Uses the current text and pageSize, always with sort set to 1. The result, including
         * load state, arrives through appShCommunityAppCommunityPage.
         */
        public void getData(int pageIndex) {
            HttpService.executeHttp(() -> {
                // The load state is sent to the LiveData before the request is built and its
                // result sent.
                HttpUtil.sendLoad(appShCommunityAppCommunityPage);
                ShCommunityAppCommunityParam param = new ShCommunityAppCommunityParam();
                param.setPageNumber(pageIndex);
                param.setPageSize(pageSize);
                param.setSort(1);
                param.setKey(text);
                Call<Model<PageModelWithExtra<CommunityBean, AgentListBean>>> call = HttpService.getRetrofitService().appShCommunityAppCommunityPage(param);
                HttpUtil.sendResult(appShCommunityAppCommunityPage, call);
            });
        }

        public final MutableLiveData<HttpResult<List<CommunityBean>>> recommendCommunity = new MutableLiveData<>();

        // 推荐小区
        public void getHotCommunityList() {
            HttpService.executeHttp(() -> {
                Call<Model<List<CommunityBean>>> call = HttpService.getRetrofitService().appShHotCommunityList(new BaseParam());
                HttpUtil.sendResult(recommendCommunity, call);
            });
        }
    }
}
