/*
 * Loads special-room records page by page into a RecyclerView behind a pull-to-refresh layout.
 * initView reads the type from the arguments, creates the view model, wires refresh and load-more,
 * registers the observer and then calls autoRefresh, which requests page 1. Results flow from
 * pageSpecialRoom through pageCustomerBehavior into processProjectPageHttpResult. That method
 * replaces the list for page 1 and appends only unseen records for later pages.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.databinding.ItemSpecialListFragmentBinding;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * Paged list of special-room records, 20 per request. The list kind comes from the constructor
 * argument, kept in the arguments Bundle.
 */
public class SpecialListFragment extends BaseFragment {

    /**
     * Goes through the argument constructor so the type ends up in the arguments Bundle.
     */
    public static SpecialListFragment newInstance(@PROJECT_FRAGMENT_TYPE int type) {
        SpecialListFragment fragment = new SpecialListFragment(type);
        return fragment;
    }

    /**
     * Argument key for the type. The constructor fills it and initView reads it, so the type
     * survives fragment recreation.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    private int type;

    /**
     * No-argument constructor used when Android recreates the fragment; the type is then read back
     * from the saved arguments.
     */
    public SpecialListFragment() {
    }

    public SpecialListFragment(@PROJECT_FRAGMENT_TYPE int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        setArguments(bundle);
    }

    // 当前第几页
    private int currentPage = 0;

    private LayoutRefreshAndRecyclerviewBinding binding;

    private MyAdapter myAdapter;
    private MyViewModel myViewModel;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View mRootView) {
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        initRefreshLayout();
        initRecyclerView();
        initObserver();
        binding.refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getProjectListData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage starts at 0, so the first load-more asks for page 2; after page 2
                // arrives it asks for page 3.
                int nextPage = Math.max(currentPage, 1) + 1;
                getProjectListData(nextPage);
            }
        });
    }

    private void initRecyclerView() {
        myAdapter = new MyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);

        //分割线
        binding.recyclerView.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#fff2f2f2"))
                .space(DensityUtil.dp2px(17))));

    }

    /**
     * Builds a 20-per-page request for the given page and picks the call by type.
     */
    private void getProjectListData(int pageNumber) {
        PageParam param = new PageParam();
        param.setPageNumber(pageNumber);
        param.setPageSize(20);
        // Both known types send the same pageSpecialRoom request; any other type value sends none.
        if (this.type == TYPE_RECORD_SPECIAL) {
            myViewModel.pageSpecialRoom(param);
        } else if (this.type == TYPE_INTEREST_SPECIAL) {
            myViewModel.pageSpecialRoom(param);
        }
    }


    private void processProjectPageHttpResult(HttpResult<PageModel<UserSpecialOrProjectRecordBean>> result) {
        // Stops both spinners once a result is no longer loading, whatever its outcome.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        handleDefaultLoad(result);
        // A null result or a loading state stops after handleDefaultLoad, leaving the list
        // unchanged.
        if (result == null || result.isLoad()) {
            return;
        }
        // The empty view is set once and reused by later results.
        if (!myAdapter.hasEmptyView()) {
            //空布局
            View emptyView = getEmptyView();
            if (emptyView != null) {
                myAdapter.setEmptyView(emptyView);
            }
        }

        if (result.isSuccess() && result.getData() != null) {
            PageModel<UserSpecialOrProjectRecordBean> pageData = result.getData();
            currentPage = pageData.getCurrent();
            List<UserSpecialOrProjectRecordBean> dataList = pageData.getRecords();
            // Page 1, or a reported page of 0, replaces the list, which clears older pages on
            // refresh.
            if (pageData.getCurrent() <= 1) {
                myAdapter.setList(dataList);
            } else {
                // Removes incoming records that equal ones already in the adapter, so overlapping
                // pages do not show duplicates.
                Iterator<UserSpecialOrProjectRecordBean> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    UserSpecialOrProjectRecordBean item = iterator.next();
                    if (myAdapter.getData().contains(item)) {
                        iterator.remove();
                    }
                }
                myAdapter.addData(dataList);
            }
            // Load-more is enabled only while the server total exceeds the number of rows held,
            // for example a total of 45 with 40 loaded.
            binding.refreshLayout.setEnableLoadMore(pageData.getTotal() > myAdapter.getData().size());
        }
    }


    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(getContext());
        return noneDataView;
    }


    private void initObserver() {
        // Bound to the view lifecycle, so results stop reaching the binding once the view is
        // destroyed.
        myViewModel.pageCustomerBehavior.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
    }

    /**
     * True only for TYPE_INTEREST_SPECIAL.
     */
    private static boolean distCanCancel(int type) {
        return type == SpecialListFragment.TYPE_INTEREST_SPECIAL;
    }


    public static final class MyViewModel extends ViewModel {
        /**
         * Private, but the enclosing fragment reads it in initObserver because it is a nested
         * class.
         */
        private final MutableLiveData<HttpResult<PageModel<UserSpecialOrProjectRecordBean>>> pageCustomerBehavior = new MutableLiveData<>();

        public void pageSpecialRoom(PageParam pageParam) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<UserSpecialOrProjectRecordBean>>> call = HttpService.getRetrofitService().pageSpecialRoom(pageParam);
                HttpUtil.sendResult(pageCustomerBehavior, call);
            });
        }
    }

    private static final class MyAdapter extends BaseVBindingQuickAdapter<UserSpecialOrProjectRecordBean, ItemSpecialListFragmentBinding> {
        @Override
        protected void convert(UserSpecialOrProjectRecordBean item, ItemSpecialListFragmentBinding binding, BaseViewHolder helper) {
            // Marks each record as shown from the user's own lists before the special-room view
            // draws it.
            item.setFromMine(true);
            binding.specialRoomView.showData(item);
        }
    }

    /**
     * Values stored under KEY_TYPE; only these two select a request in getProjectListData.
     */
    public static final int TYPE_RECORD_SPECIAL = 0; // 我的浏览-专场
    public static final int TYPE_INTEREST_SPECIAL = 1; // 感兴趣的专场

    /**
     * 专场类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PROJECT_FRAGMENT_TYPE {
    }

}
