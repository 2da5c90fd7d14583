/*
 * Lists shops page by page with pull-to-refresh, plus a keyword search, and both feed the same
 * adapter. The default list keeps its paging in viewModel.current and pages and caches its rows in
 * viewModel.shopList. Search paging lives in current2 and pages2. Whether viewModel.keyWord is
 * empty decides if refresh and load more call getData or search. Clearing the input restores the
 * cached default rows without a request. Tapping a row opens the shop detail, and the navigation
 * or distance views start navigation when the shop has coordinates.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShopListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.ShShopListAdapter;
import com.example.yunjj.customer_business.databinding.ActivityFindShopBinding;
import com.example.yunjj.customer_business.viewModel.second_hand.FindShopViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

//  类描述  : 查找门店
public class FindShopActivity extends DefActivity
        implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener,
        OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Starts the screen with no extras; everything it shows is loaded by the view model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FindShopActivity.class);
        context.startActivity(intent);
    }

    private ActivityFindShopBinding binding;
    private FindShopViewModel viewModel;

    private ShShopListAdapter shopListAdapter;// 默认门店列表适配器
    private NoneDataView noneDataView;// 设置空布局

    @Override
    public ViewBinding createViewBinding() {
        // onCreate reads binding straight after super.onCreate, so this method must have run by
        // then.
        return binding = ActivityFindShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setMargin(this, binding.rlTitleBar);

        viewModel = getActivityScopeViewModel(FindShopViewModel.class);
        // 初始化一些数据和配置
        // 空布局配置
        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无相关数据");
        // 门店列表配置
        shopListAdapter = new ShShopListAdapter(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(shopListAdapter);
        // 一些监听
        bindListener();
        // Observers are registered before the first getData call, so that result has an observer.
        bindObserve();

        // 开始获取数据
        viewModel.getData(false, 1);
    }

    private void bindObserve() {
        // 获取门店数据
        viewModel.shopListModelLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            // Both animations are finished whichever gesture started the request, since one
            // observer serves refresh and load more alike.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (result.isSuccess() && null != result.getData()) {
                PageModel<ShopListModel> pageModel = result.getData();
                viewModel.current = pageModel.getCurrent();
                viewModel.pages = pageModel.getPages();

                List<ShopListModel> mList = pageModel.getRecords();
                // A response for page 1 or lower replaces the list, which also covers refresh. A
                // later page is appended, and a null or empty later page leaves the list
                // unchanged.
                if (pageModel.getCurrent() <= 1) {
                    // 设置第一页数据
                    shopListAdapter.setList(mList);
                } else {
                    if (null != mList && !mList.isEmpty()) {
                        shopListAdapter.addData(mList);
                    }
                }
                // 保存数据
                viewModel.shopList.clear();
                viewModel.shopList.addAll(shopListAdapter.getData());
                // 是否启用加载更多
                viewModel.enableLoadMore.setValue(pageModel.getCurrent() < pageModel.getPages());
                // 设置空布局
                if (!shopListAdapter.hasEmptyView()) {
                    shopListAdapter.setEmptyView(noneDataView);
                }
            }
        });
        // 是否启用加载更多？
        viewModel.enableLoadMore.observe(this, b -> {
            // A null value counts as disabled.
            binding.refreshLayout.setEnableLoadMore(null != b && b);
        });
        // 搜索
        viewModel.searchShopListModelLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (result.isSuccess() && null != result.getData()) {
                PageModel<ShopListModel> pageModel = result.getData();
                // Search keeps separate page counters, so the default list's paging is still valid
                // when the search is cleared.
                viewModel.current2 = pageModel.getCurrent();
                viewModel.pages2 = pageModel.getPages();

                List<ShopListModel> mList = pageModel.getRecords();
                if (pageModel.getCurrent() <= 1) {
                    // 设置第一页数据
                    shopListAdapter.setList(mList);
                } else {
                    if (null != mList && !mList.isEmpty()) {
                        shopListAdapter.addData(mList);
                    }
                }
                // The same enableLoadMore flag serves both modes; showBeforeData recomputes it
                // from the default counters when leaving search.
                viewModel.enableLoadMore.setValue(pageModel.getCurrent() < pageModel.getPages());
                // 设置空布局
                if (!shopListAdapter.hasEmptyView()) {
                    shopListAdapter.setEmptyView(noneDataView);
                }
            }
        });
    }

    private void bindListener(){
        binding.imgBack.setOnClickListener(this);// 返回箭头
        binding.editSearch.addTextChangedListener(this);// 输入框
        binding.editSearch.setOnEditorActionListener(this);// 搜索动作
        binding.ivSearchIcon.setOnClickListener(this);// 搜索或清空按钮
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);// 刷新、加载更多监听
        shopListAdapter.setOnItemClickListener(this);// 点击跳转门店详情
        shopListAdapter.addChildClickViewIds(R.id.iv_shop_navigation, R.id.tv_distance);// 监听目的地导航、距离点击事件
        shopListAdapter.setOnItemChildClickListener(this);
    }

    // 显示搜索前的门店数据
    private void showBeforeData() {
        shopListAdapter.setList(viewModel.shopList);
        // Load more stays on only while the default list still has pages left, for example current
        // 1 of 3.
        viewModel.enableLoadMore.setValue(viewModel.current < viewModel.pages);
    }

    /**
     * 单击事件
     */
    @Override
    public void onClick(View v) {
        // A click the helper rejects is ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        final int id = v.getId();
        if (id == R.id.img_back) {// 返回键
            finish();
        } else if (id == R.id.iv_search_icon) {// 清除按钮
            // Setting empty text fires afterTextChanged, which clears the keyword and restores the
            // default list.
            binding.editSearch.setText(null);
        }
    }

    private String text; // 输入框文字
    // 输入框监听开始
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an empty input changes keyWord. Typing new text just swaps the icon, so refresh and
        // load more keep using the last searched keyword until the search action runs again or the
        // input is cleared.
        text = s.toString();
        if (TextUtils.isEmpty(text)) {
            viewModel.keyWord = null;
            binding.ivSearchIcon.setImageResource(R.mipmap.icon_second_input_search);
            showBeforeData();
        } else {
            binding.ivSearchIcon.setImageResource(R.mipmap.icon_second_input_delete);
        }
    }

    // 搜索操作
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = TextViewUtils.getTextString(binding.editSearch).trim();
            // The input is trimmed first, so an input of only spaces shows the prompt instead of
            // searching.
            if (!TextUtils.isEmpty(keyword)) {
                viewModel.keyWord = keyword;
                viewModel.search(true, 1);
                // 隐藏软键盘
                DensityUtil.hideKeyBoard(activity, binding.editSearch);
            } else {
                AppToastUtil.toast("请输入门店名称");
            }
            // The search action is always consumed, even when nothing is searched; other actions
            // return false to keep their default handling.
            return true;
        }
        return false;
    }

    // 加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(viewModel.keyWord)) {
            // Math.max keeps the next page at 2 or more: current 0 before any data requests page
            // 2, and current 3 requests page 4.
            int current = Math.max(viewModel.current, 1);
            viewModel.getData(false, current + 1);
        } else {
            int current2 = Math.max(viewModel.current2, 1);
            viewModel.search(false, current2 + 1);
        }
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 1 of whichever mode is active, and the observer then replaces the list with
        // it.
        if (TextUtils.isEmpty(viewModel.keyWord)) {
            viewModel.getData(false, 1);
        } else {
            viewModel.search(false, 1);
        }
    }


    // 门店整体布局跳转
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ShopListModel data = shopListAdapter.getItem(position);
        // 门店详情页
        SHShopDetailActivity.start(this, data.departmentId);
    }

    // 点击目的地及距离的导航
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        final int id = view.getId();
        ShopListModel data = shopListAdapter.getItem(position);
        // Both child views registered in bindListener lead to the same navigation.
        if (id == R.id.iv_shop_navigation ||  // 目的地
                id == R.id.tv_distance) { // 距离
            // 开始导航
            if (data.latitude != 0 && data.longitude != 0) {
                MapCheckApkExist.startNav(this, data.latitude, data.longitude);
            } else {
                AppToastUtil.toast("没有发现坐标信息");
            }
        }
    }
}
