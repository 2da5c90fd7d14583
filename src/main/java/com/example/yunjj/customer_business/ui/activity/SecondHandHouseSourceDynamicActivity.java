/*
 * Shows a paged list of dynamic entries for one second-hand house, whose id arrives in the
 * launching intent. initView binds a list adapter to the view model's data list, requests page 1,
 * and hooks pull-to-refresh and load-more to further requests built by createParam. Page results
 * come back through shProjectLogPageList, which finishes the refresh indicators, replaces or
 * extends that shared list and redraws the adapter. mPageNumber and the isRefreshing and
 * isLoadMore flags carry the state between a request and its result.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AppShDynamicListBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.IdPageSizeParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.databinding.ActivityHousSourceDynamicBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsHouseDynamicBinding;
import com.example.yunjj.customer_business.viewModel.SecondHandHouseSourceDynamicViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class SecondHandHouseSourceDynamicActivity extends DefActivity {
    /**
     * Intent extra key written by start and read back in initView, so both must use this same key.
     */
    private static final String HOUSE_SOURCE_DYNAMIC_ACTIVITY_ID = "house_source_dynamic_activity_id";
    private BaseVBindingQuickAdapter<AppShDynamicListBean, ItemShProjectDetailsHouseDynamicBinding> mSecondHandDynamicAdapter;
    /**
     * One-based page number sent with each request. Refresh sets it to 1, load-more adds one, and
     * a load-more that gets null data takes it back.
     */
    private int mPageNumber = 1;
    private ActivityHousSourceDynamicBinding binding;
    /**
     * Set by the listener before a request and cleared when the matching page result is handled.
     */
    private boolean isRefreshing = false;
    private boolean isLoadMore = false;
    private int mId;

    @Override
    public SecondHandHouseSourceDynamicViewModel getViewModel() {
        return createViewModel(SecondHandHouseSourceDynamicViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHousSourceDynamicBinding.inflate(getLayoutInflater());
        return binding;
    }

    public static void start(Context context, int houseId) {
        Intent intent = new Intent(context, SecondHandHouseSourceDynamicActivity.class);
        intent.putExtra(HOUSE_SOURCE_DYNAMIC_ACTIVITY_ID, houseId);
        context.startActivity(intent);
    }

    public void initView() {
        // Falls back to 0 when the extra is missing, and that 0 is then sent as the id in every
        // request.
        mId = getIntent().getIntExtra(HOUSE_SOURCE_DYNAMIC_ACTIVITY_ID, 0);

        binding.rvDynamicsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the view model's data list, so the clear and addAll calls in
        // shProjectLogPageList change what it shows. The view updates only after
        // notifyDataSetChanged.
        mSecondHandDynamicAdapter = new BaseVBindingQuickAdapter<AppShDynamicListBean, ItemShProjectDetailsHouseDynamicBinding>(getViewModel().data) {
            @Override
            protected void convert(AppShDynamicListBean item, ItemShProjectDetailsHouseDynamicBinding binding, BaseViewHolder viewHolder) {
                binding.tvContent.setText(item.getContent());
                String time = TimeUtil.formatTime(item.getCreateTime(), TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                binding.tvDate.setText(time);
            }
        };
        binding.rvDynamicsList.setAdapter(mSecondHandDynamicAdapter);
        binding.rvDynamicsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Sizes are converted from dp once, when the decoration is created, not on each layout
            // pass.
            private final int topMargin = DensityUtil.dp2px(20);
            private final int LRMargin = DensityUtil.dp2px(17);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item, the first included, gets the same side insets and the same top gap.
                outRect.left = outRect.right = LRMargin;
                outRect.top = topMargin;
            }
        });

        // The empty view stays shown until a first-page result with records hides it.
        binding.noDataView.setVisibility(View.VISIBLE);
        getViewModel().shProjectLogPageList(createParam());

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                mPageNumber = 1;// 回到第一页

                isRefreshing = true;
                getViewModel().shProjectLogPageList(createParam());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageNumber++;// 底部上拉加载下一页
                isLoadMore = true;

                    // Sends the already incremented page number through createParam.
                    getViewModel().shProjectLogPageList(createParam());

            }

        });//smartRefreshLayout的监听
    }

    /**
     * Reads mPageNumber and mId at call time, so the listener must update the page number before
     * calling it. The page size is always 15.
     */
    private IdPageSizeParam createParam() {
        IdPageSizeParam param = new IdPageSizeParam();
        param.setPageNumber(mPageNumber);
        param.setPageSize(15);
        param.setId(mId);
        return param;
    }

    /**
     * Handles a page result. Both indicators are finished first on every call. Null data leaves
     * the list as it is and steps a pending load-more back to its previous page. Page 1 replaces
     * the list, and later pages append to it.
     */
    public void shProjectLogPageList(PageModel<AppShDynamicListBean> data) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data != null) {
            // Page 1 covers both the first load from initView and a pull-to-refresh, so its
            // records replace the list.
            if (mPageNumber == 1) {
                if (isRefreshing) {
                    binding.refreshLayout.finishRefresh();
                    isRefreshing = false;
                } else if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }

                if (data.getRecords().size() == 0) {
                    binding.noDataView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataView.setVisibility(View.GONE);

                }
                getViewModel().data.clear();
                getViewModel().data.addAll(data.getRecords());

            } else {

                binding.refreshLayout.finishLoadMore();
                isLoadMore = false;
                List<AppShDynamicListBean> records = data.getRecords();
                // An empty or null page leaves the list unchanged and keeps mPageNumber on the
                // page that came back empty.
                if (records == null || records.size() == 0) {
                    //没有更多了
                    AppToastUtil.toast("没有更多了");

                } else {
                    //把数据添加到集合
                    getViewModel().data.addAll(data.getRecords());
                }
            }
            // Redraws the whole list after both the replacing and the appending path.
            mSecondHandDynamicAdapter.notifyDataSetChanged();

        } else if (isLoadMore && mPageNumber > 1) {
            // Takes the page back so the next load-more asks for the same page again. A null reply
            // to page 3 sets it to 2, and the next load-more requests 3.
            mPageNumber--;
            isLoadMore = false;
        }


    }
}
