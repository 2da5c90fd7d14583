/*
 * Shows a paged, read-only list of second-hand projects for one tab. onCreate turns the tab index
 * into the request id, and initView wires the refresh and load-more listeners, the adapter and the
 * LiveData observer before asking for page 1. Every request goes through the view model, which
 * posts its outcome into shProjectData. The observer then merges each page into the adapter and
 * records pageNumber, which the next load-more reads.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.param.PageIdParam;

import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SHListSampleAdapter;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoNewsChildBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * Read-only tab of second-hand projects. It pages the same way as the comparison tab but has no
 * selection.
 */
public class ShHuntingServiceFragment extends BaseFragment {

    private static final String POSITION = "position";

    private FragmentWeiBoNewsChildBinding binding;

    private ShHuntingServiceViewModel viewModel;

    private SHListSampleAdapter listSampleAdapter;

    /**
     * Request id sent with every page call. If the fragment has no arguments it stays 0, and
     * requests go out with id 0.
     */
    private int position;

    /**
     * Last page number reported by the server through getCurrent. It stays 0 until the first
     * successful page and is read only by onLoadMore.
     */
    private int pageNumber;

    /**
     * Builds each page request with a fixed page size of 15 and posts the result, loading and
     * failure states included, into shProjectData through HttpUtil.sendResult.
     */
    public static class ShHuntingServiceViewModel extends ViewModel {
        //房源
        public final MutableLiveData<HttpResult<PageModel<ShProjectDetailModel>>> shProjectData = new MutableLiveData<>();

        public void getShProject(int pageNumber, int id) {
            // The lambda captures pageNumber and id, so each request keeps the values it was
            // called with even if a newer call follows.
            HttpService.executeHttp(() -> {
                PageIdParam pageIdParam = new PageIdParam();
                pageIdParam.setPageNumber(pageNumber);
                pageIdParam.setPageSize(15);
                pageIdParam.setId(id);
                Call<Model<PageModel<ShProjectDetailModel>>> call = HttpService.getRetrofitService().getShProjectPage(pageIdParam);
                HttpUtil.sendResult(shProjectData, call);
            });
        }
    }

    /**
     * Only the tab index is stored. There is no locked or default row here, unlike the comparison
     * tab.
     */
    public static ShHuntingServiceFragment newInstance(int index) {
        ShHuntingServiceFragment fragment = new ShHuntingServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int position = getArguments().getInt(POSITION);
            // position holds the tab index plus one and is sent as the request id, so tab 0
            // requests id 1.
            this.position = position + 1;
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWeiBoNewsChildBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);
        // The view model is assigned before the listeners are set, because both refresh callbacks
        // call viewModel directly.
        viewModel = getFragmentScopeViewModel(ShHuntingServiceViewModel.class);
        initRefreshLayout();
        initRecyclerView();
        initObserver();
        // Page 1 is requested once per view creation, not on every resume.
        viewModel.getShProject(1, position);

    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getShProject(1, position);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber is 0 before the first page arrives, so load-more asks for at least
                // page 2.
                int nextPage = Math.max(pageNumber, 1) + 1;
                viewModel.getShProject(nextPage, position);
            }
        });

    }

    private void initRecyclerView() {
        listSampleAdapter = new SHListSampleAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(listSampleAdapter);

        //分割线
        binding.recyclerView.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#ffeeeeee"))
                .space(DensityUtil.dp2px(baseActivity, 17))));
    }

    private void initObserver() {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // attaches a fresh observer each time initView runs.
        viewModel.shProjectData.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModel<ShProjectDetailModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<ShProjectDetailModel>> result) {
                // handleDefaultLoad sees every emission, including null and loading ones.
                handleDefaultLoad(result);

                // Null and loading emissions stop here, so the empty view and the list are touched
                // only by finished results.
                if (result == null || result.isLoad()) {
                    return;
                }

                // Indicators stop only when isLoadFinish is true. That check runs after null and
                // loading emissions have already returned.
                if (result.isLoadFinish()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                // The empty view is built once per adapter. Later emissions skip this because
                // hasEmptyView is already true.
                if (!listSampleAdapter.hasEmptyView()) {
                    listSampleAdapter.setEmptyView(getEmptyView());
                }

                // A failed result, or one with null data, leaves the list, pageNumber and the
                // load-more flag as they were.
                if (result.isSuccess() && result.getData() != null) {
                    PageModel<ShProjectDetailModel> pageData = result.getData();
                    // For example, a reply with current 2 sets pageNumber to 2, so the next
                    // load-more requests page 3.
                    pageNumber = pageData.getCurrent();
                    List<ShProjectDetailModel> dataList = pageData.getRecords();
                    // Page 1 (or 0) replaces the list. Later pages drop rows already held, by
                    // equality, before appending.
                    if (pageData.getCurrent() <= 1) {
                        listSampleAdapter.setList(dataList);
                    } else {
                        // Removal goes through the iterator because removing from the list inside
                        // a for-each loop would throw ConcurrentModificationException.
                        Iterator<ShProjectDetailModel> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            ShProjectDetailModel item = iterator.next();
                            // contains uses ShProjectDetailModel equality, and each check scans
                            // every held row, so the cost is page rows times held rows.
                            if (listSampleAdapter.getData().contains(item)) {
                                iterator.remove();
                            }
                        }
                        // If every row on the page was a duplicate, an empty list is appended and
                        // the adapter does not change.
                        listSampleAdapter.addData(dataList);
                    }
                    // Load-more ends by page count, not row count. For example, current page 3 of
                    // 3 disables it.
                    binding.refreshLayout.setEnableLoadMore(pageData.getCurrent() >= pageData.getPages() ? false : true);
                }
            }
        });
    }

    /**
     * Called at most once per adapter, from the observer's hasEmptyView check.
     */
    private View getEmptyView() {
        // The view is built with baseActivity as its context, and the same field supplies the
        // density for the divider spacing.
        NoneDataView noneDataView = new NoneDataView(baseActivity);
        noneDataView.setNoneImageResource(R.mipmap.sh_property_blank);
        noneDataView.setNoneText("暂无内容");
        noneDataView.setNoneTextColor(getResources().getColor(R.color.color_333333));
        // The empty view gets a fixed height of 295dp instead of filling the list.
        noneDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(295)));
        return noneDataView;
    }
}
