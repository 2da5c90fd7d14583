/*
 * Shows the user's entrust (委托) records in a paged list with pull-to-refresh and load-more. It
 * also shows a certification banner whenever the user's check status is not 2. onCreate sets up
 * the adapter, the refresh listener and the LiveData observers. onResume calls autoRefresh, which
 * runs onRefresh and loads page 1. The page observer either replaces or appends rows depending on
 * the page number returned, then turns load-more on or off through enableLoadMore. When the
 * activity is opened with the USER_PORTRAIT flag, leaving it through the back key or the title
 * back button opens the main activity.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.MyEntrustModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.MyEntrustAdapter;
import com.example.yunjj.customer_business.databinding.ActivityMyEntrustBinding;
import com.example.yunjj.customer_business.viewModel.MyEntrustViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

//我的委托
public class MyEntrustActivity extends DefActivity {

    private ActivityMyEntrustBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyEntrustActivity.class);
        context.startActivity(starter);
    }

    public static final String USER_PORTRAIT = "USER_PORTRAIT";

    public static void startUserPortrait(Context content) {
        Intent intent = new Intent(content, MyEntrustActivity.class);
        intent.putExtra(USER_PORTRAIT, true);
        content.startActivity(intent);
    }

    private NoneDataView noneDataView;
    private MyEntrustAdapter mAdapter;
    private MyEntrustViewModel viewModel;
    private boolean isUserPortrait = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads page 1 through onRefresh, so returning from the certification flow
        // or the web entrust page shows current data.
        binding.trl.autoRefresh();

        // The status is checked again on every resume because it can change while the user is on
        // another screen.
        if (AppUserUtil.getInstance().getUser().getIsCheck() != 2) {
            binding.llCertification.setVisibility(View.VISIBLE);
        } else {
            binding.llCertification.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyEntrustBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onBackPressed() {
        if (isUserPortrait) {
            // In portrait mode the main activity is started first, and super.onBackPressed then
            // closes this one.
            Router.customer.main.startMainActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getActivityScopeViewModel(MyEntrustViewModel.class);
        noneDataView = new NoneDataView(this);

        isUserPortrait = getIntent().getBooleanExtra(USER_PORTRAIT, false);
        if (isUserPortrait) {
            binding.topTitle.setClickBackListener(() -> {
                Router.customer.main.startMainActivity(MyEntrustActivity.this);
                finish();
                return false;
            });
        }

        binding.rvEntrust.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyEntrustAdapter();
        binding.rvEntrust.setAdapter(mAdapter);

        binding.trl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getEntrustPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current holds the page number from the last successful result. For example,
                // after page 2 has loaded, this requests page 3.
                viewModel.getEntrustPage(viewModel.current + 1);
            }
        });

        //用户认证状态：2已认证
        if (AppUserUtil.getInstance().getUser().getIsCheck() != 2) {
            binding.llCertification.setVisibility(View.VISIBLE);
        } else {
            binding.llCertification.setVisibility(View.GONE);
        }

        intiListener();

        viewModel.getEntrustPage.observe(this, result -> {

            handleDefaultLoad(result);
            // While a request is still in progress, nothing else in the observer runs.
            if (result.isLoad()) {
                return;
            }

            if (result.isLoadFinish()) {
                // Both indicators are finished whichever gesture started the request.
                binding.trl.finishRefresh();
                binding.trl.finishLoadMore();
            }
            if (result.isSuccess() && result.getData() != null) {
                PageModel<MyEntrustModel> data = result.getData();
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();
                List<MyEntrustModel> list = data.getRecords();

                // Page 1 or lower replaces the whole list. Higher pages append, and only if they
                // brought records.
                if (data.getCurrent() <= 1) {
                    mAdapter.setList(list);
                } else {
                    if (list != null && !list.isEmpty()) {
                        mAdapter.addData(list);
                    }
                }
                // For example, current 2 of 5 pages keeps load-more on, while 5 of 5 turns it off.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

            //设置-无数据
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(noneDataView);
            }
        });

        viewModel.enableLoadMore.observe(this, it -> {
            // A null value is treated as false, which disables load-more.
            binding.trl.setEnableLoadMore(it != null && it);
        });
    }

    private void intiListener() {

        binding.llCertification.setOnClickListener(this::onClick);
        binding.tvReleaseListing.setOnClickListener(this::onClick);

    }

    private void onClick(View v) {
        // Clicks rejected by DebouncedHelper are ignored, so a quick double tap cannot open the
        // same screen twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int viewId = v.getId();
        Context context = v.getContext();
        // The two clickable views are told apart by id: the banner opens certification, and the
        // release button opens the entrust web page.
        if (viewId == R.id.ll_certification) {
            Router.customer.user.startCustomerCertificationViewModel(context);
        } else if (viewId == R.id.tv_release_listing) {
            //跳转去委托的流程h5页
            WebStart.toRoomSourceEntrust(context);
        }

    }
}
