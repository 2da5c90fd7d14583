/*
 * Shows one of two paged lists of rental rooms, chosen by a type argument. TYPE_RECORD_RH_ROOM
 * loads pageRentHouse, and TYPE_INTEREST_RH_ROOM loads getUserFollowRentHouseList and also allows
 * swipe-to-delete. initView reads the type, sets up the refresh layout, list and observers, and
 * then auto-refreshes, which requests page 1. Both list responses go through
 * processProjectPageHttpResult, which replaces the list on page 1 or appends deduplicated records
 * on later pages. A delete tap stores the row position and sends a collect request, and a true
 * result removes that row.
 */
package com.example.yunjj.customer_business.ui.fragment;

import com.solvitor.commonlib.http.resultBean.Model;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemRentHouseViewBinding;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class RentHouseListFragment extends BaseFragment {

    /**
     * Goes through the constructor below, which stores type in the arguments instead of in a
     * field.
     */
    public static RentHouseListFragment newInstance(int type) {
        return new RentHouseListFragment(type);
    }

    public static final int TYPE_RECORD_RH_ROOM = 0;
    public static final int TYPE_INTEREST_RH_ROOM = 1;

    /**
     * Argument key for the type. The constructor fills it and initView reads it, so the type
     * survives fragment recreation.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    /**
     * Defaults to 0, which is TYPE_RECORD_RH_ROOM, when the fragment has no arguments.
     */
    @RH_FRAGMENT_TYPE
    private int type;

    /**
     * Android needs a public no-argument constructor to recreate the fragment. It then gets its
     * type back from the saved arguments.
     */
    public RentHouseListFragment() {
    }

    public RentHouseListFragment(@RH_FRAGMENT_TYPE int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        setArguments(bundle);
    }

    private LayoutRefreshAndRecyclerviewBinding binding;

    private MyViewModel myViewModel;
    private MyAdapter myAdapter;
    /**
     * Stays 0 until the first result. onLoadMore raises it to at least 1 first, so the first
     * load-more asks for page 2.
     */
    private int currentPage = 0;
    /**
     * Holds a single slot, so only the most recent delete tap is remembered when its response
     * comes back.
     */
    private int deletePosition = 0;

    @RH_FRAGMENT_TYPE
    @Retention(RetentionPolicy.SOURCE)
    public @interface RH_FRAGMENT_TYPE {

    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view) {
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);

        // 刷新列表
        initRefreshLayout();
        // 数据列表
        initRecyclerView();
        // 监听结果
        initObserver();

        // Triggers the onRefresh callback registered in initRefreshLayout, which loads page 1.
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
                int current = Math.max(currentPage, 1);
                getProjectListData(current + 1);
            }
        });
    }

    private void initRecyclerView() {
        if (type == TYPE_INTEREST_RH_ROOM)
            binding.recyclerView.setPadding(0, DensityUtil.dp2px(baseActivity, 5f), 0, 0);
        // canCancel is true only for the interest type, which enables swipe-to-delete on each row.
        myAdapter = new MyAdapter(distCanCancel(type));
        myAdapter.addChildClickViewIds(R.id.tv_delete);
        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    // The position is stored before the request so that
                    // processShCollectHouseHttpResult knows which row to remove.
                    deletePosition = position;
                    myViewModel.shCollectHouse(myAdapter.getItem(position).roomId);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);
        binding.recyclerView.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#fff2f2f2"))
                .space(DensityUtil.dp2px(17))
        ));
    }

    /**
     * Page size is fixed at 20. A type other than the two constants sends no request.
     */
    private void getProjectListData(int pageNumber) {
        PageParam pageParam = new PageParam();
        pageParam.setPageNumber(pageNumber);
        pageParam.setPageSize(20);

        if (type == TYPE_RECORD_RH_ROOM) {
            myViewModel.pageSecondHandHouse(pageParam);
        } else if (type == TYPE_INTEREST_RH_ROOM) {
            myViewModel.getUserFollowSecondHandRoomList(pageParam);
        }
    }

    private void processShCollectHouseHttpResult(HttpResult<Boolean> result) {
        handleDefaultLoad(result);

        // A loading state ends here; only a final result removes the row or shows the toast.
        if (result.isLoad()) {
            return;
        }

        // The row is removed only when the call succeeds and returns true. A false, null or failed
        // result keeps the row and shows a toast.
        if (result.isSuccess() && result.getData() != null && result.getData()) {
            myAdapter.removeAt(deletePosition);
        } else {
            AppToastUtil.toast("取消关注失败,请稍后再试");
        }
    }

    private void processProjectPageHttpResult(
            HttpResult<PageModel<RHListModel>> result) {
        // Stops both refresh indicators for a null result or any non-loading state, before
        // handleDefaultLoad runs.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        handleDefaultLoad(result);

        if (result == null || result.isLoad()) {
            return;
        }

        // The empty view is added on the first final result, so it never shows during the initial
        // load. It is skipped while the fragment has no context.
        if (!myAdapter.hasEmptyView()) {
            View emptyView = getEmptyView();
            if (emptyView != null) {
                myAdapter.setEmptyView(emptyView);
            }
        }

        if (result.isSuccess() && result.getData() != null) {
            PageModel<RHListModel> data = result.getData();
            // Stored for onLoadMore, which asks for the page after this one.
            this.currentPage = data.getCurrent();

            List<RHListModel> projectList = data.getRecords();
            // A page of 1 or less replaces the list. A later page first drops the records that
            // equals() finds already shown. Example: 20 shown and a new page of 20 with 2 repeats
            // appends 18.
            if (data.getCurrent() <= 1) {
                myAdapter.setList(projectList);
            } else {
                //去重
                Iterator<RHListModel> models = projectList.iterator();
                while (models.hasNext()) {
                    RHListModel item = models.next();
                    if (myAdapter.getData().contains(item)) {
                        models.remove();
                    }
                }
                myAdapter.addData(projectList);
            }
            // Example: a total of 45 with 40 shown keeps load-more on; with all 45 shown it turns
            // off.
            binding.refreshLayout.setEnableLoadMore(data.getTotal() > myAdapter.getData().size());
        }
    }

    private View getEmptyView() {
        if (getContext() == null) {
            return null;
        }
        return new NoneDataView(getContext());
    }

    private void initObserver() {
        // Both list streams share one handler, because they carry the same page type and only one
        // of them is requested for a given type.
        myViewModel.getUserFollowRentHouseList.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
        myViewModel.pageSecondHandHouse.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
        myViewModel.rhCollectHouse.observe(getViewLifecycleOwner(), this::processShCollectHouseHttpResult);
    }

    private static boolean distCanCancel(@RH_FRAGMENT_TYPE int type) {
        return type == TYPE_INTEREST_RH_ROOM;
    }

    private static final class MyAdapter extends BaseVBindingQuickAdapter<RHListModel, CustomerRecycleItemRentHouseViewBinding> {
        private final boolean canCancel;

        public MyAdapter(boolean canCancel) {
            this.canCancel = canCancel;
        }

        @Override
        protected void convert(@NonNull RHListModel item, @NonNull CustomerRecycleItemRentHouseViewBinding binding, @NonNull BaseViewHolder holder) {
            binding.swipeLayout.setSwipeEnable(canCancel);
            item.needValidUi = true;
            if (item.shelves == 1) {
                binding.ivInvalid.setVisibility(View.GONE);
            } else {
                binding.ivInvalid.setVisibility(View.VISIBLE);
            }
            binding.shItemView.setData(item);
        }
    }

    /**
     * Each method runs its call through executeHttp and posts the response into its own LiveData,
     * which initObserver watches.
     */
    public static final class MyViewModel extends ViewModel {
        private final MutableLiveData<HttpResult<PageModel<RHListModel>>> getUserFollowRentHouseList = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<Boolean>> rhCollectHouse = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<PageModel<RHListModel>>> pageSecondHandHouse = new MutableLiveData<>();

        /**
         * Posts to getUserFollowRentHouseList and is used for TYPE_INTEREST_RH_ROOM.
         */
        public void getUserFollowSecondHandRoomList(PageParam pageParam) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<RHListModel>>> call = HttpService.getRetrofitService().getUserFollowRentHouseList(pageParam);
                HttpUtil.sendResult(getUserFollowRentHouseList, call);
            });
        }

        /**
         * Calls pageRentHouse, posts to pageSecondHandHouse, and is used for TYPE_RECORD_RH_ROOM.
         */
        public void pageSecondHandHouse(PageParam pageParam) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<RHListModel>>> call = HttpService.getRetrofitService().pageRentHouse(pageParam);
                HttpUtil.sendResult(pageSecondHandHouse, call);
            });
        }

        /**
         * Wraps the roomId in an IdParam and posts the Boolean result to rhCollectHouse.
         */
        public void shCollectHouse(int id) {
            HttpService.executeHttp(() -> {
                IdParam idParam = new IdParam(id);
                Call<Model<Boolean>> call = HttpService.getRetrofitService().rhCollectHouse(idParam);
                HttpUtil.sendResult(rhCollectHouse, call);
            });
        }
    }

}
