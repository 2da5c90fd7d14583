/*
 * Lists second-hand houses in a pull-to-refresh RecyclerView, in one of two modes fixed by the
 * type argument: browsing records or followed houses. initView reads the type, wires refresh and
 * load-more to getProjectListData, registers the LiveData observers and starts an automatic
 * refresh. Requests go through MyViewModel, and their results come back to
 * processProjectPageHttpResult. That method replaces the list for page 1 and appends de-duplicated
 * records for later pages. In followed mode rows can be swiped, and tapping a row's delete view
 * sends an unfollow request whose successful result removes that row.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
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
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSecondHandViewBinding;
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
 * 二手房列表fragment
 */
public class SecondHandRoomListFragment extends BaseFragment {

    /**
     * 足迹二手房
     */
    public static final int TYPE_RECORD_SECOND_HAND_ROOM = 0;

    /**
     * 关注二手房
     */
    public static final int TYPE_INTEREST_SECOND_HAND_ROOM = 1;

    /**
     * With SOURCE retention the annotation only serves compile-time checks of the int passed for
     * the type; at runtime type is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_RECORD_SECOND_HAND_ROOM, TYPE_INTEREST_SECOND_HAND_ROOM})
    public @interface SECOND_HAND_ROOM_FRAGMENT_TYPE {
    }

    private MyViewModel myViewModel;
    /**
     * Stays 0, which is TYPE_RECORD_SECOND_HAND_ROOM, when the fragment has no arguments.
     */
    private int type;

    /**
     * Argument key for the type. The constructor fills it and initView reads it, so the type
     * survives fragment recreation.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    public static SecondHandRoomListFragment newInstance(@SECOND_HAND_ROOM_FRAGMENT_TYPE int type) {
        return new SecondHandRoomListFragment(type);
    }

    /**
     * The framework recreates the fragment through this no-argument constructor, and initView then
     * takes the type from the restored arguments.
     */
    public SecondHandRoomListFragment() {
    }

    public SecondHandRoomListFragment(@SECOND_HAND_ROOM_FRAGMENT_TYPE int type) {
        super();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        setArguments(bundle);
    }

    /**
     * The last page number reported by the server. It is 0 until the first page arrives.
     */
    private int currentPage = 0;

