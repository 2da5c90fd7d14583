/*
 * Shows a paged list of dynamics for one houses id and lets the user turn a subscription to them
 * on or off. Pull-to-refresh and load-more both go through getHousesDynamicsData, which asks the
 * activity-scoped MyViewModel to post a load state and then a result into LiveData. The observers
 * set up in initObserver merge each page into the adapter and sync the subscribe button with the
 * server's flag. A click on the subscribe button flips isSubscribed before the request returns,
 * and a failed request flips it back. Both back paths return the current id and subscription state
 * as the activity result.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.CancelDynamicParam;
import cn.calmeto.http.param.FollowDynamicParam;
import cn.calmeto.http.param.UserHousesDynamicsParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;
import com.example.yunjj.customer_business.databinding.ActivityHousesStateBinding;
import com.example.yunjj.customer_business.databinding.HousesStateItemBinding;
import com.example.yunjj.customer_business.view.ProjectActionView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * 楼盘的动态列表
 */
public class HousesStateActivity extends DefActivity {

    // 楼盘id
    public static final String HOUSES_ID = "HOUSES_ID";
    // 是否订阅
    public static final String IS_SUBSCRIBED = "IS_SUBSCRIBED";

    private ActivityHousesStateBinding binding;
    private MyViewModel myViewModel;

    private BaseVBindingQuickAdapter<DynamicsListBean, HousesStateItemBinding> myAdapter;

    // 楼盘id
    private int housesId;
    // 是否订阅
    private boolean isSubscribed;

    /**
     * Page number last reported by the server; it stays 0 until the first page arrives and is read
     * by onLoadMore.
     */
    private int currentPage = 0;

