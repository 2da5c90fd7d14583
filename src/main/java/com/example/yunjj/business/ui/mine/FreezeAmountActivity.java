/*
 * Shows the frozen total passed in through start and a paged list of freeze records with
 * pull-to-refresh and load-more. pageNo, pageTotal and isRefresh are shared state. onResume, the
 * refresh listener and load-more set them, and getUserFreezeDetailData sends pageNo with a page
 * size of 20. refresh and reqError handle a finished request, and both read isRefresh to decide
 * whether rows are replaced or appended. Tapping a record's button routes by certification state
 * and record status.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserFreezeDetail;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.adapter.FreezeAmountAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityFreezeAmountBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.viewModel.FreezeAmountViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description app界面 冻结金额 账户明细
 */
public class FreezeAmountActivity extends DefActivity {
    private static final String FREEZE_AMOUNT = "freezeAmount";
    private ActivityFreezeAmountBinding binding;
    /**
     * One-based page to request next. pageTotal is the page count from the last response and
     * bounds load-more.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private List<UserFreezeDetail> dataList;
    private FreezeAmountAdapter adapter;
    private String freezeAmount;
    private int pageTotal;
    /**
     * True for a reload from page one, false while appending the next page; refresh clears the
     * list only when this is true.
     */
    private boolean isRefresh = true;

    public static void start(Activity activity, String freezeAmount) {
        Intent intent = new Intent(activity, FreezeAmountActivity.class);
        intent.putExtra(FREEZE_AMOUNT, freezeAmount);
        activity.startActivity(intent);
    }

    /**
     * Refetches whenever the screen comes back to the front, starting again from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRefresh = true;
        pageNo = 1;
        getUserFreezeDetailData();
    }
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityFreezeAmountBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        freezeAmount = getIntent().getStringExtra(FREEZE_AMOUNT);
        binding.tvFreezeAmount.setText(freezeAmount);
        // Replaces the plain text just set with a span: the amount in a larger size using the
        // bundled font, followed by the yuan unit in a smaller size.
        SpanUtils.with(binding.tvFreezeAmount)
                .append(freezeAmount)
                .setFontSize(30, true)
                .setTypeface(Typeface.createFromAsset(getAssets(),"baron_neue_bold.otf"))
                .append("元")
                .setFontSize(15,true)
                .create();

        dataList = new ArrayList<>();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNo = 1;
                getUserFreezeDetailData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // With pageTotal 3, pages 1 and 2 can still load the next page. At page 3 only the
                // footer is closed and no request is made.
                if (pageNo < pageTotal) {
                    pageNo++;
                    getUserFreezeDetailData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        adapter = new FreezeAmountAdapter(dataList);
        binding.rvAccountDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAccountDetail.setAdapter(adapter);
        adapter.setUnFreezeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                // The adapter tags each button with its record; an untagged view, or one tagged
                // with another type, is ignored.
                if (view.getTag() == null) {
                    return;
                }
                Object data = view.getTag();
                if (data instanceof UserFreezeDetail) {
                    // Only an isCheck of 2 passes. Any other value prompts certification, through
                    // the customer or agent flow depending on the app variant, and stops here.
                    if (AppUserUtil.getInstance().getUser().getIsCheck() != 2) {
                        AppToastUtil.toast("实名认证后，方可解冻金额");
                        if (App.isCustomer()){
                            Router.customer.user.startCustomerCertificationViewModel(view.getContext());
                        }else{
                            Router.app.agent.toCertification(activity);
                        }
                        return;
                    }
                    UserFreezeDetail detail = (UserFreezeDetail) data;
                    // Status 0 opens the freeze-amount page; any other status opens the
                    // frozen-details page. Both are keyed by the record id as a string.
                    if (detail.getStatus() != 0) {
                        WebStart.toFrozenDetails(view.getContext(),String.valueOf(detail.getId()));
                    } else {
                        WebStart.toFreezeAmount(view.getContext(),String.valueOf(detail.getId()));
                    }
                }
            }
        });

        getUserFreezeDetailData();
    }

    private void getUserFreezeDetailData() {
        PageParam param = new PageParam();
        param.setPageNo(pageNo);
        param.setPageSize(pageSize);
        getViewModel().getUserFreezeDetail(param);
    }

    @Override
    public FreezeAmountViewModel getViewModel() {
        return createViewModel(FreezeAmountViewModel.class);
    }

    public void refresh(PageModel<UserFreezeDetail> data) {
        // Both indicators are stopped first, whichever one started this request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data != null) {
            if (isRefresh){
                dataList.clear();
            }
            // A response with no records still updates pageTotal. On load-more the current rows
            // stay as they are, while on reload they are cleared and the empty view shows.
            pageTotal = data.getPages();
            List<UserFreezeDetail> feeInfoModel = data.getRecords();
            if (feeInfoModel != null && feeInfoModel.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                dataList.addAll(feeInfoModel);
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
            } else {
                if (isRefresh){
                    adapter.notifyDataSetChanged();
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null response shows the empty view without clearing rows already listed.
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the indicators; a failed load-more steps pageNo back so the same page is requested
     * again.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isRefresh && pageNo > 1) {
            pageNo--;
        }
    }
}
