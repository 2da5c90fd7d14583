/*
 * Shows the user's wallet totals and a paged list of fund records, with pull-to-refresh and
 * load-more. Requests go through UserMyWalletViewModel, and results come back through the public
 * getUserInfoSuccess, refresh and reqError methods. pageNo, pageTotal and isRefresh are shared
 * state: a refresh resets to page 1 and replaces the list, while a load-more advances one page and
 * appends. onResume reloads both the totals and page 1 each time it runs.
 */
package com.example.yunjj.business.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserFundRecord;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.adapter.UserMyWalletAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityUserMyWalletBinding;
import com.example.yunjj.business.viewModel.UserMyWalletViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class UserMyWalletActivity extends DefActivity {
    public static final String BALANCE = "balance";
    private ActivityUserMyWalletBinding binding;
    private UserMyWalletAdapter adapter;
    private List<UserFundRecord> dataList;
    /**
     * Number of pages reported by the last non-null response. It stays 0 until one arrives, so
     * load-more makes no request before the first page is loaded.
     */
    private int pageTotal;
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Tells refresh whether the incoming page replaces dataList (true) or is appended to it
     * (false).
     */
    private boolean isRefresh = true;

    public static void start(Context activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UserMyWalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUserMyWalletBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        dataList = new ArrayList<>();
        //设置刷新控件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNo = 1;
                getUserFundRecordData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3 and pageNo 3, no request is made and the footer closes
                // at once. With pageNo 2, page 3 is requested in append mode.
                if (pageNo < pageTotal) {
                    pageNo++;
                    isRefresh = false;
                    getUserFundRecordData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        //设置适配器
        adapter = new UserMyWalletAdapter(dataList);
        binding.rvAccountDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAccountDetail.setAdapter(adapter);
        // Page 1 is requested only after the adapter is attached, so a response has a list to land
        // in.
        getUserFundRecordData();
    }

    //用户信息返回
    public void getUserInfoSuccess(GetUserInfoModel data) {
        if (data != null) {
            //显示信息
            UserInfoModel user = data.getUser();
            // Concatenating with an empty string turns the numeric sums into text. These views are
            // later read back by toWithdraw and toUnFreeze.
            binding.tvAllSum.setText("" + user.getAllSum());
            binding.tvAllSum.setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf"));
            binding.tvCanMentionAmount.setText("" + user.getUsableSum());
            binding.tvCanMentionAmount.setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf"));
            binding.tvFreezeAmount.setText("" + user.getFreezeSum());
            binding.tvFreezeAmount.setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf"));
        }

    }

    //获取用户账户流水记录数据
    private void getUserFundRecordData() {
        PageParam param = new PageParam();
        param.setPageNo(pageNo);
        param.setPageSize(pageSize);
        getViewModel().getUserFundRecord(param);
    }

    @Override
    public UserMyWalletViewModel getViewModel() {
        return createViewModel(UserMyWalletViewModel.class);
    }

    private void initListener() {
        binding.tvWithdraw.setOnClickListener(this::toWithdraw);
        binding.rlFreezeAmount.setOnClickListener(this::toUnFreeze);
    }

    //提现
    private void toWithdraw(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Passes the available amount as currently shown, which is whatever getUserInfoSuccess
        // last wrote, or the layout default before that.
        UserWithdrawActivity.start(this, binding.tvCanMentionAmount.getText().toString());
    }

    //冻结金额
    private void toUnFreeze(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        FreezeAmountActivity.start(this, binding.tvFreezeAmount.getText().toString());
    }

    //刷新
    public void refresh(PageModel<UserFundRecord> data) {
        // Both indicators are closed first because this one method answers both refresh and
        // load-more requests.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data != null) {
            pageTotal = data.getPages();
            // The list is cleared only on refresh, so a load-more page adds to the records already
            // shown.
            if (isRefresh) {
                dataList.clear();
            }
            List<UserFundRecord> records = data.getRecords();
            if (records != null && records.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                dataList.addAll(records);
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
            } else {
                // An empty load-more page keeps the current list. An empty first page clears the
                // list and shows the empty view.
                if (isRefresh) {
                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null page keeps the current list and leaves pageTotal unchanged.
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    //请求错误
    public void reqError() {
        // Stops both indicators. The list and isRefresh keep their current values; a failed
        // load-more steps pageNo back so the same page is requested again.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isRefresh && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    protected void onResume() {
        //刷新信息
        getViewModel().getUserInfo();
        //获取数据
        isRefresh = true;
        // Resetting here means that each time onResume runs, the totals are fetched again and the
        // list restarts from the first page.
        pageNo = 1;
        getUserFundRecordData();
        super.onResume();
    }
}