    private LayoutRefreshAndRecyclerviewBinding binding;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        initRefreshLayout();
        initRecyclerView();
        initObserver();
        // autoRefresh fires the refresh listener, so the first page loads through the same
        // onRefresh path as a manual pull.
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
                // While currentPage is 0 or 1, load-more asks for page 2. After the server reports
                // page 3, it asks for page 4.
                int current = Math.max(currentPage, 1);
                getProjectListData(current + 1);
            }
        });
    }

    private MyAdapter myAdapter;

    private void initRecyclerView() {

        if (type == TYPE_INTEREST_SECOND_HAND_ROOM) {
            // Only the followed-houses list gets an extra 5dp top inset.
            binding.recyclerView.setPadding(0, DensityUtil.dp2px(baseActivity, 5), 0, 0);
        }

        // Swipe-to-cancel is enabled in the adapter only in followed mode.
        myAdapter = new MyAdapter(distCanCancel(type));
        // Registering tv_delete is what makes the child-click listener below receive taps on that
        // view.
        myAdapter.addChildClickViewIds(R.id.tv_delete);
        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    // The position is kept in a field because the row is removed later, in
                    // processShCollectHouseHttpResult, once the unfollow result arrives.
                    deletePosition = position;
                    ShProjectDetailModel bean = myAdapter.getItem(position);
                    myViewModel.shCollectHouse(bean.getId());
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);

        // Dividers are 0.5dp tall in a light grey, with 17dp spacing, and none is drawn after the
        // last row.
        ItemDecorationLine line = new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#fff2f2f2"))
                .space(DensityUtil.dp2px(17f)));
        binding.recyclerView.addItemDecoration(line);

    }

    private void getProjectListData(int page) {
        PageParam pageParam = new PageParam();
        pageParam.setPageNumber(page);
        // Every request asks for 20 records per page.
        pageParam.setPageSize(20);
        // Each mode calls its own endpoint, and both results go through
        // processProjectPageHttpResult.
        if (type == TYPE_RECORD_SECOND_HAND_ROOM) {
            myViewModel.pageSecondHandHouse(pageParam);
        } else if (type == TYPE_INTEREST_SECOND_HAND_ROOM) {
            myViewModel.getUserFollowSecondHandRoomList(pageParam);
        }
    }

    private int deletePosition;

    private void processShCollectHouseHttpResult(HttpResult<Boolean> httpResult) {
        // handleDefaultLoad sees every result, including the loading state, before the early
        // return below.
        handleDefaultLoad(httpResult);

        if (httpResult.isLoad()) return;

        // The row is removed only when the data is exactly true. A failure, null data or false
        // shows the error toast and keeps the row.
        if (httpResult.isSuccess() && httpResult.getData() != null && httpResult.getData()) {
            myAdapter.removeAt(deletePosition);
        } else {
            AppToastUtil.toast("取消关注失败,请稍后再试");
        }
    }

    private void processProjectPageHttpResult(HttpResult<PageModel<ShProjectDetailModel>> httpResult) {
        // Both the refresh and load-more spinners stop on any finished or null result, since it is
        // not known which gesture started the request.
        if (httpResult == null || !httpResult.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        handleDefaultLoad(httpResult);
        if (httpResult == null || httpResult.isLoad()) return;
        // The "no data" view is attached on the first finished result, so it never flashes before
        // any response. It is skipped if the fragment has no context.
        if (!myAdapter.hasEmptyView()) {
            View emptyView = getEmptyView();
            if (emptyView != null) {
                myAdapter.setEmptyView(emptyView);
            }
        }
        if (!httpResult.isSuccess() || httpResult.getData() == null) return;
        PageModel<ShProjectDetailModel> data = httpResult.getData();
        // currentPage follows the server's page number, which drives the next load-more request.
        currentPage = data.getCurrent();
        List<ShProjectDetailModel> products = data.getRecords();
        // Page 1 or lower replaces the whole list, as on refresh. Later pages drop records that
        // are already shown, compared by equals, so a record that shifted onto the next page is
        // not listed twice.
        if (data.getCurrent() <= 1) {
            myAdapter.setList(products);
        } else {
            for (Iterator<ShProjectDetailModel> iterator = products.iterator(); iterator.hasNext(); ) {
                ShProjectDetailModel next = iterator.next();
                if (myAdapter.getData().contains(next)) {
                    iterator.remove();
                }
            }
            myAdapter.addData(products);
        }
        // Load-more stays on while fewer records are shown than the server total. For example,
        // with a total of 45 it stays on at 40 shown and turns off at 45.
        binding.refreshLayout.setEnableLoadMore(data.getTotal() > myAdapter.getData().size());
    }

    private View getEmptyView() {
        Context context = getContext();
        if (context != null) {
            return new NoneDataView(context);
        }
        return null;
    }


    private void initObserver() {
        // Both list LiveData objects feed the same handler. Only the one matching type is ever
        // requested, so only one of them fires.
        myViewModel.userFollowSecondHandRoomList.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
        myViewModel.pageSecondHandHouse.observe(getViewLifecycleOwner(), this::processProjectPageHttpResult);
        myViewModel.shCollectHouse.observe(getViewLifecycleOwner(), this::processShCollectHouseHttpResult);
    }

    /**
     * Rows can be cancelled only in the followed-houses list.
     */
    private static boolean distCanCancel(@SECOND_HAND_ROOM_FRAGMENT_TYPE int type) {
        return type == TYPE_INTEREST_SECOND_HAND_ROOM;
    }

    private static final class MyAdapter extends BaseVBindingQuickAdapter<ShProjectDetailModel, CustomerRecycleItemSecondHandViewBinding> {

        private final boolean canCancel;

        public MyAdapter(boolean canCancel) {
            super();
            this.canCancel = canCancel;
        }

        @Override
        protected void convert(ShProjectDetailModel item, CustomerRecycleItemSecondHandViewBinding binding, BaseViewHolder holder) {
            // Swipe is set on every bind because recycled rows carry over their earlier state.
            binding.swipeLayout.setSwipeEnable(canCancel);
            binding.shItemView.setData(item);
        }
    }


    /**
     * Holds one LiveData per request. Each method sends its Retrofit call through
     * HttpService.executeHttp and publishes the outcome with HttpUtil.sendResult. The fragment
     * reads these private fields directly, which Java allows for nested classes.
     */
    public static final class MyViewModel extends ViewModel {

        private final MutableLiveData<HttpResult<PageModel<ShProjectDetailModel>>> userFollowSecondHandRoomList = new MutableLiveData<>();

        /**
         * 关注二手房
         */
        public void getUserFollowSecondHandRoomList(PageParam param) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<ShProjectDetailModel>>> call = HttpService.getRetrofitService().getUserFollowSecondHandRoomList(param);
                HttpUtil.sendResult(userFollowSecondHandRoomList, call);
            });
        }

        private final MutableLiveData<HttpResult<PageModel<ShProjectDetailModel>>> pageSecondHandHouse = new MutableLiveData<>();

        /**
         * 足迹二手房
         */
        public void pageSecondHandHouse(PageParam param) {
            HttpService.executeHttp(() -> {
                Call<Model<PageModel<ShProjectDetailModel>>> call = HttpService.getRetrofitService().pageSecondHandHouse(param);
                HttpUtil.sendResult(pageSecondHandHouse, call);
            });
        }

        private final MutableLiveData<HttpResult<Boolean>> shCollectHouse = new MutableLiveData<>();

        /**
         * 取消关注二手房
         *
         * @param id 二手房id
         */
        public void shCollectHouse(int id) {
            HttpService.executeHttp(() -> {
                // The house id is wrapped in an IdParam for the unfollow call.
                Call<Model<Boolean>> call = HttpService.getRetrofitService().shCollectHouse(new IdParam(id));
                HttpUtil.sendResult(shCollectHouse, call);
            });
        }
    }

}
