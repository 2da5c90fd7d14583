/*
 * Pages through a user's projects in one of two modes: browsing history for TYPE_PROJECT, or
 * followed projects for TYPE_INTEREST_PROJECT. initView reads the type from the arguments, gets a
 * fragment-scoped MyViewModel, wires the refresh layout, list and LiveData observers, then calls
 * autoRefresh to load page 1. Each request runs in MyViewModel and returns through a LiveData.
 * Page 1 replaces the list; later pages are de-duplicated and appended. In followed mode a row can
 * be swiped open and deleted, which sends its project id to the server and removes the remembered
 * row once a successful reply arrives.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.FollowHousesProjectParam;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.LayoutMyInterestItemBinding;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * 我的浏览和我的关注公用页面
 */
public class ProjectListFragment extends BaseFragment {
    /**
     * Limits type parameters to the two constants below at compile time; with source retention
     * nothing is kept at runtime.
     */
    @IntDef(value = {TYPE_PROJECT, TYPE_INTEREST_PROJECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PROJECT_FRAGMENT_TYPE {
    }

    public static final int TYPE_PROJECT = 0;//表示是我的项目
    public static final int TYPE_INTEREST_PROJECT = 1;//表示关注的项目

    private LayoutRefreshAndRecyclerviewBinding binding;
    /**
     * Argument key for the type. The constructor fills it and initView reads it, so the type
     * survives fragment recreation.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Defaults to 0, which is TYPE_PROJECT, when there are no arguments.
     */
    private int type;
    private MyAdapter myAdapter;

    /**
     * Page number last reported by the server; it is 0 until the first page arrives.
     */
    private int currentPage = 0;
    /**
     * Row index of the pending delete. It is written on tap and read when the reply arrives, so a
     * second tap before that reply overwrites it.
     */
    private int deletePosition;
    private MyViewModel myViewModel;

    /**
     * 创建ProjectListFragment对象
     *
     * @param type TYPE_INTEREST_PROJECT:关注 TYPE_PROJECT:项目
     * @return ProjectListFragment
     * @see ProjectListFragment#TYPE_INTEREST_PROJECT
     * @see ProjectListFragment#TYPE_PROJECT
     */
    public static ProjectListFragment newInstance(@PROJECT_FRAGMENT_TYPE int type) {
        return new ProjectListFragment(type);
    }

    /**
     * The framework recreates fragments through this empty constructor and restores their
     * arguments, so initView still finds the type.
     */
    public ProjectListFragment() {
    }

    public ProjectListFragment(@PROJECT_FRAGMENT_TYPE int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        setArguments(bundle);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view) {
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
        // Listeners and observers are attached before autoRefresh, because autoRefresh fires
        // onRefresh and with it the first request.
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        initRefreshLayout();
        initRecyclerView();
        initObserver();
        binding.refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getProjectListData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The base is at least 1, so before any page has arrived load-more asks for page
                // 2; after page 3 it asks for page 4.
                int page = Math.max(currentPage, 1);
                getProjectListData(page + 1);
            }
        });
    }

    private void initRecyclerView() {
        // Swipe-to-delete is enabled only for followed projects, as decided by distCanCancel.
        myAdapter = new MyAdapter(distCanCancel(type));
        myAdapter.addChildClickViewIds(R.id.tv_delete);
        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    deletePosition = position;
                    // Sends the row's project id to the ViewModel; the row is removed only when
                    // processShCollectHouseHttpResult sees a successful reply.
                    ProjectBean item = myAdapter.getItem(deletePosition);
                    myViewModel.shCollectHouse(item.getProjectId());
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);
        // Rows are separated by a 0.5dp line in #fff2f2f2 with space set to 17dp, and no line is
        // drawn after the last row.
        binding.recyclerView.addItemDecoration(new ItemDecorationLine(
                new ItemDecorationLine.OnLineConfigs()
                        .lastLineShow(false)
                        .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                        .lineColor(Color.parseColor("#fff2f2f2"))
                        .space(DensityUtil.dp2px(17))));
    }

    private void getProjectListData(int pageNumber) {
        PageParam myProjectReqParams = new PageParam();
        myProjectReqParams.setPageNumber(pageNumber);
        // The page size is fixed at 20. A type other than the two constants sends no request.
        myProjectReqParams.setPageSize(20);
        if (type == TYPE_PROJECT) {
            myViewModel.pageCustomerBehavior(myProjectReqParams);
        } else if (type == TYPE_INTEREST_PROJECT) {
            myViewModel.getUserFollowProjectList(myProjectReqParams);
        }
    }

    private void processShCollectHouseHttpResult(HttpResult<String> result) {
        handleDefaultLoad(result);
        // While the result is still in its loading state, nothing else happens; the toast and row
        // removal wait for the final result.
        if (result.isLoad()) {
            return;
        }
        if (result.isSuccess() && result.getData() != null) {
            // The toast shows the server's data string. On failure, or when data is null, a fixed
            // message is shown and the row stays.
            AppToastUtil.toast(result.getData());
            myAdapter.removeAt(deletePosition);
        } else {
            AppToastUtil.toast("取消关注失败,请稍后再试");
        }
    }

    private void processProjectPageHttpResult(HttpResult<PageModel<ProjectBean>> result) {
        // Refresh and load-more animations are both stopped once the result is final or null,
        // whichever of the two was running.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        handleDefaultLoad(result);

        if (result == null || result.isLoad()) {
            return;
        }


        // The empty view is created on the first final result and attached only once; it is
        // skipped when the fragment has no context.
        if (!myAdapter.hasEmptyView()) {
            View emptyView = getEmptyView();
            if (emptyView != null) {
                myAdapter.setEmptyView(emptyView);
            }
        }

        if (result.isSuccess() && result.getData() != null) {
            PageModel<ProjectBean> pageModel = result.getData();
            currentPage = pageModel.getCurrent();
            List<ProjectBean> records = pageModel.getRecords();

            // A server page of 1 or less replaces the whole list. Later pages first drop any
            // record the adapter already holds, using ProjectBean equality through contains, and
            // then append the rest.
            if (pageModel.getCurrent() <= 1) {
                myAdapter.setList(records);
            } else {//加载更多
                //去除重复的内容
                for (Iterator<ProjectBean> iterator = records.iterator(); iterator.hasNext(); ) {
                    ProjectBean next = iterator.next();
                    if (myAdapter.getData().contains(next)) {
                        iterator.remove();
                    }
                }
                myAdapter.addData(records);
            }
            // Load-more stays on while the server total is larger than the rows held. For example,
            // a total of 45 with pages of 20, 20 and 5 gives 45 rows, which turns it off.
            binding.refreshLayout.setEnableLoadMore(!(pageModel.getTotal() <= myAdapter.getData().size()));
        }
    }

    private View getEmptyView() {
        View emptyView = null;
        if (getContext() != null) {
            emptyView = new NoneDataView(getContext());
        }
        if (emptyView == null) {
            return null;
        }

        return emptyView;
    }


    private void initObserver() {
        // Both page LiveData share one handler, since only the one matching the type is ever fed.
        // Observing with the view lifecycle owner removes the observers along with the view.
        myViewModel.userFollowProjectListData.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
        myViewModel.pageCustomerBehavior.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
        myViewModel.shCollectHouse.observe(this.getViewLifecycleOwner(), this::processShCollectHouseHttpResult);
    }

    private static boolean distCanCancel(@PROJECT_FRAGMENT_TYPE int type) {
        return type == TYPE_INTEREST_PROJECT;
    }

    private static final class MyAdapter extends BaseVBindingQuickAdapter<ProjectBean, LayoutMyInterestItemBinding> {
        private final boolean canCancel;

        public MyAdapter(boolean canCancel) {
            this.canCancel = canCancel;
        }


        @Override
        protected void convert(@NonNull ProjectBean item, @NonNull LayoutMyInterestItemBinding viewBinding, @NonNull BaseViewHolder helper) {
            // Swipe is set again on every bind because view holders are reused between rows.
            viewBinding.swipeLayout.setSwipeEnable(canCancel);

            // Sets the flag on the bean itself before handing it to the view, so the adapter's
            // item keeps that value.
            item.setFromMine(true);
            viewBinding.pvCustomerHot.setCoverRadio(4);
            viewBinding.pvCustomerHot.setData(item);
            // Projects whose isSellValid is false have the view's default click turned off.
            if (!item.isSellValid()) {
                viewBinding.pvCustomerHot.closeDefClick();
            }
        }
    }

    /**
     * Each method runs its Retrofit call inside HttpService.executeHttp and passes it, with the
     * target LiveData, to HttpUtil.sendResult. The fragment only observes these LiveData.
     */
    public static final class MyViewModel extends ViewModel {
        private final MutableLiveData<HttpResult<PageModel<ProjectBean>>> userFollowProjectListData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> shCollectHouse = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<PageModel<ProjectBean>>> pageCustomerBehavior = new MutableLiveData<>();

        public void getUserFollowProjectList(PageParam params) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<ProjectBean>>> call = HttpService.getRetrofitService().getUserFollowProjectList(params);
                HttpUtil.sendResult(userFollowProjectListData, call);
            });
        }

        public void pageCustomerBehavior(PageParam params) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<ProjectBean>>> call = HttpService.getRetrofitService().pageCustomerBehavior(params);
                HttpUtil.sendResult(pageCustomerBehavior, call);
            });
        }

        /**
         * The int project id is sent as a string in FollowHousesProjectParam; the fragment calls
         * this from the delete action.
         */
        public void shCollectHouse(int projectId) {
            HttpService.executeHttp(() -> {
                Call<Model<String>> call = HttpService.getRetrofitService()
                        .followHousesProject(new FollowHousesProjectParam(String.valueOf(projectId)));
                HttpUtil.sendResult(shCollectHouse, call);
            });
        }
    }
}