    /**
     * A null context is ignored; this variant expects no result.
     */
    public static void start(Context context, int housesId, boolean isSubscribed) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HousesStateActivity.class);
        intent.putExtra(HOUSES_ID, housesId);
        intent.putExtra(IS_SUBSCRIBED, isSubscribed);
        context.startActivity(intent);
    }


    /**
     * Needs an attached fragment; the result that back() sets goes to the fragment's
     * onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, int housesId, boolean isSubscribed, int requestCode) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), HousesStateActivity.class);
        intent.putExtra(HOUSES_ID, housesId);
        intent.putExtra(IS_SUBSCRIBED, isSubscribed);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHousesStateBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        // Falls back to -1 when the extra is missing, and that value is sent to the requests as
        // is.
        housesId = getIntent().getIntExtra(HOUSES_ID, -1);
        isSubscribed = getIntent().getBooleanExtra(IS_SUBSCRIBED, false);

        // Label comes from the intent value, but the button is hidden just below until a
        // successful page makes it visible.
        refreshTvSubscribe();

        initRefreshLayout();
        initRecyclerView();
        initListener();

        initObserver();

        // autoRefresh fires onRefresh, which requests page 1.
        binding.refreshLayout.autoRefresh();
        // INVISIBLE keeps the button's layout space while it waits for the first successful page.
        binding.tvSubscribe.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void refreshTvSubscribe() {
        binding.tvSubscribe.setText(isSubscribed ? "取消订阅" : "订阅动态");
        // Selected state is the inverse of isSubscribed.
        binding.tvSubscribe.setSelected(!isSubscribed);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHousesDynamicsData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Math.max keeps the next page at 2 or more: before any page arrives currentPage
                // is 0, so page 2 is asked for; after page 3 arrived, page 4 is asked for.
                int currentPage = Math.max(HousesStateActivity.this.currentPage, 1);
                getHousesDynamicsData(currentPage + 1);
            }
        });
    }

    private void initRecyclerView() {
        myAdapter = new BaseVBindingQuickAdapter<DynamicsListBean, HousesStateItemBinding>() {
            @Override
            protected void convert(DynamicsListBean dynamicsListBean, HousesStateItemBinding binding, BaseViewHolder baseViewHolder) {
                // Position is looked up from the item in the adapter data; position 0 gets the
                // default dot and a hidden top line, every later item gets the other dot
                // background.
                int itemPosition = getItemPosition(dynamicsListBean);

                ProjectActionView projectActionView = binding.projectActionView;
                if (itemPosition != 0) {
                    projectActionView.setVDot999Background();
                } else {
                    projectActionView.setVDotDefBackground();
                    projectActionView.setTopLineHide();
                }
                projectActionView.showOpen(true);
                projectActionView.setContent(dynamicsListBean.getContent());
                projectActionView.setTitle(dynamicsListBean.getTitle());
                projectActionView.setTvTime(dynamicsListBean.getCreateDate());

            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(myAdapter);
    }

    private void initListener() {
        binding.tvSubscribe.setOnClickListener(view -> {
            // Clicks rejected by the debounce helper do nothing.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // The request is chosen from the state before the toggle; the state then flips at
            // once, and the failure handlers flip it back.
            if (isSubscribed) {
                myViewModel.cancelDynamic(housesId);
            } else {
                myViewModel.followDynamic(housesId);
            }
            isSubscribed = !isSubscribed;
            refreshTvSubscribe();
        });

        binding.topTitleView.setClickBackListener(new TopTitleView.ClickBackListener() {
            @Override
            public boolean clickBack() {
                back();
                return true;
            }
        });
    }

    private void back() {
        // Reuses the launching intent and overwrites its two extras with the current values, so
        // the caller reads them under the same keys.
        Intent intent = getIntent();
        intent.putExtra(HOUSES_ID, housesId);
        intent.putExtra(IS_SUBSCRIBED, isSubscribed);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getHousesDynamicsData(int page) {
        UserHousesDynamicsParam param = new UserHousesDynamicsParam();
        param.setId(housesId);
        param.setPageNumber(page);
        // Fixed page size of 15; the server total is later compared with the adapter size to
        // decide whether load-more stays on.
        param.setPageSize(15);
        myViewModel.getUserHousesDynamicsList(param);
    }

    private void processCancelDynamicHttpResult(HttpResult<String> data) {
        // Runs for every state, including the load state, before the early return.
        handleDefaultLoad(data);

        if (data.isLoad()) {
            return;
        }
        if (data.isSuccess()) {
            String string = data.getData();
            if (!TextUtils.isEmpty(string)) {
                AppToastUtil.toast(string);
            }
        } else {
            AppToastUtil.toast("取消订阅失败,请稍后再试");
            // Undoes the toggle made when the button was clicked.
            handlePendingSubscribedProjectWhenFailed();
        }
    }

    private void processFollowDynamicHttpResult(HttpResult<String> data) {
        handleDefaultLoad(data);

        if (data.isLoad()) {
            return;
        }
        if (data.isSuccess()) {
            String string = data.getData();
            if (!TextUtils.isEmpty(string)) {
                AppToastUtil.toast(string);
            }
        } else {
            AppToastUtil.toast("订阅失败,请稍后再试");
            handlePendingSubscribedProjectWhenFailed();
        }
    }

    /**
     * Shared by both failure paths; it assumes the click handler already flipped isSubscribed once
     * for this request.
     */
    private void handlePendingSubscribedProjectWhenFailed() {
        isSubscribed = !isSubscribed;
        refreshTvSubscribe();
    }

    private void processUserDynamicListHttpResult(HttpResult<PageModelWithExtra<DynamicsListBean, DynamicsListBean.Exltra>> data) {
        // Ends both the refresh and the load-more indicators as soon as the result is no longer
        // the load state, and also when it is null.
        if (data == null || !data.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        handleDefaultLoad(data);

        if (data == null || data.isLoad()) {
            return;
        }
        // The empty view is attached only after the first finished response, so no empty
        // placeholder shows during the first load.
        if (!myAdapter.hasEmptyView()) {
            myAdapter.setEmptyView(getEmptyView());
        }
        if (data.isSuccess() && data.getData() != null) {
            PageModelWithExtra<DynamicsListBean, DynamicsListBean.Exltra> data1 = data.getData();

            currentPage = data1.getCurrent();
            binding.tvSubscribe.setVisibility(View.VISIBLE);
            if (data1.getExtra() != null) {
                // On every successful page the server's subscribe flag overrides the local state,
                // including any optimistic toggle.
                isSubscribed = data1.getExtra().subscribe;
                refreshTvSubscribe();
            }

            List<DynamicsListBean> list = data1.getRecords();
            // Page 1 or lower replaces the whole list; later pages are appended.
            if (data1.getCurrent() <= 1) {
                myAdapter.setList(list);
            } else {
                // Records already in the adapter, compared with contains, are removed from the new
                // page so entries are not shown twice.
                Iterator<DynamicsListBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    DynamicsListBean next = iterator.next();
                    if (myAdapter.getData().contains(next)) {
                        iterator.remove();
                    }
                }
                myAdapter.addData(list);
            }

            // With a total of 40 and 30 items shown, load-more stays on; at 40 shown it is turned
            // off.
            binding.refreshLayout.setEnableLoadMore(data1.getTotal() > myAdapter.getData().size());

        }
    }

    private View getEmptyView() {
        return new NoneDataView(this);
    }

    private void initObserver() {
        // Observers are bound to this activity's lifecycle.
        myViewModel.dynamicsPageModelData.observe(this, this::processUserDynamicListHttpResult);
        myViewModel.cancelDynamicData.observe(this, this::processCancelDynamicHttpResult);
        myViewModel.followDynamicData.observe(this, this::processFollowDynamicHttpResult);
    }

    /**
     * Each method runs its request through HttpService.executeHttp and posts the outcome into its
     * own LiveData, which the activity observes.
     */
    public static final class MyViewModel extends ViewModel {

        private final MutableLiveData<HttpResult<PageModelWithExtra<DynamicsListBean, DynamicsListBean.Exltra>>> dynamicsPageModelData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> cancelDynamicData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> followDynamicData = new MutableLiveData<>();

        public void getUserHousesDynamicsList(UserHousesDynamicsParam param) {
            HttpService.executeHttp(() -> {
                // Only the list request posts a load state first; cancel and follow post just the
                // result.
                HttpUtil.sendLoad(dynamicsPageModelData);
                Call<Model<PageModelWithExtra<DynamicsListBean, DynamicsListBean.Exltra>>> httpResultCall =
                        HttpService.getRetrofitService().getUserHousesDynamicsList(param);
                HttpUtil.sendResult(dynamicsPageModelData, httpResultCall);
            });
        }

        public void cancelDynamic(Integer id) {
            HttpService.executeHttp(() -> {
                Call<Model<String>> httpResultCall =
                        HttpService.getRetrofitService().cancelDynamic(
                                new CancelDynamicParam(
                                        id, 3
                                )
                        );
                HttpUtil.sendResult(cancelDynamicData, httpResultCall);
            });
        }

        public void followDynamic(Integer id) {
            HttpService.executeHttp(() -> {
                Call<Model<String>> httpResultCall =
                        HttpService.getRetrofitService().followDynamic(
                                new FollowDynamicParam(
                                        id, 3
                                )
                        );
                HttpUtil.sendResult(followDynamicData, httpResultCall);
            });
        }

    }
}
